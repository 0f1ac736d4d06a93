/*
 * Wires Android activities to their view models and helpers by implementing the ActivityComponent
 * injection contract. Each public inject method hands its activity to a private inject helper.
 * That helper calls the activity's members-injector with values built on demand: view models from
 * the view-model builder methods, plus ActivityModule providers and ApplicationComponent getters.
 * The only state is the module and parent component captured at construction, so the Builder must
 * supply both before any injection can run. No view model or helper is cached here; every inject
 * call asks the module and parent component again.
 */
package gov.raltalor.di.component;

import dagger.internal.Preconditions;

import gov.raltalor.di.module.ActivityModule;
import gov.raltalor.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import gov.raltalor.di.module.ActivityModule_ProvideRaltalorHomeViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideDmvBranchesViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideDmvPracticeTestViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import gov.raltalor.di.module.ActivityModule_ProvideNewsViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideNoInternetDialogFactory;
import gov.raltalor.di.module.ActivityModule_ProvideProjectsViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideReportAnIssueViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import gov.raltalor.di.module.ActivityModule_ProvideSnowViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideSocialMediaViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideStreetLightsViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideTrafficAdvisoryViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideTrafficMapLayerViewModelFactory;
import gov.raltalor.di.module.ActivityModule_ProvideWorkshopEventsViewModelFactory;
import gov.raltalor.interfaces.dmv.branches.DmvBranchesMapActivity;
import gov.raltalor.interfaces.dmv.branches.DmvBranchesMapActivity_MembersInjector;
import gov.raltalor.interfaces.dmv.branches.DmvBranchesViewModel;
import gov.raltalor.interfaces.dmv.practicetest.DmvPracticeTestActivity;
import gov.raltalor.interfaces.dmv.practicetest.DmvPracticeTestActivity_MembersInjector;
import gov.raltalor.interfaces.dmv.practicetest.DmvPracticeTestViewModel;
import gov.raltalor.interfaces.events.WorkshopEventsActivity;
import gov.raltalor.interfaces.events.WorkshopEventsActivity_MembersInjector;
import gov.raltalor.interfaces.events.WorkshopEventsViewModel;
import gov.raltalor.interfaces.home.livecamera.MapsActivity;
import gov.raltalor.interfaces.home.livecamera.MapsActivity_MembersInjector;
import gov.raltalor.interfaces.i95.I95Activity;
import gov.raltalor.interfaces.news.RaltalorNewsActivity;
import gov.raltalor.interfaces.news.RaltalorNewsActivity_MembersInjector;
import gov.raltalor.interfaces.news.NewsViewModel;
import gov.raltalor.interfaces.projects.ProjectsMapActivity;
import gov.raltalor.interfaces.projects.ProjectsMapActivity_MembersInjector;
import gov.raltalor.interfaces.projects.ProjectsViewModel;
import gov.raltalor.interfaces.reportanissue.ReportAnIssueActivity;
import gov.raltalor.interfaces.reportanissue.ReportAnIssueActivity_MembersInjector;
import gov.raltalor.interfaces.reportanissue.ReportAnIssuePedestrian;
import gov.raltalor.interfaces.reportanissue.ReportAnIssuePedestrian_MembersInjector;
import gov.raltalor.interfaces.reportanissue.ReportAnIssueViewModel;
import gov.raltalor.interfaces.reportanissue.streetlightsmap.StreetLightViewModel;
import gov.raltalor.interfaces.reportanissue.streetlightsmap.StreetLightsMapActivity;
import gov.raltalor.interfaces.reportanissue.streetlightsmap.StreetLightsMapActivity_MembersInjector;
import gov.raltalor.interfaces.snow.SnowMapActivity;
import gov.raltalor.interfaces.snow.SnowMapActivity_MembersInjector;
import gov.raltalor.interfaces.snow.SnowViewModel;
import gov.raltalor.interfaces.socialmedia.SocialMediaMainActivity;
import gov.raltalor.interfaces.socialmedia.SocialMediaMainActivity_MembersInjector;
import gov.raltalor.interfaces.socialmedia.SocialMediaViewModel;
import gov.raltalor.interfaces.splash.RaltalorHomeActivity;
import gov.raltalor.interfaces.splash.RaltalorHomeActivity_MembersInjector;
import gov.raltalor.interfaces.splash.RaltalorHomeViewModel;
import gov.raltalor.interfaces.traveladvisory.RaltalorTravelAdvisory;
import gov.raltalor.interfaces.traveladvisory.RaltalorTravelAdvisory_MembersInjector;
import gov.raltalor.interfaces.traveladvisory.TravelAdvisoryViewModel;
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity;
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity_MembersInjector;
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel;

