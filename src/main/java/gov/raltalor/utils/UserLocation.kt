/*
 * Holds a lateinit fused location client that must be assigned before being read, or access
 * throws.
 */
package gov.raltalor.utils

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import gov.raltalor.interfaces.OnLocationListener

class UserLocation {

    lateinit var fusedLocationClient: FusedLocationProviderClient

    fun getCurrentLocation(context: Context, onLocationListener: OnLocationListener) {
    }

}
