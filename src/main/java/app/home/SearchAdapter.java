/*
 * Shows paged search results as rows with a cover image, a title and a latest-chapter label.
 * Paging feeds items through diffCallback, and onCreateViewHolder inflates an item_search binding
 * for each holder. onBindViewHolder then passes each loaded item to SearchViewHolder.bind. The two
 * callbacks given to the constructor are kept as public fields.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

import com.bumptech.glide.Glide;

import androidx.paging.PagingDataAdapter;
import app.binding.ItemChapterBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.anime.model.ItemAnime;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SearchAdapter extends PagingDataAdapter<ItemAnime, RecyclerView.ViewHolder> {
    public final Function1<ItemAnime, Unit> onItemClick;
    public final Function1<ItemAnime, Unit> onItemLongClick;

    public SearchAdapter(Function1<? super ItemAnime, Unit> function1, Function1<? super ItemAnime, Unit> function12) {
        super(diffCallback);
        // These are unchecked casts from the wildcard types, and erasure means no runtime check
        // happens here.
        this.onItemClick = (Function1<ItemAnime, Unit>) function1;
        this.onItemLongClick = (Function1<ItemAnime, Unit>) function12;
    }

    /**
     * Two entries with equal titles count as one item, and only then are their contents compared.
     * A new chapter under the same title therefore updates that row in place rather than inserting
     * a new one.
     */
    public static final DiffUtil.ItemCallback<ItemAnime> diffCallback = new DiffUtil.ItemCallback<ItemAnime>() {
        // Same item when the titles match
        @Override
        public boolean areItemsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }

        // Same contents when the items are equal
        @Override
        public boolean areContentsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final ItemChapterBaseBinding binding;

        public SearchViewHolder(ItemChapterBaseBinding itemChapterBaseBinding) {
            super(itemChapterBaseBinding.getRoot());
            this.binding = itemChapterBaseBinding;
        }

        /**
         * Recycled holders are bound again for other items, so every view is set on each call.
         */
        public final void bind(ItemAnime itemAnime) {
            Intrinsics.checkNotNullParameter(itemAnime, "item");
            ItemChapterBaseBinding itemChapterBaseBinding = this.binding;
            String img = itemAnime.getImg();
            // Image links without a scheme get "https:" in front
            Glide.with(this.itemView).load(!StringsKt.startsWith(img, "http", true) ? Intrinsics.stringPlus("https:", img) : img).error(R.drawable.ic_error).centerCrop().into(itemChapterBaseBinding.imageView);
            itemChapterBaseBinding.titleText.setText(itemAnime.getTitle());
            TextView textView = itemChapterBaseBinding.chapterText;
            // Both sides are lowercased, so "CHAPTER 0" is blanked as well, while "Chapter 10"
            // shows as it is.
            String lastChapter = itemAnime.getLastChapter();
            // "Chapter 0" is shown as an empty text
            CharSequence str = !Intrinsics.areEqual(lastChapter.toLowerCase(Locale.ROOT), "Chapter 0".toLowerCase(Locale.ROOT)) ? lastChapter : "";
            textView.setText(str);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SearchViewHolder.
        SearchViewHolder viewHolder = (SearchViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A placeholder position that paging has not loaded yet gives null, and bind is then
        // skipped.
        ItemAnime item = getItem(position);
        if (item != null) {
            viewHolder.bind(item);
        }
        // A listener is set on every bind, replacing the one left by the view's previous item.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent supplies layout params, but attaching the view is left to RecyclerView.
        ItemChapterBaseBinding inflate = (ItemChapterBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_search, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SearchViewHolder(inflate);
    }
}
