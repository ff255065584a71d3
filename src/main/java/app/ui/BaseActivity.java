/*
 * Base screen that wraps each subclass layout in a shared frame with a dimmed loading spinner and
 * binds both with data binding. onCreate first makes the reader screen full screen. It then either
 * shows a forced-update dialog that finishes the screen, or inflates the shared frame and the
 * subclass layout, stores the binding, calls setupViews and pushes two reminder timestamps into
 * preferences. Back presses are handled here for every screen: they hide the spinner, pop a
 * fragment stack, or on the main screen offer an exit prompt. A back-stack listener is attached
 * only between onResume and onPause, and view models come from Hilt's factory.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import bakaman.manga.comics.book.R;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dialog.DialogExt;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Called once from onCreate right after the binding is stored, so subclasses may use
     * getBinding here; it is skipped when a forced update is pending.
     */
    public abstract void setupViews();

    /**
     * Layout inflated into rlBaseContainer of activity_base; its root must use data binding, since
     * the result is cast to T.
     */
    public abstract int getLayoutId();

    public T _binding;

    /**
     * Before onCreate stores the binding, or when the forced-update path skipped inflation,
     * _binding is null and this throws an uninitialized-property exception.
     */
    public final T getBinding() {
        T binding = this._binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Kept as one instance for the activity's life so that onPause removes exactly the listener
     * onResume added.
     */
    public final FragmentManager.OnBackStackChangedListener backStackListener = new HostFragmentListener(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the spinner shows, back only hides it. SplashActivity instead runs the default
        // back handling once.
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() == View.VISIBLE) {
            if (!Intrinsics.areEqual(getClass().getSimpleName(), "SplashActivity")) {
                hideLoading();
                return;
            } else {
                super.onBackPressed();
                return;
            }
        }
        // Counts the handlers that used this press; the default back behavior runs only if none
        // did.
        int countBack = 0;
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullParameter(this, "<this>");
            // The top back-stack entry's name serves as the fragment tag; if no fragment carries
            // that tag, nothing is popped and the count stays zero.
            Fragment fragment = fragmentManager.findFragmentByTag(getCurrentFragmentTag(fragmentManager));
            if (fragment != null) {
                // A nested stack inside the top fragment is popped first; only when it is empty
                // does the activity's own stack lose its top entry.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager().getBackStackEntryCount() > 0 ? fragment.getChildFragmentManager() : getSupportFragmentManager();
                childFragmentManager.popBackStack();
                countBack++;
            }
        }
        // On the main screen every press that gets this far also shows the exit prompt, so the
        // default back handling never runs there. Example: an empty back stack gives a count of 1
        // and only the snackbar.
        if (Intrinsics.areEqual(getClass().getSimpleName(), "MainActivity")) {
            String message = getString(R.string.user_exit_app);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.user_exit_app)");

            FrameLayout flToastExitApp = findViewById(R.id.flToastExit);
            Snackbar snackbar = Snackbar.make(flToastExitApp, message, Snackbar.LENGTH_LONG);
            snackbar.setAction(getText(R.string.yes), new ExitAppClickListener(this));
            snackbar.show();

            countBack++;
        }
        if (countBack == 0) {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature are set before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        if (Intrinsics.areEqual(getClass().getSimpleName(),
                "ReadsNewActivity")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
            }
        }
        super.onCreate(savedInstanceState);

        // With a forced update flagged, no layout is inflated and setupViews is skipped;
        // confirming the dialog finishes the screen.
        if (AppConfig.forceUpdate) {
            String message = getString(R.string.update_anime);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.update_anime)");

            DialogExt.showMessageDialog(this, message, new ActivityFinisher());
        } else {
            setContentView(R.layout.activity_base);

            // Binds the activity_base root that was just set, then inflates the subclass layout
            // attached to rlBaseContainer.
            ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            DataBindingUtil.bind(contentView.getChildAt(0));
            ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), (RelativeLayout) findViewById(R.id.rlBaseContainer), true, null);
            this._binding = (T) binding;

            setupViews();

            // Each creation pushes both deadlines forward from now: two hours under KeyNotifyLocal
            // and one minute under KeyNotifyUserOnl. Example: at 1,000,000 ms they become
            // 8,200,000 and 1,060,000.
            SharedPreferences appSharedPrefs = getSharedPreferences(getString(R.string.preference_local_Notify_key), MODE_PRIVATE);
            long notifyLocalTime = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2L);
            appSharedPrefs.edit().putLong("KeyNotifyLocal", notifyLocalTime).apply();

            SharedPreferences sharedPrefs = getSharedPreferences(getString(R.string.preference_time_onl), MODE_PRIVATE);
            long userOnlineTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1L);
            sharedPrefs.edit().putLong("KeyNotifyUserOnl", userOnlineTime).apply();
        }
    }

    /**
     * The dim overlay and the spinner are shown together; the visibility check makes repeated
     * calls do nothing.
     */
    public final void showLoading() {
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() != View.VISIBLE) {
            ((RelativeLayout) findViewById(R.id.flDim)).setVisibility(View.VISIBLE);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any spinner state other than GONE, including INVISIBLE, is reset to GONE together with the
     * overlay.
     */
    public final void hideLoading() {
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() != View.GONE) {
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.flDim)).setVisibility(View.GONE);
        }
    }

    /**
     * Returns the name of the top back-stack entry, or an empty string when the stack is empty;
     * the name is null if the entry was added without one.
     */
    protected
    String getCurrentFragmentTag(FragmentManager fragmentManager) {
        String tag = "";
        if (fragmentManager.getBackStackEntryCount() > 0) {
            int index = fragmentManager.getBackStackEntryCount() - 1;
            FragmentManager.BackStackEntry backEntry = fragmentManager.getBackStackEntryAt(index);

            tag = backEntry.getName();
        }
        return tag;
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.removeOnBackStackChangedListener(this.backStackListener);
    }

    /**
     * Paired with onPause, so the back-stack listener fires only while the screen is in the
     * foreground and is never registered twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this.backStackListener);
    }

    // Closes the activity when the update dialog is confirmed.
    private final class ActivityFinisher extends Lambda<Unit> implements Function0<Unit> {
        ActivityFinisher() {
            super(0);
        }

        @Override
        public Unit invoke() {
            finish();
            return Unit.INSTANCE;
        }
    }

    // Every screen is a Hilt entry point, so its view models are built by the component.
    public volatile ActivityComponentManager activityComponentManager;

    @Override
    public Object generatedComponent() {
        // Double-checked locking on the volatile field creates the component manager once, even
        // when several threads ask at the same time.
        if (activityComponentManager == null) {
            synchronized (this) {
                if (activityComponentManager == null)
                    activityComponentManager = new ActivityComponentManager(this);
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so injected view models are built by the
        // component and others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
