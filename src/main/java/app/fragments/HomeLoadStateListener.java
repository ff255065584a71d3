/*
 * Maps the home feed's paging load states onto the host activity's loading indicator. HomeFragment
 * adds it to HomeFeedAdapter, which calls invoke with a CombinedLoadStates on each change.
 */
package app.fragments;

import androidx.fragment.app.FragmentActivity;

import app.home.HomeFeedAdapter;
import app.ui.BaseActivity;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeLoadStateListener extends Lambda implements Function1 {
    public final HomeFeedAdapter adapter;
    public final HomeFragment fragment;

    @Override
    public Object invoke(Object value) {
        CombinedLoadStates loadState = (CombinedLoadStates) value;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Only the source's refresh state is checked here, not a combined or remote one.
        boolean notLoading = loadState.getSource().getRefresh() instanceof LoadState.NotLoading;
        BaseActivity baseActivity = null;
        // Only a Loading refresh state shows the indicator. Every other state hides it, including
        // the empty, finished state checked first.
        if (notLoading && loadState.getAppend().getEndOfPaginationReached() && adapter.getItemCount() < 1) {
            // This branch is reached when refresh is NotLoading, append has reached its end, and
            // getItemCount is 0, so the feed is empty.
            FragmentActivity activity = fragment.getActivity();
            // In every branch, a host that is not a BaseActivity is left alone.
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }
            if (baseActivity != null) {
                baseActivity.hideLoading();
            }
        } else if (loadState.getSource().getRefresh() instanceof LoadState.Loading) {
            // A refresh in progress, for example the first page of a new query.
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }
            if (baseActivity != null) {
                baseActivity.showLoading();
            }
        } else {
            // Covers every other case, such as a refresh Error, or NotLoading with at least one
            // item.
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }
            if (baseActivity != null) {
                baseActivity.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The 1 passed to Lambda is this function's arity: one argument, the load states.
     */
    public HomeLoadStateListener(HomeFeedAdapter adapter, HomeFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
