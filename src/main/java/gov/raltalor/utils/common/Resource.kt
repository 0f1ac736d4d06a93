/*
 * Wraps optional data with one of four statuses. The private constructor forces creation through
 * the companion factories, and each factory defaults data to null.
 */
package gov.raltalor.utils.common

class Resource<T> private constructor(val status: Status, val data: T?) {
    /**
     * This nested enum is separate from the top-level Status enum of the same name.
     */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        UNKNOWN
    }

    companion object {
        fun<T> success(data: T? = null): Resource<T> {
            return Resource(Status.SUCCESS, data)
        }

        fun<T> error(data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data)
        }

        fun<T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data)
        }

        fun<T> unknown(data: T? = null): Resource<T> {
            return Resource(Status.UNKNOWN, data)
        }
    }
}
