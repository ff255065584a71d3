/*
 * OkHttp interceptor that rewrites each request before it is sent. Referer is always set to
 * PageFetcher.baseUrl, and the configured User-Agent replaces the existing one whenever either
 * header is missing or empty.
 */
package app.remote;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public final String userAgent;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        String userAgentCurrent = request.header("User-Agent");

        // Null and "" both count as missing.
        boolean isEmptyUserAgent = (userAgentCurrent == null || userAgentCurrent.length() == 0);

        String referer = request.header("Referer");
        boolean isEmptyReferer = (referer == null || referer.length() == 0);

        // Rebuild the request with the same url, method, body and tags
        Request.Builder builder = request.newBuilder();

        // Example: a request with its own User-Agent but no Referer still gets the configured
        // User-Agent, because either gap triggers replacement.
        if (isEmptyUserAgent || isEmptyReferer) {
            // Removing first matters because addHeader appends; without it the request would carry
            // two User-Agent values.
            builder.removeHeader("User-Agent");
            builder.addHeader("User-Agent", userAgent);
            // header() replaces any existing Referer rather than adding a second one.
            builder.header("Referer", PageFetcher.baseUrl);
        } else {
            // The Referer is set on every path, whether or not both headers were present.
            builder.header("Referer", PageFetcher.baseUrl);
        }

        request = builder.build();

        return chain.proceed(request);
    }

    public UserAgentInterceptor(String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.userAgent = userAgent;
    }
}
