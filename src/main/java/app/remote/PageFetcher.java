/*
 * Synchronous HTML fetcher: getDocument builds a URL from the static baseUrl, runs the call with
 * execute() on the calling thread and parses the body with Jsoup. On Android it must be called off
 * the main thread.
 */
package app.remote;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class PageFetcher {

    public final OkHttpClient client;

    /**
     * Static and mutable; UserAgentInterceptor also reads it for the Referer header, so changing
     * it affects both.
     */
    public static String baseUrl = "https://bakaman.net/";

    /**
     * Downloads the page at path relative to baseUrl (baseUrl itself for a blank path)
     * and parses it as HTML.
     */
    public final Document getDocument(String path) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        // The path is appended as is, with no separator added; a blank path such as "  " requests
        // baseUrl itself.
        String url = !StringsKt.isBlank(path) ? PageFetcher.baseUrl + path : PageFetcher.baseUrl;

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        Call call = this.client.newCall(request);
        // execute() blocks until the response arrives and throws IOException on network failure;
        // the status code is not checked, so any returned body is parsed.
        ResponseBody body = call.execute().body();
        String rawHtml = "";

        // A missing body leaves rawHtml empty, so Jsoup returns an empty document instead of
        // throwing.
        if (body != null) {
            String tempRawHtml = body.string();
            if (tempRawHtml != null)
                rawHtml = tempRawHtml;
        }

        Document result = Jsoup.parse(rawHtml);
        Intrinsics.checkNotNullExpressionValue(result, "parse(stringHtml)");
        return result;
    }

    public PageFetcher(OkHttpClient client) {
        this.client = client;
    }
}
