/*
 * Stand-in for the manga site: a small HTTP server of the project's own that plays the WordPress
 * "wp-manga" site the app reads at PageFetcher.baseUrl. It renders every page the app requests
 * from a JSON data file (see stubs/site/sample.json) in the markup the app's parsers read, and
 * serves stubs/site/placeholder.png (read from the working directory) for every known image.
 * Plain sockets, because the JDK's HttpServer turns away the "//tim-truyen" paths the app sends.
 */
package site;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class SiteServer {

    /**
     * Read from the process's working directory, once in start; these bytes answer every known
     * image request.
     */
    static final String PLACEHOLDER = "stubs/site/placeholder.png";
    // src of lazily loaded images until a script swaps in data-src
    static final String LAZY_GIF = "data:image/gif;base64,R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7";

    record Chapter(String slug, String name, List<String> images) {}

    /**
     * Chapters run oldest first in the data file, since the pages treat the last one as the
     * newest; updated is a plain string that the listings sort as text.
     */
    record Title(String slug, String name, String cover, String type, List<String> genres,
                 String description, long views, String updated, List<Chapter> chapters) {}

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * The placeholder image bytes, shared by every image response.
     */
    private final byte[] png;
    /**
     * Titles per page for search, genre and tim-truyen listings; 12 when the data file gives none.
     */
    private final int perPage;
    /**
     * Genre slug to display name, filled from the data file's genres object.
     */
    private final Map<String, String> genres = new HashMap<>();
    /**
     * Titles in data-file order; find returns the first with a given slug, so a later title with
     * the same slug is never reached.
     */
    private final List<Title> titles = new ArrayList<>();
    /**
     * Every image path that exists, relative to wp-content/uploads/, such as <title slug>/<cover>;
     * a request for any other image falls through to render and gets a 404.
     */
    private final Set<String> images = new HashSet<>();

    /**
     * Any required key that is missing throws JSONException (perPage alone has a default), which
     * start turns into an IOException.
     */
    private SiteServer(JSONObject data, byte[] png, int port) throws IOException, JSONException {
        this.png = png;
        perPage = data.optInt("perPage", 12);
        JSONObject genreNames = data.getJSONObject("genres");
        for (Iterator<String> it = genreNames.keys(); it.hasNext(); ) {
            String slug = it.next();
            genres.put(slug, genreNames.getString(slug));
        }
        JSONArray list = data.getJSONArray("titles");
        for (int i = 0; i < list.length(); i++) {
            JSONObject t = list.getJSONObject(i);
            String slug = t.getString("slug");
            List<Chapter> chapters = new ArrayList<>();
            JSONArray chapterList = t.getJSONArray("chapters");
            for (int j = 0; j < chapterList.length(); j++) {
                JSONObject c = chapterList.getJSONObject(j);
                List<String> pages = strings(c.getJSONArray("images"));
                chapters.add(new Chapter(c.getString("slug"), c.getString("name"), pages));
                // Registers each page image so serve can answer it with the placeholder.
                for (String page : pages) images.add(slug + "/" + c.getString("slug") + "/" + page);
            }
            titles.add(new Title(slug, t.getString("title"), t.getString("cover"), t.getString("type"),
                    strings(t.getJSONArray("genres")), t.getString("description"), t.getLong("views"),
                    t.getString("updated"), chapters));
            images.add(slug + "/" + t.getString("cover"));
        }
        // Bound to loopback only, with a backlog of 50 pending connections; port 0 lets the system
        // choose.
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        // Started last, after every field is set; Thread.start makes those writes visible to the
        // accept thread, which runs until stop closes the socket.
        new Thread(this::accept, "manga-site").start();
    }

    /** Starts the site on 127.0.0.1 at port (0 picks a free port) with the titles of dataFile. */
    public static SiteServer start(File dataFile, int port) throws IOException {
        // Both files are read whole before the socket opens, so a missing data file or placeholder
        // fails here with an IOException and leaves no thread running.
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        byte[] png = Files.readAllBytes(new File(PLACEHOLDER).toPath());
        try {
            return new SiteServer(new JSONObject(json), png, port);
        } catch (JSONException e) {
            // Malformed JSON or a missing required key surfaces as an IOException that names the
            // data file.
            throw new IOException("bad data file " + dataFile, e);
        }
    }

    public int port() {
        // The bound port, which differs from the argument to start when 0 was passed.
        return socket.getLocalPort();
    }

    public String baseUrl() {
        // Every link the pages write starts with this, so they point back at this server's actual
        // port.
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        try {
            // Closing the socket makes the blocked accept throw, which ends the accept loop.
            socket.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Running serve tasks are not interrupted and may finish; the pool takes no new ones.
        pool.shutdown();
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.getString(i));
        return out;
    }

    // ---- routing ----

    private void accept() {
        // Each connection goes to the cached pool, so one slow client does not hold up the next
        // accept.
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException closed) {
                // Any accept failure, including the one stop causes, ends the loop for good.
                return;
            }
        }
    }

    /** Answers one request on its own connection ("Connection: close"). */
    private void serve(Socket client) {
        // try-with-resources closes the connection after one reply, matching the Connection: close
        // header.
        try (client) {
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            // The request line, such as GET /manga/x/ HTTP/1.1, read as ISO-8859-1 so each byte
            // maps to one char.
            String line = in.readLine();
            // Headers are read and dropped up to the blank line; closing a socket with unread
            // input can reset the connection before the client reads the reply.
            for (String header = line; header != null && !header.isEmpty(); ) header = in.readLine();
            // A missing or malformed request line gets no reply at all; the connection just
            // closes.
            if (line == null || line.split(" ").length < 3) return;
            // The request target: the path plus an optional query string; the method is not
            // checked.
            String target = line.split(" ")[1];
            int mark = target.indexOf('?');
            // rawPath drops the query; the next step turns + into %2B because URLDecoder reads +
            // as a space, then merges slashes and trims both ends, so //tim-truyen/ becomes
            // tim-truyen.
            String rawPath = mark < 0 ? target : target.substring(0, mark);
            // Repeated slashes are merged, as the web server in front of WordPress does.
            String path = URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8)
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            // 19 is the length of wp-content/uploads/, so images.contains sees e.g.
            // slug/ch-1/01.jpg; an upload path not in the set goes to render and ends as a 404.
            boolean isImage = path.startsWith("wp-content/uploads/") && images.contains(path.substring(19));
            // The query string is parsed only when a page, not an image, is wanted.
            String html = isImage ? null : render(path, query(mark < 0 ? null : target.substring(mark + 1)));
            // A null from render becomes the not-found page; Content-Length below counts the
            // encoded UTF-8 bytes, not chars.
            byte[] body = isImage ? png : (html != null ? html : page("Page not found",
                    "<div class=\"c-blog__heading\"><h1>Oops! This page could not be found.</h1></div>"))
                    .getBytes(StandardCharsets.UTF_8);
            // 200 for images and rendered pages, 404 otherwise; both carry a body.
            String head = "HTTP/1.1 " + (isImage || html != null ? "200 OK" : "404 Not Found")
                    + "\r\nContent-Type: " + (isImage ? "image/png" : "text/html; charset=UTF-8")
                    + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
            OutputStream out = client.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** The page at path, or null for a 404. */
    private String render(String path, Map<String, String> query) {
        // path has no leading or trailing slash here, so manga/x splits into [manga, x]; an empty
        // path gives one empty part and ends as a 404.
        String[] parts = path.split("/");
        // Search answers only under page/<n> with an s parameter: page/2?s=one+piece searches one
        // piece, page 2, ordered by views only when m_orderby=view, otherwise by update.
        if (parts.length == 2 && parts[0].equals("page") && query.containsKey("s")) {
            return search(query.get("s"), number(parts[1]), "view".equals(query.get("m_orderby")));
        } else if (parts.length >= 2 && parts[0].equals("manga-genre") && genres.containsKey(parts[1])
                && (parts.length == 2 || parts.length == 4 && parts[2].equals("page"))) {
            // manga-genre/<slug> is page 1 and manga-genre/<slug>/page/<n> is page n; an unknown
            // genre or any other number of parts falls through to a 404.
            return genreListing(parts[1], parts.length == 2 ? 1 : number(parts[3]));
        } else if (parts.length == 2 && parts[0].equals("manga")) {
            // An unknown title slug makes titlePage return null, a 404.
            return titlePage(find(parts[1]));
        } else if (parts.length == 3 && parts[0].equals("manga")) {
            // Three parts: manga/<title slug>/<chapter slug>.
            return chapterPage(find(parts[1]), parts[2]);
        } else if (path.equals("tim-truyen")) {
            // A missing page parameter means page 1; a non-numeric one gives 0, which lists
            // nothing rather than a 404.
            return boxList(number(query.getOrDefault("page", "1")));
        } else if (parts.length == 2 && parts[0].equals("truyen-hay-nhat")) {
            // "<n>.html" lists the top n titles (most read here, latest in a category below).
            return moduleList("Most read", byViews(t -> true), number(parts[1].replace(".html", "")));
        } else if (parts.length == 3 && parts[0].equals("danh-muc") && genres.containsKey(parts[1])) {
            // danh-muc/<genre>/<n>.html lists the n most recently updated titles in that genre; an
            // n that is not a number gives 0 titles, not a 404.
            return moduleList(genres.get(parts[1]), byUpdate(t -> t.genres().contains(parts[1])),
                    number(parts[2].replace(".html", "")));
        } else if (path.equals("repos/example-user/testgitapi/contents/baotangtruyen")) {
            // The catalogue file: every title, in the search-results markup the app's converter reads.
            return page("baotangtruyen", searchRows(byViews(t -> true)));
        }
        // Any other path is a 404.
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        // No query string gives an empty map, so the containsKey checks in render are simply
        // false.
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            // Keys and values are both decoded, + as a space; a pair without = maps to an empty
            // string, and a repeated key keeps its last value.
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** A page number or count; anything else gives 0. */
    private static int number(String text) {
        // Six digits at most, so parseInt cannot overflow: 007 gives 7, while -1, 1234567 or an
        // empty string give 0.
        return text.matches("\\d{1,6}") ? Integer.parseInt(text) : 0;
    }

    private Title find(String slug) {
        // Linear scan; null when no title has the slug.
        return titles.stream().filter(t -> t.slug().equals(slug)).findFirst().orElse(null);
    }

    private List<Title> byUpdate(Predicate<Title> filter) {
        // Newest first, comparing updated as plain text, so dates order correctly only in a format
        // that sorts as text, such as year-month-day; ties keep data-file order because the stream
        // sort is stable.
        return titles.stream().filter(filter).sorted(Comparator.comparing(Title::updated).reversed()).toList();
    }

    private List<Title> byViews(Predicate<Title> filter) {
        // Most viewed first; ties keep data-file order. Like byUpdate, the result list is
        // unmodifiable.
        return titles.stream().filter(filter).sorted(Comparator.comparingLong(Title::views).reversed()).toList();
    }

    /** Page n (from 1) of list; null (a 404, as WordPress gives) past the last page but the first. */
    private List<Title> slice(List<Title> list, int n) {
        // With perPage 12 and 25 titles, page 3 starts at 24 and holds one title, page 4 starts at
        // 36 and gives null, and page 1 is returned even for an empty list.
        if (n < 1 || n > 1 && (n - 1) * perPage >= list.size()) return null;
        // The end is capped at the list size, so the last page may be short.
        return list.subList((n - 1) * perPage, Math.min(list.size(), n * perPage));
    }

    // ---- pages ----

    private String search(String s, int n, boolean byViews) {
        // As WordPress does: every word of the query is in the title or the description.
        String[] words = s.toLowerCase(Locale.ROOT).trim().split("\\s+");
        // Each word must appear as a substring of the lowercased text; a blank query splits into
        // one empty word, which every text contains, so it matches all titles.
        Predicate<Title> match = t -> {
            String text = (t.name() + " " + t.description()).toLowerCase(Locale.ROOT);
            for (String word : words) if (!text.contains(word)) return false;
            return true;
        };
        List<Title> found = slice(byViews ? byViews(match) : byUpdate(match), n);
        // Past the last page gives a 404, not an empty results page.
        if (found == null) return null;
        return page("Search results for " + s, "<h1 class=\"h4\">Search results for \"" + esc(s) + "\"</h1>"
                + searchRows(found));
    }

    private String searchRows(List<Title> list) {
        // One row per title in the given order; an empty list still yields the wrapping divs.
        StringBuilder b = new StringBuilder("<div class=\"tab-content-wrap\"><div class=\"c-tabs-item\">");
        for (Title t : list) {
            String cover = cover(t);
            b.append("<div class=\"row c-tabs-item__content\"><div class=\"col-4 col-12 col-md-2\">")
                    .append("<div class=\"tab-thumb c-image-hover\"><a href=\"").append(href(t))
                    .append("\" title=\"").append(esc(t.name())).append("\"><img width=\"193\" height=\"278\" src=\"")
                    .append(cover).append("\" srcset=\"").append(cover).append(" 193w, ").append(cover)
                    .append(" 110w\" class=\"img-responsive\" alt=\"").append(esc(t.name())).append("\"></a></div></div>")
                    .append("<div class=\"col-8 col-12 col-md-10\"><div class=\"tab-summary\"><div class=\"post-title\">")
                    .append("<h3 class=\"h4\"><a href=\"").append(href(t)).append("\">").append(esc(t.name()))
                    .append("</a></h3></div><div class=\"post-content_item mg_genres\"><div class=\"summary-content\">")
                    .append(genreLinks(t)).append("</div></div></div><div class=\"tab-meta\">");
            if (!t.chapters().isEmpty()) {
                // The last chapter in the data is the newest, so it is shown as Latest; titles
                // without chapters skip this block.
                Chapter last = t.chapters().get(t.chapters().size() - 1);
                b.append("<div class=\"meta-item latest-chap\"><span class=\"font-meta\">Latest</span>")
                        .append("<span class=\"font-meta chapter\"><a href=\"").append(href(t, last)).append("\">")
                        .append(esc(last.name())).append("</a></span></div>");
            }
            b.append("<div class=\"meta-item post-on\"><span class=\"font-meta\">").append(t.updated())
                    .append("</span></div></div></div></div>");
        }
        return b.append("</div></div>").toString();
    }

    private String genreListing(String genre, int n) {
        // Only titles tagged with the genre slug, newest update first, cut to page n.
        List<Title> found = slice(byUpdate(t -> t.genres().contains(genre)), n);
        if (found == null) return null;
        StringBuilder b = new StringBuilder("<div class=\"c-blog__heading\"><h1 class=\"h4\">")
                .append(esc(genres.get(genre))).append("</h1></div><div class=\"page-content-listing\">");
        for (Title t : found) {
            b.append("<div class=\"page-listing-item\"><div class=\"row row-eq-height\"><div class=\"col-6 col-md-3\">")
                    .append("<div class=\"page-item-detail manga\"><div class=\"item-thumb c-image-hover\"><a href=\"")
                    .append(href(t)).append("\" title=\"").append(esc(t.name()))
                    .append("\"><img class=\"img-responsive lazyload\" src=\"").append(LAZY_GIF)
                    .append("\" data-src=\"").append(cover(t)).append("\" alt=\"").append(esc(t.name()))
                    .append("\"></a></div><div class=\"item-summary\"><div class=\"post-title font-title\"><h3 class=\"h5\">")
                    .append("<a href=\"").append(href(t)).append("\">").append(esc(t.name()))
                    .append("</a></h3></div><div class=\"list-chapter\">");
            // The two latest chapters, newest first (the class name ends in a space, as the theme
            // writes it); the title's update date goes with the newest.
            for (int i = t.chapters().size() - 1; i >= Math.max(0, t.chapters().size() - 2); i--) {
                // Loop bounds: with 5 chapters i runs 4 then 3, with 1 chapter only 0, and with
                // none the loop does not run.
                Chapter c = t.chapters().get(i);
                b.append("<div class=\"chapter-item \"><span class=\"chapter font-meta\"><a href=\"")
                        .append(href(t, c)).append("\" class=\"btn-link\">").append(esc(c.name()))
                        .append("</a></span>").append(i < t.chapters().size() - 1 ? ""
                                : "<span class=\"post-on font-meta\">" + t.updated() + "</span>").append("</div>");
            }
            b.append("</div></div></div></div></div></div>");
        }
        return page(genres.get(genre), b.append("</div>").toString());
    }

    private String titlePage(Title t) {
        // A null from find becomes a 404.
        if (t == null) return null;
        StringBuilder b = new StringBuilder("<div class=\"profile-manga\"><div class=\"post-title\"><h1>")
                .append(esc(t.name())).append("</h1></div><div class=\"tab-summary\"><div class=\"summary_image\">")
                .append("<a href=\"").append(href(t)).append("\"><img class=\"img-responsive\" data-src=\"")
                .append(cover(t)).append("\" alt=\"").append(esc(t.name())).append("\"></a></div>")
                .append("<div class=\"summary_content\"><div class=\"post-content_item\"><div class=\"summary-heading\">")
                .append("<h5>Genre(s)</h5></div><div class=\"summary-content\"><div class=\"genres-content\">")
                .append(genreLinks(t)).append("</div></div></div><div class=\"post-content_item\">")
                .append("<div class=\"summary-heading\"><h5>Type</h5></div><div class=\"summary-content\">")
                .append(esc(t.type())).append("</div></div></div></div></div>")
                .append("<div class=\"description-summary\"><div class=\"summary__content show-more\"><p>")
                .append(esc(t.description())).append("</p></div></div>")
                .append("<div class=\"page-content-listing single-page\"><div class=\"listing-chapters_wrap\">")
                .append("<ul class=\"main version-chap\">");
        // Newest chapter first, as the theme lists them.
        for (int i = t.chapters().size() - 1; i >= 0; i--) {
            Chapter c = t.chapters().get(i);
            b.append("<li class=\"wp-manga-chapter\"><a href=\"").append(href(t, c)).append("\">")
                    .append(esc(c.name())).append("</a></li>");
        }
        return page(t.name(), b.append("</ul></div></div>").toString());
    }

    private String chapterPage(Title t, String slug) {
        // Null when either the title or a chapter with that slug is missing, which render turns
        // into a 404.
        Chapter c = t == null ? null
                : t.chapters().stream().filter(x -> x.slug().equals(slug)).findFirst().orElse(null);
        if (c == null) return null;
        StringBuilder b = new StringBuilder("<ol class=\"breadcrumb\"><li><a href=\"").append(href(t))
                .append("\">").append(esc(t.name())).append("</a></li><li class=\"active\">").append(esc(c.name()))
                .append("</li></ol><div class=\"reading-content\">");
        for (int i = 0; i < c.images().size(); i++) {
            // Images are numbered image-0 upward in data order; the data-src value starts with a
            // space before the URL, so a reader of it has to trim.
            b.append("<div class=\"page-break no-gaps\"><img id=\"image-").append(i).append("\" data-src=\" ")
                    .append(image(t.slug() + "/" + c.slug() + "/" + c.images().get(i)))
                    .append("\" class=\"wp-manga-chapter-img\"></div>");
        }
        return page(t.name() + " - " + c.name(), b.append("</div>").toString());
    }

    /** The "tim-truyen" finder list (box_li cards), page n; past the last page it lists nothing. */
    private String boxList(int n) {
        List<Title> all = byUpdate(t -> true);
        // Unlike slice this never returns null, so tim-truyen never answers 404; with 25 titles
        // and perPage 12, page 5 clamps to subList(25, 25).
        List<Title> found = n < 1 ? List.of()
                : all.subList(Math.min(all.size(), (n - 1) * perPage), Math.min(all.size(), n * perPage));
        StringBuilder b = new StringBuilder("<div class=\"items\">");
        for (Title t : found) {
            b.append("<div class=\"item\"><div class=\"box_li\"><div class=\"title\">").append(esc(t.name()))
                    .append("</div><div class=\"box_img\"><a href=\"").append(href(t)).append("\" title=\"")
                    .append(esc(t.name())).append("\"><img class=\"lazy\" src=\"").append(LAZY_GIF)
                    .append("\" data-src=\"").append(cover(t)).append("\" alt=\"").append(esc(t.name()))
                    .append("\"></a></div><div class=\"message_main\"><p>").append(esc(t.type()))
                    .append("</p><p>Views: ").append(t.views()).append("</p></div><div class=\"box_text\">")
                    .append(esc(t.description())).append("</div></div></div>");
        }
        return page("Find", b.append("</div>").toString());
    }

    /** A ModuleContent list of the first count titles of list. */
    private String moduleList(String heading, List<Title> list, int count) {
        StringBuilder b = new StringBuilder("<h1>").append(esc(heading))
                .append("</h1><div class=\"ModuleContent\"><div class=\"items\"><div class=\"row\">");
        // count is clamped to the list size, and a count of 0 lists no cards.
        for (Title t : list.subList(0, Math.min(count, list.size()))) {
            b.append("<div class=\"item\"><figure class=\"clearfix\"><div class=\"image\"><a href=\"")
                    .append(href(t)).append("\" title=\"").append(esc(t.name())).append("\"><img src=\"")
                    .append(cover(t)).append("\" alt=\"").append(esc(t.name())).append("\"></a></div>")
                    .append("<div class=\"message_main\"><p>Type: ").append(esc(t.type())).append("</p><p>Views: ")
                    .append(t.views()).append("</p></div><figcaption><ul>");
            // Up to the three newest chapters, taken from the end of the data list backwards.
            for (int i = t.chapters().size() - 1; i >= Math.max(0, t.chapters().size() - 3); i--) {
                Chapter c = t.chapters().get(i);
                b.append("<li class=\"chapter\"><a href=\"").append(href(t, c)).append("\">")
                        .append(esc(c.name())).append("</a></li>");
            }
            // The title link comes last in each card.
            b.append("</ul><h3><a href=\"").append(href(t)).append("\" title=\"").append(esc(t.name()))
                    .append("\">").append(esc(t.name())).append("</a></h3></figcaption></figure></div>");
        }
        return page(heading, b.append("</div></div></div>").toString());
    }

    // ---- markup helpers ----

    private String href(Title t) {
        // Links are absolute and end with a slash, e.g. <base>manga/slug/ and, for a chapter,
        // <base>manga/slug/ch-1/.
        return baseUrl() + "manga/" + t.slug() + "/";
    }

    private String href(Title t, Chapter c) {
        return href(t) + c.slug() + "/";
    }

    private String cover(Title t) {
        return image(t.slug() + "/" + t.cover());
    }

    private String image(String path) {
        // Every image URL lands under wp-content/uploads/, the prefix serve strips before checking
        // the images set.
        return baseUrl() + "wp-content/uploads/" + path;
    }

    private String genreLinks(Title t) {
        List<String> links = new ArrayList<>();
        // A genre slug with no entry in genres is shown as the slug itself; the links are joined
        // by a comma and a space.
        for (String g : t.genres()) {
            links.add("<a href=\"" + baseUrl() + "manga-genre/" + g + "/\" rel=\"tag\">"
                    + esc(genres.getOrDefault(g, g)) + "</a>");
        }
        return String.join(", ", links);
    }

    private static String page(String title, String body) {
        // The title is escaped here; body goes in as given, so callers escape their own text.
        return "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"UTF-8\"><title>" + esc(title)
                + "</title></head><body class=\"wp-manga\"><div class=\"site-content\">" + body
                + "</div></body></html>";
    }

    private static String esc(String text) {
        // & is replaced first so the entities added after it are not escaped again: with & last, <
        // would end as &amp;lt;. Single quotes stay as they are, since every attribute here uses
        // double quotes.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
