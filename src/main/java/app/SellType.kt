package app

/** How much of a holding the user sells: a part of it or all of it. */
enum class SellType {
    Partial,
    Integral,
}
