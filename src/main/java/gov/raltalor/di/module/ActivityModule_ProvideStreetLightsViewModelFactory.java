/*
 * Creates a StreetLightViewModel by passing a SchedulerProvider, a CompositeDisposable, a
 * NetworkHelper and a StreetLightsRepository to ActivityModule.provideStreetLightsViewModel. The
 * Provider fields are resolved only inside get, once per call, so this class decides nothing about
 * sharing or lifetime of those dependencies. Both entry points end in checkNotNullFromProvides,
 * which throws if the module yields null.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.StreetLightsRepository;
import gov.raltalor.interfaces.reportanissue.streetlightsmap.StreetLightViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideStreetLightsViewModelFactory implements Factory<StreetLightViewModel> {
  /**
   * The module instance whose provider method builds the view model.
   */
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Supplies the street lights repository. It is read lazily like the other providers.
   */
  private final Provider<StreetLightsRepository> streetLightsRepositoryProvider;

  public ActivityModule_ProvideStreetLightsViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<StreetLightsRepository> streetLightsRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.streetLightsRepositoryProvider = streetLightsRepositoryProvider;
  }

  @Override
  public StreetLightViewModel get() {
    // Resolves the four providers in the order the static method expects, then delegates to it.
    return provideStreetLightsViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), streetLightsRepositoryProvider.get());
  }

  public static ActivityModule_ProvideStreetLightsViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<StreetLightsRepository> streetLightsRepositoryProvider) {
    // Builds a factory around the given module and providers without resolving any of them.
    return new ActivityModule_ProvideStreetLightsViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, streetLightsRepositoryProvider);
  }

  /**
   * The method is named provideStreetLightsViewModel but returns StreetLightViewModel, mirroring
   * the module method it calls. A null result throws NullPointerException.
   */
  public static StreetLightViewModel provideStreetLightsViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, StreetLightsRepository streetLightsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreetLightsViewModel(schedulerProvider, compositeDisposable, networkHelper, streetLightsRepository));
  }
}
