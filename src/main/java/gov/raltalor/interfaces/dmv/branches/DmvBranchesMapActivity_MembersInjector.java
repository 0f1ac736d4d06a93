/*
 * Gets its three Providers through create. injectMembers reads each Provider once and passes the
 * value to a static inject method that only assigns the matching field. The graph can also call
 * those static methods on their own with a value it already holds.
 */
package gov.raltalor.interfaces.dmv.branches;

import dagger.MembersInjector;

import gov.raltalor.utils.BitMapUtil;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

/**
 * Sets the branches map's view model, bitmap utilities and no-internet dialog builder; the
 * activity holds none of them until injectMembers is called.
 */
public final class DmvBranchesMapActivity_MembersInjector
    implements MembersInjector<DmvBranchesMapActivity> {
  /**
   * The injector keeps Providers, not values, so each injectMembers call fetches all three from
   * them again.
   */
  private final Provider<DmvBranchesViewModel> dmvBranchesViewModelProvider;

  private final Provider<BitMapUtil> bitmapUtilsProvider;

  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  public DmvBranchesMapActivity_MembersInjector(
      Provider<DmvBranchesViewModel> dmvBranchesViewModelProvider,
      Provider<BitMapUtil> bitmapUtilsProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    this.dmvBranchesViewModelProvider = dmvBranchesViewModelProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
  }

  public static MembersInjector<DmvBranchesMapActivity> create(
      Provider<DmvBranchesViewModel> dmvBranchesViewModelProvider,
      Provider<BitMapUtil> bitmapUtilsProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    return new DmvBranchesMapActivity_MembersInjector(
        dmvBranchesViewModelProvider, bitmapUtilsProvider, noInternetDialogBuilderProvider);
  }

  /**
   * Fields are set in the order view model, bitmap utilities, dialog builder. If a Provider
   * throws, the fields after it stay as they were. Calling this again on the same activity
   * overwrites all three.
   */
  @Override
  public void injectMembers(DmvBranchesMapActivity instance) {
    injectDmvBranchesViewModel(instance, dmvBranchesViewModelProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
  }

  /**
   * Writes the field directly, so dmvBranchesViewModel must be visible from this package rather
   * than private. No null check is made here.
   */
  public static void injectDmvBranchesViewModel(DmvBranchesMapActivity instance,
      DmvBranchesViewModel dmvBranchesViewModel) {
    instance.dmvBranchesViewModel = dmvBranchesViewModel;
  }

  /**
   * The same direct write, so the activity's bitmapUtils field must not be private.
   */
  public static void injectBitmapUtils(DmvBranchesMapActivity instance, BitMapUtil bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }

  /**
   * Direct write of noInternetDialogBuilder; the value is used as the Provider returned it.
   */
  public static void injectNoInternetDialogBuilder(
      DmvBranchesMapActivity instance, NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }
}
