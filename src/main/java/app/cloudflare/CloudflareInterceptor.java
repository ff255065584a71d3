/*
 * Creates one cookie jar per instance and exposes it; the constructor's context is unused.
 */
package app.cloudflare;

import android.content.Context;

/** Holds the cookie jar that the app's HTTP client uses; the client's chain does not include this. */
public final class CloudflareInterceptor {
    public final CloudflareCookieJar cookieJar = new CloudflareCookieJar();

    public CloudflareInterceptor(Context context) {
    }
}
