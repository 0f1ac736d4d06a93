/*
 * Supplies a TravelAdvisoryViewModel to the dependency graph by handing four dependencies to
 * ActivityModule.provideTrafficAdvisoryViewModel. The graph builds the factory through create with
 * the module and one Provider per dependency. Each get call then pulls a value from every Provider
 * and passes them, in parameter order, to the static provide method, which rejects a null result.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.TravelAdvisoryRepository;
import gov.raltalor.interfaces.traveladvisory.TravelAdvisoryViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Only the module and the Providers are kept, never a built view model, so each get call runs the
 * module method again.
 */
public final class ActivityModule_ProvideTrafficAdvisoryViewModelFactory implements Factory<TravelAdvisoryViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<TravelAdvisoryRepository> travelAdvisoryRepositoryProvider;

  public ActivityModule_ProvideTrafficAdvisoryViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TravelAdvisoryRepository> travelAdvisoryRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.travelAdvisoryRepositoryProvider = travelAdvisoryRepositoryProvider;
  }

  @Override
  public TravelAdvisoryViewModel get() {
    // All four arguments are evaluated before the module is reached, so a Provider that throws
    // ends the call with no view model built.
    return provideTrafficAdvisoryViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), travelAdvisoryRepositoryProvider.get());
  }

  public static ActivityModule_ProvideTrafficAdvisoryViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TravelAdvisoryRepository> travelAdvisoryRepositoryProvider) {
    return new ActivityModule_ProvideTrafficAdvisoryViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, travelAdvisoryRepositoryProvider);
  }

  /**
   * Static so the graph can call the module method directly with values it already holds, without
   * building a factory. checkNotNullFromProvides throws NullPointerException when the module
   * returns null, so null never reaches an injection site.
   */
  public static TravelAdvisoryViewModel provideTrafficAdvisoryViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, TravelAdvisoryRepository travelAdvisoryRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrafficAdvisoryViewModel(schedulerProvider, compositeDisposable, networkHelper, travelAdvisoryRepository));
  }
}
