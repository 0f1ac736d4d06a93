/*
 * Produces a DmvPracticeTestViewModel from the module, a scheduler provider, a
 * CompositeDisposable, a NetworkHelper and a DmvQuestionsRepository. The instance path, get(),
 * reads each provider and then calls the static provideDmvPracticeTestViewModel, which forwards to
 * ActivityModule. No result is kept, so sharing depends only on how the supplied providers behave.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.DmvQuestionsRepository;
import gov.raltalor.interfaces.dmv.practicetest.DmvPracticeTestViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideDmvPracticeTestViewModelFactory implements Factory<DmvPracticeTestViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DmvQuestionsRepository> dmvQuestionsRepositoryProvider;

  /**
   * The providers are stored unresolved; constructing the factory triggers no module call and no
   * dependency creation.
   */
  public ActivityModule_ProvideDmvPracticeTestViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DmvQuestionsRepository> dmvQuestionsRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.dmvQuestionsRepositoryProvider = dmvQuestionsRepositoryProvider;
  }

  @Override
  public DmvPracticeTestViewModel get() {
    // Each get() asks all four providers again before calling the module, in the order they are
    // listed.
    return provideDmvPracticeTestViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), dmvQuestionsRepositoryProvider.get());
  }

  /**
   * A static creator with the same arguments as the public constructor; it adds no checks of its
   * own.
   */
  public static ActivityModule_ProvideDmvPracticeTestViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DmvQuestionsRepository> dmvQuestionsRepositoryProvider) {
    return new ActivityModule_ProvideDmvPracticeTestViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, dmvQuestionsRepositoryProvider);
  }

  public static DmvPracticeTestViewModel provideDmvPracticeTestViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, DmvQuestionsRepository dmvQuestionsRepository) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDmvPracticeTestViewModel(schedulerProvider, compositeDisposable, networkHelper, dmvQuestionsRepository));
  }
}
