package domain

/** Where a collapsing app bar stands while the user scrolls it. */
enum class ScrollStatus {
    REACHED_TOP,
    REACHED_BOTTOM,
    SCROLLING_UP,
    SCROLLING_DOWN,
    IDLE,
}
