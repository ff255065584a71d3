package hilt;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The application's callback for the end of MobileAds' initialisation; it has nothing to do.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    public static final InitializationListener INSTANCE = new InitializationListener();

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
