/*
 * Produces a DmvBranchesViewModel on demand. It gathers four dependencies from their providers and
 * passes them, with the module, to the ActivityModule method. get() delegates to the static
 * provideDmvBranchesViewModel, which can also be called directly with ready objects. Each call
 * makes a new module call, so any caching belongs to the providers passed in.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.DmvBranchesRepository;
import gov.raltalor.interfaces.dmv.branches.DmvBranchesViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideDmvBranchesViewModelFactory implements Factory<DmvBranchesViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DmvBranchesRepository> dmvBranchesRepositoryProvider;

  /**
   * The providers are only stored here and nothing is resolved yet; resolution waits until get().
   */
  public ActivityModule_ProvideDmvBranchesViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DmvBranchesRepository> dmvBranchesRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.dmvBranchesRepositoryProvider = dmvBranchesRepositoryProvider;
  }

  @Override
  public DmvBranchesViewModel get() {
    // Arguments are evaluated left to right on every call. A provider that builds new objects
    // therefore yields a new CompositeDisposable and repository for each view model.
    return provideDmvBranchesViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), dmvBranchesRepositoryProvider.get());
  }

  public static ActivityModule_ProvideDmvBranchesViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DmvBranchesRepository> dmvBranchesRepositoryProvider) {
    return new ActivityModule_ProvideDmvBranchesViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, dmvBranchesRepositoryProvider);
  }

  public static DmvBranchesViewModel provideDmvBranchesViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, DmvBranchesRepository dmvBranchesRepository) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideDmvBranchesViewModel(schedulerProvider, compositeDisposable, networkHelper, dmvBranchesRepository));
  }
}
