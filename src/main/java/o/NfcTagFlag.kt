package o

import common.RuntimeClasses

import java.lang.reflect.Method

// The argument is not stored; the flag always starts out null.
class NfcTagFlag(isTagNfc: Boolean?) {
    constructor(marker: Byte) : this(null)

    constructor() : this(0.toByte())

    private var flagValue: Boolean? = null

    var flag: Boolean?
        get() {
            // The counters live in the companion, so every NfcTagFlag instance shares them. Whether
            // this getter throws depends on earlier calls on any instance: it throws exactly when
            // tickB is odd. From the start values (tickB = 0), step is 47, so the first read
            // returns normally and leaves tickA at 47.
            tickA = (tickB + 115) % 128
            val value = flagValue
            val step = tickB + 47
            tickA = step % 128
            if (step % 2 == 0) {
                // Throws a NullPointerException on an even counter
                (null as Any?)!!.hashCode()
            }
            return value
        }
        set(value) {
            // The setter throws exactly when the new tickB is odd. From tickA = 1, tickB becomes
            // 126 and 185 is odd, so the first write succeeds and tickA becomes 57.
            tickB = (tickA + 125) % 128
            flagValue = value
            tickA = (tickB + 59) % 128
            if ((tickB + 59) % 2 == 0) {
                // Throws a NullPointerException on an even counter
                (null as Any?)!!.hashCode()
            }
        }

    /**
     * Appending a null flag writes "null" between the decoded prefix and suffix.
     */
    override fun toString(): String {
        val current = flagValue
        val prefix = arrayOfNulls<Any>(1)
        decryptInto(
            charArrayOf(
                '\u220b', '\u2248', '\u9549', '\u9f51', '\u2ab3', '\u5799', '\u3e33', '\u4896', '\u0ba6', '\uab62',
                '\u1403', '\u1eb9', '\u7195', '\uc179', '\u426c', '\u24dd', '\u5fe3', '\u1715', '\ub859', '\ucaef',
                '\u85b3', '\u2d31', '\u9642', '\u912b', '\uf311', '\u44df', '\ucca7', '\ua723', '\ud932', '\u9af3',
                '\u3a9c', '\u4d15', '\u0761', '\ub0a0', '\u10d8', '\u1350', '\u6d4a', '\uc6aa', '\u4ecd', '\u3977',
                '\u5b6b', '\u1c11'
            ), 1, prefix
        )
        val sb = StringBuilder((prefix[0] as String).intern())
        sb.append(current)
        val suffix = arrayOfNulls<Any>(1)
        decryptInto(charArrayOf('\u7244', '\u726d', '\uca15', '\u4a06', '\ubdb3'), 1, suffix)
        sb.append((suffix[0] as String).intern())
        val repla = sb.toString()
        tickA = (tickB + 81) % 128
        return repla
    }

    override fun hashCode(): Int {
        val step = tickA + 111
        tickB = step % 128
        val value = flagValue
        if (step % 2 != 0) {
            // Throws a NullPointerException on an odd counter
            (null as Array<Any>?)!!.size
        }
        if (value != null) {
            return value.hashCode()
        }
        // This line is reached only when step was even, so tickB is even and next is odd. A null
        // flag therefore always hashes to 0.
        val next = tickB + 11
        tickA = next % 128
        return if (next % 2 == 0) 1 else 0
    }

    /**
     * The counter updates here never change the result. Equality depends only on flagValue, and
     * two null flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                tickA = (tickB + 97) % 128
                return true
            }
            other !is NfcTagFlag -> {
                tickB = (tickA + 53) % 128
                return false
            }
            flagValue != other.flagValue -> {
                tickA = (tickB + 11) % 128
                return false
            }
        }
        return true
    }

    companion object {
        private var tickA = 1
        private var tickB = 0
        private var lastIndex = 0
        private var nextIndex = 1
        private const val key = -5964281329960330083L

        private fun decryptInto(encoded: CharArray, offset: Int, result: Array<Any?>) {
            val data = MRTDData()
            val initKey = key xor -0x3d9cc8e7288da91cL
            val chars = MRTDData.decodeChars(initKey, encoded, offset)
            data.index = 0x4
            nextIndex = (lastIndex + 119) % 128
            while (true) {
                // The first four decoded chars serve as the xor key for the rest and are left out
                // of the result.
                if (data.index < chars.size) {
                    lastIndex = (nextIndex + 27) % 128
                    data.offset = data.index - 0x4
                    val offset0 = data.index
                    val part1 = (chars[data.index].toInt() xor chars[data.index % 0x4].toInt()).toLong()
                    val part2 = data.offset.toLong()
                    val decoded = try {
                        // The reflective lookup runs once; later calls reuse the cached Method.
                        var method = RuntimeClasses.methodCache[-1783642377]
                        if (method == null) {
                            method = (RuntimeClasses.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("u", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                            RuntimeClasses.methodCache[-1783642377] = method
                        }
                        (method as Method).invoke(null, part1, part2, key) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the reflection wrapper makes callers see the exception the
                        // invoked method threw.
                        throw e.cause ?: e
                    }
                    chars[offset0] = decoded
                    try {
                        var method = RuntimeClasses.methodCache[-551961777]
                        if (method == null) {
                            method = (RuntimeClasses.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("w", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache[-551961777] = method
                        }
                        (method as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    result[0x0] = String(chars, 0x4, chars.size - 0x4)
                    return
                }
            }
        }
    }
}
