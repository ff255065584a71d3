/*
 * Shows read ItemAnime entries as rows with a cover, a title and the last chapter, inflated from
 * item_anime_readed, and reports a tapped entry through the constructor's callback. ListAdapter
 * diffs submitted lists with DIFF_CALLBACK. onBindViewHolder fills the views directly from the
 * item, loads the cover with Glide, and installs an ItemOpenClickListener (kind 0) that passes the
 * item to onItemClick. Rows are recycled, so each bind overwrites every field it shows.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import app.binding.ItemAnimeReadedBinding;

import bakaman.manga.comics.book.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AnimeReadedAdapter extends ListAdapter<ItemAnime, RecyclerView.ViewHolder> {

    /**
     * Receives the tapped ItemAnime; ItemOpenClickListener kind 0 invokes it.
     */
    public final Function1<ItemAnime, Unit> onItemClick;
    public AnimeReadedAdapter(Function1<? super ItemAnime, Unit> function1) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<ItemAnime, Unit>) function1;
    }

    /**
     * Items match by title and contents by full equality. Example: an entry whose title is
     * unchanged but whose lastChapter went from "Chapter 3" to "Chapter 4" is rebound in place
     * rather than removed and reinserted.
     */
    public static final DiffUtil.ItemCallback<ItemAnime> DIFF_CALLBACK = new DiffUtil.ItemCallback<ItemAnime>() {
        @Override
        public boolean areItemsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AnimeViewHolder animeViewHolder = (AnimeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(animeViewHolder, "holder");
        ItemAnime itemAnime = this.getItem(i);
        if (itemAnime != null) {
            Intrinsics.checkNotNullParameter(itemAnime, "item");
            ItemAnimeReadedBinding itemAnimeReadedBinding = animeViewHolder.binding;
            // Glide is tied to the row view, so the request follows that view's lifecycle and
            // replaces any load still pending on ivHomeItem for the item shown there before
            // recycling.
            RequestManager requestManager = Glide.with(animeViewHolder.itemView);
            String href = itemAnime.getImg();
            Intrinsics.checkNotNullParameter(href, "href");
            // Protocol-relative image links get an https scheme
            String src = !StringsKt.startsWith(href, "http", true) ? Intrinsics.stringPlus("https:", href) : href;
            // A failed load shows ic_error, and centerCrop fills the image view by cutting off the
            // overflow.
            requestManager.load(src).error(R.drawable.ic_error).centerCrop().into(itemAnimeReadedBinding.ivHomeItem);
            itemAnimeReadedBinding.title.setText(itemAnime.getTitle());
            TextView textView = itemAnimeReadedBinding.chapter;
            String lastChapter = itemAnime.getLastChapter();
            Intrinsics.checkNotNullParameter(lastChapter, "values");
            String lowerCase = lastChapter.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Both sides are lowercased with Locale.ROOT, so "CHAPTER 0" and "chapter 0" also
            // match and the device language cannot change the result; "Chapter 0 " with a trailing
            // space does not match.
            String lowerCase2 = "Chapter 0".toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // "Chapter 0" is shown as no chapter
            if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                lastChapter = "";
            }
            // Set even when blanked, so a recycled row drops the chapter text of its previous
            // item.
            textView.setText(lastChapter);
        }

        animeViewHolder.itemView.setOnClickListener(new ItemOpenClickListener(this, itemAnime));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemAnimeReadedBinding inflate = DataBindingUtil.inflate(from, R.layout.item_anime_readed, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AnimeViewHolder(inflate);
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder {
        public final ItemAnimeReadedBinding binding;
        public AnimeViewHolder(ItemAnimeReadedBinding itemAnimeReadedBinding) {
            super(itemAnimeReadedBinding.getRoot());
            this.binding = itemAnimeReadedBinding;
        }
    }
}
