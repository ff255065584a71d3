/*
 * Shows a paged list of comics, either the latest updates or the most read, chosen by the
 * "javaClass" int extra. A value of 1 picks latest updates; any other value or a missing extra
 * picks most read. setupViews builds the HomeAdapter, wraps it with retry header and footer rows,
 * and hides the loading view from a load-state listener. It then sets the toolbar title and, when
 * AppConfig.autoLoadChapters is set, launches a coroutine that feeds the view model's paging data
 * into the adapter. Tapping an item opens DetailsActivity with that item.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;

import app.binding.ToolbarRecyclerBinding;

import app.fragments.Loadable;

import app.home.FooterLoadStateAdapter;
import app.home.HomeAdapter;

import app.ui.AppConfig;
import app.ui.ListStoriesHiltBase;

import androidx.appcompat.app.ActionBar;

import bakaman.manga.comics.book.R;

import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel;

public final class ListStoriesActivity extends ListStoriesHiltBase implements Loadable {
    /**
     * Paging adapter for the list. It is assigned first in setupViews and read by the retry
     * callbacks, the load-state listener and the coroutine launched at the end.
     */
    public HomeAdapter adapter;

    public ListStoriesActivity() {
        Intrinsics.checkNotNullParameter(Reflection.getOrCreateKotlinClass(ListStoriesViewModel.class), "viewModelClass");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_story;
    }


    @Override
    public void setupViews() {
        // Taps on a non-null item start DetailsActivity with the item under "javaClass", the key
        // DetailsActivity reads.
        adapter = new HomeAdapter(new Function1() {
            @Override
            public Object invoke(Object value) {
                ItemAnime itemAnime = (ItemAnime) value;
                if (itemAnime != null) {
                    Activity activity = ListStoriesActivity.this;
                    Intent intent = new Intent(activity, DetailsActivity.class);
                    intent.putExtra("javaClass", itemAnime);
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        });
        // The same "javaClass" key carries an int here. A missing value gives 0, which selects the
        // most-read list.
        int listType = this.getIntent().getIntExtra("javaClass", 0);
        ToolbarRecyclerBinding binding = (ToolbarRecyclerBinding) this.getBinding();
        setSupportActionBar((Toolbar) this.findViewById(R.id.my_toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        binding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = binding.recyclerView;
        PagingDataAdapter pagingAdapter = adapter;
        if (pagingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Both load-state rows get a callback that retries the adapter's last failed load.
        FooterLoadStateAdapter header = new FooterLoadStateAdapter(new Function0() {
            @Override
            public Object invoke() {
                PagingDataAdapter current = ListStoriesActivity.this.adapter;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                current.retry();
                return Unit.INSTANCE;
            }
        });
        FooterLoadStateAdapter footer = new FooterLoadStateAdapter(new Function0() {
            @Override
            public Object invoke() {
                PagingDataAdapter current = ListStoriesActivity.this.adapter;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                current.retry();
                return Unit.INSTANCE;
            }
        });
        // The header shows prepend load states and the footer shows append load states around the
        // list items.
        recyclerView.setAdapter(pagingAdapter.withLoadStateHeaderAndFooter(header, footer));
        PagingDataAdapter listenerAdapter = adapter;
        if (listenerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listenerAdapter.addLoadStateListener(new Function1() {
            @Override
            public Object invoke(Object value) {
                CombinedLoadStates loadState = (CombinedLoadStates) value;
                // The loading view stays visible only when the source refresh has finished, append
                // has reached the end and the list is empty. Every other state hides it, including
                // a refresh that is still loading or has failed.
                if (loadState.getSource().getRefresh() instanceof LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached()) {
                    PagingDataAdapter current = ListStoriesActivity.this.adapter;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    if (current.getItemCount() >= 1) {
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }
                return Unit.INSTANCE;
            }
        });

        LifecycleCoroutineScope scope;
        Function2 block;

        if (listType == 1) {
            ActionBar titleBar = this.getSupportActionBar();
            if (titleBar != null) {
                titleBar.setTitle("✦ Truyện mới cập nhật");
            }

            // With autoLoadChapters off, setupViews returns here: the title is set, but no paging
            // data is submitted from this screen.
            if (!AppConfig.autoLoadChapters) {
                return;
            }

            scope = LifecycleOwnerKt.getLifecycleScope(this);
            block = new LatestUpdatesCoroutine(this, null);
        } else {
            ActionBar titleBar = this.getSupportActionBar();
            if (titleBar != null) {
                titleBar.setTitle("✦ Truyện đọc nhiều nhất");
            }

            if (!AppConfig.autoLoadChapters) {
                return;
            }

            scope = LifecycleOwnerKt.getLifecycleScope(this);
            block = new MostReadCoroutine(this, null);
        }
        // Runs on the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The toolbar's home arrow closes this screen instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onDestroy() {
        ((FrameLayout) findViewById(R.id.fl_ad_view)).removeAllViews();
        super.onDestroy();
    }
}
