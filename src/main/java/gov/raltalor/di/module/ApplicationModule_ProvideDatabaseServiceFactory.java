/*
 * Exposes ApplicationModule's DatabaseService provision as a Dagger Factory, delegating each get
 * call to the module's provideDatabaseService method.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.local.db.DatabaseService;

public final class ApplicationModule_ProvideDatabaseServiceFactory implements Factory<DatabaseService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatabaseServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DatabaseService get() {
    return proxyProvideDatabaseService(module);
  }

  public static ApplicationModule_ProvideDatabaseServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDatabaseServiceFactory(module);
  }

  public static DatabaseService proxyProvideDatabaseService(ApplicationModule instance) {
    // A null result from the module throws a NullPointerException with this message, because the
    // provision method is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideDatabaseService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
