/*
 * Callbacks sent from the location section row.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

interface SpinnerListener {
    /**
     * Sent when the "my location" button is tapped.
     */
    fun sendLocationEvent(locationSectionViewItem: LocationSectionViewItem)
    /**
     * Receives the selected spinner entry's text.
     */
    fun sendCounty(toString: String)
}
