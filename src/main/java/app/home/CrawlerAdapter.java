/*
 * Keeps its own mutable list of ItemAnime and shows each entry as an image, title, last chapter
 * and remove button inflated from item_crawler_adapter. onBindViewHolder reads items by position,
 * so any code that changes items must notify the adapter. The remove button's RemoveClickListener
 * does this itself, and a tap on the row goes through KindClickListener kind 1 to onItemClick. No
 * diffing is done: the item count is just the list size.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import app.binding.ItemStatusBinding;

import bakaman.manga.comics.book.R;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class CrawlerAdapter extends RecyclerView.Adapter {

    public final Function1<ItemAnime, Unit> onItemClick;
    /**
     * Public and mutable; getItemCount and every bind read it directly, and RemoveClickListener
     * removes from it.
     */
    public ArrayList<ItemAnime> items;
    public CrawlerAdapter(Function1<? super ItemAnime, Unit> function1) {
        super();
        this.onItemClick = (Function1<ItemAnime, Unit>) function1;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CrawlerViewHolder crawlerViewHolder = (CrawlerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(crawlerViewHolder, "holder");
        // Throws IndexOutOfBoundsException if the list shrank without a matching notify call.
        Object obj = items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "data.get(position)");
        ItemAnime item = (ItemAnime) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        ViewDataBinding viewDataBinding = crawlerViewHolder.binding;
        // Holders from onCreateViewHolder always hold an ItemStatusBinding, so this branch is
        // taken for them.
        if (viewDataBinding instanceof ItemStatusBinding) {
            ItemStatusBinding binding = (ItemStatusBinding) viewDataBinding;
            // The image address is loaded as given, without the https prefixing used elsewhere,
            // and decoded to a Bitmap, with ic_error shown on failure.
            Glide.with(crawlerViewHolder.itemView).asBitmap().load(item.getImg()).error(R.drawable.ic_error).centerCrop().into(binding.imageView);
            binding.title.setText(item.getTitle());
            TextView textView = binding.chapterTxt;
            String lastChapter = item.getLastChapter();
            Intrinsics.checkNotNullParameter(lastChapter, "values");
            String lowerCase = lastChapter.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // The match ignores case because both sides are lowercased with Locale.ROOT, so
            // "CHAPTER 0" also yields an empty chapter line.
            String lowerCase2 = "Chapter 0".toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // "Chapter 0" is shown as no chapter
            if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                lastChapter = "";
            }
            textView.setText(lastChapter);
            // Captures the position at bind time; RemoveClickListener follows each removal with
            // notifyDataSetChanged, which rebinds the rows and so gives each button its shifted
            // position.
            binding.button.setOnClickListener(new RemoveClickListener(this, i));
        }

        crawlerViewHolder.itemView.setOnClickListener(new KindClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemStatusBinding inflate = DataBindingUtil.inflate(from, R.layout.item_crawler_adapter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CrawlerViewHolder(inflate);
    }

    @Override
    public int getItemCount() { return this.items.size(); }

    public final class CrawlerViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        public CrawlerViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
}
