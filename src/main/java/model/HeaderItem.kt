package model

import app.anime.model.AnimeItem
import app.anime.model.HorizontalListItem

/** The genre row at the top of the home list's first page (see DefaultAnimeItem.createHeader). */
class HeaderItem(items: List<AnimeItem>) : HorizontalListItem(items)
