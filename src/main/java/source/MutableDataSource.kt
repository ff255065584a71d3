package source

/** The local data source under the name the remote data source gives it. */
typealias MutableDataSource = app.anime.dao.TaskLocalDataSource
