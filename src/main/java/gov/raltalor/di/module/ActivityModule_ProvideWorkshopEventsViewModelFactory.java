/*
 * Builds the WorkshopEventsViewModel for the graph from a scheduler provider, a disposable
 * container, a network helper and the events repository, through
 * ActivityModule.provideWorkshopEventsViewModel. create keeps the module and the four Providers.
 * Each get call reads them all in parameter order and hands the values to the static provide
 * method, which refuses null.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.EventsRepository;
import gov.raltalor.interfaces.events.WorkshopEventsViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds no built value, so every get call asks the module for a view model again.
 */
public final class ActivityModule_ProvideWorkshopEventsViewModelFactory implements Factory<WorkshopEventsViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public ActivityModule_ProvideWorkshopEventsViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public WorkshopEventsViewModel get() {
    // A Provider that throws here stops the call before the module method is reached.
    return provideWorkshopEventsViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), eventsRepositoryProvider.get());
  }

  public static ActivityModule_ProvideWorkshopEventsViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new ActivityModule_ProvideWorkshopEventsViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, eventsRepositoryProvider);
  }

  /**
   * Static so the graph can reach the module method directly with values it already holds.
   * checkNotNullFromProvides throws NullPointerException on a null result instead of passing null
   * on.
   */
  public static WorkshopEventsViewModel provideWorkshopEventsViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, EventsRepository eventsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkshopEventsViewModel(schedulerProvider, compositeDisposable, networkHelper, eventsRepository));
  }
}
