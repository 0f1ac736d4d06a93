/*
 * Supplies the NetworkHelper that ApplicationModule.provideNetworkHelper returns, which the view
 * model factories take as a dependency. The factory stores only the module and asks it again on
 * each get call.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.utils.network.NetworkHelper;

public final class ApplicationModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkHelper get() {
    return provideNetworkHelper(module);
  }

  public static ApplicationModule_ProvideNetworkHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkHelperFactory(module);
  }

  /**
   * Static so the graph can call it directly; a null result throws NullPointerException here.
   */
  public static NetworkHelper provideNetworkHelper(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper());
  }
}
