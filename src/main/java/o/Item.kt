package o

/** An item shown on a screen, known by its [id]. */
data class Item(val id: String)
