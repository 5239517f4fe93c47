/*
 * Holds eight nullable status values and gives them value semantics: toString interleaves the
 * field values with labels built at run time by decryptLabel, and hashCode and equals cover all
 * eight fields. decryptLabel drives decrypt, which runs a per-character loop over one shared
 * DecryptionState. In each pass it calls four methods found by reflection and cached by integer
 * id, then XORs the input with mixed state and the companion's constant keys. decodeName builds
 * some of those method names from NAME_TABLE the first time they are looked up.
 */
package o

import app.InactiveReason
import app.WalletState

import java.lang.reflect.Method

/**
 * Every constructor value is optional and defaults to null. accountMaintenanceMode is private but
 * still takes part in toString, hashCode and equals.
 */
class MaintenanceState(
    val walletState: WalletState? = null,
    val registeredPhoneNumber: String? = null,
    val inactiveReason: InactiveReason? = null,
    val btamMaintenanceMode: Boolean? = null,
    private val accountMaintenanceMode: Boolean? = null,
    val rcaInsuranceActive: Boolean? = null,
    val freezeModeActive: Boolean? = null,
    val shouldUpdateEvamToken: Boolean? = null
) {
    /**
     * Each label is produced by a fresh decryptLabel call, so every toString call runs the decoder
     * nine times. StringBuilder.append writes a null field as the text "null".
     */
    override fun toString(): String {
        return StringBuilder(decryptLabel(charArrayOf(), 733648976, charArrayOf(), '\ub014', charArrayOf()))
            .append(walletState)
            .append(decryptLabel(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()))
            .append(registeredPhoneNumber)
            .append(decryptLabel(charArrayOf(), -1727456330, charArrayOf(), '\u4dd8', charArrayOf()))
            .append(inactiveReason)
            .append(decryptLabel(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()))
            .append(btamMaintenanceMode)
            .append(decryptLabel(charArrayOf(), 1773895359, charArrayOf(), '\u0000', charArrayOf()))
            .append(accountMaintenanceMode)
            .append(decryptLabel(charArrayOf(), 2007875562, charArrayOf(), '\u0000', charArrayOf()))
            .append(rcaInsuranceActive)
            .append(decryptLabel(charArrayOf(), -1573486270, charArrayOf(), '\u4aa7', charArrayOf()))
            .append(freezeModeActive)
            .append(decryptLabel(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()))
            .append(shouldUpdateEvamToken)
            .append(decryptLabel(charArrayOf(), 1966291161, charArrayOf('\u1fd6'), '\ue7ac', charArrayOf()))
            .toString()
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, and a null field contributes 0.
     * For example, all nulls give 0, and only shouldUpdateEvamToken = true gives 1231, Boolean's
     * hash for true. Only freezeModeActive = true gives 1231 * 31 = 38161. Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        val hashCode = walletState?.hashCode() ?: 0
        val hashCode2 = registeredPhoneNumber?.hashCode() ?: 0
        val hashCode3 = inactiveReason?.hashCode() ?: 0
        val hashCode4 = btamMaintenanceMode?.hashCode() ?: 0
        val hashCode5 = accountMaintenanceMode?.hashCode() ?: 0
        val hashCode6 = rcaInsuranceActive?.hashCode() ?: 0
        val hashCode7 = freezeModeActive?.hashCode() ?: 0
        val hashCode8 = shouldUpdateEvamToken?.hashCode() ?: 0
        return ((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintenanceState) return false
        // walletState and inactiveReason are compared by identity, so two distinct but equal
        // instances make the states unequal. The remaining fields use ==.
        if (walletState !== other.walletState) return false
        if (registeredPhoneNumber != other.registeredPhoneNumber) return false
        if (inactiveReason !== other.inactiveReason) return false
        if (btamMaintenanceMode != other.btamMaintenanceMode) return false
        if (accountMaintenanceMode != other.accountMaintenanceMode) return false
        if (rcaInsuranceActive != other.rcaInsuranceActive) return false
        if (freezeModeActive != other.freezeModeActive) return false
        return shouldUpdateEvamToken == other.shouldUpdateEvamToken
    }

    /**
     * LONG_KEY, INT_KEY and CHAR_KEY are each XORed with KEY_MASK inside decrypt, and the results
     * are folded into every output character.
     */
    companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\u5eb2'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        /**
         * Uses a one-slot array as decrypt's output parameter. The result is interned so that
         * equal labels share a single String instance.
         */
        private fun decryptLabel(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decrypt(key, offset, data, seed, state, out)
            return (out[0] as String).intern()
        }

        // Decodes an encrypted string; the cipher steps are resolved reflectively and their methods cached by id.
        private fun decrypt(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
            // A new state object per call keeps concurrent or nested decodes from sharing the loop
            // index or intermediate values.
            val cipherState = DecryptionState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            // The inputs are copied so the caller's arrays are never changed. state needs at least
            // one element and key at least three, because slots 0 and 2 are written next.
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            // offset passes through toChar first, so only its low 16 bits are added. For example,
            // 65537 adds 1.
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            cipherState.index = 0
            while (cipherState.index < length) {
                val keyIndex: Int = try {
                    // On a cache miss, the owner class is loaded, the method name is built, and
                    // the Method is stored, so later passes skip reflection entirely.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the callee's own exception.
                    throw e.cause ?: e
                }
                // This second index selects the state and key slots that the pass overwrites.
                val stateIndex: Int = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through the first four state slots, so state must be at least
                // as long as the smallest of 4 and the data length.
                val product = stateCopy[cipherState.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                // This call returns nothing used here and acts only through cipherState. It must
                // run before cipherState.value is read below.
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipherState, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateProduct = stateCopy[stateIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                // The char returned here is written back into the key copy, so later characters
                // are decoded against an updated key.
                val mixed: Char = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, stateProduct, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[stateIndex] = mixed
                // Setting the state slot from cipherState.value must happen before the XOR below
                // reads that same slot.
                stateCopy[stateIndex] = cipherState.value
                // Each output char is the data char XORed with the fresh state char and the three
                // masked constants. The final toInt().toChar() keeps only the low 16 bits.
                result[cipherState.index] = (data[cipherState.index].code.toLong() xor
                    stateCopy[stateIndex].code.toLong() xor
                    (LONG_KEY xor KEY_MASK) xor
                    (INT_KEY.toLong() xor KEY_MASK).toInt().toLong() xor
                    (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(start: Byte, half: Int, base: Short, out: Array<Any?>) {
            // start, half and base fix the table position, the length (1 - 2 * half) and the first
            // byte value. With half equal to 0, the name is a single byte taken from base alone,
            // and the table is never read.
            var index = start * 3 + 4
            val table = NAME_TABLE
            var value = base * 7 + 114
            val length = 1 - half * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Masking with 0xFF maps negative bytes to chars 128 to 255 rather than
                    // letting them sign-extend.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Table entries are deltas summed in an Int. toByte at the top of the loop wraps
                // the running value into byte range.
                value += table[index]
                index++
                pos = next
            }
        }
    }
}
