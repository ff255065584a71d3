/*
 * Paged adapter for the home feed: each BaseItem becomes either a horizontal chip strip backed by
 * the shared ChipListAdapter, or a new-chapter card with cover, title and last chapter. The view
 * type only picks the layout. Binding dispatches on the inflated binding class and then on the
 * item's runtime type, and a row whose pair does not match is left as it was. Card clicks go to
 * onItemClick with the item, and DIFF_CALLBACK lets PagingDataAdapter work out row changes between
 * submissions.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.anime.model.AnimeItem
import app.anime.model.BaseItem
import app.anime.model.HorizontalListItem
import app.anime.model.ItemAnime
import androidx.paging.PagingDataAdapter
import app.binding.ItemAnimeBinding
import app.binding.RecyclerHolderBinding
import bakaman.manga.comics.book.R
import com.bumptech.glide.Glide

class HomeFeedAdapter(
    val chipAdapter: ChipListAdapter,
    @JvmField
    val onItemClick: (BaseItem) -> Unit
) :
    PagingDataAdapter<BaseItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun getItemViewType(position: Int): Int {
        return when {
            position == itemCount -> 3
            // Type 1 marks horizontal lists; every other item, including a null placeholder, is
            // type 2.
            isHorizontalListItem(position) -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            // getItem returns null for a placeholder, which leaves the row unbound, and it also
            // tells the pager which position was accessed.
            val itemViewModel = getItem(position)
            itemViewModel?.let { item ->
                when (binding) {
                    is ItemAnimeBinding -> {
                        if (item is ItemAnime) {
                            val img = item.img
                            // Protocol-relative image links get an https scheme
                            Glide.with(itemView)
                                .asBitmap()
                                .load(if (!img.startsWith("http", true)) "https:$img" else img)
                                .error(R.drawable.ic_error)
                                .centerCrop()
                                .into(binding.ivHomeItem)
                            binding.title.text = item.title
                            // Case-insensitive, so "CHAPTER 0" also shows an empty label.
                            binding.chapter.text =
                                if (item.lastChapter.lowercase() == "Chapter 0".lowercase()) "" else item.lastChapter
                            // Reset on every bind so a recycled view opens its current item.
                            itemView.setOnClickListener { onItemClick(item) }
                        }
                    }

                    is RecyclerHolderBinding -> {
                        // item.items is cast to ArrayList below, so a HorizontalListItem holding
                        // another List type throws ClassCastException.
                        if (item is HorizontalListItem) {
                            binding.recyclerView.adapter = chipAdapter
                            // Fixed size tells the inner list that adapter changes do not alter
                            // its own size, so item changes need not re-measure the list itself.
                            binding.recyclerView.setHasFixedSize(true)
                            // All horizontal rows share the one chipAdapter, so binding any
                            // row replaces the items every such row shows.
                            chipAdapter.items = item.items as ArrayList<AnimeItem>
                        }
                    }
                }
            }
        }
    }


    /**
     * Every type gets an ItemViewHolder, which onBindViewHolder casts back without checking.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 2 gets the new-chapter layout; types 1 and 3 both get the horizontal-list
        // layout. Binding then dispatches on the binding class, not the view type.
        val binding: ViewDataBinding = if (viewType == 2) {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_newchapter, parent, false
            )
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_recycleview_hori, parent, false
            )
        }
        return ItemViewHolder(binding)
    }

    /**
     * Also used by getItemViewType; its getItem call counts as an access for the pager, as it does
     * in binding.
     */
    fun isHorizontalListItem(position: Int): Boolean {
        // The range check keeps getItem from being called with an out-of-range position; such
        // positions give false.
        return position in 0 until itemCount && getItem(position) is HorizontalListItem
    }


    class ItemViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            private const val DEFAULT_VALUE = 0
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaseItem>() {
            // Identity rests on hashCode alone: if an item's hash follows its fields, an edited
            // item counts as a new row, removed and reinserted rather than rebound.
            override fun areItemsTheSame(oldItem: BaseItem, newItem: BaseItem) =
                oldItem.hashCode() == newItem.hashCode()

            // Rows judged the same are rebound only when equals reports a difference.
            override fun areContentsTheSame(oldItem: BaseItem, newItem: BaseItem) =
                oldItem == newItem
        }
    }
}
