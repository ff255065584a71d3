package defaults

import app.anime.model.AnimeItem
import app.anime.model.BaseItem
import model.HeaderItem
import vn.talrolor.tranhtruyen.data.remote.HtmlSelector

object DefaultAnimeItem {
    /**
     * The genre row: the follow chip (no name, no url: it opens the followed list), then a chip
     * for each genre label of HtmlSelector, opening that genre's listing. Made once: every reload
     * of the listing hands on these items, so the selection that ChipClickListener toggles stays.
     */
    private val chips = arrayListOf(AnimeItem("", "")).apply {
        for (genre in HtmlSelector.values()) {
            if (!genre.name.startsWith("TYPE_ANIME") || genre == HtmlSelector.TYPE_ANIME_Details) continue
            val slug = genre.selector.lowercase().replace(' ', '-')
            add(AnimeItem(genre.selector, "manga-genre/$slug/page/", size == 1))
        }
    }

    fun createHeader(): BaseItem? = HeaderItem(chips)

    /**
     * The home list now shows url. A url that no chip opens (the listing a new home screen starts
     * on) selects the first genre chip again, as a new ChipListAdapter starts.
     */
    fun listing(url: String) {
        if (chips.none { it.url == url }) chips.forEachIndexed { i, chip -> chip.selected = i == 1 }
    }
}
