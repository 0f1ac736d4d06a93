package gov.raltalor.data.model.snow

import gov.raltalor.data.model.snow.accum.SnowAccum
import gov.raltalor.data.model.snow.vehicle.SnowPlow
import java.io.Serializable

/**
 * Model class to compose snow accum and snow plow APIs results.
 */
data class SnowPlowDataModel(
    val snowPlow: SnowPlow,
    val snowAccum: SnowAccum
) : Serializable
