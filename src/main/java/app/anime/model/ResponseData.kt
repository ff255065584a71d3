/*
 * Wraps one loaded value with an optional message and code; detail and items both return that same
 * value, so either name reads data.
 */
package app.anime.model

/** A page of data the remote layer read, with the message and code of a local answer (see OfflineInterceptor). */
data class ResponseData<T>(
    @JvmField val data: T,
    @JvmField val message: String? = null,
    @JvmField val code: Int? = null
) {
    /** The data under the names that its readers use. */
    val detail: T
        get() = data
    val items: T
        get() = data
}
