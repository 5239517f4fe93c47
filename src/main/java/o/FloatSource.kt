package o

/** A source that gives a float value each time it is called, e.g. the current value of an animated state. */
typealias FloatSource = () -> Float
