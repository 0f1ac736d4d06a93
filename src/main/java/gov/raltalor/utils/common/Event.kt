package gov.raltalor.utils.common

import java.util.concurrent.atomic.AtomicBoolean

// Used as a wrapper for data that is exposed via a LiveData that represents an event
open class Event<out T>(private val content: T) {
    /**
     * getAndSet flips the flag and reads it in one atomic step, so only one caller ever receives
     * the content.
     */
    private var hasBeenHandled = AtomicBoolean(false)

    /*
     * Returns the content and prevents its use again
     */
    fun getIfNotHandled(): T? =
        if (hasBeenHandled.getAndSet(true)) null else content

    // Returns the content ,even if it has already been handled
    fun peek(): T = this.content
}
