package gov.raltalor.interfaces.home.livecamera

/**
 * Keeps start and end apart from left and right, so all six values are held at once.
 */
data class ViewPaddingState(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val start: Int,
    val end: Int
)
