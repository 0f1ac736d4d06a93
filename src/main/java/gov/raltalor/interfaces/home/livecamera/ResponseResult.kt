package gov.raltalor.interfaces.home.livecamera

/** RESPONSE RESULT wraper to know if even success or failure scenario happen*/
sealed class ResponseResult<out T> {
        data class Success<T>(val data: T) : ResponseResult<T>()
        /**
         * Error carries data along with the message, so callers still get a value.
         */
        data class Error<T>(val data: T?, val message: String) : ResponseResult<T>()
        class InProgress<T> : ResponseResult<T>()

        companion object {
            fun <T> success(data: T) = Success(data)
            fun <T> error(data: T?, message: String) = Error(data, message)

        }

}
