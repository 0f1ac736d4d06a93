/*
 * Each injector holds the three providers given to the constructor or to create, which returns a
 * new injector over the same providers. injectMembers passes one value from each provider to the
 * static inject methods, which write straight into the activity's fields. Those methods can also
 * set a single field from a value already at hand.
 */
package gov.raltalor.interfaces.snow;

import dagger.MembersInjector;

import gov.raltalor.utils.BitMapUtil;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

/**
 * Injects three fields of the snow map: its view model, the no-internet dialog builder and the
 * bitmap utilities. None are set until injectMembers runs.
 */
public final class SnowMapActivity_MembersInjector implements MembersInjector<SnowMapActivity> {
  private final Provider<SnowViewModel> viewModelProvider;

  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  private final Provider<BitMapUtil> bitmapUtilsProvider;

  /**
   * The dialog builder provider comes before the bitmap one here, unlike the projects map
   * injector, so callers must pass them in this order.
   */
  public SnowMapActivity_MembersInjector(Provider<SnowViewModel> viewModelProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider,
      Provider<BitMapUtil> bitmapUtilsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  public static MembersInjector<SnowMapActivity> create(Provider<SnowViewModel> viewModelProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider,
      Provider<BitMapUtil> bitmapUtilsProvider) {
    return new SnowMapActivity_MembersInjector(
        viewModelProvider, noInternetDialogBuilderProvider, bitmapUtilsProvider);
  }

  /**
   * Fetches one value per provider on each call, in field order.
   */
  @Override
  public void injectMembers(SnowMapActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
    // If an earlier provider throws, this line is never reached and the bitmap utilities are never
    // set.
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  public static void injectViewModel(SnowMapActivity instance, SnowViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNoInternetDialogBuilder(SnowMapActivity instance,
      NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }

  public static void injectBitmapUtils(SnowMapActivity instance, BitMapUtil bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
