package app.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

import app.home.HomeAdapter2;

/**
 * Hands each new full item list, together with the adapter, to a SubmitChaptersTask launched
 * through f.a_2.i.
 */
public final class ChapterListObserver implements Observer {
    public final HomeFragment fragment;
    public final HomeAdapter2 adapter;

    @Override
    public final void onChanged(Object value) {
        HomeFragment fragment = this.fragment;
        HomeAdapter2 adapter = this.adapter;
        List list = (List) value;
        int stable = HomeFragment.STABLE;
        y.e_2.f(fragment, "this$0");
        y.e_2.f(adapter, "$subNewChapterAdapter");
        // The list is passed on as received, with no null or empty check here.
        f.a_2.i(f.g_2.a(fragment), null, null, new SubmitChaptersTask(list, adapter, null), 3, null);
    }

    public ChapterListObserver(HomeFragment fragment, HomeAdapter2 adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
