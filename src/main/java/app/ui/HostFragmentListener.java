package app.ui;

/**
 * Holds the activity, but the back stack callback does not use it.
 */
public final class HostFragmentListener implements androidx.fragment.app.d0_2.m_2 {
    public final BaseActivity activity;

    @Override
    public final void a() {
        // Back stack changes need no handling.
    }

    public HostFragmentListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
