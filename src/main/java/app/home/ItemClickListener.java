/*
 * One click listener class serves StyledItemAdapter, HomeAdapter and SearchAdapter. The
 * constructor overload that is called sets kind to 0, 1 or 2 and stores the adapter. onClick casts
 * target back according to kind and hands the stored ItemAnime to that adapter's callback.
 */
package app.home;

import android.view.View;

import app.anime.model.ItemAnime;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, so it always matches target's type; kind 2 is handled by the
     * default branch.
     */
    public final int kind;
    public final Object target;
    public final ItemAnime item;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                StyledItemAdapter target = (StyledItemAdapter)
                        this.target;
                ItemAnime item = this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                // The item passed is the one captured when the row was bound.
                target.onItemClick.invoke(item);
            } return;

            case 1: {
                HomeAdapter target = (HomeAdapter) this.target;
                ItemAnime item = this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                target.onMangaClick.invoke(item);
            } return;

            default: {
                SearchAdapter target = (SearchAdapter) this.target;
                ItemAnime item = this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                target.onItemClick.invoke(item);
            } return;
        }
    }

    public ItemClickListener(StyledItemAdapter target, ItemAnime item)
    { super(); this.kind = 0; this.target = target; this.item = item; }
    public ItemClickListener(HomeAdapter target, ItemAnime item)
    { super(); this.kind = 1; this.target = target; this.item = item; }
    public ItemClickListener(SearchAdapter target, ItemAnime item)
    { super(); this.kind = 2; this.target = target; this.item = item; }
}
