package gov.raltalor.interfaces.home.livecamera

/**
 *
 * This actually is UI state which useful to know the Loading, Success and  Failure and also Data
 *  */
sealed class UIDataState<T> {

    /**
     * Loading holds no data.
     */
    class Loading<T> : UIDataState<T>()
    class Success<T>(val data: T) : UIDataState<T>()
    /**
     * Unlike Success, failure data may be null.
     */
    class Failed<T>(val data:T?, val message: String): UIDataState<T>()

    /**
     * These checks test the subtype only and never inspect data.
     */
    fun isLoading():Boolean = this is Loading
    fun isSuccess():Boolean = this is Success
    fun isFailed ():Boolean = this is Failed

    companion object {
        fun <T> loading() = Loading<T>()
        fun <T> success(data: T) = Success(data)
        fun <T> failed(data: T?, message: String) = Failed(data, message)
    }
}
