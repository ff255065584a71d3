/*
 * Deletes one row from a CrawlerAdapter's list when its remove button is tapped, then refreshes
 * the whole list.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {

    public final CrawlerAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CrawlerAdapter target = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(target, "this$0");
        target.items.remove(position);
        // A full refresh rebinds every row, so the other buttons get their shifted positions.
        target.notifyDataSetChanged();
    }

    public RemoveClickListener(CrawlerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
