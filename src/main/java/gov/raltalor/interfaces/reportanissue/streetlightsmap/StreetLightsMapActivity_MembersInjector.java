/*
 * Keeps three providers. For each injectMembers call it takes one value from each provider and
 * writes it into the matching activity field through the static inject methods. The static methods
 * set a field from a value already at hand, without a provider. create builds the same injector as
 * the constructor.
 */
package gov.raltalor.interfaces.reportanissue.streetlightsmap;

import dagger.MembersInjector;

import gov.raltalor.utils.BitMapUtil;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

/**
 * Sets the street-lights map's view model, bitmap utilities and no-internet dialog builder; none
 * are set until injectMembers runs.
 */
public final class StreetLightsMapActivity_MembersInjector
    implements MembersInjector<StreetLightsMapActivity> {
  private final Provider<StreetLightViewModel> viewModelProvider;

  private final Provider<BitMapUtil> bitmapUtilsProvider;

  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  public StreetLightsMapActivity_MembersInjector(
      Provider<StreetLightViewModel> viewModelProvider,
      Provider<BitMapUtil> bitmapUtilsProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
  }

  public static MembersInjector<StreetLightsMapActivity> create(
      Provider<StreetLightViewModel> viewModelProvider,
      Provider<BitMapUtil> bitmapUtilsProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    return new StreetLightsMapActivity_MembersInjector(
        viewModelProvider, bitmapUtilsProvider, noInternetDialogBuilderProvider);
  }

  @Override
  public void injectMembers(StreetLightsMapActivity instance) {
    // Fields are set in the order view model, bitmap utilities, dialog builder. When a provider's
    // get throws, the fields after it are left unset.
    injectViewModel(instance, viewModelProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
  }

  public static void injectViewModel(StreetLightsMapActivity instance,
      StreetLightViewModel viewModel) {
    // A plain field write with no null check, so passing null clears the view model.
    instance.viewModel = viewModel;
  }

  public static void injectBitmapUtils(StreetLightsMapActivity instance, BitMapUtil bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }

  public static void injectNoInternetDialogBuilder(
      StreetLightsMapActivity instance, NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }
}
