package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.SearchAdapter;
import app.binding.FragmentSearchBinding;
import app.ui.BaseActivity;

import app.crashlytics.a0_2;

/**
 * Switches between the empty view and the results list based on a paging load state.
 */
public final class SearchLoadStateListener extends ka.k_2 implements ja.l_2 {
    public final SearchAdapter adapter;
    public final FragmentSearchBinding binding;
    public final SearchFragment fragment;

    @Override
    public Object k(Object value) {
        z0.n_2 loadState = (z0.n_2) value;
        y.e_2.f(loadState, "loadState");
        boolean notLoading = loadState.c.a instanceof a0_2.c_2;
        View noView = null;
        // The empty view shows only when c.a is a_2.c_2, b.a is true and the adapter holds no
        // items. Every other state shows the list.
        if (notLoading && loadState.b.a && adapter.j() < 1) {
            // Nothing found: show the empty view and hide the list
            binding.loadingView.setVisibility(8);
            binding.emptyView.setVisibility(0);
            View root = fragment.X;
            ((RecyclerView) (root != null ? root.findViewById(bakaman.manga.comics.book.R.id.recycler_view_search)
                    : noView)).setVisibility(4);
        } else {
            FragmentActivity activity = fragment.i();
            BaseActivity baseActivity;
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            } else {
                baseActivity = null;
            }
            // Only a BaseActivity host has its loading indicator hidden. Other hosts still get the
            // view changes below.
            if (baseActivity != null) {
                baseActivity.hideLoading();
            }
            binding.loadingView.setVisibility(8);
            binding.emptyView.setVisibility(8);
            View root = fragment.X;
            ((RecyclerView) (root != null ? root.findViewById(bakaman.manga.comics.book.R.id.recycler_view_search)
                    : noView)).setVisibility(0);
        }
        return aa.k_2.a;
    }

    public SearchLoadStateListener(SearchAdapter adapter, FragmentSearchBinding binding, SearchFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
        this.fragment = fragment;
    }
}
