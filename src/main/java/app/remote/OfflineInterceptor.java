package app.remote;

import ab.a0_2;
import ab.d0_2;
import ab.e0_2;
import ab.h0_2;
import ab.i0_2;
import ab.z_2;

import app.anime.model.ResponseData;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * Without a fast network, answers with a locally built JSON response and never calls the rest of
 * the chain.
 */
public final class OfflineInterceptor implements z_2 {
    public final ConnectivityChecker networkStatus;

    @Override
    public h0_2 a(z_2.a_2 chain){
        fb.g_2 realChain = (fb.g_2) chain;
        e0_2 request = realChain.f;
        // Checked on every request, so the choice follows connectivity changes between calls.
        boolean isNetworkAvailable = this.networkStatus.isConnectedToFastNetwork();

        if (!isNetworkAvailable) {
            // Answer locally with a JSON error body instead of going to the network
            l9.h_2 gson = new l9.h_2();
            ResponseData res = new ResponseData("No Network", "No Network", 1500);

            h0_2.a_2 aBuilder = new h0_2.a_2();
            // Same 1500 as in the body's ResponseData.
            aBuilder.c = 1500;
            aBuilder.g(request);
            aBuilder.f(d0_2.HTTP_1_1);
            aBuilder.e("No NetWork");
            a0_2 mediaType = a0_2.a_2.a("application/json");

            StringWriter stringWriter = new StringWriter();
            try {
                if (false) {
                    throw (IOException) null;
                }
                r9.a_2 jsonWriter = new r9.a_2(stringWriter);
                jsonWriter.A = false;
                gson.d(res, ResponseData.class, jsonWriter);
            }
            catch (IOException e) {
                throw new l9.m_2((Throwable)e);
            }
            String resultFinal = stringWriter.toString();
            y.e_2.e(resultFinal, "gson.toJson(responseData)");
            Charset charset = ra.a_2.b;
            Pattern p = a0_2.d;
            Charset disposableCharset = mediaType.a(null);
            // A media type without a charset gets utf-8 appended and the default charset above is
            // used to encode; otherwise its own charset is used.
            if (disposableCharset == null) {
                  mediaType = a0_2.a_2.b(mediaType + "; charset=utf-8");
            } else {
                  charset = disposableCharset;
            }
            ob.f_2 buffer = new ob.f_2();
            y.e_2.f(charset, "charset");
            buffer.G0(resultFinal, 0, resultFinal.length(), charset);

            aBuilder.g = new i0_2(buffer, mediaType, buffer.t);

            return aBuilder.a();
        }

        // When the network is available the request goes on unchanged.
        return realChain.c(request);
    }

    public OfflineInterceptor(ConnectivityChecker networkStatus) {
        y.e_2.f(networkStatus, "networkStatus");
        this.networkStatus = networkStatus;
    }
}
