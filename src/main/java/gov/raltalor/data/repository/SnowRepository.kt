/*
 * Loads snow plow tracking and snow accumulation data from TmcNetworkService and combines them
 * into one SnowPlowDataModel.
 */
package gov.raltalor.data.repository

import android.content.res.Resources
import com.google.gson.Gson
import gov.raltalor.data.model.snow.SnowPlowDataModel
import gov.raltalor.data.model.snow.accum.SnowAccum
import gov.raltalor.data.model.snow.vehicle.SnowPlow
import gov.raltalor.data.remote.TmcNetworkService
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SnowRepository @Inject constructor(
    private val tmcNetworkService: TmcNetworkService,
    private val resources: Resources,
    private val gson: Gson
) {

    fun getSnowPlowData(): Single<SnowPlowDataModel> {
        // zip subscribes to both requests and emits only when both succeed. If either fails, the
        // combined Single fails and no model is built.
        return Single.zip(
            getSnowPlow(),
            getSnowAccum(),
            BiFunction(::createSnowPlowDetailModel)
        )
    }

    /**
     * Only pairs the two results. The parameter order matches the order of zip's sources, plow
     * first.
     */
    private fun createSnowPlowDetailModel(snowPlow: SnowPlow, snowAccum: SnowAccum): SnowPlowDataModel {
        return SnowPlowDataModel(snowPlow, snowAccum)
    }

    private fun getSnowAccum(): Single<SnowAccum> {
        return tmcNetworkService.getSnowAccumulationData()
    }

    private fun getSnowPlow(): Single<SnowPlow> {
        return tmcNetworkService.getSnowPlowTrackingData()
    }
}
