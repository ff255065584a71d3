/*
 * A data class whose equals, hashCode and copy use only key and canPlay; url and isAd are set once
 * from them at construction.
 */
package app.anime.model

/**
 * One row of the reader: a page image (its url), a chapter's title row (the title, no "http" in
 * it), or, with isAd, the ad slot. The first link read from storage or Firebase also has isAd set.
 */
data class ChapterItem(val key: String, val canPlay: Boolean = false) {
    @JvmField
    val url: String = key

    @JvmField
    val isAd: Boolean = canPlay

    /** A title row's text is its url. */
    val title: String
        get() = url
}
