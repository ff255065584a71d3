package app.fragments;

import app.home.SearchAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Same body as RetryAction: it calls retry on the adapter.
 */
public final class RefreshAction extends Lambda implements Function0 {
    public final SearchAdapter adapter;

    @Override
    public Object invoke() {
        adapter.retry();
        return Unit.INSTANCE;
    }

    public RefreshAction(SearchAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
