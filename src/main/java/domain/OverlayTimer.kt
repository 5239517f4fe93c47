package domain

/** The three flags of the timer of the hub's overlay: whether it runs ([first]), whether it ended ([second]) and [third]. */
data class OverlayTimer<out A, out B, out C>(val first: A, val second: B, val third: C)
