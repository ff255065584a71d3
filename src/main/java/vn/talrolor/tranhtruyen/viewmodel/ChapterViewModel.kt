package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.ViewModel
import app.remote.TasksRemoteDataSource

/** Listed in the component's view-model map; no screen asks for it. */
class ChapterViewModel(val repository: TasksRemoteDataSource) : ViewModel()
