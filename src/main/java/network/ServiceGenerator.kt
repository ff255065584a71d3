package network

/** The Retrofit service maker under the name the remote data source gives it. */
typealias ServiceGenerator = app.api.ApiClient
