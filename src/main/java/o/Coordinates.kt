package o

/** Latitude and longitude of a place, as a branch or a map item carries them. */
data class Coordinates(val latitude: String?, val longitude: String?)
