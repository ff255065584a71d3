/*
 * One click listener class serves four adapters: AboutAdapter, CrawlerAdapter, ReadsAdapter and
 * HomeFeedAdapter, chosen by the constructor overload, which sets kind 0 to 3. onClick casts
 * target and item back according to kind. It then calls that adapter's onItemClick with the item
 * captured at bind time, so each callback receives its own item type.
 */
package app.home;

import android.view.View;

import app.anime.model.BaseItem;
import app.anime.model.ChapterItem;
import app.anime.model.ItemAbout;
import app.anime.model.ItemAnime;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class KindClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    /**
     * One of ItemAbout, ItemAnime, ChapterItem or BaseItem; the constructors pair each kind with
     * its item type.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AboutAdapter target = (AboutAdapter)
                        this.target;
                ItemAbout item = (ItemAbout) this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                Function1<ItemAbout, Unit> onItemClick = target.onItemClick;
                // Throws here if the About row was bound without an item, before the callback
                // runs.
                Intrinsics.checkNotNullExpressionValue(item, "currentItem");
                onItemClick.invoke(item);

            } return;

            case 1: {
                CrawlerAdapter target = (CrawlerAdapter)
                        this.target;
                ItemAnime item = (ItemAnime) this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                // A null item stops here with an exception instead of reaching the callback.
                Intrinsics.checkNotNullParameter(item, "$currentItem");
                target.onItemClick.invoke(item);
            } return;

            case 2: {
                ReadsAdapter target = (ReadsAdapter) this.target;
                ChapterItem item = (ChapterItem) this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                target.onItemClick.invoke(item);
            } return;

            // Kind 3, from the HomeFeedAdapter constructor, lands here.
            default: {
                HomeFeedAdapter target = (HomeFeedAdapter) this.target;
                BaseItem item = (BaseItem) this.item;

                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                target.onItemClick.invoke(item);
            } return;
        }
    }

    public KindClickListener(AboutAdapter target, ItemAbout item)
    { super(); this.kind = 0; this.target = target; this.item = item; }
    public KindClickListener(CrawlerAdapter target, ItemAnime item)
    { super(); this.kind = 1; this.target = target; this.item = item; }
    public KindClickListener(ReadsAdapter target, ChapterItem item)
    { super(); this.kind = 2; this.target = target; this.item = item; }
    public KindClickListener(HomeFeedAdapter target, BaseItem item)
    { super(); this.kind = 3; this.target = target; this.item = item; }
}
