/*
 * Switches the search screen between its result list, empty view and loading view as the paged
 * adapter's load states change. SearchFragment adds it to SearchAdapter, and each call receives a
 * CombinedLoadStates.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.SearchAdapter;
import app.binding.FragmentSearchBinding;
import app.ui.BaseActivity;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchLoadStateListener extends Lambda implements Function1 {
    public final SearchAdapter adapter;
    /**
     * The binding captured when the view was created. The list itself is looked up through
     * fragment.getView.
     */
    public final FragmentSearchBinding binding;
    public final SearchFragment fragment;

    @Override
    public Object invoke(Object value) {
        CombinedLoadStates loadState = (CombinedLoadStates) value;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Only the source's refresh state is checked.
        boolean notLoading = loadState.getSource().getRefresh() instanceof LoadState.NotLoading;
        // The empty view shows only when loading is done, the end is reached and the adapter holds no
        // items. Every other state shows the list.
        if (notLoading && loadState.getAppend().getEndOfPaginationReached() && adapter.getItemCount() < 1) {
            // Nothing found: show the empty view and hide the list
            binding.loadingView.setVisibility(View.GONE);
            // For example, a search whose refresh finished with 0 items and whose append has
            // reached its end.
            binding.emptyView.setVisibility(View.VISIBLE);
            // The list becomes INVISIBLE, not GONE, so it keeps its place in the layout.
            View root = fragment.getView();
            ((RecyclerView) (root != null ? root.findViewById(bakaman.manga.comics.book.R.id.recycler_view_search)
                    : null)).setVisibility(View.INVISIBLE);
        } else {
            // Covers loading, errors and any load with items. Each of these hides the host's
            // indicator and shows the list. HomeLoadStateListener differs: it shows the indicator
            // while refresh is Loading.
            FragmentActivity activity = fragment.getActivity();
            BaseActivity baseActivity;
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                baseActivity.hideLoading();
            }
            binding.loadingView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            View root = fragment.getView();
            ((RecyclerView) (root != null ? root.findViewById(bakaman.manga.comics.book.R.id.recycler_view_search)
                    : null)).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    /**
     * The 1 passed to Lambda is this function's arity: one argument, the load states.
     */
    public SearchLoadStateListener(SearchAdapter adapter, FragmentSearchBinding binding, SearchFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
        this.fragment = fragment;
    }
}
