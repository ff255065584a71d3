/*
 * Pager adapter over a caller-owned fragment list in which only the page on screen is resumed.
 */
package app.home;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pages come from the given fragment list, held by reference.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments;

    public MainPagerAdapter(ArrayList<Fragment> fragments_, FragmentManager fragmentManager) {
        // With this behavior, pages off screen are held at STARTED instead of receiving
        // setUserVisibleHint calls.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = fragments_;
    }

    /**
     * Makes the given page the primary one: the previous page is capped at STARTED
     * (or hidden via the user-visible hint), the new page is resumed.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Rejects a null page object before the superclass acts on it.
        Intrinsics.checkNotNullParameter(object, "object");
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The count follows later changes to the list, since it is not copied.
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already
        // attached, so each entry is added once and later found by tag. A position past the end of
        // the list throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }
}
