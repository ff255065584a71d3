package app.anime.model

/** The chapters of the title open in the details screen, which the reader pages through. */
object ChapterSource {
    /** Set by the details screen on each load; newest first, as the title's page lists them. */
    @JvmField
    var chapters: List<Chapter>? = null

    /** The titles of one list page, each once (the first of those with the same href), in page order. */
    @JvmStatic
    fun group(items: ArrayList<ItemAnime>): ArrayList<ItemAnime> = ArrayList(items.distinctBy { it.href })
}
