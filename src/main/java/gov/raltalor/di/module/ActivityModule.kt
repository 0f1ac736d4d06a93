/*
 * Supplies Dagger with objects tied to one AppCompatActivity: plain helpers built from that
 * activity, and a set of screen ViewModels fetched through the activity's ViewModelStore. Each
 * ViewModel method takes a SchedulerProvider, a CompositeDisposable and a NetworkHelper, plus at
 * most one repository. It hands them to a construction lambda that runs only when the store holds
 * no instance of that class. Because the store outlives configuration changes, a recreated
 * activity gets back the earlier ViewModel, and the freshly injected arguments go unused. No
 * method carries a scope annotation, so every request runs the method again.
 */
package gov.raltalor.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Module
import dagger.Provides

import gov.raltalor.data.repository.DmvBranchesRepository
import gov.raltalor.data.repository.DmvQuestionsRepository
import gov.raltalor.data.repository.EventsRepository
import gov.raltalor.data.repository.NewsRepository
import gov.raltalor.data.repository.ProjectsRepository
import gov.raltalor.data.repository.ReportRoadConditionRepository
import gov.raltalor.data.repository.SnowRepository
import gov.raltalor.data.repository.StreetLightsRepository
import gov.raltalor.data.repository.TravelAdvisoryRepository
import gov.raltalor.data.repository.layers.TrafficMapLayerRepository
import gov.raltalor.interfaces.dmv.branches.DmvBranchesViewModel
import gov.raltalor.interfaces.dmv.practicetest.DmvPracticeTestViewModel
import gov.raltalor.interfaces.events.WorkshopEventsViewModel
import gov.raltalor.interfaces.news.NewsViewModel
import gov.raltalor.interfaces.projects.ProjectsViewModel
import gov.raltalor.interfaces.reportanissue.ReportAnIssueViewModel
import gov.raltalor.interfaces.reportanissue.streetlightsmap.StreetLightViewModel
import gov.raltalor.interfaces.snow.SnowViewModel
import gov.raltalor.interfaces.socialmedia.SocialMediaViewModel
import gov.raltalor.interfaces.splash.RaltalorHomeViewModel
import gov.raltalor.interfaces.traveladvisory.TravelAdvisoryViewModel
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel
import gov.raltalor.utils.ViewModelProviderFactory
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.RxSchedulerProvider
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import org.imaginativeworld.oopsnointernet.NoInternetDialog

/**
 * Built around the activity it serves. That reference is the owner for every ViewModelProviders
 * lookup and the context for the layout manager and the dialog builder.
 */
@Module
class ActivityModule(private val activity: AppCompatActivity) {
    /**
     * Unscoped, so each injection point, including each ViewModel provider below, receives its own
     * new CompositeDisposable rather than one shared container.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Exposes the constructor argument so other bindings can depend on AppCompatActivity; every
     * call returns that same object.
     */
    @Provides
    fun provideActivity(): AppCompatActivity {
        return activity
    }

    /**
     * Binds the SchedulerProvider interface to RxSchedulerProvider, creating a new instance on
     * each request.
     */
    @Provides
    fun provideSchedulerProvider(): SchedulerProvider {
        return RxSchedulerProvider()
    }

    /**
     * A fresh manager per request matters because a LinearLayoutManager can be attached to only
     * one RecyclerView at a time, so two lists injected into the same activity each need their
     * own.
     */
    @Provides
    fun provideLinearLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    /**
     * Hands out the builder rather than a finished dialog, so the caller sets options and builds
     * it; each request yields a separate builder bound to this activity.
     */
    @Provides
    fun provideNoInternetDialog(): NoInternetDialog.Builder {
        return NoInternetDialog.Builder(activity)
    }

