package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.ViewModel
import app.remote.TasksRemoteDataSource

/** The latest-updates and most-read screen's view model; the screen reads nothing from it. */
class ListStoriesViewModel(val repository: TasksRemoteDataSource) : ViewModel()
