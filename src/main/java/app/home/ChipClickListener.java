/*
 * Click handler for one chip row: it moves ChipListAdapter's single selection from
 * selectedPosition to the clicked row, refreshes both rows, then passes the clicked item to the
 * adapter's callback.
 */
package app.home;

import android.view.View;

import app.anime.model.AnimeItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures the adapter position at bind time. onClick uses this stored index, not the row's
 * current position.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final ChipListAdapter adapter;
    public final int position;
    public final AnimeItem item;

    public ChipClickListener(ChipListAdapter adapter, int position, AnimeItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ChipListAdapter adapter = this.adapter;
        int position = this.position;
        AnimeItem animeItem = this.item;
        // These checks throw before any selection change if the adapter or item captured at bind
        // time is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(animeItem, "$currentItem");
        // Move the selection from the previously selected item to the clicked one
        if (adapter.items.get(position).name.length() > 0) {
            adapter.items.get(position).selected = !adapter.items.get(position).selected;
            // If the clicked row is already the selected one, both toggles flip the same item, so
            // it stays selected.
            adapter.items.get(adapter.selectedPosition).selected = !adapter.items.get(adapter.selectedPosition).selected;
            // Example: with selectedPosition 1, a click on row 3 turns row 3 selected and row 1
            // unselected, both are refreshed, and selectedPosition becomes 3.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = position;
            // A null payload asks for a full rebind of the clicked row, which also captures its
            // position again.
            adapter.notifyItemRangeChanged(position, 1, (Object) null);
        }
        // Runs on every click, including nameless rows that skip the selection change.
        adapter.onItemClick.invoke(animeItem);
    }
}
