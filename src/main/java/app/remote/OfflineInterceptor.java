/*
 * OkHttp interceptor that checks connectivity on every request. When the checker says no fast
 * network, it answers locally with a synthetic JSON response and the request never reaches the
 * network; otherwise the chain proceeds unchanged.
 */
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

public final class OfflineInterceptor implements Interceptor {
    public final ConnectivityChecker networkStatus;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Only a false result from isConnectedToFastNetwork triggers the local answer.
        boolean isNetworkAvailable = this.networkStatus.isConnectedToFastNetwork();

        if (!isNetworkAvailable) {
            // Answer locally with a JSON error body instead of going to the network
            Gson gson = new Gson();
            // 1500 appears both in the serialised body and as the response code; it is outside the
            // standard HTTP range, so callers must check for it explicitly.
            ResponseData res = new ResponseData("No Network", "No Network", 1500);

            Response.Builder responseBuilder = new Response.Builder();
            // OkHttp's build() needs code, request, protocol and message set, so none of these
            // four calls can be dropped.
            responseBuilder.code(1500);
            responseBuilder.request(request);
            responseBuilder.protocol(Protocol.HTTP_1_1);
            responseBuilder.message("No NetWork");
            MediaType mediaType = MediaType.get("application/json");

            String json = gson.toJson(res);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(responseData)");

            responseBuilder.body(ResponseBody.create(json, mediaType));

            return responseBuilder.build();
        }

        // When connected, the request is passed on unchanged.
        return chain.proceed(request);
    }

    public OfflineInterceptor(ConnectivityChecker networkStatus) {
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        this.networkStatus = networkStatus;
    }
}
