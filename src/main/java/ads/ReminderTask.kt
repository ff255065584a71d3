/*
 * run is called on the Timer's background thread and moves the interstitial load onto the
 * activity's UI thread, where the ads SDK expects it.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.TimerTask

/**
 * The main screen's ad reminder (AdManager.timer): each run loads an interstitial on the UI thread
 * and shows it once loaded; with no ad filled it does nothing more.
 */
class ReminderTask(private val activity: Activity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // The load finishes later and the activity may be closing by then; in that
                        // case the loaded ad is dropped unshown.
                        if (!activity.isFinishing) ad.show(activity)
                    }

                    // A failed load is ignored; this run ends without a retry.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                    }
                })
        }
    }
}
