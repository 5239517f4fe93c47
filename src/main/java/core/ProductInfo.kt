/*
 * ProductInfo holds a nullable product code and description, moves them through an Android Parcel,
 * and compares instances by both fields. The Parcel constructor and writeToParcel must use the
 * same order, code first and description second, because a Parcel is read back by position.
 * CREATOR rebuilds instances for the platform. It also holds the decrypt helper that toString uses
 * to build its text pieces. That helper reads cipherKey, which the companion's init sets when the
 * class first loads.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method

/**
 * A product code with its description.
 *
 * @property productCode The product code.
 * @property description The description.
 */
class ProductInfo(@JvmField var productCode: String?, @JvmField var description: String?) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes. readString can return null, which the nullable
     * fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString()
    )

    /**
     * Writing the description before the code would swap the two fields when the object is read
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(description)
    }

    /** The product code, which the investments dashboard checks against the codes it supports. */
    fun read(): String? = productCode

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the text from three decoded pieces, each written by decrypt into slot 0 of a
     * one-element array, placed around productCode and description. A null field appends as "null"
     * through StringBuilder.append.
     */
    override fun toString(): String {
        val firstPart = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 58057, firstPart)
        val builder = StringBuilder((firstPart[0] as String).intern()).append(productCode)
        val secondPart = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 50513, secondPart)
        builder.append((secondPart[0] as String).intern()).append(description)
        val lastPart = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\u2e3a'), 55331, lastPart)
        return builder.append((lastPart[0] as String).intern()).toString()
    }

    /**
     * Combines the two field hashes with a multiplier of 31 so that it agrees with equals. A null
     * field adds 0. For example, if both fields are null the result is 0*31+0 = 0.
     */
    override fun hashCode(): Int {
        var result = productCode?.hashCode() ?: 0
        result = (result * 31) + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only if both their codes and their descriptions match, and a null
     * matches only a null.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else {
            (other is ProductInfo && productCode == other.productCode && description == other.description)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductInfo> {

        /**
         * Set by init before decrypt can run, and read for every character decrypt handles.
         */
        private var cipherKey: Long = 0L

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = -6686472444168226851L
        }

        /**
         * Decodes an encoded string through cached reflective calls and stores it in out[0].
         */
        private fun decrypt(chars: CharArray, key: Int, out: Array<Any?>) {
            // Each call creates its own CipherState, so index and key are not shared between
            // calls.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The first pass turns each input char into a Long through a reflected static method.
            // That method is looked up once and kept in CipherRuntime.methodCache under a fixed
            // integer key.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method = CipherRuntime.methodCache.get(1402162071)
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps any exception thrown by the invoked method. Rethrowing the
                    // cause brings out the original exception, and the wrapper itself is thrown if
                    // it has no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Masks the returned value with cipherKey xor a second constant.
                values[index] = value xor (cipherKey xor -0x11e10fedc38ae632L)
                try {
                    // No other line changes state.index, so the loop ends only if this reflected
                    // call moves the index forward through the state it receives.
                    val advanceArgs = arrayOf<Any?>(state, state)
                    var advance = CipherRuntime.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass keeps the low 16 bits of each Long as a char and advances with the
            // same cached call.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val advanceArgs = arrayOf<Any?>(state, state)
                    var advance = CipherRuntime.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result goes into out[0] because the function returns nothing.
            out[0] = String(result)
        }

        /**
         * Delegates to the Parcel constructor, so the field order follows that constructor.
         */
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return ProductInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
