/*
 * Holds a report of four strings with value equality and a text form whose fixed pieces are
 * produced at runtime by decrypt. decrypt turns each char into a Long through a cached reflective
 * call, XORs it with a key derived from cipherKey, then narrows it back to a char, with advance
 * stepping the shared DecryptState index. callCached resolves each method once per key, stores it
 * in ReflectionCache.methodCache and invokes it with no receiver.
 */
package o

import java.lang.reflect.Method

public class StatusReport(
    @field:DocumentProcessingUseCaseResult(value = "Status")
    private val status: String,
    private val developerReason: String,
    private val statusCode: String,
    private val trnRefNo: String
) {
    /**
     * Each separator comes from decrypt and is interned, so repeated calls share one String
     * instance per separator.
     */
    public override fun toString(): String = "${decrypt(charArrayOf(), 39989).intern()}$status${decrypt(charArrayOf(), 51473).intern()}$developerReason${decrypt(charArrayOf(), 6143).intern()}$statusCode${decrypt(charArrayOf(), 5801).intern()}$trnRefNo${decrypt(charArrayOf('\ua4ed'), 56963).intern()}"

    public override fun hashCode(): Int {
        // Fields are folded with multiplier 31 in declaration order, matching the four fields
        // equals compares.
        var result = status.hashCode()
        result = result * 31 + developerReason.hashCode()
        result = result * 31 + statusCode.hashCode()
        result = result * 31 + trnRefNo.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusReport) return false
        if (status != other.status) return false
        if (developerReason != other.developerReason) return false
        if (statusCode != other.statusCode) return false
        return trnRefNo == other.trnRefNo
    }

}

/**
 * Mixed into every character's value in decrypt, so any change to it alters all produced strings.
 */
private var cipherKey: Long = -7381607972749066998L

// Decodes an obfuscated string; each char is transformed by a reflectively loaded method and then XOR-ed with the key.
private fun decrypt(chars: CharArray, seed: Int): String {
    val state = DecryptState()
    state.seed = seed
    val decoded = LongArray(chars.size)
    state.index = 0
    while (state.index < chars.size) {
        // The index is read before the call because state is passed into it, and the result
        // belongs at the read position.
        val position = state.index
        val value = callCached(
            1402162071, '\ue275', 3643, 40,
            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
            arrayOf<Any?>(chars[state.index].code, state, state)
        ) as Long
        // The effective key is cipherKey XOR a fixed constant, recomputed for each character.
        decoded[position] = value xor (cipherKey xor 0xee1ef0123c7519ceuL.toLong())
        advance(state)
    }
    val result = CharArray(decoded.size)
    // Reset so the second pass walks the same positions; toInt().toChar() keeps only the low 16
    // bits.
    state.index = 0
    while (state.index < chars.size) {
        result[state.index] = decoded[state.index].toInt().toChar()
        advance(state)
    }
    return String(result)
}

// Moves the decoding state to the next character.
private fun advance(state: DecryptState) {
    callCached(
        -1754542114, '\u951e', 3067, 54,
        arrayOf<Class<*>>(Any::class.java, Any::class.java),
        arrayOf<Any?>(state, state)
    )
}

// Looks up (and caches) a static method by key and invokes it, rethrowing the underlying cause of any failure.
private fun callCached(
    key: Int,
    classKey: Char,
    classId: Int,
    classSalt: Int,
    parameterTypes: Array<Class<*>>,
    arguments: Array<Any?>
): Any? {
    try {
        var method = ReflectionCache.methodCache.get(key)
        // On a miss the class is loaded from its three keys and the method found by parameter
        // types, then cached under key.
        if (method == null) {
            method = (ReflectionCache.loadClass(classKey, classId, classSalt) as Class<*>).getMethod("", *parameterTypes)
            ReflectionCache.methodCache.put(key, method)
        }
        // A null receiver means the method is static.
        return (method as Method).invoke(null, *arguments)
    } catch (e: Throwable) {
        // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
        // rethrown; e itself is used when there is no cause.
        throw e.cause ?: e
    }
}
