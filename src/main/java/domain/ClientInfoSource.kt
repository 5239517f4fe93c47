package domain

/**
 * The identifier of the client that the offer requests send. The obfuscated build reads it through a class and method
 * named only by keys whose table is not in the tree, so it cannot be read here.
 */
object ClientInfoSource {
    @JvmStatic
    fun current(): String? = throw UnsupportedOperationException("the client identifier is read through hidden data")
}
