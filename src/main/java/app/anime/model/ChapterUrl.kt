package app.anime.model

/** One image link of a chapter: the Room entity of table ImageChapter, primary key href. */
data class ChapterUrl(
    @JvmField var titleAnnime: String = "",
    @JvmField var titleChapter: String = "",
    @JvmField var href: String = ""
) {
    /** The image's link (the remote data source's name for href). */
    val url: String
        get() = href
}
