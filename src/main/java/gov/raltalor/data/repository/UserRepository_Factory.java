/*
 * Supplies UserRepository instances through Dagger's Factory contract, resolving a NetworkService,
 * DatabaseService and UserPreferences from three stored providers each time get is called. The
 * create method wires a factory from providers, and newUserRepository skips providers entirely
 * when the caller already holds the three services.
 */
package gov.raltalor.data.repository;

import dagger.internal.Factory;

import gov.raltalor.data.local.db.DatabaseService;
import gov.raltalor.data.local.prefs.UserPreferences;
import gov.raltalor.data.remote.NetworkService;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public UserRepository_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<DatabaseService> databaseServiceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.databaseServiceProvider = databaseServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UserRepository get() {
    // Nothing is cached here: every call constructs a fresh repository, and whether the three
    // services are shared between repositories depends on how their providers are scoped.
    return new UserRepository(networkServiceProvider.get(), databaseServiceProvider.get(), userPreferencesProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<DatabaseService> databaseServiceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new UserRepository_Factory(networkServiceProvider, databaseServiceProvider, userPreferencesProvider);
  }

  public static UserRepository newUserRepository(NetworkService networkService,
      DatabaseService databaseService, UserPreferences userPreferences) {
    return new UserRepository(networkService, databaseService, userPreferences);
  }
}
