/*
 * Supplies a StreetLightsApiCallbackInterface, the value that
 * ApplicationModule.provideSLNetworkService returns, so the type injected and the method name
 * differ. The factory holds only the module, and each get call asks it again.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.remote.StreetLightsApiCallbackInterface;

public final class ApplicationModule_ProvideSLNetworkServiceFactory implements Factory<StreetLightsApiCallbackInterface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSLNetworkServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public StreetLightsApiCallbackInterface get() {
    return provideSLNetworkService(module);
  }

  public static ApplicationModule_ProvideSLNetworkServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSLNetworkServiceFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so
   * consumers never receive a null here.
   */
  public static StreetLightsApiCallbackInterface provideSLNetworkService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSLNetworkService());
  }
}
