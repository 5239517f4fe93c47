/*
 * Acts as a value holder whose equals, hashCode and toString depend only on privateImeOptions.
 * Since that property never takes a constructor value, any two instances are equal and hash to 0.
 */
package common

/**
 * Platform-specific IME options. [privateImeOptions] is always null; the constructor
 * argument is not stored.
 */
class PlatformImeOptions {
    val privateImeOptions: String? = null

    constructor(privateImeOptions: String?)

    constructor(marker: Byte) : this(null)

    /**
     * The no-argument constructor goes through the byte constructor to the String? constructor,
     * passing null.
     */
    constructor() : this(0.toByte())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PlatformImeOptions) {
            return false
        }

        if (privateImeOptions != other.privateImeOptions) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return privateImeOptions?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PlatformImeOptions(" +
            "privateImeOptions=$privateImeOptions" +
            ")"
    }
}
