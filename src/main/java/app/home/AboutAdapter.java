/*
 * Shows a list of ItemAbout rows, each inflated from item_about through data binding, and forwards
 * a tapped row's item to the callback given at construction. ListAdapter diffs each submitted list
 * with DIFF_CALLBACK and then calls onCreateViewHolder and onBindViewHolder. Each bind hands the
 * item to the layout as binding variable 2 and attaches a KindClickListener (kind 0), which calls
 * onItemClick with that row's item.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAbout;
import app.binding.ItemTitleBinding;

import bakaman.manga.comics.book.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AboutAdapter extends ListAdapter<ItemAbout, RecyclerView.ViewHolder> {

    /**
     * Called with the tapped row's ItemAbout by KindClickListener kind 0; the code that builds
     * this adapter decides what a tap does.
     */
    public final Function1<ItemAbout, Unit> onItemClick;
    public AboutAdapter(Function1<? super ItemAbout, Unit> function1) {
        super(AboutAdapter.DIFF_CALLBACK);
        this.onItemClick = (Function1<ItemAbout, Unit>) function1;
    }

    /**
     * A row's identity is its title, compared with Intrinsics.areEqual, which also treats two null
     * titles as equal. Example: an old and a new item both titled "Help" but otherwise different
     * count as the same row with changed contents, so the row is rebound in place instead of being
     * removed and reinserted. Two entries that share a title are treated as one row when diffing.
     */
    public static final DiffUtil.ItemCallback<ItemAbout> DIFF_CALLBACK = new DiffUtil.ItemCallback<ItemAbout>() {
        @Override
        public boolean areItemsTheSame(ItemAbout oldItem, ItemAbout newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(ItemAbout oldItem, ItemAbout newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AboutViewHolder aboutViewHolder = (AboutViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(aboutViewHolder, "holder");
        ItemAbout itemAbout = getItem(i);
        if (itemAbout != null) {
            Intrinsics.checkNotNullParameter(itemAbout, "item");
            // Variable id 2 is the item bound by the layout
            aboutViewHolder.binding.setVariable(2, itemAbout);
            // Applies the new variable now rather than on the next frame, so a recycled row is not
            // drawn or measured with the previous item's data.
            aboutViewHolder.binding.executePendingBindings();
        }

        // Set on every bind, replacing the listener left by the item this holder showed before it
        // was recycled.
        aboutViewHolder.itemView.setOnClickListener(new KindClickListener(this, itemAbout));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemTitleBinding inflate = DataBindingUtil.inflate(from, R.layout.item_about, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AboutViewHolder(inflate);
    }

    public final class AboutViewHolder extends RecyclerView.ViewHolder {
        public final ItemTitleBinding binding;
        public AboutViewHolder(ItemTitleBinding itemTitleBinding) {
            super(itemTitleBinding.getRoot());
            this.binding = itemTitleBinding;
        }
    }
}
