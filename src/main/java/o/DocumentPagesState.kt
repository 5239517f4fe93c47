/*
 * Holds an optional list of document pages and an optional flag as read-write properties, with
 * value-style equals, hashCode and toString. Each property access, and several of those methods,
 * advances counters in the companion that all instances share; the parity of each new value picks
 * a branch. toString assembles its text around pieces from the companion's decode, which calls
 * static methods found by reflection and cached by numeric id.
 */
package o

import java.lang.reflect.Method

class DocumentPagesState(
    pages: List<DocumentPage>? = null,
    flag: Boolean? = null,
) {

    private var _pages: List<DocumentPage>? = pages
    private var _flag: Boolean? = flag

    var pages: List<DocumentPage>?
        get() {
            // The counters stay in 0..127: for example, accessRound 1 gives step 52, which is
            // stored as accessStep 52, and the stored pages are returned unchanged.
            val step = accessRound + 51
            accessStep = step % 128
            val value = _pages
            if (step % 2 != 0) {
                43 / 0
            }
            return value
        }
        set(value) {
            // The setter stores the new list between two counter updates. The first update feeds
            // accessRound and the second feeds accessStep, so reads and writes keep stepping the
            // same pair.
            val step = accessStep + 21
            accessRound = step % 128
            _pages = value
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val next = accessRound + 21
            accessStep = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

    var flag: Boolean?
        get() {
            val step = accessStep + 53
            accessRound = step % 128
            val value = _flag
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return value
        }
        set(value) {
            val step = accessRound + 105
            accessStep = step % 128
            _flag = value
            val next = accessStep + 29
            accessRound = next % 128
            if (next % 2 == 0) {
                5 / 0
            }
        }

    private companion object {
        // Branch counters; the parity of each new value selects the path taken below.
        private var decodeStep: Int = 0
        private var decodeRound: Int = 1
        private var accessStep: Int = 0
        private var accessRound: Int = 1
        /**
         * Combined with a fixed constant before each use in decode; no code in this file reassigns
         * it.
         */
        private var decodeKey: Long = -762148957547531569L

        /** Decodes [chars] with [key] and stores the resulting string in `out[0]`. */
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // Decode runs in two passes. The first turns each char into a long through the cached
            // method with id 1402162071. The second narrows each long to a Int and then to a Char,
            // so only its low 16 bits survive.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop never changes state.index itself, so it ends only because advance moves the
            // index forward through the reflective method.
            while (state.index < chars.size) {
                val step = decodeRound + 121
                decodeStep = step % 128
                val position = state.index
                val code = chars[state.index].code
                val value = invokeCached(1402162071, {
                    (DecoderMethods.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                }, code, state, state) as Long
                // The slot index is captured before advance runs, so each long lands at the
                // position of the char it came from. Even steps mix in the key with xor; odd steps
                // divide by it.
                values[position] = if (step % 2 == 0) {
                    value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                } else {
                    value / (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                }
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeStep + 9
                decodeRound = step % 128
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            val decoded = String(result)
            val step = decodeRound + 93
            decodeStep = step % 128
            // The string goes back through out[0] rather than as a return value, which is why each
            // caller passes a one-element array.
            out[0] = decoded
        }

        private fun advance(state: DecodeState) {
            invokeCached(-1754542114, {
                (DecoderMethods.resolveClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        /** Invokes the static method cached under [id], looking it up first if needed; rethrows the cause of a failure. */
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = DecoderMethods.methodCache[id]
                if (method == null) {
                    method = lookup()
                    DecoderMethods.methodCache[id] = method
                }
                // The lookup runs only when the cache has no entry for id. The method is invoked
                // statically with a null receiver, and a failure's cause is rethrown so callers
                // see the invoked method's own exception.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Combines the two hashes as flagHash + 31 * pagesHash, with null pages counting as 0. For
     * example, a pages hash of 2 and a flag of true (Boolean hash 1231) give 1231 + 62 = 1293.
     */
    override fun hashCode(): Int {
        val step = accessRound + 19
        accessStep = step % 128
        var flagHash = if (step % 2 != 0) 1 else 0
        val pagesHash = _pages?.hashCode() ?: 0
        val flag = _flag
        if (flag != null) {
            val flagStep = accessStep + 81
            accessRound = flagStep % 128
            flagHash = flag.hashCode()
            if (flagStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
        return flagHash + pagesHash * 31
    }

    override fun toString(): String {
        // Reads each field once. It then appends the decoded prefix, the pages, the decoded
        // separator, the flag and the decoded suffix, interning each decoded piece before it is
        // appended.
        val pages = _pages
        val flag = _flag
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 9661, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(pages)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 41011, separator)
        builder.append((separator[0] as String).intern()).append(flag)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\ueb28'), 42467, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = accessRound + 49
        accessStep = step % 128
        return text
    }

    /**
     * Same reference returns true. An object of another type returns false. Otherwise pages and
     * then flag are compared with Kotlin's ==, which calls equals and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val step = accessRound + 3
            accessStep = step % 128
            if (step % 2 != 0) {
                94 / 0
            }
        } else if (other !is DocumentPagesState) {
            result = false
        } else if (_pages != other._pages) {
            val step = accessStep + 123
            accessRound = step % 128
            if (step % 2 != 0) {
                result = false
            }
        } else if (_flag != other._flag) {
            result = false
        }
        return result
    }
}
