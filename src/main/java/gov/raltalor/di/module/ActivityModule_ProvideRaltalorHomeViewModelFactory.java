/*
 * Connects the home view model in the splash package to its event data. The factory holds the
 * module and four providers, and the static method lets a caller that already has the objects skip
 * the providers. The module decides what the view model does with the scheduler, the disposable
 * container, the network helper and the events repository.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.EventsRepository;
import gov.raltalor.interfaces.splash.RaltalorHomeViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds RaltalorHomeViewModel by passing four dependencies to
 * ActivityModule.provideRaltalorHomeViewModel. Nothing is cached here: every get() fetches each
 * dependency again and calls the module method again.
 */
public final class ActivityModule_ProvideRaltalorHomeViewModelFactory implements Factory<RaltalorHomeViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * The constructor only keeps references, so a provider that fails will fail during get() and not
   * here.
   */
  public ActivityModule_ProvideRaltalorHomeViewModelFactory(ActivityModule module,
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
  public RaltalorHomeViewModel get() {
    // The four providers are read in order, left to right, before the module method runs.
    return provideRaltalorHomeViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), eventsRepositoryProvider.get());
  }

  /**
   * A static creator with the same arguments as the constructor; it does no checks.
   */
  public static ActivityModule_ProvideRaltalorHomeViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new ActivityModule_ProvideRaltalorHomeViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, eventsRepositoryProvider);
  }

  public static RaltalorHomeViewModel provideRaltalorHomeViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, EventsRepository eventsRepository) {
    // A NullPointerException is raised if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRaltalorHomeViewModel(schedulerProvider, compositeDisposable, networkHelper, eventsRepository));
  }
}
