/*
 * Callback for radio rows.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

/**
 * Receives the button text, checked id, row and row id.
 */
interface RadioItemListener {
    fun setRadioCheckedData(label: String, layoutId: Int, item: RadioGroupItem, id: String)
}
