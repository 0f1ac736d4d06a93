/*
 * Holds the application-wide object graph. The builder takes one ApplicationModule, initialize
 * wraps each module-backed factory in a DoubleCheck provider, and the getters hand out those
 * objects. Each service, the Gson, Resources, SharedPreferences and the helper objects are created
 * by the module at most once per component, on the first getter call, and then shared. Repository
 * getters build a new repository on every call but feed it those shared objects, so several
 * repositories end up using the same network service instance.
 */
package gov.raltalor.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import gov.raltalor.RaltalorApplication;
import gov.raltalor.data.remote.NetworkService;
import gov.raltalor.data.remote.StreetLightsApiCallbackInterface;
import gov.raltalor.data.remote.TmcNetworkService;
import gov.raltalor.data.repository.DmvBranchesRepository;
import gov.raltalor.data.repository.DmvQuestionsRepository;
import gov.raltalor.data.repository.EventsRepository;
import gov.raltalor.data.repository.NewsRepository;
import gov.raltalor.data.repository.ProjectsRepository;
import gov.raltalor.data.repository.ReportRoadConditionRepository;
import gov.raltalor.data.repository.SnowRepository;
import gov.raltalor.data.repository.StreetLightsRepository;
import gov.raltalor.data.repository.TravelAdvisoryRepository;
import gov.raltalor.data.repository.layers.TrafficMapLayerRepository;
import gov.raltalor.di.module.ApplicationModule;
import gov.raltalor.di.module.ApplicationModule_ProvideApplicationFactory;
import gov.raltalor.di.module.ApplicationModule_ProvideBitmapUtilFactory;
import gov.raltalor.di.module.ApplicationModule_ProvideContextFactory;
import gov.raltalor.di.module.ApplicationModule_ProvideGsonFactory;
import gov.raltalor.di.module.ApplicationModule_ProvideNetworkHelperFactory;
import gov.raltalor.di.module.ApplicationModule_ProvideNetworkServiceFactory;
import gov.raltalor.di.module.ApplicationModule_ProvideResourcesFactory;
import gov.raltalor.di.module.ApplicationModule_ProvideSLNetworkServiceFactory;
import gov.raltalor.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import gov.raltalor.di.module.ApplicationModule_ProvideTmcNetworkServiceFactory;
import gov.raltalor.utils.BitMapUtil;
import gov.raltalor.utils.network.NetworkHelper;

import javax.inject.Provider;

/**
 * Callers get it only through builder(), because the constructor is private, and they see it as
 * ApplicationComponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Each provider field is assigned once in initialize and only read afterwards by the getters, so
   * none is null once construction returns.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NetworkService> provideNetworkServiceProvider;

  private Provider<TmcNetworkService> provideTmcNetworkServiceProvider;

  private Provider<StreetLightsApiCallbackInterface> provideSLNetworkServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<NetworkHelper> provideNetworkHelperProvider;

  private Provider<BitMapUtil> provideBitmapUtilProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * The provider fields are filled before the constructor returns, so no getter can run against an
   * unset provider.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {

    // DoubleCheck defers the module call to the first get() and then returns the stored object,
    // locking so that concurrent first calls still yield one instance; for example, two
    // getApplication() calls return the same reference.
    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));

    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));

    // Every factory here takes only the module and no other provider, so the order of these
    // assignments does not matter.
    this.provideNetworkServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideNetworkServiceFactory.create(applicationModuleParam));

    this.provideTmcNetworkServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideTmcNetworkServiceFactory.create(applicationModuleParam));

    this.provideSLNetworkServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSLNetworkServiceFactory.create(applicationModuleParam));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam));

    this.provideNetworkHelperProvider =
        DoubleCheck.provider(ApplicationModule_ProvideNetworkHelperFactory.create(applicationModuleParam));

    this.provideBitmapUtilProvider =
        DoubleCheck.provider(ApplicationModule_ProvideBitmapUtilFactory.create(applicationModuleParam));

    this.provideResourcesProvider =
        DoubleCheck.provider(ApplicationModule_ProvideResourcesFactory.create(applicationModuleParam));

    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
  }

  /**
   * The body is empty, so calling this sets nothing on the application object.
   */
  @Override
  public void inject(RaltalorApplication raltalorApplication) {

  }

  @Override
  public Application getApplication() {

    return provideApplicationProvider.get();
  }

  @Override
  public Context getContext() {

    return provideContextProvider.get();
  }

  @Override
  public NetworkService getNetworkService() {

    return provideNetworkServiceProvider.get();
  }

  @Override
  public TmcNetworkService getTmcNetworkService() {

    return provideTmcNetworkServiceProvider.get();
  }

  @Override
  public StreetLightsApiCallbackInterface getSLNetworkService() {

    return provideSLNetworkServiceProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {

    return provideSharedPreferencesProvider.get();
  }

  @Override
  public NetworkHelper getNetworkHelper() {

    return provideNetworkHelperProvider.get();
  }

  @Override
  public BitMapUtil getBitmapUtils() {

    return provideBitmapUtilProvider.get();
  }

  @Override
  public Resources getResources() {

    return provideResourcesProvider.get();
  }

  @Override
  public Gson getGson() {

    return provideGsonProvider.get();
  }

  @Override
  public ProjectsRepository getProjectsRepository() {

    // A new repository is built on each call and is not cached. For example, two calls give two
    // ProjectsRepository objects that hold the same NetworkService, because that service comes
    // from the DoubleCheck provider.
    return new ProjectsRepository(provideNetworkServiceProvider.get());
  }

  @Override
  public StreetLightsRepository getStreetLightsRepository() {

    // This is the only repository built on the street-lights service, so replacing that provider
    // affects only this getter.
    return new StreetLightsRepository(provideSLNetworkServiceProvider.get());
  }

  @Override
  public NewsRepository getNewsRepository() {

    return new NewsRepository(provideNetworkServiceProvider.get());
  }

  @Override
  public EventsRepository getEventsRepository() {

    return new EventsRepository(provideNetworkServiceProvider.get());
  }

  @Override
  public DmvQuestionsRepository getDmvQuestionsRepository() {

    // The DMV repositories take no network service, only the shared Resources and Gson.
    return new DmvQuestionsRepository(provideResourcesProvider.get(), provideGsonProvider.get());
  }

  @Override
  public DmvBranchesRepository getDmvBranchesRepository() {

    return new DmvBranchesRepository(provideResourcesProvider.get(), provideGsonProvider.get());
  }

  @Override
  public SnowRepository getSnowRepository() {

    // Three shared objects are combined here; after the first call has created each one, its
    // provider returns the stored instance.
    return new SnowRepository(provideTmcNetworkServiceProvider.get(), provideResourcesProvider.get(), provideGsonProvider.get());
  }

  @Override
  public TrafficMapLayerRepository getTrafficMaplayerRepository() {

    // This repository draws on both network services, so it shares state with the repositories
    // built on either one.
    return new TrafficMapLayerRepository(provideNetworkServiceProvider.get(), provideTmcNetworkServiceProvider.get(), provideGsonProvider.get());
  }

  @Override
  public TravelAdvisoryRepository getTravelAdvisoryRepository() {

    return new TravelAdvisoryRepository(provideTmcNetworkServiceProvider.get());
  }

  @Override
  public ReportRoadConditionRepository getReportRoadConditionRepository() {

    return new ReportRoadConditionRepository(provideNetworkServiceProvider.get());
  }

  /**
   * build() can be called more than once. Each call makes a new component with its own DoubleCheck
   * caches, so objects are shared only within one component.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here with a NullPointerException instead of surfacing later at
      // build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule() was never called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
