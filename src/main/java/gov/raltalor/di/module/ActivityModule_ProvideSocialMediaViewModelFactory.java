/*
 * Supplies a SocialMediaViewModel to Dagger using only a SchedulerProvider, a CompositeDisposable
 * and a NetworkHelper, with no repository. get resolves the three providers on each call and
 * passes them to the static provideSocialMediaViewModel. That method invokes ActivityModule and
 * throws through checkNotNullFromProvides if the module returns null.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.interfaces.socialmedia.SocialMediaViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideSocialMediaViewModelFactory implements Factory<SocialMediaViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public ActivityModule_ProvideSocialMediaViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public SocialMediaViewModel get() {
    // Resolves the three providers per call. Adding a dependency to the module method means adding
    // a provider field and argument here in the same position.
    return provideSocialMediaViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  /**
   * Wraps the module and providers in a new factory without resolving them.
   */
  public static ActivityModule_ProvideSocialMediaViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new ActivityModule_ProvideSocialMediaViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  /**
   * A null from provideSocialMediaViewModel on the module raises NullPointerException instead of
   * being returned.
   */
  public static SocialMediaViewModel provideSocialMediaViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialMediaViewModel(schedulerProvider, compositeDisposable, networkHelper));
  }
}
