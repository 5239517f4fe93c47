package common

/**
 * Three values held together: Kotlin's [Triple] under this name. [cached] is the call route of the
 * obfuscated build for reading one of them, named only by keys whose table is not in the tree.
 */
class Tuple3<out A, out B, out C>(val first: A, val second: B, val third: C) {
    companion object {
        @JvmStatic
        fun cached(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
