package model

/** The result of a remote read: its data, or the exception that stopped it. */
sealed class DataResult<out R> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val exception: Exception) : DataResult<Nothing>()

    val isSuccess: Boolean
        get() = this is Success

    fun unwrap(): R? = data
}

/** The data of a Success, else null. */
val <T> DataResult<T>.data: T?
    get() = (this as? DataResult.Success)?.data

val DataResult<*>.succeeded: Boolean
    get() = isSuccess
