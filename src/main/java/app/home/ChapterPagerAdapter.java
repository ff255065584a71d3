package app.home;

import android.view.ViewGroup;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.o_2;

import java.util.ArrayList;

/**
 * Pages come from the given fragment list, held by reference.
 */
public final class ChapterPagerAdapter extends i0_2 {

    public final ArrayList<o_2> fragments;

    public ChapterPagerAdapter(ArrayList<o_2> fragments_, d0_2 fragmentManager) {
        super(fragmentManager, 1);
        fragments = fragments_;
    }

    /**
     * Makes the given page the primary one: the previous page is capped at STARTED
     * (or hidden via the user-visible hint), the new page is resumed.
     */
    @Override
    public void h(ViewGroup container, int position, Object object) {
        y.e_2.f(object, "object");
        o_2 fragment = (o_2) object;
        o_2 current = this.e;
        // Repeated calls for the page that is already primary change nothing.
        if (fragment != current) {
            if (current != null) {
                // The old page is switched off before the new one is switched on.
                current.p0(false);
                if (c == 1) {
                    // d is created lazily and shared by both pages' steps within one call.
                    if (d == null) {
                        d0_2 fragmentManager = this.b;
                        d = new androidx.fragment.app.b_2(fragmentManager);
                    }
                    d.f(this.e, androidx.lifecycle.t_2.c_2.STARTED);
                } else {
                    this.e.s0(false);
                }
            }
            fragment.p0(true);
            if (c == 1) {
                if (d == null) {
                    d0_2 fragmentManager = this.b;
                    d = new androidx.fragment.app.b_2(fragmentManager);
                }
                d.f(fragment, androidx.lifecycle.t_2.c_2.RESUMED);
            } else {
                fragment.s0(true);
            }
            // Stored last, so on the next change this page is the one capped.
            this.e = fragment;
        }
    }

    @Override
    public int c() {
        // The count follows later changes to the list, since it is not copied.
        return this.fragments.size();
    }
}
