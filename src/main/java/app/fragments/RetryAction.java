package app.fragments;

import app.home.SearchAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls retry on the adapter. RefreshAction has the same body.
 */
public final class RetryAction extends Lambda implements Function0 {
    public final SearchAdapter adapter;

    @Override
    public Object invoke() {
        adapter.retry();
        return Unit.INSTANCE;
    }

    public RetryAction(SearchAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
