/*
 * Holds a nullable string fixed at construction and returns it unchanged, null included.
 */
package o

class ConstantString internal constructor(private val value: String?) {
    fun asString(): String? {
        return value
    }
}
