/*
 * Immutable holder of five values: a source, a slot number, a hold duration, fallback annotations
 * and a flag, each exposed through a getter. Equality and hashing cover all five fields in the
 * same order. The text form is built by joining decoded fragments with the field values. Decoding
 * runs a per-character loop whose steps are methods loaded by reflection and cached in
 * ClassStore.methodCache under fixed integer ids.
 */
package app

import java.lang.reflect.Method

class SourceEntry(
    private val source: EntrySource,
    private val slot: Int,
    private val holdDuration: HoldDuration,
    private val fallbackAnnotations: FallbackAnnotations,
    private val flag: Boolean,
) {
    fun slot(): Int = this@SourceEntry.slot

    fun source(): EntrySource = source

    fun fallbackAnnotations(): FallbackAnnotations = fallbackAnnotations

    fun holdDuration(): HoldDuration = holdDuration

    fun flag(): Boolean = flag

    /**
     * Places fragments around source, slot, holdDuration, fallbackAnnotations and flag in that
     * order; intern() makes equal fragment texts share one String instance.
     */
    override fun toString() = "${decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()}$source${decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()}${this@SourceEntry.slot}${decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()}$holdDuration${decode(charArrayOf(), -1974998863, charArrayOf(), '\u0000', charArrayOf()).intern()}$fallbackAnnotations${decode(charArrayOf(), -1634399523, charArrayOf(), '\u9a56', charArrayOf()).intern()}${this@SourceEntry.flag}${decode(charArrayOf(), 1381101625, charArrayOf('\uda69'), '\ue7a4', charArrayOf()).intern()}"

    /**
     * Starts from the source hash and folds in each later field as 31 * result + hash, so equal
     * entries always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + this@SourceEntry.slot.hashCode()
        result = 31 * result + holdDuration.hashCode()
        result = 31 * result + fallbackAnnotations.hashCode()
        return 31 * result + this@SourceEntry.flag.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal to a plain
        // SourceEntry.
        if (other == null || this::class.java != other::class.java) return false
        other as SourceEntry
        if (source != other.source) return false
        if (this@SourceEntry.slot != other.slot) return false
        if (holdDuration != other.holdDuration) return false
        if (fallbackAnnotations != other.fallbackAnnotations) return false
        return this@SourceEntry.flag == other.flag
    }

    private companion object {
        private val NAME_TABLE: ByteArray = byteArrayOf()
        private const val LONG_KEY: Long = -7764214910263200209L
        private const val INT_KEY: Int = 1657103114
        private const val CHAR_KEY: Char = '\u630a'
        private const val KEY_MASK: Long = 0x7e2d2a1262c5630aL

        // Returns the cached reflective method for the id, resolving and caching it on first use.
        private fun cachedMethod(id: Int, resolve: () -> Method): Method {
            // A null entry means the id has not been resolved yet; after the first resolve the
            // same Method is reused for that id.
            var method = ClassStore.methodCache[id]
            if (method == null) {
                method = resolve()
                ClassStore.methodCache[id] = method
            }
            return method as Method
        }

        // Decodes an obfuscated string; the cipher steps are invoked reflectively.
        private fun decode(key: CharArray, offset: Int, input: CharArray, seed: Char, state: CharArray): String {
            // Works on copies so the in-place changes below never touch the caller's arrays.
            val cipher = CipherState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            // The cipher object carries the loop index and is passed to every reflective step,
            // which reads or updates it.
            cipher.index = 0
            while (cipher.index < length) {
                val first: Int
                val second: Int
                try {
                    // The first two steps return indexes into keyCopy and stateCopy for this
                    // character.
                    first = cachedMethod(-818761910) {
                        (ClassStore.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(methodName(0, 0, 0), Any::class.java)
                    }.invoke(null, cipher) as Int
                    second = cachedMethod(-1356573093) {
                        (ClassStore.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause carried by the reflection wrapper, so callers see the
                    // underlying exception.
                    throw e.cause ?: e
                }
                // The state slot cycles through indexes 0 to 3 as the loop index advances.
                val mixed = stateCopy[cipher.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    // Its return value is ignored; the step updates the cipher, whose value field
                    // is read further down.
                    cachedMethod(1813657188) {
                        (ClassStore.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, cipher, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = stateCopy[second].code * 32718
                val nextKeyChar = keyCopy[first]
                val next: Char
                try {
                    next = cachedMethod(-1139470247) {
                        (ClassStore.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(methodName(1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, product, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the key and state copies makes each output character depend on
                // earlier ones.
                keyCopy[second] = next
                stateCopy[second] = cipher.value
                // The long-valued XOR is truncated to Int and then to Char, keeping only the low
                // 16 bits.
                output[cipher.index] = ((input[cipher.index].code xor stateCopy[second].code).toLong()
                        xor (LONG_KEY xor KEY_MASK)
                        xor (INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            // The result always has the same length as input.
            return String(output)
        }

        // Builds a reflective method name from the name table.
        private fun methodName(seed: Int, offset: Int, lengthHint: Int): String {
            val table = NAME_TABLE
            // With lengthHint 0 the length is 1, so the loop writes one byte and returns without
            // reading the table.
            val length = 1 - lengthHint * 2
            var index = offset * 4 + 4
            // The first byte is seed * 7 + 114, for example 114 for seed 0 and 121 for seed 1,
            // stored as its low 8 bits.
            var value = seed * 7 + 114
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // sign-extended value.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = table[index]
                position = next
                // Each later byte is the previous value minus the next table entry, read from
                // offset * 4 + 4 onward.
                value += -step
                index++
            }
        }
    }
}
