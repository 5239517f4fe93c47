package o

/** One smoothed gyroscope reading: pitch and roll. */
data class TiltReading(val pitch: Float, val roll: Float)
