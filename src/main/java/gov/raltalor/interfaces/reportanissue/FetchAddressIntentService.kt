/*
 * Runs one reverse-geocoding lookup per intent on the service's worker thread, asking the Geocoder
 * for at most one address of the passed Location. Each intent that carries a receiver gets exactly
 * one send. An intent without a receiver is dropped with no reply.
 */
package gov.raltalor.interfaces.reportanissue

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.ResultReceiver
import gov.raltalor.R
import gov.raltalor.utils.common.Constants
import java.io.IOException
import java.util.Locale

/**
 * Looks up the address of the location it is given and sends it, lines joined with "\n", to the
 * caller's ResultReceiver with SUCCESS_RESULT; otherwise the reason with FAILURE_RESULT.
 */
class FetchAddressIntentService : IntentService("FetchAddressIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        val receiver = intent?.getParcelableExtra<ResultReceiver>(Constants.RECEIVER) ?: return
        val location = intent.getParcelableExtra<Location>(Constants.LOCATION_DATA_EXTRA)
        var addresses: List<Address>? = null
        // This is the default reason, kept when the location is missing or the Geocoder finds
        // nothing. The catches below replace it for I/O errors and bad coordinates.
        var errorMessage = getString(R.string.no_address_found)
        try {
            if (location != null) {
                addresses = Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
            }
        } catch (ioException: IOException) {
            errorMessage = getString(R.string.service_not_connected)
        } catch (illegalArgumentException: IllegalArgumentException) {
            errorMessage = getString(R.string.invalid_lat_long_used)
        }
        val address = addresses?.firstOrNull()
        if (address == null) {
            receiver.send(Constants.FAILURE_RESULT, Bundle().apply { putString(Constants.RESULT_DATA_KEY, errorMessage) })
        } else {
            // maxAddressLineIndex is the last index, so the range includes it: an index of 1 gives
            // two lines. An index of -1 gives no lines, and empty text is sent as a success.
            val lines = (0..address.maxAddressLineIndex).map { address.getAddressLine(it) }
            receiver.send(Constants.SUCCESS_RESULT, Bundle().apply { putString(Constants.RESULT_DATA_KEY, lines.joinToString("\n")) })
        }
    }
}
