/*
 * Lists ItemAnime entries as rows inflated from item_gay_adapter, each with a cover image, a title
 * and a chapter line that is highlighted while a new chapter is unread. ListAdapter diffs
 * submitted lists with DIFF_CALLBACK. onBindViewHolder loads the cover with Glide, builds the
 * chapter text from lastChapter and isReadNewChapter, and attaches an ItemClickListener (kind 0)
 * that passes the item to onItemClick. Each bind of an item sets titleText in every branch, so
 * recycled rows do not keep an earlier item's chapter line.
 */
package app.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import app.binding.ItemGayAdapterBaseBinding;

import bakaman.manga.comics.book.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class StyledItemAdapter extends ListAdapter<ItemAnime, RecyclerView.ViewHolder> {

    /**
     * ItemClickListener kind 0 invokes this with the bound row's item.
     */
    public final Function1<ItemAnime, Unit> onItemClick;
    public StyledItemAdapter(Function1<? super ItemAnime, Unit> function1) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<ItemAnime, Unit>) function1;
    }

    /**
     * Identity here is href, not title. Two entries that share a title but have different href
     * values diff as separate rows, and an entry whose href is unchanged is rebound in place when
     * any other field differs.
     */
    public static final DiffUtil.ItemCallback<ItemAnime> DIFF_CALLBACK = new DiffUtil.ItemCallback<ItemAnime>() {
        @Override
        public boolean areItemsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getHref(), newItem.getHref());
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
        StyledViewHolder styledViewHolder = (StyledViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(styledViewHolder, "holder");
        ItemAnime itemAnime = getItem(i);
        if (itemAnime != null) {
            Intrinsics.checkNotNullParameter(itemAnime, "item");
            ViewDataBinding viewDataBinding = styledViewHolder.binding;
            // Holders from onCreateViewHolder carry an ItemGayAdapterBaseBinding, so this branch
            // runs for them; a holder with another binding type would leave the row unfilled.
            if (viewDataBinding instanceof ItemGayAdapterBaseBinding) {
                ItemGayAdapterBaseBinding binding = (ItemGayAdapterBaseBinding) viewDataBinding;
                // The cover is decoded as a Bitmap; a failed load shows ic_error, and centerCrop
                // fills iconView.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(styledViewHolder.itemView).asBitmap();
                String href = itemAnime.getImg();
                Intrinsics.checkNotNullParameter(href, "href");
                // Protocol-relative image links get an https scheme
                String src = !StringsKt.startsWith(href, "http", true) ? Intrinsics.stringPlus("https:", href) : href;
                requestBuilder.load(src).error(R.drawable.ic_error).centerCrop().into(binding.iconView);
                // The item's title goes into subtitleText, while titleText below carries the
                // chapter line.
                binding.subtitleText.setText(itemAnime.getTitle());
                String lastChapter = itemAnime.getLastChapter();
                Intrinsics.checkNotNullParameter(lastChapter, "values");
                String lowerCase = lastChapter.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase2 = "Chapter 0".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Empty default, used to clear titleText when the chapter is blank and replaced by
                // the spannable when one is built.
                CharSequence str = "";
                // "Chapter 0" is shown as no chapter
                if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                    lastChapter = "";
                }
                // Blank covers empty text, whitespace only and the blanked "Chapter 0"; each
                // leaves titleText empty. Example: "Chapter 12" with isReadNewChapter true shows
                // as plain "Chapter 12"; with false it shows the prefix followed by "Chapter 12",
                // with the prefix red and the whole text bold.
                if (!StringsKt.isBlank(lastChapter)) {
                    if (itemAnime.isReadNewChapter()) {
                        binding.titleText.setText(lastChapter);
                    } else {
                        // Unread new chapter: red, bold prefix
                        SpannableString spannableString = new SpannableString("มีบทใหม่:  " + lastChapter);
                        str = spannableString;
                        // Red over the first 10 characters.
                        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // Bold covers the whole text, chapter included.
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
                        binding.titleText.setText(str);
                    }
                } else {
                    binding.titleText.setText(str);
                }
            }
        }

        // Replaced on every bind, so a tap reports the item shown now and not the one shown before
        // recycling.
        styledViewHolder.itemView.setOnClickListener(new ItemClickListener(this, itemAnime));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemGayAdapterBaseBinding inflate = DataBindingUtil.inflate(from, R.layout.item_gay_adapter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new StyledViewHolder(inflate);
    }

    public final class StyledViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        public StyledViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
}
