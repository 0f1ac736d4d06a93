/*
 * Builds a ProjectsViewModel for Dagger from the ActivityModule and four providers. Each get call
 * pulls a value from every Provider and passes them, in the order scheduler, disposables, network
 * helper and repository, to the static provideProjectsViewModel. That method calls the module and
 * rejects a null result through checkNotNullFromProvides. Whether view models share these
 * dependencies depends on how the providers are bound, not on this class.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.ProjectsRepository;
import gov.raltalor.interfaces.projects.ProjectsViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideProjectsViewModelFactory implements Factory<ProjectsViewModel> {
  /**
   * The module whose provideProjectsViewModel does the construction. It is held so every get call
   * reaches the same instance.
   */
  private final ActivityModule module;

  /**
   * Providers are stored rather than resolved, so nothing is created until get runs.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public ActivityModule_ProvideProjectsViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public ProjectsViewModel get() {
    // Resolves all four providers on every call. The argument order must match
    // provideProjectsViewModel's parameter list.
    return provideProjectsViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), projectsRepositoryProvider.get());
  }

  /**
   * Wraps the same arguments in a new factory and adds nothing beyond the constructor.
   */
  public static ActivityModule_ProvideProjectsViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new ActivityModule_ProvideProjectsViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, projectsRepositoryProvider);
  }

  /**
   * Usable without a factory instance. A null returned by the module method raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static ProjectsViewModel provideProjectsViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, ProjectsRepository projectsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectsViewModel(schedulerProvider, compositeDisposable, networkHelper, projectsRepository));
  }
}
