/*
 * Creates a SnowViewModel for Dagger from the ActivityModule, a SchedulerProvider, a
 * CompositeDisposable, a NetworkHelper and a SnowRepository. get resolves each Provider and
 * forwards the values to the static provideSnowViewModel, which calls the module method. The
 * module's result is checked by checkNotNullFromProvides so a null never gets injected.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.SnowRepository;
import gov.raltalor.interfaces.snow.SnowViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideSnowViewModelFactory implements Factory<SnowViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * The Snow repository provider, resolved only when get is called.
   */
  private final Provider<SnowRepository> snowRepositoryProvider;

  public ActivityModule_ProvideSnowViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SnowRepository> snowRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.snowRepositoryProvider = snowRepositoryProvider;
  }

  @Override
  public SnowViewModel get() {
    // Pulls every dependency anew on each call. The order scheduler, disposables, network helper
    // and repository must stay aligned with the module method's parameters.
    return provideSnowViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), snowRepositoryProvider.get());
  }

  public static ActivityModule_ProvideSnowViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SnowRepository> snowRepositoryProvider) {
    // Only builds the factory. No provider is resolved until get.
    return new ActivityModule_ProvideSnowViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, snowRepositoryProvider);
  }

  /**
   * Shared by get and by callers holding ready dependencies. A null from the module throws
   * NullPointerException here.
   */
  public static SnowViewModel provideSnowViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, SnowRepository snowRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowViewModel(schedulerProvider, compositeDisposable, networkHelper, snowRepository));
  }
}
