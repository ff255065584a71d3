/*
 * Shows either the viewed or the followed titles, chosen by the int extra "javaClass", and opens a
 * details screen for a tapped title. setupViews sets up the toolbar and list, then builds a
 * coroutine LiveData from a loader that wraps the view model and observes it with
 * AnimeReatedObserver. That observer's data reaches the list through code outside this class, and
 * onListShown hides the loading indicator. The toolbar's home button closes the screen.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.CoroutineLiveDataKt;

import app.home.StyledItemAdapter;

import bakaman.manga.comics.book.R;

import databinding.AnimeReatedBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;

import loader.LoadFollowedAnime;
import loader.LoadViewedAnime;

import app.anime.model.ItemAnime;

import app.ui.AnimeReatedObserver;
import app.ui.BaseActivity;

import vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel;

public final class AnimeReatedActivity extends BaseActivity {
    public final Lazy viewModel;
    public static final int DEFAULT_INTENT_VALUE = 0;
    /**
     * Created in setupViews, so it is null before that call.
     */
    public StyledItemAdapter adapter;

    @Override
    public void setupViews() {
        // A missing extra gives 0, which selects the viewed list.
        int intent = getIntent().getIntExtra("javaClass", DEFAULT_INTENT_VALUE);
        AnimeReatedBinding binding = (AnimeReatedBinding)getBinding();
        // The toolbar must become the support action bar before the title and home settings below
        // can apply.
        setSupportActionBar((Toolbar)findViewById(R.id.my_toolbar));
        ActionBar actionbar = getSupportActionBar();
        // getSupportActionBar may return null, so each use is checked.
        if(actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        actionbar = getSupportActionBar();
        if(actionbar != null) {
            actionbar.setDisplayShowHomeEnabled(true);
        }
        adapter = new StyledItemAdapter(new ReatedItemClick());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        LiveData liveData;
        AnimeReatedObserver observer;
        // Any value other than 0 selects the followed list.
        if(intent == DEFAULT_INTENT_VALUE) {
            ActionBar actionbar1 = getSupportActionBar();
            if(actionbar1 != null) {
                actionbar1.setTitle(getString(R.string.anime_viewed));
            }
            // The loader, given the view model, is the builder's block; it runs once the LiveData
            // has an active observer, and a timeout of 0 ms cancels it as soon as it becomes
            // inactive.
            liveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 0L, new LoadViewedAnime((ActivityReatedViewModel) viewModel.getValue()));
            // The observer's int argument matches the chosen list: 0 for viewed here, 1 for
            // followed below.
            observer = new AnimeReatedObserver(this, 0);
            liveData.observe(this, observer);
        } else {
            ActionBar actionbar2 = getSupportActionBar();
            if(actionbar2 != null) {
                actionbar2.setTitle(getString(R.string.follow));
            }
            liveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 0L, new LoadFollowedAnime((ActivityReatedViewModel) viewModel.getValue()));
            observer = new AnimeReatedObserver(this, 1);
            liveData.observe(this, observer);
        }
    }

    /**
     * Click handler passed to the adapter; a null item is ignored, and otherwise the item is sent
     * to DetailsActivity under the key "javaClass".
     */
    final class ReatedItemClick extends Lambda implements Function1 {
        ReatedItemClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ItemAnime itemAnime = (ItemAnime) obj;

            if(itemAnime != null) {
                final Activity activity = AnimeReatedActivity.this;
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("javaClass", itemAnime);
                activity.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
    }
    

    /**
     * The view model lives in this activity's ViewModelStore and is created on the first getValue
     * call in setupViews.
     */
    public AnimeReatedActivity() {
        // The store and factory providers are called only when the lazy first resolves.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ActivityReatedViewModel.class),
                new ReatedStoreProvider(this),
                new ReatedFactoryProvider(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anime_reated;
    }

    // Called by AnimeReatedObserver once the list is shown.
    public void onListShown() {
        // Delegates to BaseActivity's hideLoading.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        ((FrameLayout)findViewById(R.id.flAdsReated)).removeAllViews();
        // The views in the FrameLayout flAdsReated are removed before the superclass teardown.
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean optionSelected;
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen, and true marks the item as handled.
            case android.R.id.home:
                finish();
                optionSelected = true;
                break;
            default:
                // Other menu items go to the superclass handler.
                optionSelected = super.onOptionsItemSelected(item);
        }
        return optionSelected;
    }


}
