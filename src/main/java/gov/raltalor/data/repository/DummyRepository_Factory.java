/*
 * Builds DummyRepository instances for Dagger: each get call pulls a NetworkService and a
 * DatabaseService from the stored providers and passes them to the constructor. The static create
 * method wraps providers into a factory, while newDummyRepository builds a repository directly
 * from services that are already resolved.
 */
package gov.raltalor.data.repository;

import dagger.internal.Factory;

import gov.raltalor.data.local.db.DatabaseService;
import gov.raltalor.data.remote.NetworkService;

import javax.inject.Provider;

public final class DummyRepository_Factory implements Factory<DummyRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  public DummyRepository_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.databaseServiceProvider = databaseServiceProvider;
  }

  @Override
  public DummyRepository get() {
    // Arguments resolve in constructor order, network first and then database, and a new
    // repository is made on every call.
    return new DummyRepository(networkServiceProvider.get(), databaseServiceProvider.get());
  }

  public static DummyRepository_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    return new DummyRepository_Factory(networkServiceProvider, databaseServiceProvider);
  }

  public static DummyRepository newDummyRepository(NetworkService networkService,
      DatabaseService databaseService) {
    return new DummyRepository(networkService, databaseService);
  }
}
