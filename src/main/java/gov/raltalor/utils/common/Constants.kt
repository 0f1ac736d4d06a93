/*
 * Shared constants: two result codes, a -1 index value, two item-kind keys, and three keys built
 * by prefixing one fixed package string.
 */
package gov.raltalor.utils.common

object Constants {
    const val SUCCESS_RESULT = 0
    const val FAILURE_RESULT = 1
    const val NULL_INDEX: Long = -1
    const val SURFACEITEM = "SurfaceItem"
    const val SUBSURFACEITEM = "SubSurfaceItem"

    private const val PACKAGE_NAME = "gov.raltalor.interfaces.reportanissue"
    const val RECEIVER = "$PACKAGE_NAME.RECEIVER"
    const val RESULT_DATA_KEY = "$PACKAGE_NAME.RESULT_DATA_KEY"
    const val LOCATION_DATA_EXTRA = "$PACKAGE_NAME.LOCATION_DATA_EXTRA"
}
