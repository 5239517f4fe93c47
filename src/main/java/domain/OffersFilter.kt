package domain

/** The offers filter values that the app tells apart. */
enum class OffersFilter {
    FAVORITES,
}
