/*
 * Fills a TravelMapMainActivity's dialog builder, map layer view model and layout manager fields
 * from three providers, in that order. The constructor and create take the providers in that same
 * order. Because the three types all differ, a swapped pair of arguments does not type-check.
 * injectMembers reads each provider once per call and writes each value through a static setter.
 */
package gov.raltalor.interfaces.travelmap;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

public final class TravelMapMainActivity_MembersInjector
    implements MembersInjector<TravelMapMainActivity> {
  /**
   * Unlike in the other injectors, the builder comes first here, so it is the first field set and
   * stays set even if a later provider throws.
   */
  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  private final Provider<MapLayerViewModel> mapLayerViewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public TravelMapMainActivity_MembersInjector(
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider,
      Provider<MapLayerViewModel> mapLayerViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
    this.mapLayerViewModelProvider = mapLayerViewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<TravelMapMainActivity> create(
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider,
      Provider<MapLayerViewModel> mapLayerViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new TravelMapMainActivity_MembersInjector(
        noInternetDialogBuilderProvider,
        mapLayerViewModelProvider,
        linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(TravelMapMainActivity instance) {
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
    injectMapLayerViewModel(instance, mapLayerViewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectNoInternetDialogBuilder(
      TravelMapMainActivity instance, NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }

  public static void injectMapLayerViewModel(
      TravelMapMainActivity instance, MapLayerViewModel mapLayerViewModel) {
    // Only stores the reference it is given. Whether two screens see the same MapLayerViewModel
    // depends entirely on what the provider returns.
    instance.mapLayerViewModel = mapLayerViewModel;
  }

  public static void injectLinearLayoutManager(
      TravelMapMainActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
