/*
 * Builds TrafficMapLayerRepository objects for dependency injection. The factory keeps three
 * providers, and each get call pulls one value from each of them. It then passes those values to
 * newInstance, which calls the repository constructor directly, in the order network service, TMC
 * network service, Gson.
 */
package gov.raltalor.data.repository.layers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import gov.raltalor.data.remote.NetworkService;
import gov.raltalor.data.remote.TmcNetworkService;

import javax.inject.Provider;

public final class TrafficMapLayerRepository_Factory implements Factory<TrafficMapLayerRepository> {
  private final Provider<NetworkService> raltalorNetworkServiceProvider;

  private final Provider<TmcNetworkService> tmcNetworkServiceProvider;

  private final Provider<Gson> gsonProvider;

  public TrafficMapLayerRepository_Factory(Provider<NetworkService> raltalorNetworkServiceProvider,
      Provider<TmcNetworkService> tmcNetworkServiceProvider, Provider<Gson> gsonProvider) {
    this.raltalorNetworkServiceProvider = raltalorNetworkServiceProvider;
    this.tmcNetworkServiceProvider = tmcNetworkServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrafficMapLayerRepository get() {
    // Every call asks all three providers again, so whether repositories share service or Gson
    // objects depends on how those providers are scoped, not on this factory.
    return newInstance(raltalorNetworkServiceProvider.get(), tmcNetworkServiceProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the providers and does not call them, so no dependency is resolved until get runs.
   */
  public static TrafficMapLayerRepository_Factory create(
      Provider<NetworkService> raltalorNetworkServiceProvider,
      Provider<TmcNetworkService> tmcNetworkServiceProvider, Provider<Gson> gsonProvider) {
    return new TrafficMapLayerRepository_Factory(raltalorNetworkServiceProvider, tmcNetworkServiceProvider, gsonProvider);
  }

  /**
   * Lets code that already holds resolved objects build the repository without wrapping them in
   * providers.
   */
  public static TrafficMapLayerRepository newInstance(NetworkService raltalorNetworkService,
      TmcNetworkService tmcNetworkService, Gson gson) {
    return new TrafficMapLayerRepository(raltalorNetworkService, tmcNetworkService, gson);
  }
}
