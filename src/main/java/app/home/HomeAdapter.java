package app.home;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;

import aa.k_2;
import app.anime.model.ItemAnime;
import app.binding.ItemHomeBinding;

import bakaman.manga.comics.book.R;

import ja.l_2;

import java.util.Locale;

import app.crashlytics.c1_2;

public final class HomeAdapter extends c1_2<ItemAnime, HomeAdapter.HomeViewHolder> {

  public static final HomeDiffCallback diffCallback = new HomeDiffCallback();
  public final l_2<ItemAnime, k_2> onMangaClick;

  public HomeAdapter(l_2<? super ItemAnime, k_2> onMangaClick) {
    super(diffCallback, null, null, 6);
    this.onMangaClick = (l_2<ItemAnime, k_2>) onMangaClick;
  }

  @Override
  public void q(HomeViewHolder holder, int position) {
    y.e_2.f(holder, "holder");
    ItemAnime item = y(position);
    if (item != null) {
      y.e_2.f(item, "item");
      ViewDataBinding binding = holder.binding;
      // Only ItemHomeBinding gets content. r creates no other type, and any other binding only
      // receives the click listener.
      if (binding instanceof ItemHomeBinding) {
        ItemHomeBinding itemHomeBinding = (ItemHomeBinding) binding;
        String img = item.getImg();
        y.e_2.f(img, "href");
        String str2 = "https:";
        // protocol-relative image links get an https scheme
        if (!ra.n_2.A(img, "http", true)) {
          img = y.e_2.k(str2, img);
        }
        com.bumptech.glide.j_2 request = (com.bumptech.glide.j_2) com.bumptech.glide.c_2.f(holder.a)
                .e()
                .P(img)
                .j(R.drawable.ic_error);
        ((com.bumptech.glide.j_2) request.c())
                .L(itemHomeBinding.imageView);
        itemHomeBinding.textTitle.setText(item.getTitle());
        String str = item.getLastChapter();
        y.e_2.f(str, "values");
        // Locale.ROOT keeps lowercasing independent of the device language. For example, "CHAPTER
        // 0" and "chapter 0" both match.
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        y.e_2.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String lowerCase2 = "Chapter 0".toLowerCase(locale);
        y.e_2.e(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (y.e_2.a(lowerCase, lowerCase2)) {
          // A last chapter equal to "Chapter 0", in any case, is shown as no chapter.
          str = "";
        }
        if (!ra.j_2.t(str)) {
          // Read items show the chapter plainly. Unread ones get the 11-char prefix, coloured over
          // chars 0–9 and bold over the whole text.
          if (item.isReadNewChapter()) {
            itemHomeBinding.textChapter.setText(str);
          } else {
            SpannableString spannableString = new SpannableString("มีบทใหม่:  " + str);
            // The end index 10 is tied to the prefix length and must change with it.
            spannableString.setSpan(new ForegroundColorSpan(-65536), 0, 10, 18);
            spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
            itemHomeBinding.textChapter.setText(spannableString);
          }
        } else {
          // Cleared explicitly so a reused row does not keep the previous item's chapter.
          itemHomeBinding.textChapter.setText((CharSequence) "");
        }
      }
    }
    // The listener is set even when item is null, so the click handler can receive null.
    holder.a.setOnClickListener(new ItemClickListener(this, item));
  }

  @Override
  public HomeViewHolder r(ViewGroup parent, int viewType) {
    y.e_2.f(parent, "parent");
    LayoutInflater from = LayoutInflater.from(parent.getContext());
    int defaultIndex = ItemHomeBinding.DEFAULT_INDEX;
    androidx.databinding.b_2 component = androidx.databinding.d_2.a;
    ViewDataBinding inflate =
            (ItemHomeBinding) ViewDataBinding.f(from, R.layout.item_home, parent, false, null);
    y.e_2.e(inflate, "inflate(LayoutInflater.f….context), parent, false)");
    return new HomeViewHolder(inflate);
  }

  public final class HomeViewHolder extends RecyclerView.a0_2 {

    public final ViewDataBinding binding;

    public HomeViewHolder(ViewDataBinding binding_) {
      super(binding_.c);
      binding = binding_;
    }
  }

  private static final class HomeDiffCallback extends t_2.e_2<ItemAnime> {
    @Override
    public boolean a(ItemAnime oldItem_, ItemAnime newItem_) {
      y.e_2.f(oldItem_, "oldItem");
      y.e_2.f(newItem_, "newItem");
      return y.e_2.a(oldItem_.getHref(), newItem_.getHref());
    }

    @Override
    public boolean b(ItemAnime oldItem_, ItemAnime newItem_) {
      y.e_2.f(oldItem_, "oldItem");
      y.e_2.f(newItem_, "newItem");
      return y.e_2.a(oldItem_.getHref(), newItem_.getHref());
    }
  }
}
