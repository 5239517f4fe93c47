/*
 * Holds a label, a value and a child object, each tagged with an annotation key and compared by
 * value. Equality and hashing use all three fields. toString joins the fields with separator
 * strings produced by decode. decode turns a char array into text by calling two methods looked up
 * by reflection, cached under fixed integer keys.
 */
package app

import java.lang.reflect.Method
import o.DocumentProcessingUseCaseResult

class LabelValueItem {
    companion object {
        private var seed = 2102894206873949351L

        // Decodes an encrypted string constant
        private fun decode(chars: CharArray, length: Int): String {
            // Each call uses its own state object, so concurrent calls share only the method cache
            // and the seed.
            val state = CipherState()
            val decoded = CipherState.prepare(seed xor -0x3d9cc8e7288da91cL, chars, length)
            // The first four prepared characters form a header: they are XOR keys and are left out
            // of the result.
            state.position = 4
            while (state.position < decoded.size) {
                // For each character, offset is its index counted from just after the header.
                state.offset = state.position - 4
                val index = state.position
                // Each character is XORed with the header character at position % 4. For example,
                // index 6 uses header character 2.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = seed
                val decodedChar: Char = try {
                    // The method is resolved only once; later calls reuse the cached Method under
                    // this key.
                    var method = ReflectionCache.cache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.cache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so an exception from inside the
                    // reflectively invoked method is not left wrapped.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    var method = ReflectionCache.cache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the header. For example, a prepared array of size 10 gives a 6-character
            // string.
            return String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * Ignores the byte and sets all three fields to null.
     */
    constructor(b: Byte) : this(null, null, null)

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "label")
    val label: String?

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "value")
    val value: String?

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "child")
    val child: Any?

    constructor(label: String?, value: String?, child: Any?) {
        this.label = label
        this.value = value
        this.child = child
    }

    /**
     * Reaches the all-null constructor through the byte constructor.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val label = this.label
        val value = this.value
        val child = this.child
        // Each separator is decoded again on every call and interned, so equal separators share
        // one String instance.
        return "${decode(charArrayOf(), 1).intern()}$label${decode(charArrayOf(), 1).intern()}$value" +
            "${decode(charArrayOf(), 1).intern()}$child${decode(charArrayOf(), 1).intern()}"
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so an item with all three fields null hashes to 0. An item
        // whose fields have hashes 1, 2 and 3 gives (31 + 2) * 31 + 3 = 1026.
        return (label.hashCode() * 31 + value.hashCode()) * 31 + child.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelValueItem) return false
        // These comparisons use ==, so two nulls count as equal.
        if (label != other.label) return false
        if (value != other.value) return false
        if (child != other.child) return false
        return true
    }
}
