/*
 * Adapter for the horizontal chip strip: rows whose name is empty inflate a follow-button layout,
 * others a data-bound chip, and every bind attaches a ChipClickListener carrying the item and its
 * position. items is a public list that can be replaced from outside. selectedPosition is the one
 * selection index the listener rewrites on each click, while the selected flag itself lives on
 * each AnimeItem.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bakaman.manga.comics.book.R;

import app.binding.AbstractImageBinding;
import app.binding.CardItemBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.anime.model.AnimeItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChipListAdapter extends RecyclerView.Adapter {
    /**
     * HomeFeedAdapter assigns a new list here whenever it binds a horizontal row, so this holds
     * the last bound row's items.
     */
    public ArrayList<AnimeItem> items;
    /**
     * Invoked by ChipClickListener once per click, after any selection change.
     */
    public final Function1<AnimeItem, Unit> onItemClick;
    /**
     * Starts at 1, not 0, and is treated as the selected row before any click. The click handler
     * reads items.get(selectedPosition), so the list needs at least two entries before a named row
     * is clicked.
     */
    public int selectedPosition = 1;

    public ChipListAdapter(Function1<? super AnimeItem, Unit> function1) {
        // The unchecked cast narrows the wildcard so the function can be stored as taking
        // AnimeItem.
        this.onItemClick = (Function1<AnimeItem, Unit>) function1;
        this.items = new ArrayList<>();
    }

    public final class ChipViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ChipViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }

        public final void bind(AnimeItem animeItem) {
            Intrinsics.checkNotNullParameter(animeItem, "item");
            ViewDataBinding viewDataBinding = this.binding;
            // Only named rows use this binding type. Follow-button rows (type 0) show just their
            // layout with no item data.
            if (viewDataBinding instanceof CardItemBaseBinding) {
                viewDataBinding.setVariable(1, animeItem);
                // Runs pending bindings now rather than on the next frame, so a recycled row shows
                // its new item at once.
                this.binding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads whichever list items holds now, including one swapped in by HomeFeedAdapter.
        return this.items.size();
    }

    // Items without a name use the follow button layout (type 0)
    @Override
    public int getItemViewType(int position) {
        boolean isEmpty;
        // The name must be non-null. Only an empty string gives type 0.
        if (this.items.get(position).name.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only ChipViewHolder instances.
        ChipViewHolder chipViewHolder = (ChipViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(chipViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "dataSource[position]");
        AnimeItem animeItem = (AnimeItem) obj;
        chipViewHolder.bind(animeItem);
        // The bind-time position is captured, so rows must be rebound after items shift. Otherwise
        // the click toggles the wrong index.
        chipViewHolder.itemView.setOnClickListener(new ChipClickListener(this, position, animeItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any type other than 0 gets the item_type layout.
        if (viewType == 0) {
            // Cast to AbstractImageBinding; a layout whose generated binding is another class
            // would throw ClassCastException.
            AbstractImageBinding inflate = (AbstractImageBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_float_follow_button, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
            return new ChipViewHolder(inflate);
        }
        // The same holds for the chip layout, whose binding must be CardItemBaseBinding for bind
        // to set the item on it.
        CardItemBaseBinding inflate2 = (CardItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_type, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ChipViewHolder(inflate2);
    }
}
