/*
 * Holds an immutable view state made of an availability DocState, a map from index to label, and a
 * tag string. equals and hashCode compare and combine exactly those three fields. The secondary
 * constructors supply defaults, while fromState and copyWith return new instances instead of
 * changing this one. toString assembles its fixed text fragments at runtime through decodeString,
 * which relies on decodeText and on a reflectively resolved method cached in ReflectionCache.
 */
package documents

import java.lang.reflect.Method

class DocumentTypeState(
    private val available: DocState<Boolean>,
    val labels: Map<Int, String>,
    val tag: String,
) : ViewState {
    companion object {
        private val decodeKey: ByteArray? = byteArrayOf()
        private var hashSeed: Int = 661538623

        @JvmStatic
        fun fromState(cipher: DocumentTypeState, s: String): DocumentTypeState {
            return cipher.copyWith(cipher.available, cipher.labels, s)
        }

        // Builds a string from a start value and the running deltas in decodeKey.
        private fun decodeText(
            s: Short,
            delta: Byte,
            b: Byte,
        ): String {
            // The output length is 1 - 2*b, so b = 0 gives i = 1 and max = 0. The loop then stores
            // one byte and breaks before it ever indexes buf.
            val i: Int = 1 - b * 2
            val initialSeed = 122 - delta * 3
            val initialPos: Int = 3 - s * 2
            var seed = initialSeed
            var pos = initialPos
            val buf = decodeKey
            val out = ByteArray(i)
            val max: Int = i - 1
            var idx = 0
            // A null key only shifts the starting seed. Any loop step past the first byte would
            // dereference buf with !! and throw.
            if (buf == null) {
                seed += pos
            }
            while (true) {
                pos++
                out[idx] = seed.toByte()
                if (idx == max) break
                seed += buf!![pos]
                idx++
            }
            // each byte becomes the char with the same unsigned value
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }

        // Offsets and transforms each char, then optionally rotates and reverses the result.
        private fun decodeString(
            reverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
        ): String {
            val out = CharArray(length)
            for (idx in 0 until length) {
                out[idx] = (chars[idx].toInt() + offset).toChar()
                try {
                    // The Method is resolved once under a fixed cache key, and every later
                    // character and call reuses it.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            decodeText(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    // The method is invoked as static with a null receiver, receiving the offset
                    // char code and hashSeed, and its return value is cast back to Char.
                    out[idx] = (method as Method).invoke(null, out[idx].toInt(), hashSeed) as Char
                } catch (e: Throwable) {
                    // Unwraps the cause of the reflection wrapper so the caller sees the exception
                    // thrown inside the invoked method.
                    throw e.cause ?: e
                }
            }
            // Moves the first shift chars to the end, so shift must not exceed length. Example:
            // "abcde" with shift 2 becomes "cdeab".
            if (shift > 0) {
                val rotated = CharArray(length)
                System.arraycopy(out, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, out, length - shift, shift)
                System.arraycopy(rotated, shift, out, 0, length - shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (idx in 0 until length) {
                    reversed[idx] = out[(length - idx) - 1]
                }
                return String(reversed)
            }
            return String(out)
        }
    }

    /**
     * Delegates to the byte constructor with 0 to get the default DocState, the two-entry origin
     * map and the IT tag.
     */
    constructor() : this(0)

    constructor(b: Byte) : this(
        DocState<Boolean>(true, null, false, null, false, 30),
        MapFactory.of(
            PairFactory.of(
                0,
                DocumentOrigin.IT.label()
            ),
            PairFactory.of(
                1,
                DocumentOrigin.NON_IT.label()
            )
        ),
        DocumentOrigin.IT.label()
    )

    override fun toString(): String {
        // Interleaves the three fields with four decoded fragments, and interns each fragment.
        return StringBuilder(decodeString(false, 49, CharArray(0), 67, 126).intern()).append(available)
            .append(
                decodeString(
                    false,
                    2,
                    CharArray(0),
                    22,
                    122
                ).intern()
            ).append(labels).append(
                decodeString(
                    false,
                    19,
                    CharArray(0),
                    29,
                    123
                ).intern()
            ).append(tag).append(
                decodeString(false, 1, charArrayOf('\u0000'), 1, 66).intern()
            ).toString()
    }

    /**
     * Uses the usual 31-multiplier combination over the same three fields equals checks, which
     * keeps equal objects' hashes equal.
     */
    override fun hashCode(): Int = (available.hashCode() * 31 + labels.hashCode()) * 31 + tag.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is DocumentTypeState)) {
            return false
        }
        val that = other
        if (available != that.available) {
            return false
        }
        if (labels != that.labels) {
            return false
        }
        return if (tag == that.tag) {
            true
        } else {
            false
        }
    }

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    fun copyWith(
        docState: DocState<Boolean>,
        map: Map<Int, String>,
        str: String,
    ): DocumentTypeState = DocumentTypeState(
        docState, map, str
    )

}
