/*
 * Holds one Retrofit instance and builds service interfaces through Retrofit.create, so every
 * service made here shares that instance's base URL and HTTP client.
 */
package app.api;

import retrofit2.Retrofit;

/** Makes the app's Retrofit services on the app's Retrofit (base URL PageFetcher.baseUrl). */
public final class ApiClient {
    public final Retrofit retrofit;

    public ApiClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
