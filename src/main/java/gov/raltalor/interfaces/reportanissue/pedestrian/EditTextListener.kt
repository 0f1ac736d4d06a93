/*
 * Callbacks reporting edited text with its list item and id, and earlier text by id.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import com.xwray.groupie.kotlinandroidextensions.Item

interface EditTextListener {
  fun getTextChanged(elementValue: String, item: Item, id:String)
  fun setTextHashMap(beforeText:String, id: String)
}
