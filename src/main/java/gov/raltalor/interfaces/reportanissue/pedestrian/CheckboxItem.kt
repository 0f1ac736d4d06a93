/*
 * A checkbox row whose stable list id is its index, created unchecked through
 * CheckedCardListenerItem.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

class CheckboxItem(private val index:Int, private val checkboxText:String, listener:CheckboxListener, id: String)
    :CheckedCardListenerItem(id, checkboxText,  listener,false){
    override fun getId(): Long = index.toLong()
}
