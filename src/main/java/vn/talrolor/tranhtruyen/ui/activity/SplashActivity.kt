package vn.talrolor.tranhtruyen.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.binding.FrameLayoutBinding
import app.ui.Completable
import app.ui.SplashHiltBase
import app.ui.CrawlSplashObserver
import bakaman.manga.comics.book.R
import vn.talrolor.ApplicationDelegate
import vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel

/**
 * The launcher screen: checks the app's status (CrawlSplashObserver), then opens MainActivity,
 * after the app-open ad when one is ready, else when splashTimer ends.
 */
class SplashActivity : SplashHiltBase<FrameLayoutBinding>(), Completable {
    val viewModel: ActivityHomeViewModel by viewModels()

    @JvmField
    val splashTimer = object : CountDownTimer(SPLASH_MILLIS, SPLASH_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            openNextScreen()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setupViews() {
        viewModel.appConfig.observe(this, CrawlSplashObserver(this))
        viewModel.status.value = STATUS_CHECK
    }

    /** Shows the app-open ad that is ready over this screen. */
    fun showPreloaded() {
        (application as ApplicationDelegate).appOpenAdManager.showAdIfAvailable(this) {}
    }

    fun openNextScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /** The app-open ad shown over this screen has closed. */
    override fun onDone() {
        openNextScreen()
    }

    override fun onDestroy() {
        splashTimer.cancel()
        super.onDestroy()
    }

    companion object {
        private const val SPLASH_MILLIS = 2000L
        private const val STATUS_CHECK = 1
    }
}
