/*
 * Keeps the ad state in static companion fields; getAdHolder and getAdMob both read holders, so
 * the ad handed out is always its last entry.
 */
package ads

import app.anime.model.AdHolder
import java.util.Timer

/** The app's loaded native ads and the ad reminder's timer. */
class AdManager {
    /** The ad for the reader's ad row; null while none is loaded. */
    fun getAdHolder(): AdHolder? = holders.lastOrNull()

    companion object {
        /** The loaded native ad, or null: the same as instance.getAdHolder(). */
        @JvmStatic
        fun getAdMob(): AdHolder? = instance.getAdHolder()

        @JvmField
        val instance = AdManager()

        @JvmField
        var timer: Timer? = null

        // Only the last entry is ever returned; an empty list makes both getters return null.
        @JvmField
        val holders = ArrayList<AdHolder>()

        /** Ids of the native ads whose row has been shown (see AdStatsStore). */
        @JvmField
        val pendingIds = ArrayList<String>()
    }
}
