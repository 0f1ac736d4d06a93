/*
 * Holds the data the travel map's layers draw from. Each fetch method requests one layer from
 * TrafficMapLayerRepository on the io scheduler and publishes the result on the ui scheduler into
 * that layer's LiveData, turning one shared progress flag on and off around the request. Some
 * layers are fetched once. Others also start a one-minute timer that issues a new request whenever
 * the previous one has ended. Every subscription goes into compositeDisposable and into
 * disposableHashMap under a string key, so deleteDisposables can stop one layer while
 * clearAllDisposibles, disposeAllDisposibles and onCleared stop all of them.
 */
package gov.raltalor.interfaces.travelmap.sharedviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

import gov.raltalor.data.model.snow.accum.SnowAccum
import gov.raltalor.data.model.snow.vehicle.SnowPlow
import gov.raltalor.data.repository.layers.TrafficMapLayerRepository
import gov.raltalor.data.repository.layers.models.advisory.AdvisoryData
import gov.raltalor.data.repository.layers.models.electricstations.ElectricChargeStationsData
import gov.raltalor.data.repository.layers.models.ferry.FerryMessageData
import gov.raltalor.data.repository.layers.models.hydrology.Hydrology
import gov.raltalor.data.repository.layers.models.livecamera.LiveCamerasData
import gov.raltalor.data.repository.layers.models.railroad.RailRoadMessageData
import gov.raltalor.data.repository.layers.models.restrictions.RestrictionsData
import gov.raltalor.data.repository.layers.models.rle.RedLightData
import gov.raltalor.data.repository.layers.models.speedlimit.SpeedLimitData
import gov.raltalor.data.repository.layers.models.trafficflow.TrafficFlowData
import gov.raltalor.data.repository.layers.models.traveltimes.TravelTimesData
import gov.raltalor.data.repository.layers.models.truck_parking.TruckParkingResponse
import gov.raltalor.data.repository.layers.models.vms.VariableMessageSigns
import gov.raltalor.data.repository.layers.models.wateronroadway.WaterOnRoadwayMessageData
import gov.raltalor.data.repository.layers.models.waze.WazeData
import gov.raltalor.data.repository.layers.models.weather.TrafficWeatherData
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * onCleared disposes the injected compositeDisposable, so any other holder of the same instance
 * loses its subscriptions too and can add no more.
 */
class MapLayerViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper,
    private val trafficMapLayerRepository: TrafficMapLayerRepository
) : ViewModel() {

    /**
     * Markers drawn per layer name, filled by setmarkersData and drained by removeMarkers. A key
     * may map to null, and such a key still keeps the map from being empty.
     */
    private var markersData: HashMap<String, List<Marker>?> = HashMap()
    /**
     * Polylines drawn per layer name, filled by setPolylineData and drained by removePoyline;
     * removeMarkers checks whether it is empty.
     */
    private var polylineData: HashMap<String, List<Polyline>?> = HashMap()
    /**
     * Latest subscription per key. One-shot layers use one key each. Polling layers use a Timer
     * key and a Call key, and each new poll request overwrites the Call entry so deleteDisposables
     * reaches the newest one. Entries are never removed, so after clearAllDisposibles they point
     * at disposed subscriptions until the next fetch replaces them.
     */
    private var disposableHashMap: HashMap<String, Disposable> = HashMap()

    /**
     * Each layer pairs a private MutableLiveData with a read-only LiveData view of it. setValue
     * requires the main thread, so these are written from callbacks delivered through
     * schedulerProvider.ui() and from the fetch methods' own callers.
     */
    private val _hydrologyData = MutableLiveData<Hydrology>()
    val hydrologyData: LiveData<Hydrology>
        get() = _hydrologyData

    private val _snowPlowData = MutableLiveData<SnowPlow>()
    val snowPlowData: LiveData<SnowPlow>
        get() = _snowPlowData

    private val _snowAccumData = MutableLiveData<SnowAccum>()
    val snowAccumData: LiveData<SnowAccum>
        get() = _snowAccumData


    private val _rleData = MutableLiveData<RedLightData>()
    val rleData: LiveData<RedLightData>
        get() = _rleData

    private val _vmsData = MutableLiveData<VariableMessageSigns>()
    val vmsData: LiveData<VariableMessageSigns>
        get() = _vmsData

    private val _vslData = MutableLiveData<SpeedLimitData>()
    val vslData: LiveData<SpeedLimitData>
        get() = _vslData

    private val _ferryData = MutableLiveData<FerryMessageData>()
    val ferryData: LiveData<FerryMessageData>
        get() = _ferryData


    private val _railRoadData = MutableLiveData<RailRoadMessageData>()
    val railRoadData: LiveData<RailRoadMessageData>
        get() = _railRoadData

    private val _waterOnRoadwayData = MutableLiveData<WaterOnRoadwayMessageData>()
    val waterRoadwayData: LiveData<WaterOnRoadwayMessageData>
        get() = _waterOnRoadwayData

    /**
     * This and restrictionsData carry a list straight from the repository rather than a single
     * response object.
     */
    private val _electricStationsData = MutableLiveData<List<ElectricChargeStationsData>>()
    val electricStationsData: LiveData<List<ElectricChargeStationsData>>
        get() = _electricStationsData


    private val _truckParkingData = MutableLiveData<TruckParkingResponse>()
    val truckParkingData: LiveData<TruckParkingResponse>
        get() = _truckParkingData


    private val _wazeData = MutableLiveData<WazeData>()
    val wazeData: LiveData<WazeData>
        get() = _wazeData


    private val _advisoryData = MutableLiveData<AdvisoryData>()
    val advisoryData: LiveData<AdvisoryData>
        get() = _advisoryData

    private val _restrictionsData = MutableLiveData<List<RestrictionsData>>()
    val restrictionsData: LiveData<List<RestrictionsData>>
        get() = _restrictionsData



    private val _travelTimeData = MutableLiveData<TravelTimesData>()
    val travelTimeData: LiveData<TravelTimesData>
        get() = _travelTimeData









    private val _trafficFlowData = MutableLiveData<TrafficFlowData>()
    val trafficFlowData: LiveData<TrafficFlowData>
        get() = _trafficFlowData


    private val _roadwayWeatherData = MutableLiveData<TrafficWeatherData>()
    val roadwayWeatherData: LiveData<TrafficWeatherData>
        get() = _roadwayWeatherData



    private val _liveCameraData = MutableLiveData<LiveCamerasData>()
    val liveCameraData: LiveData<LiveCamerasData>
        get() = _liveCameraData










    /**
     * Emits the list removeMarkers takes out of markersData, or null when the layer had no entry
     * or had null stored, so observers must handle null.
     */
    private val _removeMarkersData = MutableLiveData<List<Marker>>()
    val removeMarkersData: LiveData<List<Marker>>
        get() = _removeMarkersData


    private val _removePolylineData = MutableLiveData<List<Polyline>>()
    val removePolylineData: LiveData<List<Polyline>>
        get() = _removePolylineData

    private val _hideLayerSelection = MutableLiveData<Boolean>()
    val hideLayerSelection: LiveData<Boolean>
        get() = _hideLayerSelection

    /**
     * One flag shared by every layer. Each fetch sets it true and each response or error sets it
     * false, so with two layers loading, the first to finish hides the progress bar while the
     * other is still running. Polling ticks only ever set it false.
     */
    private val _showProgressBar = MutableLiveData<Boolean>()
    val showProgressBar: LiveData<Boolean>
        get() = _showProgressBar

    /**
     * Set true by removeMarkers once no layer has markers or polylines left.
     */
    private val _disableManualRefresh = MutableLiveData<Boolean>()
    val disableManualRefresh: LiveData<Boolean>
        get() = _disableManualRefresh

    /**
     * Signals observers that refreshLayers has just cleared every subscription, so any layer that
     * should stay current must be fetched again.
     */
    private val _doRefresh = MutableLiveData<Boolean>()
    val doRefresh: LiveData<Boolean>
        get() = _doRefresh


    /**
     * Stores or replaces the markers drawn for layerName. Passing null keeps the key, so
     * removeMarkers still sees the layer.
     */
    fun setmarkersData(layerName: String, markers: List<Marker>?) {
        markersData[layerName] = markers
    }


    /**
     * One-shot fetch: progress on, one repository request on io, then the result and progress off
     * on ui. An error only hides the progress bar, so hydrologyData keeps its last value.
     */
    fun getHydrologyCollection() {
        // Set on the calling thread, so callers must be on the main thread.
        _showProgressBar.value = true

        val disposable = trafficMapLayerRepository.getHydrologyData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _hydrologyData.value = it
                _showProgressBar.value = false
            },{
                _showProgressBar.value = false

            })

        // Adding to compositeDisposable lets clear or dispose stop the request, and the map key is
        // what deleteDisposables("hydrology") looks up. A second call overwrites the key, so only
        // the newest request can be stopped on its own, while older ones stay in
        // compositeDisposable.
        compositeDisposable.add(disposable)
        disposableHashMap["hydrology"] = disposable
    }


    /**
     * One-shot fetch like getHydrologyCollection, stored under "rle", the same name
     * deleteDisposables takes.
     */
    fun getRedLightEnforcementData() {
        _showProgressBar.value = true
        val disposable = trafficMapLayerRepository.getRedlightEnforcementData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                _rleData.value = it
                _showProgressBar.value = false
            }, {
                _showProgressBar.value = false
            })

        compositeDisposable.add(disposable)
        disposableHashMap["rle"] = disposable

    }


    /**
     * Fetches message signs now and then polls every minute. The first request is made directly.
     * The timer starts another only after the previous one has ended, so each call of this method
     * has at most one request in flight. deleteDisposables("vms") removes the messageSignsTimer
     * and messageSignsCall entries.
     */
    fun getVariableMessageSignsData() {
        _showProgressBar.value = true
        // A var because the timer lambda reassigns it. The lambda captures the variable itself, so
        // each tick reads the latest request.
        var callDisposable: Disposable
        callDisposable =       trafficMapLayerRepository.getVariableMessageSignsData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                _vmsData.value = it
                _showProgressBar.value = false
            }, {
                _showProgressBar.value = false
            })

        // Initial delay 0 and period 60000 ms give ticks at 0 s, 60 s, 120 s and so on. No
        // scheduler is given, so ticks arrive on RxJava's computation scheduler; the inner request
        // still subscribes on io and delivers on ui.
        val timerDisposable = Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
            .subscribe{
                // A subscriber created with success and error callbacks reports isDisposed once it
                // has delivered its result or error. The tick at 0 s normally finds the first
                // request still running and does nothing. If a response takes 70 s, the 60 s tick
                // is skipped as well and the next request starts at 120 s.
                if (callDisposable.isDisposed) {
                    val disp =  trafficMapLayerRepository.getVariableMessageSignsData()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            _vmsData.value = it

                            _showProgressBar.value = false
                        }, {
                            _showProgressBar.value = false

                        })
                    // Later ticks test this newest request. It replaces the finished request in
                    // compositeDisposable and in disposableHashMap, so deleteDisposables stops it.
                    compositeDisposable.delete(callDisposable)
                    compositeDisposable.add(disp)
                    disposableHashMap["messageSignsCall"] = disp
                    callDisposable = disp
                }
            }

        // Both subscriptions join compositeDisposable, so clear or dispose stops the polling and
        // any request in flight.
        compositeDisposable.add(timerDisposable)
        compositeDisposable.add(callDisposable)

        // Keys read by deleteDisposables("vms"); each later poll overwrites the call key again.
        disposableHashMap["messageSignsTimer"] = timerDisposable
        disposableHashMap["messageSignsCall"] = callDisposable

    }

    /**
     * Polls speed limit signs every minute in the same way as getVariableMessageSignsData.
     * deleteDisposables("vsl") removes the speedLimitsTimer and speedLimitsCall entries.
     */
    fun getSpeedLimitSignsData() {
        _showProgressBar.value = true
        var callDisposable: Disposable
        callDisposable =  trafficMapLayerRepository.getSpeedLimitSignsData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                _vslData.value = it
                _showProgressBar.value = false
            }, {
                _showProgressBar.value = false
            }
            )

        val timerDisposable = Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
            .subscribe{
                if (callDisposable.isDisposed) {
                    val disp = trafficMapLayerRepository.getSpeedLimitSignsData()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            _vslData.value = it

                            _showProgressBar.value = false
                        }, {
                            _showProgressBar.value = false

                        }
                        )
                    // delete takes the finished request out of the composite without disposing it,
                    // which keeps the composite from growing by one entry per minute; remove would
                    // also dispose it.
                    compositeDisposable.delete(callDisposable)
                    compositeDisposable.add(disp)
                    disposableHashMap["speedLimitsCall"] = disp
                    callDisposable = disp
                }
            }

        compositeDisposable.add(timerDisposable)
        compositeDisposable.add(callDisposable)

        disposableHashMap["speedLimitsTimer"] = timerDisposable
        disposableHashMap["speedLimitsCall"] = callDisposable

    }

    /**
     * One-shot fetch with no timer, unlike the other message sign layers; stored under "ferry".
     */
    fun getFerryMessageSignsData() {
        _showProgressBar.value = true
        val disposable = trafficMapLayerRepository.getFerryMessageSignsData()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _ferryData.value = it
                _showProgressBar.value = false
            }, {
                _showProgressBar.value = false

            }
            )
        compositeDisposable.add(disposable)

        disposableHashMap["ferry"] = disposable

    }


    /**
     * Polls railroad crossing signs every minute like getVariableMessageSignsData.
     * deleteDisposables("railRoad") removes the railroadCrossingsTimer and railroadCrossingsCall
     * entries.
     */
    fun getRailRoadMessageSignsData() {
        _showProgressBar.value = true
        var callDisposable: Disposable
        callDisposable =   trafficMapLayerRepository.getRailRoadMessageSignsData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _railRoadData.value = it
                _showProgressBar.value = false
                }, {
                    _showProgressBar.value = false
                }
            )



        val timerDisposable = Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
            .subscribe{
                if (callDisposable.isDisposed) {
                   val disp =  trafficMapLayerRepository.getRailRoadMessageSignsData()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            _railRoadData.value = it
                            _showProgressBar.value = false
                        }, {
                            _showProgressBar.value = false
                        }
                        )
                    compositeDisposable.delete(callDisposable)
                    compositeDisposable.add(disp)
                    disposableHashMap["railroadCrossingsCall"] = disp
                    callDisposable = disp
                }
            }

        compositeDisposable.add(timerDisposable)
        compositeDisposable.add(callDisposable)

        disposableHashMap["railroadCrossingsTimer"] = timerDisposable
        disposableHashMap["railroadCrossingsCall"] = callDisposable
    }


    /**
     * Polls water-on-roadway signs every minute like getVariableMessageSignsData. The keys start
     * with waterroadCrossings while deleteDisposables takes "waterOnRoadway", so renaming either
     * side means keeping that when branch in step.
     */
    fun getWaterOnRoadwaySignsData() {
        _showProgressBar.value = true
        var callDisposable: Disposable
        callDisposable =    trafficMapLayerRepository.getwaterOnRoadMessageSignsData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _waterOnRoadwayData.value = it
                _showProgressBar.value = false
            }, {
                _showProgressBar.value = false

            })

        val timerDisposable = Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
            .subscribe{
                if (callDisposable.isDisposed) {
                    val disp =  trafficMapLayerRepository.getwaterOnRoadMessageSignsData()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            _waterOnRoadwayData.value = it
                            _showProgressBar.value = false
                        }, {
                            _showProgressBar.value = false

                        })
                    compositeDisposable.delete(callDisposable)
                    compositeDisposable.add(disp)
                    disposableHashMap["waterroadCrossingsCall"] = disp
                    callDisposable = disp
                }
            }
        compositeDisposable.add(timerDisposable)
        compositeDisposable.add(callDisposable)

        disposableHashMap["waterroadCrossingsTimer"] = timerDisposable
        disposableHashMap["waterroadCrossingsCall"] = callDisposable
    }



    /**
     * Polls snow plow data every minute like getVariableMessageSignsData.
     * deleteDisposables("snowPlowTracking") stops it through snowPlowTimer and snowPlowCall.
     */
    fun getSnowPlowTrackingData() {
        _showProgressBar.value = true

        var callDisposable: Disposable
        callDisposable =  trafficMapLayerRepository.getSnowPlowTrackingData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _snowPlowData.value = it
                _showProgressBar.value = false
            }, {
                _showProgressBar.value = false

            })

        val timerDisposable = Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
            .subscribe{
                if (callDisposable.isDisposed) {
                    val disp =  trafficMapLayerRepository.getSnowPlowTrackingData()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            _snowPlowData.value = it
                            _showProgressBar.value = false
                        }, {
                            _showProgressBar.value = false

                        })
                    compositeDisposable.delete(callDisposable)
                    compositeDisposable.add(disp)
                    disposableHashMap["snowPlowCall"] = disp
                    callDisposable = disp
                }
            }
        compositeDisposable.add(timerDisposable)
        compositeDisposable.add(callDisposable)

        disposableHashMap["snowPlowTimer"] = timerDisposable
        disposableHashMap["snowPlowCall"] = callDisposable

    }


    /**
     * Polls snow accumulation every minute like getVariableMessageSignsData.
     * deleteDisposables("snowAccumulations") stops it through snowAccumTimer and snowAccumCall.
     */
    fun getSnowAccumulationsData() {
        _showProgressBar.value = true

        var callDisposable: Disposable
        callDisposable =  trafficMapLayerRepository.getSnowAccumulationData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _snowAccumData.value = it
                _showProgressBar.value = false

            }, {
                _showProgressBar.value = false

            } )

        val timerDisposable = Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
            .subscribe{
                if (callDisposable.isDisposed) {
                    val disp =  trafficMapLayerRepository.getSnowAccumulationData()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            _snowAccumData.value = it
                            _showProgressBar.value = false

                        }, {
                            _showProgressBar.value = false

                        } )
                    compositeDisposable.delete(callDisposable)
                    compositeDisposable.add(disp)
                    disposableHashMap["snowAccumCall"] = disp
                    callDisposable = disp
                }
            }
        compositeDisposable.add(timerDisposable)
        compositeDisposable.add(callDisposable)

        disposableHashMap["snowAccumTimer"] = timerDisposable
        disposableHashMap["snowAccumCall"] = callDisposable
    }


    /**
     * One-shot fetch under "electricStations"; each emitted list replaces the previous one whole.
     */
    fun getElectricChargeStationsData() {
        _showProgressBar.value = true
        val disposable = trafficMapLayerRepository.getElectricChargeStationsData()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _electricStationsData.value = it
                _showProgressBar.value = false

            }, {
                _showProgressBar.value = false

            })

        compositeDisposable.add(disposable)
        disposableHashMap["electricStations"] = disposable

    }


    /**
     * One-shot fetch under "truckParking". deleteDisposables has no branch for this name, so this
     * request stops only through clearAllDisposibles, disposeAllDisposibles or onCleared.
     */
    fun getTruckParkingData() {
        _showProgressBar.value = true
        val disposable = trafficMapLayerRepository.getTruckParkingData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _truckParkingData.value = it
                _showProgressBar.value = false

            }, {
                _showProgressBar.value = false

            })

        compositeDisposable.add(disposable)
        disposableHashMap["truckParking"] = disposable

    }


    /**
     * Polls this layer every minute like getVariableMessageSignsData. deleteDisposables("waze")
     * removes the wazeTimer and wazeCall entries.
     */
    fun getWazeData() {
        _showProgressBar.value = true
        var callDisposable: Disposable
        callDisposable =         trafficMapLayerRepository.getWazeData().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _wazeData.value = it
                _showProgressBar.value = false

            }, {
                _showProgressBar.value = false
            })

        val timerDisposable = Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
            .subscribe{
                if (callDisposable.isDisposed) {
                    val disp =  trafficMapLayerRepository.getWazeData()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe ({
                            _wazeData.value = it
                            _showProgressBar.value = false

                        }, {
                            _showProgressBar.value = false
                        }
                        )
                    compositeDisposable.delete(callDisposable)
                    compositeDisposable.add(disp)
                    disposableHashMap["wazeCall"] = disp
                    callDisposable = disp
                }
            }

        compositeDisposable.add(timerDisposable)
        compositeDisposable.add(callDisposable)

        disposableHashMap["wazeTimer"] = timerDisposable
        disposableHashMap["wazeCall"] = callDisposable
    }



    /**
     * Polls advisories every minute, passing featureId to the repository. The first request uses
     * the id current at call time. deleteDisposables("advisory") removes the advisoriesTimer and
     * advisoriesCall entries.
     */
    fun getAdvisoryData() {
        _showProgressBar.value = true

        var callDisposable: Disposable
          callDisposable =  trafficMapLayerRepository.getAdvisoryData(featureId).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _advisoryData.value = it
                _showProgressBar.value = false

            }, {
                _showProgressBar.value = false

            })


        val timerDisposable = Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
            .subscribe{
                if (callDisposable.isDisposed) {
                    // featureId is read again on every tick, so after setFeatureId the next poll
                    // requests the new id without restarting the timer.
                    val disp =        trafficMapLayerRepository.getAdvisoryData(featureId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe ({
                            _advisoryData.value = it
                            _showProgressBar.value = false

                        }, {
                            _showProgressBar.value = false

                        })
                    compositeDisposable.delete(callDisposable)
                    compositeDisposable.add(disp)
                    disposableHashMap["advisoriesCall"] = disp
                    callDisposable = disp
                }
            }

        compositeDisposable.add(timerDisposable)
        compositeDisposable.add(callDisposable)

        disposableHashMap["advisoriesTimer"] = timerDisposable
        disposableHashMap["advisoriesCall"] = callDisposable
    }

    /**
     * The repository's default id until setFeatureId is called. It is passed unchanged to the
     * repository calls that take an id.
     */
    private var featureId: String = "travelMaps"
    /**
     * One-shot fetch for featureId, stored under "restrictions". On error the progress bar is
     * hidden and restrictionsData keeps its previous list.
     */
    fun getRestrictionsData() {
        _showProgressBar.value = true
        val disposable = trafficMapLayerRepository.getRestrictionsData(featureId).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _restrictionsData.value = it
                _showProgressBar.value = false

            }, {
               println(it.stackTrace)
                _showProgressBar.value = false
            })

        compositeDisposable.add(disposable)
        disposableHashMap["restrictions"] = disposable
    }

    /**
     * One-shot fetch of travel times for the current featureId, stored under "travelTimes".
     */
    fun getTravelTimesData() {
        _showProgressBar.value = true
        val disposable = trafficMapLayerRepository.getTravelTimesData(featureId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _travelTimeData.value = it
                _showProgressBar.value = false

            }, {
                _showProgressBar.value = false
            })

        compositeDisposable.add(disposable)
        disposableHashMap["travelTimes"] = disposable
    }


    /**
     * Polls traffic flow every minute for featureId like getAdvisoryData, so the first tick after
     * setFeatureId uses the new id. deleteDisposables("trafficFlow") stops it.
     */
    fun getTrfficFlowData() {
        _showProgressBar.value = true
        var callDisposable: Disposable
        callDisposable = trafficMapLayerRepository.getTrafficFlowData(featureId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _trafficFlowData.value = it
                _showProgressBar.value = false

            }, {
                _showProgressBar.value = false
            })


        val timerDisposable = Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
            .subscribe{
                if (callDisposable.isDisposed) {
                    val disp =  trafficMapLayerRepository.getTrafficFlowData(featureId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe ({
                            _trafficFlowData.value = it
                            _showProgressBar.value = false
                        }, {
                            _showProgressBar.value = false

                        })
                    compositeDisposable.delete(callDisposable)
                    compositeDisposable.add(disp)
                    disposableHashMap["trafficFlowCall"] = disp
                    callDisposable = disp
                }
            }
        compositeDisposable.add(timerDisposable)
        compositeDisposable.add(callDisposable)

        disposableHashMap["trafficFlowTimer"] = timerDisposable
        disposableHashMap["trafficFlowCall"] = callDisposable
    }


    /**
     * One-shot fetch without featureId. Its key "trafficRoadwayWeather" is also the name
     * deleteDisposables accepts.
     */
    fun getRoadWayWeatherData() {
        _showProgressBar.value = true
        val disposable = trafficMapLayerRepository.getRoadWayWeatherData()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _roadwayWeatherData.value = it
                _showProgressBar.value = false

            }, {
                _showProgressBar.value = false
                print(it.stackTrace)

            })

        compositeDisposable.add(disposable)
        disposableHashMap["trafficRoadwayWeather"] = disposable
    }

    /**
     * One-shot fetch of cameras for featureId, stored under "trafficCameras", which
     * deleteDisposables accepts as the layer name.
     */
    fun getLiveCamerasData() {
        _showProgressBar.value = true
        val disposable =  trafficMapLayerRepository.getLiveCamerasData(featureId).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe ({
                _liveCameraData.value = it
                _showProgressBar.value = false

            }, {
                _showProgressBar.value = false
            })

        compositeDisposable.add(disposable)
        disposableHashMap["trafficCameras"] = disposable


    }









    /**
     * Passes the layer's markers to observers and drops them from markersData. Suppose
     * setmarkersData("rle", listOf(m1, m2)) made the only entry and polylineData is empty. Then
     * this emits [m1, m2] and sets disableManualRefresh to true.
     */
    fun removeMarkers(layerName: String) {
        _removeMarkersData.value = markersData.remove(layerName)
        // Checked after the removal, so removing the last layer is what triggers it. A layer
        // removed only through removePoyline never reaches this check.
        if ((markersData.isEmpty()) && (polylineData.isEmpty())) {
            _disableManualRefresh.value = true
        }


    }

    /**
     * Emits the layer's polylines, or null if none were stored, and drops the entry. It does not
     * touch disableManualRefresh.
     */
    fun removePoyline(layerName: String) {
        _removePolylineData.value =  polylineData.remove(layerName)
    }



    /**
     * Stops one layer's subscriptions by its layer name. CompositeDisposable.remove disposes what
     * it takes out, but a disposable no longer in the composite is left alone. Each branch uses
     * !!, so the matching fetch must have run at least once, or this throws NullPointerException.
     * A name with no branch does nothing.
     */
    fun deleteDisposables(layerName: String) {

        // Layer names differ from some keys: "advisory" maps to advisories keys, "vms" to
        // messageSigns, "vsl" to speedLimits, "railRoad" to railroadCrossings and "waterOnRoadway"
        // to waterroadCrossings.
        when(layerName) {
            "trafficFlow" -> {
                // Disposing the timer first stops further ticks, so the call entry read next is
                // the last one the timer stored.
                compositeDisposable.remove(disposableHashMap["trafficFlowTimer"]!!)
                compositeDisposable.remove(disposableHashMap["trafficFlowCall"]!!)

            }
            "trafficCameras" -> {
                compositeDisposable.remove(disposableHashMap["trafficCameras"]!!)

            }
            "restrictions" -> {
                compositeDisposable.remove(disposableHashMap["restrictions"]!!)
            }
            "hydrology" -> {
                compositeDisposable.remove(disposableHashMap["hydrology"]!!)
            }
            "advisory"-> {
                compositeDisposable.remove(disposableHashMap["advisoriesTimer"]!!)
                compositeDisposable.remove(disposableHashMap["advisoriesCall"]!!)
            }

            "trafficRoadwayWeather" -> {
                compositeDisposable.remove(disposableHashMap["trafficRoadwayWeather"]!!)
            }

            "electricStations" -> {
                compositeDisposable.remove(disposableHashMap["electricStations"]!!)
            }

            "travelTimes" -> {
                compositeDisposable.remove(disposableHashMap["travelTimes"]!!)
            }

            "rle" -> {
                compositeDisposable.remove(disposableHashMap["rle"]!!)
            }

            "vms" -> {
                compositeDisposable.remove(disposableHashMap["messageSignsTimer"]!!)
                compositeDisposable.remove(disposableHashMap["messageSignsCall"]!!)
            }

            "vsl" -> {
                compositeDisposable.remove(disposableHashMap["speedLimitsTimer"]!!)
                compositeDisposable.remove(disposableHashMap["speedLimitsCall"]!!)
            }

            "waze" -> {
                compositeDisposable.remove(disposableHashMap["wazeTimer"]!!)
                compositeDisposable.remove(disposableHashMap["wazeCall"]!!)
            }

            "ferry" -> {
                compositeDisposable.remove(disposableHashMap["ferry"]!!)
            }

            "railRoad" -> {
                compositeDisposable.remove(disposableHashMap["railroadCrossingsTimer"]!!)
                compositeDisposable.remove(disposableHashMap["railroadCrossingsCall"]!!)
            }

            "snowPlowTracking" -> {
                compositeDisposable.remove(disposableHashMap["snowPlowTimer"]!!)
                compositeDisposable.remove(disposableHashMap["snowPlowCall"]!!)
            }

            "snowAccumulations" -> {
                compositeDisposable.remove(disposableHashMap["snowAccumTimer"]!!)
                compositeDisposable.remove(disposableHashMap["snowAccumCall"]!!)
            }

            "waterOnRoadway" -> {
                compositeDisposable.remove(disposableHashMap["waterroadCrossingsTimer"]!!)
                compositeDisposable.remove(disposableHashMap["waterroadCrossingsCall"]!!)
            }





        }
    }



    /**
     * clear disposes every subscription but leaves the composite open, so later fetches can add to
     * it again. disposableHashMap still holds the disposed entries.
     */
    fun clearAllDisposibles() {
        compositeDisposable.clear()
    }

    /**
     * dispose also disposes everything. Afterwards the composite disposes each subscription added
     * to it at once, so every later fetch starts a request and cancels it immediately.
     */
    fun disposeAllDisposibles() {
        compositeDisposable.dispose()
    }

    /**
     * Disposes all requests and timers when the ViewModel is cleared, so no callback writes
     * LiveData after that.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Stops every layer's requests and timers, then signals observers through doRefresh.
     * markersData and polylineData are left unchanged.
     */
    fun refreshLayers() {

        // Uses clear rather than dispose, so fetches started in response to the refresh can still
        // add subscriptions.
        clearAllDisposibles()

        _doRefresh.value = true

    }



    /**
     * Stores or replaces the polylines drawn for layer. Null keeps the key present, so
     * removeMarkers still sees polylineData as non-empty.
     */
    fun setPolylineData(layer: String, polylineList: List<Polyline>?) {
        polylineData[layer] = polylineList
    }

    /**
     * Affects only requests made afterwards: one-shot layers need another fetch, while polling
     * layers pick up the new id at their next tick.
     */
    fun setFeatureId(featureId: String) {
        this.featureId = featureId
    }


}
