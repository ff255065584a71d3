package app.fragments;

import androidx.fragment.app.FragmentActivity;

import app.home.HomeAdapter2;
import app.ui.BaseActivity;

import app.crashlytics.a0_2;

/**
 * Shows or hides the host's loading indicator from a paging load state. Hosts that are not a
 * BaseActivity are left untouched.
 */
public final class HomeLoadStateListener extends ka.k_2 implements ja.l_2 {
    public final HomeAdapter2 adapter;
    public final HomeFragment fragment;

    @Override
    public Object k(Object value) {
        z0.n_2 loadState = (z0.n_2) value;
        y.e_2.f(loadState, "loadState");
        boolean notLoading = loadState.c.a instanceof a0_2.c_2;
        BaseActivity baseActivity = null;
        // Only a c.a of type a_2.b_2 shows the indicator. Every other state hides it, including
        // the empty, finished state checked first.
        if (notLoading && loadState.b.a && adapter.j() < 1) {
            FragmentActivity activity = fragment.i();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }
            if (baseActivity != null) {
                baseActivity.hideLoading();
            }
        } else if (loadState.c.a instanceof a0_2.b_2) {
            FragmentActivity activity = fragment.i();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }
            if (baseActivity != null) {
                baseActivity.showLoading();
            }
        } else {
            FragmentActivity activity = fragment.i();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }
            if (baseActivity != null) {
                baseActivity.hideLoading();
            }
        }
        return aa.k_2.a;
    }

    public HomeLoadStateListener(HomeAdapter2 adapter, HomeFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
