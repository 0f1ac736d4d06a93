/*
 * Supplies a RaltalorTravelAdvisory with its view model, a LinearLayoutManager and a no-internet
 * dialog builder. The three providers are stored when the injector is built. Each injectMembers
 * call reads every provider once, in field order, and routes the value through a matching static
 * setter that assigns the activity's field directly. Because the setters write fields, renaming
 * one of those fields means changing its setter here.
 */
package gov.raltalor.interfaces.traveladvisory;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

public final class RaltalorTravelAdvisory_MembersInjector
    implements MembersInjector<RaltalorTravelAdvisory> {
  private final Provider<TravelAdvisoryViewModel> travelAdvisoryListViewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  public RaltalorTravelAdvisory_MembersInjector(
      Provider<TravelAdvisoryViewModel> travelAdvisoryListViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    this.travelAdvisoryListViewModelProvider = travelAdvisoryListViewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
  }

  public static MembersInjector<RaltalorTravelAdvisory> create(
      Provider<TravelAdvisoryViewModel> travelAdvisoryListViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider) {
    return new RaltalorTravelAdvisory_MembersInjector(
        travelAdvisoryListViewModelProvider,
        linearLayoutManagerProvider,
        noInternetDialogBuilderProvider);
  }

  @Override
  public void injectMembers(RaltalorTravelAdvisory instance) {
    // Order matters only on failure: a provider that throws leaves every field after it unset, so
    // the activity can end up with zero, one or two of the three fields filled.
    injectTravelAdvisoryListViewModel(instance, travelAdvisoryListViewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
  }

  public static void injectTravelAdvisoryListViewModel(
      RaltalorTravelAdvisory instance, TravelAdvisoryViewModel travelAdvisoryListViewModel) {
    // A null instance fails here with a NullPointerException, but only after the provider has
    // already been asked for its value.
    instance.travelAdvisoryListViewModel = travelAdvisoryListViewModel;
  }

  public static void injectLinearLayoutManager(
      RaltalorTravelAdvisory instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectNoInternetDialogBuilder(
      RaltalorTravelAdvisory instance, NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }
}
