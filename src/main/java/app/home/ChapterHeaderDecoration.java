/*
 * Draws one floating header view over a RecyclerView on every frame, asking StickyHeaderCallbacks
 * which row heads the top visible row. The header view is cached and inflated again only when the
 * layout id changes. On each draw it is rebound, measured and laid out, then shifted up when the
 * next header row overlaps it.
 */
package app.home;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The reader's sticky header: the title row of the chapter that the top row belongs to, drawn over
 * the list's top edge and pushed up by the next title row. StickyHeaderCallbacks finds that row,
 * gives its layout and binds it (which also tells the reader the chapter now read).
 */
public final class ChapterHeaderDecoration extends RecyclerView.ItemDecoration {
    public final StickyHeaderCallbacks callbacks;
    public View header;
    public int headerLayout;

    public ChapterHeaderDecoration(StickyHeaderCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View top = parent.getChildAt(0);
        int position = top == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(top);
        // An empty list, or a top child with no adapter position, draws nothing for this frame.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Integer headerPosition = callbacks.getHeaderPositionForItem(position);
        int layout = callbacks.getHeaderLayout(headerPosition);
        if (header == null || headerLayout != layout) {
            header = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            headerLayout = layout;
        }
        callbacks.bindHeaderData(header, headerPosition);
        // Width is fixed to the list's width while height is left unspecified, so the header takes
        // its natural height.
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        // The next chapter's title row, once it reaches the header, pushes the header up.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Children come in layout order, so once one starts below the header's bottom no later
            // child can overlap it.
            if (child.getTop() >= header.getHeight()) {
                break;
            }
            if (callbacks.isHeader(parent.getChildAdapterPosition(child)) && child.getTop() > 0) {
                // Example: a header 60 px tall and a next title row whose top is at 40 give an
                // offset of -20, drawing the header 20 px higher.
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }
}
