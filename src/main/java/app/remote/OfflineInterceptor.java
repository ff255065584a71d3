package app.remote;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.anime.model.ResponseData;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Without a fast network, answers with a locally built JSON response and never calls the rest of
 * the chain.
 */
public final class OfflineInterceptor implements Interceptor {
    public final ConnectivityChecker networkStatus;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Checked on every request, so the choice follows connectivity changes between calls.
        boolean isNetworkAvailable = this.networkStatus.isConnectedToFastNetwork();

        if (!isNetworkAvailable) {
            // Answer locally with a JSON error body instead of going to the network
            Gson gson = new Gson();
            ResponseData res = new ResponseData("No Network", "No Network", 1500);

            Response.Builder aBuilder = new Response.Builder();
            // Same 1500 as in the body's ResponseData.
            aBuilder.code(1500);
            aBuilder.request(request);
            aBuilder.protocol(Protocol.HTTP_1_1);
            aBuilder.message("No NetWork");
            MediaType mediaType = MediaType.get("application/json");

            String resultFinal = gson.toJson(res);
            Intrinsics.checkNotNullExpressionValue(resultFinal, "gson.toJson(responseData)");

            aBuilder.body(ResponseBody.create(resultFinal, mediaType));

            return aBuilder.build();
        }

        // When the network is available the request goes on unchanged.
        return chain.proceed(request);
    }

    public OfflineInterceptor(ConnectivityChecker networkStatus) {
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        this.networkStatus = networkStatus;
    }
}
