/*
 * Holds one fixed string per constant in selector. The strings are CSS selectors for div and ul
 * elements, the tag names a and img, attribute names such as data-original, data-src, src and alt,
 * and, for the TYPE_ANIME constants, plain label text.
 */
package vn.talrolor.tranhtruyen.data.remote;

public enum HtmlSelector {
    ITEM("div.main-content"),
    TYPE_ANIME("Adult"),
    TYPE_ANIME_Soft_Yuri("Soft Yuri"),
    TYPE_ANIME_Shoujo_Ai("Shoujo Ai"),
    TYPE_ANIME_Romance("Romance"),
    TYPE_ANIME_School_Life("School Life"),
    TYPE_ANIME_Details("ul.list-tag-story.list-orange"),
    TYPE_ANIME_Smut("Smut"),
    TYPE_ANIME_Yuri("Yuri"),
    TYPE_ANIME_Ecchi("Ecchi"),
    TYPE_ANIME_Action("Action"),
    TYPE_ANIME_Fantasy("Fantasy"),
    TYPE_ANIME_Adventure("Adventure"),
    TYPE_ANIME_Horror("horror"),
    TYPE_ANIME_Manhua("Manhua"),
    TYPE_ANIME_Doujinshi("Doujinshi"),
    TYPE_ANIME_Shoujo("Shoujo"),
    TYPE_ANIME_MATURE("Mature"),
    TYPE_ANIME_Manhwa("Manhwa"),
    TYPE_ANIME_Soft_Yaoia("Soft Yaoi"),
    TYPE_ANIME_Webtoon("Webtoon"),
    TYPE_ANIME_Slice("Slice Of Life"),
    TYPE_ANIME_Seinen("Seinen"),
    TYPE_ANIME_Shounen("Shounen"),
    TYPE_ANIME_Harem("Harem"),
    SUBITEM("div.row.row-sm"),
    TITLESTORY("div.tile-story"),
    A("a"),
    IMG("img"),
    DATa_ORIGINal("data-original"),
    HREF("src"),
    SRC("data-src"),
    SRC_SRC("src"),
    ALT("alt");

    HtmlSelector(String selector) {
        this.selector = selector;
    }

    /**
     * Set only by the constructor. HREF and SRC_SRC carry the same string, src.
     */
    public final String selector;
}
