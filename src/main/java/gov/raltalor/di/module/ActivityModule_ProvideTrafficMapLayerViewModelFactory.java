/*
 * Supplies the shared MapLayerViewModel by handing a scheduler provider, a disposable container, a
 * network helper and the traffic map layer repository to
 * ActivityModule.provideTrafficMapLayerViewModel. create stores the module and four Providers.
 * Each get call reads every Provider and passes the values to the static provide method, which
 * turns a null result into an error.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.layers.TrafficMapLayerRepository;
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Nothing built is cached here, so every get call runs the module method again and returns
 * whatever it creates.
 */
public final class ActivityModule_ProvideTrafficMapLayerViewModelFactory implements Factory<MapLayerViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<TrafficMapLayerRepository> trafficMapLayerRepositoryProvider;

  public ActivityModule_ProvideTrafficMapLayerViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TrafficMapLayerRepository> trafficMapLayerRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.trafficMapLayerRepositoryProvider = trafficMapLayerRepositoryProvider;
  }

  @Override
  public MapLayerViewModel get() {
    // The arguments are evaluated before the module method runs, so if any Provider throws, no
    // view model is built and the exception reaches the caller.
    return provideTrafficMapLayerViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), trafficMapLayerRepositoryProvider.get());
  }

  public static ActivityModule_ProvideTrafficMapLayerViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TrafficMapLayerRepository> trafficMapLayerRepositoryProvider) {
    return new ActivityModule_ProvideTrafficMapLayerViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, trafficMapLayerRepositoryProvider);
  }

  /**
   * Static so the graph can call the module method itself with dependencies already in hand,
   * without a factory. checkNotNullFromProvides throws NullPointerException if the module returns
   * null, so a missing view model fails here rather than at the screen that uses it.
   */
  public static MapLayerViewModel provideTrafficMapLayerViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, TrafficMapLayerRepository trafficMapLayerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrafficMapLayerViewModel(schedulerProvider, compositeDisposable, networkHelper, trafficMapLayerRepository));
  }
}
