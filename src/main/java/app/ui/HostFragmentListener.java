/*
 * Back-stack listener that stores a BaseActivity reference but does nothing when the fragment back
 * stack changes.
 */
package app.ui;

public final class HostFragmentListener implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
    public final BaseActivity activity;

    @Override
    public final void onBackStackChanged() {
        // Back stack changes need no handling.
    }

    public HostFragmentListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
