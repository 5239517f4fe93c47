package domain

// The names that domain/StringDecoder.kt uses for the string-decoding runtime.
typealias MethodRegistry = o.ReflectionCache

/**
 * The builder of the method names that the string decoder looks up. The names are hidden data of the app, so
 * this fails plainly.
 */
internal fun decodeName(seed: Byte, offset: Int, length: Short, out: Array<Any?>) {
    throw UnsupportedOperationException("The method names of the string decoder are hidden")
}
