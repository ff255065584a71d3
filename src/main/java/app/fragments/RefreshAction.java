package app.fragments;

import app.home.SearchAdapter;

/**
 * Same body as RetryAction: it calls z on the adapter.
 */
public final class RefreshAction extends ka.k_2 implements ja.a_2 {
    public final SearchAdapter adapter;

    @Override
    public Object c() {
        adapter.z();
        return aa.k_2.a;
    }

    public RefreshAction(SearchAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
