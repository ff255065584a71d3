package app.anime.model

/** Common supertype of the rows of the home list (titles, genre rows, links). */
open class BaseItem
