package app.anime.model

/** A row of the home list that shows a horizontal list of genre chips. */
open class HorizontalListItem(val items: List<AnimeItem>) : BaseItem()
