/*
 * Supplies the TmcNetworkService returned by ApplicationModule.provideTmcNetworkService. The
 * factory stores only the module, and each get call asks it again through the static method.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.remote.TmcNetworkService;

public final class ApplicationModule_ProvideTmcNetworkServiceFactory implements Factory<TmcNetworkService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTmcNetworkServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TmcNetworkService get() {
    return provideTmcNetworkService(module);
  }

  public static ApplicationModule_ProvideTmcNetworkServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTmcNetworkServiceFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null result, so the failure surfaces
   * here.
   */
  public static TmcNetworkService provideTmcNetworkService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTmcNetworkService());
  }
}
