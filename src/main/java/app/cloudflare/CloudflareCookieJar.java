/*
 * Keeps cookies in memory for OkHttp. saveFromResponse replaces any stored cookie that has the
 * same name, domain and path. loadForRequest first drops expired cookies, then returns those that
 * match the request URL. Both methods lock on the jar, so concurrent calls work on one consistent
 * list.
 */
package app.cloudflare;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookies the site sets (its Cloudflare clearance among them), kept for the life of the
 * process and sent back with each request they match.
 */
public final class CloudflareCookieJar implements CookieJar {
    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.removeIf(old -> old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                    && old.path().equals(cookie.path()));
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        // A cookie whose expiresAt equals now stays for this request; only strictly earlier ones
        // are removed.
        cookies.removeIf(cookie -> cookie.expiresAt() < now);
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.matches(url)) matching.add(cookie);
        }
        return matching;
    }
}
