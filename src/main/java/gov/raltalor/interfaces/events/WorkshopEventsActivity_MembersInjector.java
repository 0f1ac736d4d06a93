/*
 * The Providers come from create, and injectMembers writes one value from each into the activity.
 */
package gov.raltalor.interfaces.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.imaginativeworld.oopsnointernet.NoInternetDialog;

/**
 * Injects two fields of the workshop events screen: its view model and the no-internet dialog
 * builder. Neither is set until injectMembers runs.
 */
public final class WorkshopEventsActivity_MembersInjector
    implements MembersInjector<WorkshopEventsActivity> {
  /**
   * Kept as a Provider so each injectMembers call gets a builder from it afresh, rather than one
   * held by this injector.
   */
  private final Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider;

  private final Provider<WorkshopEventsViewModel> workshopEventsViewModelProvider;

  public WorkshopEventsActivity_MembersInjector(
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider,
      Provider<WorkshopEventsViewModel> workshopEventsViewModelProvider) {
    this.noInternetDialogBuilderProvider = noInternetDialogBuilderProvider;
    this.workshopEventsViewModelProvider = workshopEventsViewModelProvider;
  }

  public static MembersInjector<WorkshopEventsActivity> create(
      Provider<NoInternetDialog.Builder> noInternetDialogBuilderProvider,
      Provider<WorkshopEventsViewModel> workshopEventsViewModelProvider) {
    return new WorkshopEventsActivity_MembersInjector(
        noInternetDialogBuilderProvider,
        workshopEventsViewModelProvider);
  }

  /**
   * The dialog builder is set before the view model. If the view model Provider throws, the
   * builder stays assigned and the view model field keeps its previous value.
   */
  @Override
  public void injectMembers(WorkshopEventsActivity instance) {
    injectNoInternetDialogBuilder(instance, noInternetDialogBuilderProvider.get());
    injectWorkshopEventsViewModel(instance, workshopEventsViewModelProvider.get());
  }

  /**
   * Direct write, so noInternetDialogBuilder must be visible from this package, not private.
   */
  public static void injectNoInternetDialogBuilder(
      WorkshopEventsActivity instance, NoInternetDialog.Builder noInternetDialogBuilder) {
    instance.noInternetDialogBuilder = noInternetDialogBuilder;
  }

  /**
   * Assigns the view model without a null check. The graph may call this alone when it already
   * holds the value.
   */
  public static void injectWorkshopEventsViewModel(
      WorkshopEventsActivity instance, WorkshopEventsViewModel workshopEventsViewModel) {
    instance.workshopEventsViewModel = workshopEventsViewModel;
  }
}
