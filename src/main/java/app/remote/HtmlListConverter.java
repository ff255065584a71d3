/*
 * Retrofit converter that parses an HTML search-style page with Jsoup into ItemAnime entries and
 * hands the list to ChapterSource.group. Each matching row gives at most one item, built from its
 * thumbnail anchor, the anchor's image and an optional latest-chapter label. Rows without an
 * anchor or image are skipped.
 */
package app.remote;

import okhttp3.ResponseBody;

import app.anime.model.ChapterSource;
import app.anime.model.ItemAnime;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class HtmlListConverter implements Converter {
    /**
     * Returns this converter for every response type and annotation, so every response body of a
     * Retrofit instance using the factory is parsed this way.
     */
    public static final Converter.Factory FACTORY = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                    Retrofit retrofit) {
            return new HtmlListConverter();
        }
    };

    @Override
    public Object convert(Object o) throws IOException {
        ResponseBody value = (ResponseBody) o;
        Intrinsics.checkNotNullParameter(value, "value");
        // string() reads the whole body into memory and consumes it; the body cannot be read again
        // afterwards.
        Document document = Jsoup.parse(value.string());
        Intrinsics.checkNotNullExpressionValue(document, "parse(value.string())");
        ArrayList<ItemAnime> list = new ArrayList<>();
        // Only rows inside tab items are visited; a page with none gives an empty list to group.
        Iterator<Element> it = document.body().select("div.c-tabs-item").select("div.row.c-tabs-item__content").iterator();

            while (it.hasNext()) {
                Element row = it.next();
                Elements anchor = row.select("div.tab-thumb.c-image-hover").select("a");
                // Rows with no thumbnail link are dropped rather than producing an item with empty
                // fields.
                if (anchor.isEmpty())
                    continue;
                Elements img = anchor.first().select("img");
                if (img.isEmpty())
                    continue;
                // The last img under the first anchor is the one used when there are several.
                Element imgLast = img.last();
                Intrinsics.checkNotNullExpressionValue(imgLast, "img.last()");
                // Lazy-loaded images keep the real link in data attributes
                String rawImageLink;
                // Order of preference is data-src, data-lazy-src, srcset, then src; an attribute
                // that is present but empty still wins and gives an empty link.
                if (imgLast.hasAttr("data-src")) {
                    rawImageLink = imgLast.attr("data-src");
                    Intrinsics.checkNotNullExpressionValue(rawImageLink, "element.attr(\"data-src\")");
                } else if (imgLast.hasAttr("data-lazy-src")) {
                    rawImageLink = imgLast.attr("data-lazy-src");
                    Intrinsics.checkNotNullExpressionValue(rawImageLink, "element.attr(\"data-lazy-src\")");
                } else if (imgLast.hasAttr("srcset")) {
                    String srcset = imgLast.attr("srcset");
                    Intrinsics.checkNotNullExpressionValue(srcset, "element.attr(\"srcset\")");
                    // Keeps the first URL of the srcset, e.g. "a.jpg 300w, b.jpg 600w" gives
                    // "a.jpg"; with no space the whole value is kept.
                    rawImageLink = StringsKt.substringBefore(srcset, " ", srcset);
                } else {
                    rawImageLink = imgLast.attr("src");
                    Intrinsics.checkNotNullExpressionValue(rawImageLink, "element.attr(\"src\")");
                }
                // Trimming removes whitespace around the link.
                String imageLink = StringsKt.trim((CharSequence) rawImageLink).toString();
                // Jsoup returns an empty string for a missing attribute, so href and title are
                // never null.
                String href = anchor.first().attr("href");
                String title = anchor.first().attr("title");
                Elements latestChapter = row.select("div.meta-item.latest-chap")
                        .select("span.font-meta.chapter");
                Intrinsics.checkNotNullExpressionValue(title, "title");
                Intrinsics.checkNotNullExpressionValue(href, "href");
                // The second field is always an empty string here.
                ItemAnime item = new ItemAnime(title, "", imageLink, href);
                if (!latestChapter.isEmpty()) {
                    // text() joins the text of every matched span with spaces, so several labels
                    // end up in one string.
                    String text = latestChapter.text();
                    Intrinsics.checkNotNullExpressionValue(text, "lastChapter.text()");
                    item.setLastChapter(text);
                }
                list.add(item);
            }

        // The flat list is regrouped before being returned as the converted value.
        return ChapterSource.group(list);
    }
}
