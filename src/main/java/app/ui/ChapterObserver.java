/*
 * Routes observed values to one of two adapters, chosen by which constructor built the observer.
 * An observer built with a MainActivity converts the read list through the activity, submits it to
 * an AnimeReadedAdapter and then posts a follow-up runnable. An observer built with a HomeFragment
 * hands the PagingData to a coroutine launched in the fragment's lifecycle scope.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import androidx.paging.PagingData;
import app.fragments.HomeFragment;
import app.fragments.SubmitChaptersCoroutine;
import app.home.AnimeReadedAdapter;
import app.home.HomeFeedAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import runnables.ReadListRunnable;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

public final class ChapterObserver implements androidx.lifecycle.Observer {
    public final int kind;

    public final Object owner;

    public final Object adapter;

    @Override
    public final void onChanged(Object value) {
        switch(kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                AnimeReadedAdapter adapterRead = (AnimeReadedAdapter) adapter;
                List list = (List) value;
                // At most the first six read items are shown
                adapterRead.submitList(list.size() > 6 ? activity.toReadItems(list.subList(0, 6)) : activity.toReadItems(list));
                // Runs on the main thread 100 ms later and gets the full list, not the six-item
                // subset; for a 10-item list the adapter gets items 0 to 5 while ReadListRunnable
                // gets all 10.
                new Handler(Looper.getMainLooper()).postDelayed(new ReadListRunnable(list, activity), 100L);
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) owner;
                HomeFeedAdapter feedAdapter = (HomeFeedAdapter) adapter;
                PagingData chapters = (PagingData) value;
                // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitChaptersCoroutine(feedAdapter, chapters));
                return;
            }
        }
    }

    public ChapterObserver(HomeFragment homeFragment, HomeFeedAdapter feedAdapter) {
        this.kind = 1;
        this.owner = homeFragment;
        this.adapter = feedAdapter;
    }

    public ChapterObserver(MainActivity mainActivity, AnimeReadedAdapter adapterRead) {
        this.kind = 0;
        this.owner = mainActivity;
        this.adapter = adapterRead;
    }
}
