/*
 * Handles a consent being picked by comparing the picked consent's type with a string rebuilt at
 * run time. On a match, the current consent's id becomes the only entry of consentList. Otherwise
 * the id is appended, and the default entry is cleared first if it is present. Both lists are
 * Compose snapshot state, so readers see each change. The string is rebuilt through reflective
 * methods, cached by integer id, in a fixed order: the table, then the key, then one step per
 * character.
 */
package o

import androidx.compose.runtime.snapshots.SnapshotStateList
import java.lang.reflect.Method
import o.CreatePublicKeyCredentialException as ResultCallback

internal class ConsentCheckLambda(
    private val consentList: SnapshotStateList<String>,
    private val newConsentList: SnapshotStateList<String>,
    private val currentConsent: ConsentModel,
    private val defaultValue: String,
    private val callback: ResultCallback<Boolean>
) : (ConsentModel) -> Unit {
    override fun invoke(consent: ConsentModel) {
        checkConsent(consent)
    }

    private fun checkConsent(consent: ConsentModel) {
        val value = consent.type()
        // A matching type wipes both lists and leaves only the current id in consentList, and the
        // callback is not called on this path.
        if (value == decode(null, 127, null, byteArrayOf()).intern()) {
            consentList.clear()
            newConsentList.clear()
            consentList.add(currentConsent.id())
        } else {
            // If the default entry is still selected, it and any new picks are dropped before the
            // current id goes in; otherwise earlier ids stay, so picks add up.
            if (consentList.contains(defaultValue)) {
                consentList.clear()
                newConsentList.clear()
            }
            consentList.add(currentConsent.id())
            callback.onResult(true)
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val ALPHABET = charArrayOf()
        private const val KEY = -1975575482
        private val useByteCodes = true
        private val useCharCodes = true

        /** Decodes an encoded string literal from one of the given code arrays. */
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = CipherState()
            // Each ALPHABET char is mapped through a reflectively found static method that takes
            // an Int; the loops below index this table with shifted input values.
            val table = CharArray(ALPHABET.size)
            for (k in ALPHABET.indices) {
                table[k] = try {
                    // The Method is cached under a fixed id, so loadClass and getMethod run only
                    // on the first lookup.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val size = NAME_BYTES.size.toByte()
                        method = type.getMethod(
                            decodeName(0, size.toInt(), (size - 4).toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, ALPHABET[k].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, and rethrowing the
                    // cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
            }
            // The key comes from passing KEY through a second cached reflective method, and it is
            // subtracted from every table char.
            val key = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    method = type.getMethod(decodeName(0, 3, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteCodes is checked first, so the byte array is the source. Input is read back
            // to front, so output position 0 takes the last input value.
            if (useByteCodes) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // With offset 127, an input byte b selects table[b + 127], and that char's
                    // code minus key gives the output char.
                    out[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    advance(state)
                }
                return String(out)
            }
            if (useCharCodes) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In this branch the offset is subtracted from the char code rather than
                    // added.
                    out[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                return String(out)
            }
            state.length = codes!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table[codes[state.length - 1 - state.index] - offset].code - key).toChar()
                // This branch moves the index directly instead of through advance.
                state.index++
            }
            return String(out)
        }

        /** Moves [state] on to the next character through the cached reflective step. */
        private fun advance(state: CipherState) {
            try {
                // The two loops above move state.index only through this reflective two-argument
                // call, so they depend on it to finish.
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [NAME_BYTES] as running sums. */
        private fun decodeName(start: Int, seed: Int, half: Int): String {
            // Start 0 begins reading NAME_BYTES at position 3, and start 1 begins at position 0;
            // the result has 2 * half + 1 chars.
            var pos = 3 - start * 3
            val size = half * 2 + 1
            var index = -1
            var current = seed + 97
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                out[index] = current.toByte()
                pos++
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous one plus the next NAME_BYTES entry. With start 0
                // and half 1, the bytes are seed + 97, then that plus NAME_BYTES[4], then that
                // plus NAME_BYTES[5].
                current += NAME_BYTES[pos]
            }
        }
    }
}
