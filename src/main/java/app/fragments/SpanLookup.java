package app.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Objects;

import app.home.HomeFeedAdapter;
import model.HeaderItem;

import androidx.paging.PagingDataAdapter;

public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final HomeFeedAdapter adapter;

    // Headers, horizontal lists and view type 3 take the full row of 3 columns
    @Override
    public int getSpanSize(int position) {
        PagingDataAdapter pagingAdapter = adapter;
        Objects.requireNonNull(pagingAdapter);
        int isHeader = 0;
        // peek gets only positions from 0 to getItemCount() - 1. For other positions only the other
        // two checks apply.
        if (position >= 0 && position < pagingAdapter.getItemCount()) {
            Object item = pagingAdapter.peek(position);
            if ((item instanceof HeaderItem ? (HeaderItem) item : null) != null) {
                isHeader = 1;
            }
        }
        if (isHeader == 0 && !adapter.isHorizontalListItem(position) && adapter.getItemViewType(position) != 3) {
            return 1;
        }
        // 3 is the grid's full span count, so the item fills the whole row.
        return 3;
    }

    public SpanLookup(HomeFeedAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
