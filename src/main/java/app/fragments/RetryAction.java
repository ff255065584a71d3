package app.fragments;

import app.home.SearchAdapter;

/**
 * Calls z on the adapter. RefreshAction has the same body.
 */
public final class RetryAction extends ka.k_2 implements ja.a_2 {
    public final SearchAdapter adapter;

    @Override
    public Object c() {
        adapter.z();
        return aa.k_2.a;
    }

    public RetryAction(SearchAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
