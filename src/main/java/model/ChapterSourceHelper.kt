package model

import app.anime.model.ChapterSource

typealias ChapterSourceHelper = ChapterSource
