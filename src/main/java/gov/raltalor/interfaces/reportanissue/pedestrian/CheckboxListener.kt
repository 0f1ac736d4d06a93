/*
 * The callback a checked card item invokes whenever the user toggles its checkbox.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

interface CheckboxListener{
    fun updateCheckboxValue(id: String, selectedCheckboxText:String, checkedCardListenerItem: CheckedCardListenerItem, value: Boolean)
}
