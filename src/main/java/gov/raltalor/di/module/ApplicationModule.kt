/*
 * Supplies app-wide dependencies to a Dagger graph, all built from the one RaltalorApplication
 * passed to the constructor. Methods marked @Singleton give one shared instance per component.
 * CompositeDisposable and SchedulerProvider carry no scope, so each injection point gets a fresh
 * one. The network, database, preference and utility providers take either the application itself
 * or its cacheDir.
 */
package gov.raltalor.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import androidx.room.Room
import gov.raltalor.RaltalorApplication
import gov.raltalor.data.local.db.DatabaseService
import gov.raltalor.data.remote.NetworkService
import gov.raltalor.data.remote.Networking
import gov.raltalor.data.remote.StreetLightsApiCallbackInterface
import gov.raltalor.data.remote.TmcNetworkService
import gov.raltalor.utils.BitMapUtil
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.RxSchedulerProvider
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

@Module
class ApplicationModule(private val application: RaltalorApplication) {

    /**
     * The same application object is exposed as Application here and as Context below, so
     * consumers can ask for either type.
     */
    @Provides
    @Singleton
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideContext(): Context = application

    /**
     * Because this provider is unscoped, clearing or disposing one injected container leaves the
     * others untouched.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = RxSchedulerProvider()

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        // MODE_PRIVATE limits the preferences file to this app's uid.
        return application.getSharedPreferences("bootcamp-instagram-project-prefs", Context.MODE_PRIVATE)
    }

    /**
     * Room throws if a query runs on the main thread unless allowMainThreadQueries is set, and
     * this builder does not set it.
     */
    @Provides
    @Singleton
    fun provideDatabaseService(): DatabaseService =
        Room.databaseBuilder(application, DatabaseService::class.java, "raltalor-db").build()

    @Provides
    @Singleton
    fun provideBitmapUtil(): BitMapUtil {
        return BitMapUtil(application)
    }

    @Provides
    @Singleton
    fun provideNetworkService(): NetworkService {
        // The last argument is 10 * 1024 * 1024 = 10,485,760 bytes, and the L suffix makes the
        // product a Long.
        return Networking.create("YOUR_API_KEY", "https://raltalor.gov/", application.cacheDir, 10L * 1024 * 1024)
    }

    @Provides
    @Singleton
    fun provideTmcNetworkService(): TmcNetworkService {
        // 10 * 1024 * 1024 * 2 = 20,971,520 bytes, twice the size given to the other service.
        return Networking.createTmc("https://tmc.raltalor.gov/", application.cacheDir, 10L * 1024 * 1024 * 2)
    }

    @Provides
    @Singleton
    fun provideSLNetworkService(): StreetLightsApiCallbackInterface {
        // The street-lights service comes from its own factory, not from Networking, so it gets
        // neither the cache directory nor a size from here.
        return StreetLightsApiCallbackInterface.createService()
    }

    @Provides
    @Singleton
    fun provideNetworkHelper(): NetworkHelper = NetworkHelper(application)

    /**
     * These are application-level resources, so they follow app configuration rather than any
     * single activity's.
     */
    @Provides
    @Singleton
    fun provideResources(): Resources = application.resources

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

}
