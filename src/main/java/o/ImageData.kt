package o

/** The orientation data read from an image: its rotation in degrees, clockwise (0, 90, 180 or 270). */
interface ImageData {
    fun getOrientation(): Int
}
