package model

import app.anime.model.ResponseData

typealias ResultPage<T> = ResponseData<T>
