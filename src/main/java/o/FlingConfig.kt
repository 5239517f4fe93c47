package o

/** What a fling is measured against: [magnitude] is the display density, in pixels per dp. */
interface FlingConfig {
    fun magnitude(): Float
}
