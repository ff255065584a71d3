package app.anime.model

/**
 * A genre chip of the home list: the name it shows (an empty name is the follow-button chip), the
 * listing path it opens, and whether it is the selected chip.
 */
class AnimeItem(
    @JvmField var name: String = "",
    @JvmField var url: String? = "",
    @JvmField var selected: Boolean = false
)
