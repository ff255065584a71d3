package app.fragments;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.home.SearchAdapter;
import app.anime.model.ItemAnime;
import model.SearchResult;
import app.ui.AppConfig;

import app.crashlytics.a1_2;

public final class SearchResultObserver implements Observer {
    public final SearchFragment fragment;
    public final SearchAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        SearchFragment fragment = this.fragment;
        SearchAdapter adapter = this.adapter;
        SearchResult result = (SearchResult) value;
        int stable = SearchFragment.STABLE;
        y.e_2.f(fragment, "this$0");
        y.e_2.f(adapter, "$adapter");
        y.e_2.e(result, "it");
        // When f.a_2.f returns a null list, this update is skipped entirely and the adapter is not
        // touched.
        List list = (List) f.a_2.f(result);
        if (list != null) {
            // dataRef holds the value the launched task reads. It is overwritten by the filtered
            // result before the task starts.
            ka.p_2 dataRef = new ka.p_2<>();
            a1_2.b_2 factory = a1_2.d;
            dataRef.s = factory.a(list);
            // Without auto loading, only titles containing that fixed text are kept. With it, the
            // whole list is used.
            if (!AppConfig.AUTO_LOAD_CHAPTERS) {
                // Keeps only the items whose title contains the given text
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Every element is cast to ItemAnime, so an element of any other type throws.
                    if (ra.n_2.A(((ItemAnime) next).getTitle(), "I Am Carrying Gold From The Post-Apocalyptic World", true)) {
                        filtered.add(next);
                    }
                }
                dataRef.s = factory.a(filtered);
            }
            f.a_2.i(f.g_2.a(fragment), null, null, new SubmitSearchResultsTask(adapter, dataRef, fragment, null), 3, null);
        }
    }

    public SearchResultObserver(SearchFragment fragment, SearchAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
