/*
 * ChapterListObserver serves the home feed when chapters are not loaded page by page. HomeFragment
 * registers it on allAnimeItems with its view lifecycle owner when AppConfig.autoLoadChapters is
 * false.
 */
package app.fragments;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import app.home.HomeFeedAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each new full item list, together with the adapter, to a SubmitChaptersTask launched
 * in the fragment's lifecycle scope.
 */
public final class ChapterListObserver implements Observer {
    public final HomeFragment fragment;
    public final HomeFeedAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        HomeFragment fragment = this.fragment;
        HomeFeedAdapter adapter = this.adapter;
        List list = (List) value;
        // Each check throws NullPointerException if its captured field is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$subNewChapterAdapter");
        // The coroutine runs in the fragment's lifecycle scope, not the view's. It is cancelled
        // when the fragment is destroyed, not when only its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitChaptersTask(list, adapter));
    }

    public ChapterListObserver(HomeFragment fragment, HomeFeedAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
