/*
 * Closed set of player states, each carrying a boolean status flag; only Other and Cancelled
 * default it to false, and Error also holds an exception.
 */
package gov.raltalor.interfaces.wtmcradio

sealed class PlayerStatus(open val status: Boolean) {
    data class Other(override val status: Boolean = false) : PlayerStatus(status)
    data class Playing(override val status: Boolean) : PlayerStatus(status)
    data class Paused(override val status: Boolean) : PlayerStatus(status)
    data class Cancelled(override val status: Boolean = false): PlayerStatus(status)
    data class Ended(override val status: Boolean): PlayerStatus(status)
    data class Idle(override val status: Boolean): PlayerStatus(status)
    /**
     * The exception is nullable, so an error state can be reported without a cause.
     */
    data class Error(override val status: Boolean, val exception: Exception?): PlayerStatus(status)
}
