/*
 * Shows search results as a paged list with a load-state header and footer, and opens details for
 * a tapped item. onViewCreated builds a SearchAdapter and shows the loading view. It attaches
 * SearchLoadStateListener to switch between the list and the empty view, and registers
 * SearchResultObserver on searchResults so that each result is submitted to the adapter. A scroll
 * listener reports flings to the listener field. The view model is lazily scoped to this fragment
 * through SearchOwnerProvider and SearchViewModelStoreProvider.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.home.FooterLoadStateAdapter;
import app.home.SearchAdapter;
import app.binding.FragmentSearchBinding;
import app.anime.model.ItemAnime;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchFragment extends SearchHiltBase {
    /**
     * Not set in this class. While it is null, flings are not reported.
     */
    public ScrollListener listener;
    /**
     * Creates the SearchViewModel in this fragment's own store on the first getValue.
     */
    public final Lazy viewModel$delegate;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final class OpenDetailsAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                ItemAnime itemAnime = (ItemAnime) item;
                Fragment fragment = SearchFragment.this;
                // getActivity() is the intent's context, so the fragment must still be attached
                // when an item is tapped.
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("javaClass", itemAnime);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }

            public OpenDetailsAction() {
                super(1);
            }
        }
        // Taps open details, and the add action goes to the shared ItemAddCallback.
        SearchAdapter searchAdapter = new SearchAdapter(new OpenDetailsAction(), ItemAddCallback.INSTANCE);
        ViewDataBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        FragmentSearchBinding searchBinding = (FragmentSearchBinding) current;
        // The loading view starts visible and the empty view hidden. SearchLoadStateListener sets
        // both on the first load-state change.
        searchBinding.loadingView.setVisibility(View.VISIBLE);
        searchBinding.emptyView.setVisibility(View.GONE);
        searchBinding.recyclerViewSearch.setHasFixedSize(true);
        // This adapter is replaced by the next call: withLoadStateHeaderAndFooter joins it
        // with the two load-state adapters.
        searchBinding.recyclerViewSearch.setAdapter(searchAdapter);
        // The header retries through RetryAction and the footer through RefreshAction, and both
        // call retry on this same adapter.
        searchBinding.recyclerViewSearch.setAdapter(searchAdapter.withLoadStateHeaderAndFooter(new FooterLoadStateAdapter(new RetryAction(searchAdapter)),
                new FooterLoadStateAdapter(new RefreshAction(searchAdapter))));
        // The listener gets this fragment's binding and the adapter, and decides whether the list
        // or the empty view shows.
        searchAdapter.addLoadStateListener(new SearchLoadStateListener(searchAdapter, searchBinding, this));
        searchBinding.recyclerViewSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 2 is SCROLL_STATE_SETTLING, so onSearchCollapsed fires on a fling and not on idle
                // or drag. A null listener is skipped.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // The field is read when each fling happens, so a listener set after the view
                    // was created is still used.
                    ScrollListener scrollListener = SearchFragment.this.listener;
                    if (scrollListener != null) {
                        scrollListener.onSearchCollapsed();
                    }
                }
            }
        });
        ((SearchViewModel) viewModel$delegate.getValue()).searchResults.observe(getViewLifecycleOwner(), new SearchResultObserver(this, searchAdapter));
    }

    /**
     * Only builds the lazy delegate. The view model is created when it is first read.
     */
    public SearchFragment() {
        SearchOwnerProvider searchOwnerProvider = new SearchOwnerProvider(this);
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new SearchViewModelStoreProvider(searchOwnerProvider), null);
    }

    @Override
    public int getLayoutId() {
        // BaseBindingFragment inflates this layout, and onViewCreated casts the binding to
        // FragmentSearchBinding.
        return bakaman.manga.comics.book.R.layout.fragment_search;
    }

    public final SearchViewModel getViewModel() {
        // Returns the same instance that onViewCreated reads straight from the delegate.
        return (SearchViewModel) viewModel$delegate.getValue();
    }
}
