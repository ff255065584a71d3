/*
 * Mutable holder for one details-page result; item and setChapters reach the same itemAnime and
 * chapters fields, so changing one name changes what the other returns.
 */
package app.anime.model

/**
 * A title's details page: the title (its synopsis in des), its chapters, newest first, and an error
 * text (null when the page was read).
 */
class DetailsState(
    @JvmField var itemAnime: ItemAnime?,
    @JvmField var chapters: List<Chapter>,
    @JvmField val error: String?
) {
    var item: ItemAnime?
        get() = itemAnime
        set(value) {
            itemAnime = value
        }

    fun setChapters(chapters: List<Chapter>) {
        this.chapters = chapters
    }
}
