/*
 * One click listener class serves AnimeReadedAdapter, ChapterAdapter and ReadsAdapter, tagged with
 * kind 0, 1 or 2 by the constructor used. Kinds 0 and 1 pass the bound ItemAnime or Chapter to
 * that adapter's callback. Kind 2 holds a ReadsViewHolder instead of an item and only asks
 * ReadsAdapter to rebind that holder's row.
 */
package app.home;

import android.view.View;

import app.anime.model.Chapter;
import app.anime.model.ItemAnime;

import kotlin.jvm.internal.Intrinsics;

public final class ItemOpenClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    /**
     * Its type depends on kind: ItemAnime for 0, Chapter for 1 and ReadsAdapter.ReadsViewHolder
     * for 2. The constructors pair them this way, and the casts in onClick rely on it.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AnimeReadedAdapter target = (AnimeReadedAdapter)
                        this.target;
                ItemAnime item = (ItemAnime) this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                target.onItemClick.invoke(item);
            } return;

            case 1: {
                ChapterAdapter target = (ChapterAdapter)
                        this.target;
                Chapter item = (Chapter) this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                target.onChapterClick.invoke(item);
            } return;

            // Kind 2 reaches this branch. No callback is called here, so the only effect is that
            // ReadsAdapter rebinds the row.
            default: {
                ReadsAdapter target = (ReadsAdapter) this.target;
                ReadsAdapter.ReadsViewHolder item = (ReadsAdapter.ReadsViewHolder)
                        this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(item, "this$1");
                // Read at click time so it reflects moves made since binding. It can be
                // RecyclerView.NO_POSITION (-1), and it is passed to notifyItemChanged as is.
                int bindingAdapterPosition = item.getBindingAdapterPosition();
                target.notifyItemChanged(bindingAdapterPosition);
            } return;
        }
    }

    public ItemOpenClickListener(AnimeReadedAdapter target, ItemAnime item)
    { super(); this.kind = 0; this.target = target; this.item = item; }
    public ItemOpenClickListener(ChapterAdapter target, Chapter item)
    { super(); this.kind = 1; this.target = target;  this.item = item; }
    public ItemOpenClickListener(ReadsAdapter target, ReadsAdapter.ReadsViewHolder item)
    { super(); this.kind = 2; this.target = target; this.item = item; }
}
