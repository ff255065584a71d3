/*
 * Lists crawled titles in a RecyclerView and opens a details screen for the tapped item, or for
 * each item in turn while the autoNextTimer runs. onCreate binds the list and buttons, then
 * observes two view models: search results go to CrawlSplashObserver, and the crawl's new titles
 * replace the adapter's list. The timer and onActivityResult share currentPosition and
 * resultPending, so one details screen is open at a time and the next opens only after it returns
 * RESULT_OK. onDestroy cancels the timer.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.home.CrawlerAdapter;

import bakaman.manga.comics.book.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.anime.model.ItemAnime;

import java.util.ArrayList;

import app.ui.BaseActivity;
import app.ui.CrawlRecycleViewClickListener;
import app.ui.CrawlSplashObserver;

import vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel;
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel;

public final class ActivityCrawRecycleView extends BaseActivity {

    /**
     * Resolved by ViewModelLazy on the first getValue in onCreate, using this activity's store and
     * default factory.
     */
    public final Lazy crawlerViewModel;
    public final Lazy searchViewModel;
    public static final int DEFAULT_VALUE = 0;
    public CrawlerAdapter crawlerAdapter;
    public RecyclerView recyclerView;
    /**
     * Index of the next item the timer opens; it starts at 0, so a run begins at the top of the
     * list.
     */
    public int currentPosition;
    /**
     * Stays true from the moment the timer opens a details screen until that screen returns
     * RESULT_OK, so later ticks skip opening another.
     */
    public boolean resultPending;

    /**
     * Throws if read before onCreate has assigned the view.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView rc = recyclerView;
        if (rc != null) {
            return rc;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View findViewById = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recycler_view)");
        recyclerView = (RecyclerView) findViewById;
        // The adapter gets its click handler here and is created before the observers below, which
        // write into its list.
        crawlerAdapter = new CrawlerAdapter(new CrawledItemClick());
        Button btAddFirebase = (Button) findViewById(R.id.btAddFirebase);
        Button btAddAuto = findViewById(R.id.btAddAutoFirebase);
        // Both buttons share one listener class; the int argument (0 or 1) tells them apart.
        btAddAuto.setOnClickListener(new CrawlRecycleViewClickListener(this, 0));
        btAddFirebase.setOnClickListener(new CrawlRecycleViewClickListener(this, 1));
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setAdapter(crawlerAdapter);
        ((SearchViewModel) searchViewModel.getValue()).searchResults.observe(this, new CrawlSplashObserver(this));
        // The crawl's new titles, which come later, take the list's place.
        ((CrawlerViewModel) crawlerViewModel.getValue()).getCrawlerNewAnime().observe(this, new CrawledListObserver());
    }

    /** Shows the crawled titles in the list. */
    final class CrawledListObserver implements Observer<ArrayList<ItemAnime>> {
        @Override
        public void onChanged(ArrayList<ItemAnime> items) {
            // Replaces the list reference rather than copying it, so onTick reads these same
            // items; notifyDataSetChanged redraws every row.
            crawlerAdapter.items = items;
            crawlerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_recycle_view;
    }

    // The screen is set up in onCreate.
    @Override
    public void setupViews() {
    }

    /**
     * Click handler passed to the adapter as a one-argument Kotlin function; a null item is
     * ignored and Unit is always returned.
     */
    final class CrawledItemClick extends Lambda implements Function1 {
        CrawledItemClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ItemAnime itemAnime = (ItemAnime) obj;
            if(itemAnime != null) {
                Activity activity = ActivityCrawRecycleView.this;
                Intrinsics.checkNotNullParameter(itemAnime, "itemAnime");
                Intent intent = new Intent(activity, DetailsActivity.class);
                // The item travels as the extra "javaClass", the same key the timer uses.
                intent.putExtra("javaClass", itemAnime);
                activity.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
    }

    // Every 2.5 seconds opens the next item, once the previously opened details screen has returned.
    public final CountDownTimer autoNextTimer = new CountDownTimer(Long.MAX_VALUE, 2500L) {
        // With a 2.5 s interval and a Long.MAX_VALUE duration, ticks go on until cancel. Example:
        // with 3 items, ticks open items 0, 1 and 2 in turn, each after the previous screen
        // returns OK; once currentPosition is 3, ticks do nothing.
        @Override
        public void onTick(long millisUntilFinished) {

            Log.d("==>HomeCrawler", String.valueOf(currentPosition));
            // Bounds check that also makes every tick a no-op on an empty list.
            if(currentPosition >= 0 && currentPosition < crawlerAdapter.getItemCount())
            {
                Object itemAt = crawlerAdapter.items.get(currentPosition);
                final ItemAnime item = (ItemAnime)itemAt;
                if(!resultPending) {
                    if(currentPosition > crawlerAdapter.getItemCount()) {
                        finish();
                    }
                    // Set before launching, so a tick that comes while the screen is still opening
                    // does not start a second one.
                    ActivityCrawRecycleView.this.resultPending = true;
                    (currentPosition)++;
                    // Scrolls to the position after the item just opened, which is the next one
                    // the timer will open.
                    getRecyclerView().scrollToPosition(currentPosition);
                    Intent detailsIntent = new Intent(ActivityCrawRecycleView.this, DetailsActivity.class);
                    detailsIntent.putExtra("javaClass", item);
                    // The same request code is checked in onActivityResult.
                    startActivityForResult(detailsIntent, 989832);

                }
            }
        }

        @Override
        public void onFinish() {
        }
    };

    // The automatic run that the crawl button starts.
    public final CountDownTimer crawlTask = autoNextTimer;

    /**
     * The view models are only described here; each is created on the first getValue, after
     * onCreate has begun.
     */
    public ActivityCrawRecycleView() {
        this.crawlerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CrawlerViewModel.class),
                new CrawlerStoreProvider(this),
        new CrawlerFactoryProvider(this));
        this.searchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new SearchStoreProvider(this),
        new SearchFactoryProvider(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 989832) {
            // Any other result, such as a cancel, leaves resultPending true, and later ticks open
            // nothing more.
            if(resultCode == Activity.RESULT_OK) {
                resultPending = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before the superclass teardown so no tick runs on a destroyed activity.
        autoNextTimer.cancel();
        super.onDestroy();
    }
}
