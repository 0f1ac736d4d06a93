/*
 * Sets up app-wide objects: a supervised coroutine scope, a camera database and favorites
 * repository that open lazily, and a camera repository backed by a Retrofit service. The network
 * repository is built while the application object is constructed, before onCreate runs. The
 * Dagger component is built and injected only in onCreate. The service parses JSON with Moshi's
 * reflection-based Kotlin adapters over an OkHttp client with one-minute read and write timeouts.
 */
package gov.raltalor

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import gov.raltalor.data.remote.api.trafficCameraService
import gov.raltalor.data.remote.backendUrl
import gov.raltalor.data.remote.local.CameraFavoriteRepository
import gov.raltalor.data.remote.local.TrafficCameraDatabase
import gov.raltalor.data.repository.CameraRepository
import gov.raltalor.data.repository.CameraRepositoryImpl
import gov.raltalor.di.component.ApplicationComponent
import gov.raltalor.di.component.DaggerApplicationComponent
import gov.raltalor.di.module.ApplicationModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Application that sets up dependency injection and the shared repositories
 */
class RaltalorApplication: Application() {
    /**
     * SupervisorJob stops one failed child coroutine from cancelling the scope and its other
     * children.
     */
    val applicationScope = CoroutineScope(SupervisorJob())
    /**
     * Set in injectDependencies during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationComponent: ApplicationComponent

    // Database Repository
    val database: TrafficCameraDatabase by lazy { TrafficCameraDatabase.getDatabase(this) }
    val cameraFavoriteRepository: CameraFavoriteRepository by lazy { CameraFavoriteRepository(applicationContext) }

    // Network Repository
    val cameraRepository: CameraRepository = CameraRepositoryImpl(provideTrafficCameraService())

    override fun onCreate() {
        super.onCreate()

        injectDependencies()
    }

    private fun injectDependencies() {
        applicationComponent = DaggerApplicationComponent
            .builder()
            .applicationModule(ApplicationModule(this))
            .build()

        applicationComponent.inject(this)
    }

    /**
     * Each call builds a new Moshi, OkHttp client and Retrofit instance.
     */
    fun provideTrafficCameraService(): trafficCameraService {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        val retrofit = Retrofit.Builder()
            .baseUrl(backendUrl("https://api.roadcams.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES).writeTimeout(1, TimeUnit.MINUTES).build())
            .build()

        return retrofit.create<trafficCameraService>(trafficCameraService::class.java)
    }
}
