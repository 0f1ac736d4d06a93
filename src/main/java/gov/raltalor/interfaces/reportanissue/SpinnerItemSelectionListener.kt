/*
 * Callback for a spinner choice, receiving the selected value as a string.
 */
package gov.raltalor.interfaces.reportanissue

interface SpinnerItemSelectionListener {
    fun onItemSelected(county:String)
}
