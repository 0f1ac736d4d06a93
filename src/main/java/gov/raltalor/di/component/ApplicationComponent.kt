/*
 * Root Dagger component, built from ApplicationModule and marked @Singleton. Its getters expose
 * the context, network services, Gson, preferences, resources, repositories and helpers. Code can
 * look these objects up directly through the getters. They are also the only application bindings
 * that dependent components, such as the activity and fragment components, can reach. The
 * application object injects its own members through it.
 */
package gov.raltalor.di.component

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.google.gson.Gson

import dagger.Component

import gov.raltalor.RaltalorApplication
import gov.raltalor.data.remote.NetworkService
import gov.raltalor.data.remote.StreetLightsApiCallbackInterface
import gov.raltalor.data.remote.TmcNetworkService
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
import gov.raltalor.di.module.ApplicationModule
import gov.raltalor.utils.BitMapUtil
import gov.raltalor.utils.network.NetworkHelper

import javax.inject.Singleton

@Singleton
@Component(modules = [(ApplicationModule::class)])
interface ApplicationComponent {

    fun inject(app: RaltalorApplication)

    /**
     * Exposes the unqualified Context binding. A binding qualified with ApplicationContext would
     * need its own getter to reach dependent components.
     */
    fun getContext(): Context

    fun getApplication(): Application

    fun getNetworkService(): NetworkService

    fun getSLNetworkService(): StreetLightsApiCallbackInterface

    fun getTmcNetworkService(): TmcNetworkService

    fun getGson(): Gson

    fun getSharedPreferences(): SharedPreferences

    fun getResources(): Resources

    fun getNewsRepository(): NewsRepository

    fun getEventsRepository(): EventsRepository

    fun getDmvBranchesRepository(): DmvBranchesRepository

    fun getDmvQuestionsRepository(): DmvQuestionsRepository

    fun getSnowRepository(): SnowRepository

    fun getTravelAdvisoryRepository(): TravelAdvisoryRepository

    fun getProjectsRepository(): ProjectsRepository

    fun getStreetLightsRepository(): StreetLightsRepository

    fun getBitmapUtils(): BitMapUtil

    fun getReportRoadConditionRepository(): ReportRoadConditionRepository

    fun getTrafficMaplayerRepository(): TrafficMapLayerRepository

    fun getNetworkHelper(): NetworkHelper


}
