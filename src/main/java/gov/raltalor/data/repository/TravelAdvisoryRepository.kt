/*
 * Fetches travel advisories, keeps only those near a fixed centre point when asked, and groups
 * them by county name. checkAdvisoryIsInRange reads an item's coordinates and isInRadius measures
 * the distance. The filter runs only for the class name "I-95", matched case-sensitively.
 */
package gov.raltalor.data.repository

import android.location.Location
import gov.raltalor.data.remote.TmcNetworkService
import gov.raltalor.data.repository.layers.models.advisory.AdvisoriesItem
import io.reactivex.Observable
import javax.inject.Inject

class TravelAdvisoryRepository @Inject constructor(private val tmcNetworkService: TmcNetworkService) {

    companion object {
        /**
         * The radius is in metres, because Location.distanceTo returns metres.
         */
        const val RANGE_ADVISORY = 10000f
    }

    fun getTravelAdvisories(className : String): Observable<HashMap<String?, List<AdvisoriesItem?>>> {
        return tmcNetworkService.getAdvisoryData().map {
            var advisories: List<AdvisoriesItem>? = null

            if( className.equals("I-95", false)) {
                advisories = it.advisories?.filter { item -> checkAdvisoryIsInRange(item) }
            }else{
                advisories = it.advisories
            }
            // RxJava's map may not return null, so a response without an advisories list ends the
            // stream with an error.
            return@map advisories
        }.map { map ->
            val hashMap = HashMap<String?, List<AdvisoriesItem?>>()
            for (advisory in map!!) {
                // A null item, or a missing where, county or name, gives a null key, so all such
                // items are grouped together.
                val keyValue = advisory?.where?.county?.name

                if (hashMap[keyValue] == null) {
                    hashMap[keyValue] = listOf(advisory)
                } else {
                    hashMap[keyValue] = hashMap[keyValue]!!.plus(advisory)
                }
            }
            return@map hashMap
        }.toObservable()
    }

    fun checkAdvisoryIsInRange(item : AdvisoriesItem?): Boolean {
        var isInside: Boolean = false
       // A null item counts as out of range. An item missing where.lat or where.lon also
       // counts as out of range.
       item?.let {
            val lat = it.where?.lat
            val lon = it.where?.lon
            if (lat != null && lon != null) {
                val locationDest = Location("")
                locationDest.latitude = lat
                locationDest.longitude = lon
                isInside = isInRadius(locationDest)
            }
        }

        return isInside
    }

    fun isInRadius(destLocation: Location): Boolean {
        val centerPoint = Location("")
        centerPoint.latitude = 39.75187
        centerPoint.longitude = -75.55441
        // The comparison is strict: an advisory 9,999 m away is in range, and one exactly 10,000 m
        // away is not.
        return centerPoint.distanceTo(destLocation) < RANGE_ADVISORY
    }
}
