package defaults

import app.anime.model.AnimeItem
import app.anime.model.BaseItem
import model.HeaderItem
import vn.talrolor.tranhtruyen.data.remote.HtmlSelector

object DefaultAnimeItem {
    /**
     * The genre row: the follow chip (no name, no url: it opens the followed list), then a chip
     * for each genre label of HtmlSelector, opening that genre's listing. The first genre chip is
     * the selected one, as ComicListAdapter starts.
     */
    fun createHeader(): BaseItem? {
        val chips = arrayListOf(AnimeItem("", ""))
        for (genre in HtmlSelector.values()) {
            if (!genre.name.startsWith("TYPE_ANIME") || genre == HtmlSelector.TYPE_ANIME_Details) continue
            val slug = genre.selector.lowercase().replace(' ', '-')
            chips.add(AnimeItem(genre.selector, "manga-genre/$slug/page/", chips.size == 1))
        }
        return HeaderItem(chips)
    }
}
