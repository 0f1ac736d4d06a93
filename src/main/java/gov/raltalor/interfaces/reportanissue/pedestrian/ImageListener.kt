/*
 * Declares the image callbacks, each receiving a ConditionInformationViewItem. chooseExistingImage
 * also passes a Boolean flag from the caller.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

interface ImageListener {
    fun addImage(conditionInformationViewItem: ConditionInformationViewItem)
    fun deleteImage(conditionInformationViewItem: ConditionInformationViewItem)
    fun chooseExistingImage(
        conditionInformationViewItem: ConditionInformationViewItem,
        isImageDisplayed: Boolean
    )
}
