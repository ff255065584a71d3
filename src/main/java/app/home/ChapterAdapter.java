package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;
import androidx.recyclerview.widget.z_2;

import aa.k_2;
import app.anime.model.Chapter;
import app.binding.TextHolderBinding;

import bakaman.manga.comics.book.R;

import ja.l_2;

/**
 * Binds Chapter rows. Clicks are forwarded through onChapterClick, and row diffing uses the shared
 * diffCallback.
 */
public final class ChapterAdapter extends z_2<Chapter, ChapterAdapter.ChapterViewHolder> {

    /**
     * The callback has no fields, so one static instance can serve every adapter.
     */
    public static final ChapterDiffCallback diffCallback = new ChapterDiffCallback();
    public final l_2<Chapter, k_2> onChapterClick;

    public ChapterAdapter(l_2<? super Chapter, k_2> onChapterClick) {
        super(diffCallback);
        // A function that accepts any supertype of Chapter also accepts Chapter, so this narrowing
        // cast holds.
        this.onChapterClick = (l_2<Chapter, k_2>) onChapterClick;
    }

    @Override
    public void q(ChapterViewHolder holder, int position) {
        y.e_2.f(holder, "holder");
        Chapter item = d.f.get(position);
        // A null item skips the title but still gets a click listener below.
        if (item != null) {
            y.e_2.f(item, "item");
            holder.binding.textView.setText(item.getTitle());
        }
        // The listener is replaced on every bind because holders are reused for other positions.
        holder.a.setOnClickListener(new ItemOpenClickListener(this, item));
    }

    @Override
    public ChapterViewHolder r(ViewGroup parent, int viewType) {
        y.e_2.f(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int defaultIndex = TextHolderBinding.DEFAULT_INDEX;
        androidx.databinding.b_2 component = androidx.databinding.d_2.a;
        TextHolderBinding inflate =
                (TextHolderBinding) ViewDataBinding.f(from, R.layout.item_details_chapter, parent, false, null);
        y.e_2.e(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new ChapterViewHolder(inflate);
    }

    public final class ChapterViewHolder extends RecyclerView.a0_2 {

        public final TextHolderBinding binding;

        public ChapterViewHolder(TextHolderBinding binding_) {
            super(binding_.c);
            binding = binding_;
        }
    }

    private static final class ChapterDiffCallback extends t_2.e_2<Chapter> {
        @Override
        public boolean a(Chapter oldItem_, Chapter newItem_) {
            y.e_2.f(oldItem_, "oldItem");
            y.e_2.f(newItem_, "newItem");
            return y.e_2.a(oldItem_.getHref(), newItem_.getHref());
        }

        @Override
        public boolean b(Chapter oldItem_, Chapter newItem_) {
            y.e_2.f(oldItem_, "oldItem");
            y.e_2.f(newItem_, "newItem");
            return y.e_2.a(oldItem_, newItem_);
        }
    }
}
