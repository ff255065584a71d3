/*
 * Shows a list of Chapter items as single text rows in a RecyclerView. Lists handed to the
 * inherited submitList are compared by the shared diffCallback, which matches rows by href and
 * redraws a row when the old and new Chapter differ by equals. onCreateViewHolder inflates
 * item_details_chapter into a TextHolderBinding. onBindViewHolder writes the chapter title and
 * attaches a fresh ItemOpenClickListener built from this adapter and the bound item. The
 * constructor's callback is kept in onChapterClick.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import app.anime.model.Chapter;
import app.binding.TextHolderBinding;

import bakaman.manga.comics.book.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterAdapter extends ListAdapter<Chapter, ChapterAdapter.ChapterViewHolder> {

    /**
     * One static callback instance is shared by every ChapterAdapter, since it holds no state.
     */
    public static final ChapterDiffCallback diffCallback = new ChapterDiffCallback();
    public final Function1<Chapter, Unit> onChapterClick;

    public ChapterAdapter(Function1<? super Chapter, Unit> onChapterClick) {
        super(diffCallback);
        // The cast only changes the generic type from a consumer of any Chapter supertype to
        // Chapter; the same function object is stored.
        this.onChapterClick = (Function1<Chapter, Unit>) onChapterClick;
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Chapter item = getItem(position);
        if (item != null) {
            Intrinsics.checkNotNullParameter(item, "item");
            holder.binding.textView.setText(item.getTitle());
        }
        // Set on every bind, not once per holder, because recycled views move between positions
        // and the listener must carry the current item.
        holder.itemView.setOnClickListener(new ItemOpenClickListener(this, item));
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        TextHolderBinding inflate =
                (TextHolderBinding) DataBindingUtil.inflate(from, R.layout.item_details_chapter, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new ChapterViewHolder(inflate);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; it only keeps the binding so
     * bind can reach textView.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder {

        public final TextHolderBinding binding;

        public ChapterViewHolder(TextHolderBinding binding_) {
            super(binding_.getRoot());
            binding = binding_;
        }
    }

    private static final class ChapterDiffCallback extends DiffUtil.ItemCallback<Chapter> {
        @Override
        public boolean areItemsTheSame(Chapter oldItem_, Chapter newItem_) {
            Intrinsics.checkNotNullParameter(oldItem_, "oldItem");
            Intrinsics.checkNotNullParameter(newItem_, "newItem");
            // Same href means same row, so a changed title with an unchanged href animates as an
            // update rather than a removal plus insertion.
            return Intrinsics.areEqual(oldItem_.getHref(), newItem_.getHref());
        }

        @Override
        public boolean areContentsTheSame(Chapter oldItem_, Chapter newItem_) {
            Intrinsics.checkNotNullParameter(oldItem_, "oldItem");
            Intrinsics.checkNotNullParameter(newItem_, "newItem");
            // Called only when areItemsTheSame is true; false here triggers a rebind of that row.
            return Intrinsics.areEqual(oldItem_, newItem_);
        }
    }
}
