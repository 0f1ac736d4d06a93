/*
 * Produces a NewsViewModel by resolving four providers and handing their values, with the module,
 * to ActivityModule. get() and the static provideNewsViewModel share the same path, and the static
 * method serves callers who already hold the objects. Nothing is stored between calls, so each
 * get() creates a new view model unless the module itself reuses one.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.NewsRepository;
import gov.raltalor.interfaces.news.NewsViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideNewsViewModelFactory implements Factory<NewsViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Only references are stored; no provider is called until get().
   */
  public ActivityModule_ProvideNewsViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    // Providers are read left to right on each call. If the NewsRepository provider builds a new
    // repository each time, as the application component's getter does, every view model gets its
    // own repository.
    return provideNewsViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), newsRepositoryProvider.get());
  }

  public static ActivityModule_ProvideNewsViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new ActivityModule_ProvideNewsViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, newsRepositoryProvider);
  }

  public static NewsViewModel provideNewsViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, NewsRepository newsRepository) {
    // The view model is checked for null and a NullPointerException is raised if the module
    // produced none.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsViewModel(schedulerProvider, compositeDisposable, networkHelper, newsRepository));
  }
}
