/*
 * Gives the graph the Resources returned by ApplicationModule.provideResources. The factory keeps
 * only the module, so every get call asks it again.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideResourcesFactory(module);
  }

  /**
   * Static so the graph can call the module method directly; a null Resources throws
   * NullPointerException here.
   */
  public static Resources provideResources(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
