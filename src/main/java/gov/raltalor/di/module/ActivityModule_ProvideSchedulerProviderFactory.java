/*
 * Supplies SchedulerProvider to Dagger through ActivityModule.provideSchedulerProvider. A null
 * result from the module makes checkNotNullFromProvides throw on both the get path and the static
 * path.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.utils.rx.SchedulerProvider;

public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static ActivityModule_ProvideSchedulerProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