    /**
     * Every ViewModel method here follows this pattern: ViewModelProviders.of(activity,
     * factory).get(Class) looks up the instance keyed by that class in the activity's
     * ViewModelStore. For example, on first launch the store is empty, the lambda runs, and
     * ProjectsViewModel is created with these four arguments. After a rotation the store already
     * holds it, so it is returned as is, and the new CompositeDisposable passed on that call never
     * reaches it.
     */
    @Provides
    fun provideProjectsViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        projectsRepository: ProjectsRepository
    ): ProjectsViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                ProjectsViewModel::class
            ) {
                ProjectsViewModel(schedulerProvider, compositeDisposable, networkHelper, projectsRepository)
            }).get(ProjectsViewModel::class.java)
    }

    @Provides
    fun provideStreetLightsViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        streetLightsRepository: StreetLightsRepository
    ): StreetLightViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                StreetLightViewModel::class
            ) {
                StreetLightViewModel(schedulerProvider, compositeDisposable, networkHelper, streetLightsRepository)
            }).get(StreetLightViewModel::class.java)
    }

    @Provides
    fun provideNewsViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        newsRepository: NewsRepository
    ): NewsViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                NewsViewModel::class
            ) {
                NewsViewModel(schedulerProvider, compositeDisposable, networkHelper, newsRepository)
            }).get(NewsViewModel::class.java)
    }

    /**
     * Takes no repository, unlike the other ViewModels; it is built from the three common
     * dependencies alone.
     */
    @Provides
    fun provideSocialMediaViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper
    ): SocialMediaViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                SocialMediaViewModel::class
            ) {
                SocialMediaViewModel(schedulerProvider, compositeDisposable, networkHelper)
            }).get(SocialMediaViewModel::class.java)
    }

    /**
     * Its data source is ReportRoadConditionRepository, passed last in the constructor call.
     */
    @Provides
    fun provideReportAnIssueViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        reportRoadConditionRepository: ReportRoadConditionRepository
    ): ReportAnIssueViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                ReportAnIssueViewModel::class
            ) {
                ReportAnIssueViewModel(schedulerProvider, compositeDisposable, networkHelper, reportRoadConditionRepository)
            }).get(ReportAnIssueViewModel::class.java)
    }

    @Provides
    fun provideWorkshopEventsViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        eventsRepository: EventsRepository
    ): WorkshopEventsViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                WorkshopEventsViewModel::class
            ) {
                WorkshopEventsViewModel(schedulerProvider, compositeDisposable, networkHelper, eventsRepository)
            }).get(WorkshopEventsViewModel::class.java)
    }

    @Provides
    fun provideDmvPracticeTestViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        dmvQuestionsRepository: DmvQuestionsRepository
    ): DmvPracticeTestViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                DmvPracticeTestViewModel::class
            ) {
                DmvPracticeTestViewModel(schedulerProvider, compositeDisposable, networkHelper, dmvQuestionsRepository)
            }).get(DmvPracticeTestViewModel::class.java)
    }

    @Provides
    fun provideDmvBranchesViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        dmvBranchesRepository: DmvBranchesRepository
    ): DmvBranchesViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                DmvBranchesViewModel::class
            ) {
                DmvBranchesViewModel(schedulerProvider, compositeDisposable, networkHelper, dmvBranchesRepository)
            }).get(DmvBranchesViewModel::class.java)
    }

    @Provides
    fun provideSnowViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        snowRepository: SnowRepository
    ): SnowViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                SnowViewModel::class
            ) {
                SnowViewModel(schedulerProvider, compositeDisposable, networkHelper, snowRepository)
            }).get(SnowViewModel::class.java)
    }

    /**
     * Stored under the MapLayerViewModel key, so any other lookup of MapLayerViewModel through
     * ViewModelProviders on this activity receives this same instance.
     */
    @Provides
    fun provideTrafficMapLayerViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        trafficMapLayerRepository: TrafficMapLayerRepository
    ): MapLayerViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                MapLayerViewModel::class
            ) {
                MapLayerViewModel(schedulerProvider, compositeDisposable, networkHelper, trafficMapLayerRepository)
            }).get(MapLayerViewModel::class.java)
    }

    /**
     * Receives an EventsRepository, the same type WorkshopEventsViewModel gets; each receives
     * whatever instance Dagger supplies for that type.
     */
    @Provides
    fun provideRaltalorHomeViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        eventsRepository: EventsRepository
    ): RaltalorHomeViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                RaltalorHomeViewModel::class
            ) {
                RaltalorHomeViewModel(schedulerProvider, compositeDisposable, networkHelper, eventsRepository)
            }).get(RaltalorHomeViewModel::class.java)
    }

    /**
     * Dagger resolves this binding by its return type, TravelAdvisoryViewModel, so callers inject
     * it by that type and the method's name plays no part in resolution.
     */
    @Provides
    fun provideTrafficAdvisoryViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        travelAdvisoryRepository: TravelAdvisoryRepository
    ): TravelAdvisoryViewModel {
        return ViewModelProviders.of(
            activity, ViewModelProviderFactory(
                TravelAdvisoryViewModel::class
            ) {
                TravelAdvisoryViewModel(schedulerProvider, compositeDisposable, networkHelper, travelAdvisoryRepository)
            }).get(TravelAdvisoryViewModel::class.java)
    }
}
