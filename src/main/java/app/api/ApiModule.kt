package app.api

import okhttp3.logging.HttpLoggingInterceptor

/** The network module whose providers ApplicationComponent writes out. */
object ApiModule {
    /** The HTTP client's logging level: none, as a release build logs. */
    @JvmField
    val loggingLevel: Lazy<HttpLoggingInterceptor.Level> = lazy { HttpLoggingInterceptor.Level.NONE }
}
