package app.remote

/** The page fetcher under the name the remote data source gives it. */
typealias ConnectApi = PageFetcher
