package app.remote;

import ab.e0_2;
import ab.g0_2;
import ab.h0_2;
import ab.x_2;
import ab.y_2;
import ab.z_2;

import ba.r_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds the configured User-Agent and the base page as Referer before passing each request on.
 */
public final class UserAgentInterceptor implements z_2 {
    public final String userAgent;

    @Override
    public h0_2 a(z_2.a_2 chain){
        fb.g_2 realChain = (fb.g_2) chain;

        e0_2 request = realChain.f;

        String userAgentCurrent = request.b("User-Agent");

        boolean isEmptyUserAgent = (userAgentCurrent == null || userAgentCurrent.length() == 0);

        String refer = request.b("Referer");
        boolean isEmptyRefer = (refer == null || refer.length() == 0);

        // Rebuild the request with the same url, method, body and tags
        y_2 url = request.b;
        String method = request.c;
        g0_2 body = request.e;
        Map tags;
        if (request.f_4.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = r_2.m(request.f_4);
        }
        x_2.a_2 headers = request.d.h();

        // If either header is missing, the User-Agent is replaced with the configured one, even
        // when the request already carried its own.
        if (isEmptyUserAgent || isEmptyRefer) {
            headers.f("User-Agent");
            headers.a("User-Agent", userAgent);
            headers.a("Referer", PageFetcher.baseUrl);
        } else {
            // The Referer is added on every path, whether or not both headers were present.
            headers.a("Referer", PageFetcher.baseUrl);
        }

        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        x_2 newHeaders = headers.d();
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = ba.n_2.s;
        } else {
            // An unmodifiable copy keeps later changes to tags from reaching the new request.
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        request = new e0_2(url, method, newHeaders, body, immutableTags);

        return realChain.c(request);
    }

    /**
     * The agent string is fixed for the life of this interceptor.
     */
    public UserAgentInterceptor(String randomUserAgent) {
        y.e_2.f(randomUserAgent, "randomUserAgent");
        this.userAgent = randomUserAgent;
    }
}
