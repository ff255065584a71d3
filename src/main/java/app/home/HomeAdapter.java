/*
 * Renders a paged grid or list of ItemAnime entries, each with a cover image, a title and a
 * latest-chapter line. PagingDataAdapter feeds items through getItem, diffing pages with the
 * shared diffCallback, which matches entries by href and compares them by equals.
 * onCreateViewHolder inflates item_home, and onBindViewHolder fills it: it fixes the image link,
 * loads it with Glide, hides a "Chapter 0" value, and styles the chapter line by whether the new
 * chapter has been read. Every bind, including empty placeholder rows, attaches an
 * ItemClickListener built from this adapter and the item.
 */
package app.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import app.anime.model.ItemAnime;
import binding.ItemHomeBinding;

import bakaman.manga.comics.book.R;


import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapter extends PagingDataAdapter<ItemAnime, HomeAdapter.HomeViewHolder> {

  public static final HomeDiffCallback diffCallback = new HomeDiffCallback();
  public final Function1<ItemAnime, Unit> onMangaClick;

  public HomeAdapter(Function1<? super ItemAnime, Unit> onMangaClick) {
    super(diffCallback);
    // Only the generic type is narrowed; the stored object is the function passed in.
    this.onMangaClick = (Function1<ItemAnime, Unit>) onMangaClick;
  }

  @Override
  public void onBindViewHolder(HomeViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // With placeholders enabled, Paging returns null for positions whose page has not loaded yet.
    ItemAnime item = getItem(position);
    if (item != null) {
      Intrinsics.checkNotNullParameter(item, "item");
      ViewDataBinding binding = holder.binding;
      // Only ItemHomeBinding gets content (onCreateViewHolder makes no other); any other binding only
      // receives the click listener.
      if (binding instanceof ItemHomeBinding) {
        ItemHomeBinding itemHomeBinding = (ItemHomeBinding) binding;
        String img = item.getImg();
        Intrinsics.checkNotNullParameter(img, "href");
        String str2 = "https:";
        // protocol-relative image links get an https scheme
        if (!StringsKt.startsWith(img, "http", true)) {
          img = Intrinsics.stringPlus(str2, img);
        }
        // On a load failure Glide shows ic_error in place of the cover; centerCrop fills the view
        // and trims overflow.
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(holder.itemView)
                .asBitmap()
                .load(img)
                .error(R.drawable.ic_error);
        ((com.bumptech.glide.RequestBuilder) request.centerCrop())
                .into(itemHomeBinding.imageView);
        itemHomeBinding.textTitle.setText(item.getTitle());
        String str = item.getLastChapter();
        Intrinsics.checkNotNullParameter(str, "values");
        Locale locale = Locale.ROOT;
        // Both sides are lowercased with Locale.ROOT so the match ignores case and does not depend
        // on the device locale; "CHAPTER 0" and "chapter 0" both become empty.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String lowerCase2 = "Chapter 0".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
          str = "";
        }
        // isBlank also treats whitespace-only text as empty, so "   " clears the line like an
        // empty string.
        if (!StringsKt.isBlank(str)) {
          if (item.isReadNewChapter()) {
            itemHomeBinding.textChapter.setText(str);
          } else {
            SpannableString spannableString = new SpannableString("มีบทใหม่:  " + str);
            // The red span covers characters 0 to 9, which all lie in the eleven-character prefix,
            // so the chapter text itself is not red.
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Bold, unlike red, spans the whole string, prefix and chapter text together.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
            itemHomeBinding.textChapter.setText(spannableString);
          }
        } else {
          // Cleared explicitly so a recycled row does not keep the previous entry's chapter text.
          itemHomeBinding.textChapter.setText((CharSequence) "");
        }
      }
    }
    // Set even when item is null, so a placeholder row still gets a listener holding null.
    holder.itemView.setOnClickListener(new ItemClickListener(this, item));
  }

  @Override
  public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater from = LayoutInflater.from(parent.getContext());
    ViewDataBinding inflate =
            (ItemHomeBinding) DataBindingUtil.inflate(from, R.layout.item_home, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
    return new HomeViewHolder(inflate);
  }

  public final class HomeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Typed as the ViewDataBinding base class, which is why bind checks for ItemHomeBinding before
     * filling views.
     */
    public final ViewDataBinding binding;

    public HomeViewHolder(ViewDataBinding binding_) {
      super(binding_.getRoot());
      binding = binding_;
    }
  }

  private static final class HomeDiffCallback extends DiffUtil.ItemCallback<ItemAnime> {
    @Override
    public boolean areItemsTheSame(ItemAnime oldItem_, ItemAnime newItem_) {
      Intrinsics.checkNotNullParameter(oldItem_, "oldItem");
      Intrinsics.checkNotNullParameter(newItem_, "newItem");
      // Equal hrefs mean the same entry, so edits to other fields animate as an in-place update.
      return Intrinsics.areEqual(oldItem_.getHref(), newItem_.getHref());
    }

    @Override
    public boolean areContentsTheSame(ItemAnime oldItem_, ItemAnime newItem_) {
      Intrinsics.checkNotNullParameter(oldItem_, "oldItem");
      Intrinsics.checkNotNullParameter(newItem_, "newItem");
      // Intrinsics.areEqual is a null-tolerant equals; false here makes the row rebind.
      return Intrinsics.areEqual(oldItem_, newItem_);
    }
  }
}
