package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import bakaman.manga.comics.book.R;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import dialog.DialogExt;

/**
 * Base for screens that inflate their own layout inside the shared activity_base shell, which also
 * holds the loading overlay and the exit snackbar host. Subclasses supply the layout id and view
 * setup.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends g.f_2 {

    public abstract void setupViews();

    public abstract int getLayoutId();

    public T _binding;

    /**
     * Holds the binding set in onCreate. Before that, or when forceUpdate skipped inflation, it
     * reports "binding" and throws instead of returning null.
     */
    public final T getBinding() {
        T binding = this._binding;
        if (binding != null) {
            return binding;
        } else {
            y.e_2.m("binding");
            throw null;
        }
    }

    public final androidx.fragment.app.d0_2.m_2 backStackListener = new HostFragmentListener(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the spinner shows, back only hides it. SplashActivity instead runs the default
        // back handling and then goes on through the checks below.
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() == View.VISIBLE) {
            if (!y.e_2.a(getClass().getSimpleName(), "SplashActivity")) {
                hideLoading();
                return;
            } else {
                DefaultBackHandler.onBack();
            }
        }
        // Counts the actions this press has handled. The default back handling runs only when
        // nothing was popped and no exit prompt was shown.
        int countBack = 0;
        if (t().J() > 0) {
            androidx.fragment.app.d0_2 fragmentManager = t();
            y.e_2.f(this, "<this>");
            androidx.fragment.app.o_2 fragment = fragmentManager.I(getCurrentFragmentTag(fragmentManager));
            if (fragment != null) {
                // Pops the current fragment's own manager when it has entries, otherwise the
                // activity's manager.
                androidx.fragment.app.d0_2 childFragmentManager = fragment.k().J() > 0 ? fragment.k() : t();
                childFragmentManager.Y();
                countBack++;
            }
        }
        // On MainActivity, back never exits directly; only the snackbar's Yes action does. A
        // fragment pop and the prompt can both happen on one press.
        if (y.e_2.a(getClass().getSimpleName(), "MainActivity")) {
            String message = getString(R.string.user_exit_app);
            y.e_2.e(message, "getString(R.string.user_exit_app)");

            FrameLayout flToastExitApp = findViewById(R.id.flToastExit);
            Snackbar snackbar = Snackbar.make(flToastExitApp, message, Snackbar.LENGTH_LONG);
            snackbar.setAction(getText(R.string.yes), new ExitAppClickListener(this));
            snackbar.show();

            countBack++;
        }
        if (countBack == 0) {
            DefaultBackHandler.onBack();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This window setup must come before super.onCreate and setContentView, because window
        // features cannot be requested after content is set.
        if (y.e_2.a(getClass().getSimpleName(),
                "ReadsNewActivity")) {
            getWindow().setFlags(512, 512);
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
            g.a_2 supportActionBar = x();
            if (supportActionBar != null) {
                supportActionBar.f();
            }
        }
        super.onCreate(savedInstanceState);

        // With forceUpdate, no layout is inflated, setupViews is not called and _binding stays
        // null. Confirming the dialog finishes the activity.
        if (AppConfig.forceUpdate) {
            String message = getString(R.string.update_anime);
            y.e_2.e(message, "getString(R.string.update_anime)");

            DialogExt.showMessageDialog(this, message, new ActivityFinisher());
        } else {
            androidx.databinding.b_2 dataBindingComponent = androidx.databinding.d_2.a;
            setContentView(R.layout.activity_base);

            ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            androidx.databinding.d_2.b(null, contentView, 0, R.layout.activity_base);
            // The subclass layout is attached inside rlBaseContainer, so it sits under the shell's
            // dim and progress views.
            ViewDataBinding binding = androidx.databinding.d_2.c(getLayoutInflater(), getLayoutId(), (RelativeLayout) findViewById(R.id.rlBaseContainer), true, null);
            y.e_2.e(binding, "inflate(layoutInflater, \u2026), rlBaseContainer, true)");
            this._binding = (T) binding;

            setupViews();

            SharedPreferences appSharedPrefs = getSharedPreferences(getString(R.string.preference_local_Notify_key), 0);
            // Stores a time two hours ahead, e.g. opening at 10:00 stores 12:00. It is rewritten
            // on every screen creation, so it keeps moving forward.
            long now = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2L);
            appSharedPrefs.edit().putLong("KeyNotifyLocal", now).apply();

            SharedPreferences sharedPrefs = getSharedPreferences(getString(R.string.preference_time_onl), 0);
            // Same pattern as above, but only one minute ahead.
            long timeNow = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1L);
            sharedPrefs.edit().putLong("KeyNotifyUserOnl", timeNow).apply();
        }
    }

    /**
     * The visibility check makes repeated calls harmless.
     */
    public final void showLoading() {
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() != View.VISIBLE) {
            ((RelativeLayout) findViewById(R.id.flDim)).setVisibility(View.VISIBLE);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() != View.GONE) {
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.flDim)).setVisibility(View.GONE);
        }
    }

    protected
    String getCurrentFragmentTag(androidx.fragment.app.d0_2 Current) {
        // Returns the tag of the last back stack entry, or "" when the stack is empty.
        String tag = "";
        if (Current.J() > 0) {
            int index = Current.J() - 1;
            androidx.fragment.app.d0_2.j_2 backEntry = (androidx.fragment.app.d0_2.j_2) Current.d.get(index);

            tag = backEntry.a();
        }
        return tag;
    }

    @Override
    public void onPause() {
        super.onPause();
        androidx.fragment.app.d0_2 fragmentManager = t();
        // The listener is removed here and added again in onResume, so it is registered only while
        // resumed and never twice.
        ArrayList<androidx.fragment.app.d0_2.m_2> listeners = fragmentManager.l;
        if (listeners != null) {
            listeners.remove(this.backStackListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        androidx.fragment.app.d0_2 fragmentManager = t();
        if (fragmentManager.l == null) {
            fragmentManager.l = new ArrayList<>();
        }
        fragmentManager.l.add(this.backStackListener);
    }

    // Closes the activity when the update dialog is confirmed.
    private final class ActivityFinisher extends ka.k_2 implements ja.a_2 {
        ActivityFinisher() {
            super(0);
        }

        @Override
        public Object c() {
            finish();
            return aa.k_2.a;
        }
    }
}
