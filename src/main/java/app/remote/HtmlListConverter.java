package app.remote;

import ab.j0_2;

import app.anime.model.ChapterSource;
import app.anime.model.ItemAnime;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import wb.a0_2;

/**
 * Turns a search-results page into items; rows without a thumbnail anchor or image are skipped,
 * not half-filled.
 */
public final class HtmlListConverter implements wb.f_2 {
    /**
     * Returns a new converter for every requested type, whatever the annotations.
     */
    public static final wb.f_2.a_2 FACTORY = new wb.f_2.a_2() {
        @Override
        public wb.f_2<j0_2, ?> b(Type type, Annotation[] annotations,
                                    a0_2 retrofit) {
            return new HtmlListConverter();
        }
    };

    @Override
    public Object a(Object o) throws IOException {
        j0_2 value = (j0_2) o;
        y.e_2.f(value, "value");
        tb.f_2 document = qb.a_2.a(value.g());
        y.e_2.e(document, "parse(value.string())");
        ArrayList<ItemAnime> list = new ArrayList<>();
        // Each result row inside the tab container yields at most one item.
        Iterator<tb.h_2> it = document.T().Q("div.c-tabs-item").t("div.row.c-tabs-item__content").iterator();

            while (it.hasNext()) {
                tb.h_2 test = it.next();
                vb.c_2 anchor = test.Q("div.tab-thumb.c-image-hover").t("a");
                if (anchor.isEmpty())
                    continue;
                vb.c_2 img = anchor.j().Q("img");
                if (img.isEmpty())
                    continue;
                tb.l_2 imgLast = img.l();
                y.e_2.e(imgLast, "img.last()");
                // Lazy-loaded images keep the real link in data attributes
                String rawImageLink;
                // Checked in the order data-src, data-lazy-src, srcset, src; the first attribute
                // present wins, and src is the fallback even when absent.
                if (imgLast.p("data-src")) {
                    rawImageLink = imgLast.b("data-src");
                    y.e_2.e(rawImageLink, "element.attr(\"data-src\")");
                } else if (imgLast.p("data-lazy-src")) {
                    rawImageLink = imgLast.b("data-lazy-src");
                    y.e_2.e(rawImageLink, "element.attr(\"data-lazy-src\")");
                } else if (imgLast.p("srcset")) {
                    String srcset = imgLast.b("srcset");
                    y.e_2.e(srcset, "element.attr(\"srcset\")");
                    rawImageLink = ra.n_2.V(srcset, " ", null, 2);
                } else {
                    rawImageLink = imgLast.b("src");
                    y.e_2.e(rawImageLink, "element.attr(\"src\")");
                }
                String imageLink = ra.n_2.W(rawImageLink).toString();
                String href = anchor.j().b("href");
                String title = anchor.j().b("title");
                vb.c_2 chapNewest = test.Q("div.meta-item.latest-chap")
                        .t("span.font-meta.chapter");
                y.e_2.e(title, "title");
                y.e_2.e(href, "href");
                // Description starts empty and the last chapter unset; the chapter is filled in
                // just below when present.
                ItemAnime item = new ItemAnime(title, "", imageLink, href, false, null, 0L, null, null, false, false, false, 4080,null);
                // Rows that show no latest chapter keep the value set by the constructor.
                if (!chapNewest.isEmpty()) {
                    String text = chapNewest.u();
                    y.e_2.e(text, "lastChapter.text()");
                    item.setLastChapter(text);
                }
                list.add(item);
            }

        // An empty list is still passed on when no rows match.
        return ChapterSource.fromItems(list);
    }
}
