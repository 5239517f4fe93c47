package domain

/** Asks for the bill providers matching [query], with the favourites of [userId]. */
data class FetchProvidersWithFavoritesParams(val query: String, val userId: String)
