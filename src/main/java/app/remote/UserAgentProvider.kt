/*
 * Eager singleton held by the companion object. Each getUserAgent call asks WebSettings again, so
 * a Context is needed on every call.
 */
package app.remote

import android.content.Context
import android.webkit.WebSettings

/** The User-Agent the app sends: the device's web view agent. */
class UserAgentProvider private constructor() {
    fun getUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)

    companion object {
        private val instance = UserAgentProvider()

        fun getInstance(): UserAgentProvider = instance
    }
}
