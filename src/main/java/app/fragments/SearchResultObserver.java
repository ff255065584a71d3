/*
 * Turns each search result from the view model into PagingData and submits it to the adapter from
 * a coroutine. The result is unwrapped to a list. When AppConfig.autoLoadChapters is false, the
 * list is first narrowed to titles that contain one fixed phrase.
 */
package app.fragments;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.home.SearchAdapter;
import app.anime.model.ItemAnime;
import model.DataResult;
import app.ui.AppConfig;

import androidx.paging.PagingData;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultObserver implements Observer {
    public final SearchFragment fragment;
    public final SearchAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        SearchFragment fragment = this.fragment;
        SearchAdapter adapter = this.adapter;
        DataResult result = (DataResult) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // The checks throw NullPointerException for a null fragment, adapter or result.
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // When unwrap returns a null list, this update is skipped entirely and the adapter is not
        // touched.
        List list = (List) result.unwrap();
        // A null list means nothing is submitted, so the adapter keeps the items it showed before.
        if (list != null) {
            // The holder lets the filter below replace the PagingData before the task receives it.
            Ref.ObjectRef dataRef = new Ref.ObjectRef<>();
            // Built from the full list and used unchanged when autoLoadChapters is true.
            dataRef.element = PagingData.from(list);
            if (!AppConfig.autoLoadChapters) {
                // Keeps only the items whose title contains the given text
                ArrayList filtered = new ArrayList<>();
                // Items are kept in their original order.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The third argument, true, ignores case, so a title written fully in lower
                    // case still matches.
                    if (StringsKt.contains(((ItemAnime) next).getTitle(), "I Am Carrying Gold From The Post-Apocalyptic World", true)) {
                        filtered.add(next);
                    }
                }
                // When nothing matches, an empty PagingData is submitted.
                dataRef.element = PagingData.from(filtered);
            }
            // The task runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed. getViewLifecycleOwner throws if no view exists when this runs.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitSearchResultsTask(adapter, dataRef, fragment));
        }
    }

    public SearchResultObserver(SearchFragment fragment, SearchAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
