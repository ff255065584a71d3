package app.remote;

import ab.c0_2;
import ab.e0_2;
import ab.j0_2;

public final class PageFetcher {

    public final c0_2 client;

    /**
     * Mutable and shared: UserAgentInterceptor sends this as the Referer, so changing it affects
     * both.
     */
    public static String baseUrl = "https://bakaman.net/";

    /**
     * Downloads the page at path relative to baseUrl (baseUrl itself for a blank path)
     * and parses it as HTML.
     */
    public final tb.f_2 fetchDocument(String path) {
        y.e_2.f(path, "path");
        String url = !ra.j_2.t(path) ? y.e_2.k(PageFetcher.baseUrl, path) : PageFetcher.baseUrl;

        e0_2.a_2 aBuilder = new e0_2.a_2();
        aBuilder.h(url);
        e0_2 request = aBuilder.b();
        eb.d_2 response = (eb.d_2) this.client.a(request);
        j0_2 body = response.e().z;
        String rawHtml = "";

        // A missing body or null text parses as an empty document instead of failing.
        if (body != null) {
            String tempRawHtml = body.g();
            if (tempRawHtml != null)
                rawHtml = tempRawHtml;
        }

        tb.f_2 result = qb.a_2.a(rawHtml);
        y.e_2.e(result, "parse(stringHtml)");
        return result;
    }

    public PageFetcher(c0_2 client) {
        this.client = client;
    }
}