/**
 * Holds no per-activity state, so one instance can inject any number of activities. Every
 * dependency is looked up again on each inject call rather than stored.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private final DaggerActivityComponent activityComponent = this;

  /**
   * Source of the activity-level values: scheduler provider, composite disposable, no-internet
   * dialog builder, linear layout manager and each view model factory. It is never null, because
   * the Builder rejects null and refuses to build without it.
   */
  private final ActivityModule activityModule;

  /**
   * Parent component that supplies the wider-scoped dependencies: network helper, the repositories
   * and bitmap utils. Every value read from it passes through checkNotNullFromComponent, so a null
   * from a getter fails injection with a NullPointerException instead of leaving an activity with
   * a null field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that both
   * arguments are present.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.activityModule = activityModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  /**
   * Entry point for creating the component: call activityModule(...) and
   * applicationComponent(...), then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the home view model from five inputs. These are the module, a scheduler provider and a
   * composite disposable from the module, and the network helper and events repository from the
   * parent. This class keeps no reference, so a second call asks the factories again and yields
   * whatever they return then.
   */
  private RaltalorHomeViewModel raltalorHomeViewModel() {
    return ActivityModule_ProvideRaltalorHomeViewModelFactory.provideRaltalorHomeViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getEventsRepository()));
  }

  /**
   * Same recipe as the home view model, but the repository argument comes from
   * getProjectsRepository().
   */
  private ProjectsViewModel projectsViewModel() {
    return ActivityModule_ProvideProjectsViewModelFactory.provideProjectsViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsRepository()));
  }

  private NewsViewModel newsViewModel() {
    return ActivityModule_ProvideNewsViewModelFactory.provideNewsViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getNewsRepository()));
  }

  /**
   * Unlike the other view models, this one takes no repository. Only the module, scheduler
   * provider, composite disposable and null-checked network helper are passed to the factory.
   */
  private SocialMediaViewModel socialMediaViewModel() {
    return ActivityModule_ProvideSocialMediaViewModelFactory.provideSocialMediaViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
  }

  /**
   * Backs both ReportAnIssueActivity and ReportAnIssuePedestrian. Each injection calls it
   * separately, so the two activities do not receive a view model shared through this class.
   */
  private ReportAnIssueViewModel reportAnIssueViewModel() {
    return ActivityModule_ProvideReportAnIssueViewModelFactory.provideReportAnIssueViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getReportRoadConditionRepository()));
  }

  /**
   * Workshop events draw on the same events repository getter as the home view model. Each still
   * gets its own factory call here.
   */
  private WorkshopEventsViewModel workshopEventsViewModel() {
    return ActivityModule_ProvideWorkshopEventsViewModelFactory.provideWorkshopEventsViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getEventsRepository()));
  }

  private StreetLightViewModel streetLightViewModel() {
    return ActivityModule_ProvideStreetLightsViewModelFactory.provideStreetLightsViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getStreetLightsRepository()));
  }

  /**
   * The practice-test view model follows the common pattern with the DMV questions repository. Its
   * activity receives only this view model and no dialog builder.
   */
  private DmvPracticeTestViewModel dmvPracticeTestViewModel() {
    return ActivityModule_ProvideDmvPracticeTestViewModelFactory.provideDmvPracticeTestViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getDmvQuestionsRepository()));
  }

  private DmvBranchesViewModel dmvBranchesViewModel() {
    return ActivityModule_ProvideDmvBranchesViewModelFactory.provideDmvBranchesViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getDmvBranchesRepository()));
  }

  /**
   * Snow view model gets the snow repository from the parent component. A null repository stops
   * injection before the factory is reached, because the null check runs while the arguments are
   * evaluated.
   */
  private SnowViewModel snowViewModel() {
    return ActivityModule_ProvideSnowViewModelFactory.provideSnowViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getSnowRepository()));
  }

  /**
   * Feeds TravelMapMainActivity. The factory method is named for traffic map layers, while the
   * returned type is MapLayerViewModel.
   */
  private MapLayerViewModel mapLayerViewModel() {
    return ActivityModule_ProvideTrafficMapLayerViewModelFactory.provideTrafficMapLayerViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getTrafficMaplayerRepository()));
  }

  /**
   * Feeds RaltalorTravelAdvisory. The factory is the traffic advisory one and the repository comes
   * from getTravelAdvisoryRepository().
   */
  private TravelAdvisoryViewModel travelAdvisoryViewModel() {
    return ActivityModule_ProvideTrafficAdvisoryViewModelFactory.provideTrafficAdvisoryViewModel(activityModule, ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getTravelAdvisoryRepository()));
  }

  /**
   * Each public inject overload only delegates to its matching private helper, which performs the
   * field assignments.
   */
  @Override
  public void inject(RaltalorHomeActivity target) {
    injectRaltalorHomeActivity(target);
  }

  @Override
  public void inject(I95Activity target) {
  }

  @Override
  public void inject(ProjectsMapActivity target) {
    injectProjectsMapActivity(target);
  }

  @Override
  public void inject(RaltalorNewsActivity target) {
    injectRaltalorNewsActivity(target);
  }

  /**
   * Java picks the overload by the static type of the argument. Callers must therefore pass the
   * concrete activity type to reach the right helper.
   */
  @Override
  public void inject(SocialMediaMainActivity socialMediaMainActivity) {
    injectSocialMediaMainActivity(socialMediaMainActivity);
  }

  @Override
  public void inject(ReportAnIssueActivity reportAnIssueActivity) {
    injectReportAnIssueActivity(reportAnIssueActivity);
  }

  /**
   * The pedestrian screen reuses the report-an-issue view model recipe, but its helper sets only
   * the view model.
   */
  @Override
  public void inject(ReportAnIssuePedestrian reportAnIssuePedestrian) {
    injectReportAnIssuePedestrian(reportAnIssuePedestrian);
  }

  @Override
  public void inject(WorkshopEventsActivity workshopEventsActivity) {
    injectWorkshopEventsActivity(workshopEventsActivity);
  }

  @Override
  public void inject(StreetLightsMapActivity streetLightsMapActivity) {
    injectStreetLightsMapActivity(streetLightsMapActivity);
  }

  @Override
  public void inject(DmvPracticeTestActivity dmvPracticeTestActivity) {
    injectDmvPracticeTestActivity(dmvPracticeTestActivity);
  }

  @Override
  public void inject(DmvBranchesMapActivity dmvBranchesMapActivity) {
    injectDmvBranchesMapActivity(dmvBranchesMapActivity);
  }

  @Override
  public void inject(SnowMapActivity snowMapActivity) {
    injectSnowMapActivity(snowMapActivity);
  }

  @Override
  public void inject(TravelMapMainActivity travelMapMainActivity) {
    injectTravelMapMainActivity(travelMapMainActivity);
  }

  @Override
  public void inject(RaltalorTravelAdvisory raltalorTravelAdvisory) {
    injectRaltalorTravelAdvisory(raltalorTravelAdvisory);
  }

  @Override
  public void inject(MapsActivity mapsActivity) {
    injectMapsActivity(mapsActivity);
  }

  /**
   * Sets the home activity's view model and no-internet dialog builder through its
   * members-injector, then returns the same instance. Arguments are evaluated before each call, so
   * a failing null check leaves later fields unset.
   */
  private RaltalorHomeActivity injectRaltalorHomeActivity(RaltalorHomeActivity instance) {
    RaltalorHomeActivity_MembersInjector.injectViewModel(instance, raltalorHomeViewModel());
    RaltalorHomeActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  /**
   * Map-style activities get bitmap utils in addition to the view model and dialog builder. The
   * bitmap utils are read from the parent component and null-checked at each injection.
   */
  private ProjectsMapActivity injectProjectsMapActivity(ProjectsMapActivity instance) {
    ProjectsMapActivity_MembersInjector.injectViewModel(instance, projectsViewModel());
    ProjectsMapActivity_MembersInjector.injectBitmapUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getBitmapUtils()));
    ProjectsMapActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  /**
   * Besides its view model and dialog builder, the news activity gets a LinearLayoutManager from
   * the module. That is one of three activities, along with TravelMapMainActivity and
   * RaltalorTravelAdvisory, that receive one.
   */
  private RaltalorNewsActivity injectRaltalorNewsActivity(RaltalorNewsActivity instance) {
    RaltalorNewsActivity_MembersInjector.injectNewsViewModel(instance, newsViewModel());
    RaltalorNewsActivity_MembersInjector.injectLinearLayoutManager(instance, ActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activityModule));
    RaltalorNewsActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  private SocialMediaMainActivity injectSocialMediaMainActivity(SocialMediaMainActivity instance) {
    SocialMediaMainActivity_MembersInjector.injectSocialMediaViewModel(instance, socialMediaViewModel());
    SocialMediaMainActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  private ReportAnIssueActivity injectReportAnIssueActivity(ReportAnIssueActivity instance) {
    ReportAnIssueActivity_MembersInjector.injectViewModel(instance, reportAnIssueViewModel());
    ReportAnIssueActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  /**
   * Only the view model is set here. No dialog builder is provided, unlike ReportAnIssueActivity,
   * which uses the same view model builder.
   */
  private ReportAnIssuePedestrian injectReportAnIssuePedestrian(ReportAnIssuePedestrian instance) {
    ReportAnIssuePedestrian_MembersInjector.injectViewModel(instance, reportAnIssueViewModel());
    return instance;
  }

  private WorkshopEventsActivity injectWorkshopEventsActivity(WorkshopEventsActivity instance) {
    WorkshopEventsActivity_MembersInjector.injectWorkshopEventsViewModel(instance, workshopEventsViewModel());
    WorkshopEventsActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  private StreetLightsMapActivity injectStreetLightsMapActivity(StreetLightsMapActivity instance) {
    StreetLightsMapActivity_MembersInjector.injectViewModel(instance, streetLightViewModel());
    StreetLightsMapActivity_MembersInjector.injectBitmapUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getBitmapUtils()));
    StreetLightsMapActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  /**
   * Sets only the practice-test view model; this activity receives no dialog builder or other
   * helpers.
   */
  private DmvPracticeTestActivity injectDmvPracticeTestActivity(DmvPracticeTestActivity instance) {
    DmvPracticeTestActivity_MembersInjector.injectDmvPracticeTestViewModel(instance, dmvPracticeTestViewModel());
    return instance;
  }

  private DmvBranchesMapActivity injectDmvBranchesMapActivity(DmvBranchesMapActivity instance) {
    DmvBranchesMapActivity_MembersInjector.injectDmvBranchesViewModel(instance, dmvBranchesViewModel());
    DmvBranchesMapActivity_MembersInjector.injectBitmapUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getBitmapUtils()));
    DmvBranchesMapActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  private SnowMapActivity injectSnowMapActivity(SnowMapActivity instance) {
    SnowMapActivity_MembersInjector.injectViewModel(instance, snowViewModel());
    SnowMapActivity_MembersInjector.injectBitmapUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getBitmapUtils()));
    SnowMapActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  /**
   * Here the dialog builder is set before the view model, unlike the other helpers. Each call only
   * assigns a separate field, so the two values do not depend on each other.
   */
  private TravelMapMainActivity injectTravelMapMainActivity(TravelMapMainActivity instance) {
    TravelMapMainActivity_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    TravelMapMainActivity_MembersInjector.injectMapLayerViewModel(instance, mapLayerViewModel());
    TravelMapMainActivity_MembersInjector.injectLinearLayoutManager(instance, ActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activityModule));
    return instance;
  }

  private RaltalorTravelAdvisory injectRaltalorTravelAdvisory(RaltalorTravelAdvisory instance) {
    RaltalorTravelAdvisory_MembersInjector.injectTravelAdvisoryListViewModel(instance, travelAdvisoryViewModel());
    RaltalorTravelAdvisory_MembersInjector.injectLinearLayoutManager(instance, ActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activityModule));
    RaltalorTravelAdvisory_MembersInjector.injectNoInternetDialogBuilder(instance, ActivityModule_ProvideNoInternetDialogFactory.provideNoInternetDialog(activityModule));
    return instance;
  }

  /**
   * This activity receives no view model from this component. It gets only the bitmap utils from
   * the parent component, null-checked like every other parent value.
   */
  private MapsActivity injectMapsActivity(MapsActivity instance) {
    MapsActivity_MembersInjector.injectBitMapUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getBitmapUtils()));
    return instance;
  }

  /**
   * Collects the two required inputs and creates the component. Setters can be called in any order
   * and more than once, and the last non-null value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException, so the field is either unset or holds a
     * real module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null rejection as for the module. The parent component is the source of every
     * repository and of the network helper and bitmap utils.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      // Fails with an IllegalStateException naming the missing class when a setter was never
      // called. Both checks run before construction, so a half-configured component is never
      // returned.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() creates a new component around the stored references. Building twice from one
      // Builder therefore gives two components sharing the same module and parent.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
