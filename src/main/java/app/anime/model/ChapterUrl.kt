package app.anime.model

/** One image link of a chapter: the Room entity of table ImageChapter, primary key href. */
data class ChapterUrl(
    @JvmField var titleAnnime: String = "",
    @JvmField var titleChapter: String = "",
    @JvmField var href: String = ""
)
