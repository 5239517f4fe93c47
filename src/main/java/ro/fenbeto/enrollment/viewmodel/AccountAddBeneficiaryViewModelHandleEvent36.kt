/*
 * Turns an alias-changed input event into the next AddBeneficiaryState. The raw text is read
 * through TextDispatcher and passed through a TextPattern built from a decoded string, together
 * with a second decoded string. The result is cut to 100 characters, checked with
 * BackendDocumentValidationsManager_Factory and filtered character by character. The decode helper
 * rebuilds those strings at call time from packed integers, a key derived from keyTable through
 * reflectively loaded methods held in MethodCache, and a 16-round block transform. The companion's
 * counters are static state shared by every instance and updated as the loops run.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AddBeneficiaryState
import o.BackendDocumentValidationsManager_Factory
import common.BeneficiaryEvent
import common.CipherState
import common.DataState
import common.InputFieldState
import common.MethodCache
import o.NfcFlowScreenCompanion
import common.TextDispatcher
import common.TextLimit
import common.TextPattern
import o.UploadBinaryResult
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Captures the event and the owning view model, and is applied to the current state as a
 * state-update function.
 */
internal class AccountAddBeneficiaryViewModelHandleEvent36(
    private val event: BeneficiaryEvent.Input,
    private val this_AccountAddBeneficiaryViewModel: AccountAddBeneficiaryViewModel
) : Lambda<AddBeneficiaryState>(1), Function1<AddBeneficiaryState, AddBeneficiaryState> {

    override fun invoke(old: AddBeneficiaryState): AddBeneficiaryState {
        // The event is cast to AliasChanged, so any other Input subtype throws ClassCastException
        // here.
        val sequence = (TextDispatcher.read(arrayOf<Any?>((event as BeneficiaryEvent.Input.AliasChanged).text as CharSequence), -1916829610, 1916829615, System.currentTimeMillis().toInt()) as CharSequence).toString()
        val prefix = TextPattern(decode(intArrayOf(1531046990, 1562247849), 3).intern())
        // TextLimit.truncate caps the rewritten alias at 100 characters before any validation
        // runs.
        val alias = TextLimit.truncate(prefix.write(sequence, decode(intArrayOf(1495286404, -67437915), 1).intern()), 100)
        // An alias that fails this check falls through to the final return, which passes no new
        // field values.
        if (BackendDocumentValidationsManager_Factory.isValid(alias)) {
            val builder = StringBuilder()
            val length = alias.length
            var i = 0
            // Keeps only the characters for which UploadBinaryResult.write returns false; if it
            // returns true for two of five characters, filtered has length 3.
            while (i < length) {
                val charAt = alias[i]
                if (!UploadBinaryResult.write(charAt)) {
                    invokeState = (invokeStep + 27) % 128
                    builder.append(charAt)
                }
                i++
                invokeStep = (invokeState + 107) % 128
            }
            val filtered = builder.toString()
            // An empty alias, or one made only of excluded characters, is stored with the
            // INVALID_ALIAS error, and the arguments at positions 5 and 8 are both forced to
            // false.
            if (filtered.length <= 0) {
                val available = DataState(InputFieldState(alias, true, error = NfcFlowScreenCompanion.INVALID_ALIAS))
                val available1 = DataState(false)
                // Mask 134184671 is 134217727 minus 32, 256 and 32768, clearing bits 5, 8 and 15
                // to match the three arguments supplied at those positions. 134217727 has all 27
                // low bits set, one per field argument.
                return AddBeneficiaryState.copyDefault(old, null, null, null, null, null,
                        available1, null, null,
                        DataState(false), null, null, null, null, null, null,
                        available, null, null, null, null, null, null, null, null, null, null, null,
                        134184671)
            }
            // A usable alias clears the error and sets position 5 to true. Position 8 is
            // recomputed by isIbanAndNameAndAliasValid on the old state, before this alias is
            // stored.
            val available = DataState(InputFieldState(alias, false))
            val available1 = DataState(true)
            return AddBeneficiaryState.copyDefault(old, null, null, null, null, null,
                    available1, null, null,
                    DataState(this_AccountAddBeneficiaryViewModel.isIbanAndNameAndAliasValid(old)), null, null, null, null, null, null,
                    available, null, null, null, null, null, null, null, null, null, null, null,
                    134184671)
        }
        // Every field argument is null and the mask has all 27 bits set, so no field receives a
        // value from this call.
        return AddBeneficiaryState.copyDefault(old, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 134217727)
    }

    // Decodes an encoded string constant.
    private fun decode(data: IntArray, length: Int): String {
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        // The first pass maps keyTable through the reflective method, but only the size of that
        // mapped result is used, to size key.
        val table = keyTable
        val mapped: IntArray?
        if (table != null) {
            flowStep = (flowState + 1) % 128
            val size = table.size
            val result = IntArray(size)
            for (index in 0 until size) {
                val value: Int
                try {
                    // Looks up the reflective Method under a fixed id in MethodCache, then loads
                    // and stores it on first use so later calls skip class loading.
                    var method = MethodCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(decodeMethodName(zero, zero.toInt(), zero.toShort()), Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1907295932, method)
                    }
                    value = (method as Method).invoke(null, table[index]) as Int
                } catch (e: Throwable) {
                    // Unwraps the exception thrown by Method.invoke so the caller sees the target
                    // method's own failure.
                    throw e.cause ?: e
                }
                result[index] = value
            }
            mapped = result
        } else {
            mapped = table
        }
        val key = IntArray(mapped!!.size)
        var source = keyTable
        if (source != null) {
            val size = source.size
            val result = IntArray(size)
            for (index in 0 until size) {
                flowStep = (flowState + 73) % 128
                val value: Int
                try {
                    var method = MethodCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(decodeMethodName(zero, zero.toInt(), zero.toShort()), Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1907295932, method)
                    }
                    value = (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = value
            }
            source = result
        }
        // Copies the second mapped pass into key. Key needs at least 18 entries, because the
        // rounds read key[0..15] and the final step reads key[16] and key[17].
        System.arraycopy(source, 0, key, 0, key.size)
        state.index = 0
        flowStep = (flowState + 125) % 128
        // Each block consumes two ints of data, split into four 16-bit chars, and these are
        // recombined into the left and right halves.
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.write(key)
            flowStep = (flowState + 95) % 128
            var round = 0
            // Each of the 16 rounds XORs left with the round key and mixes it through
            // CipherState.write and the reflective call. The halves then rotate, so the old right
            // becomes left and the mixed value becomes right.
            while (round < 16) {
                flowState = (flowStep + 103) % 128
                state.left = state.left xor key[round]
                val mixed = CipherState.write(state.left)
                val value: Int
                try {
                    var method = MethodCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1961624268, method)
                    }
                    value = (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
                round++
            }
            // Undoes the last rotation, then XORs right with key[16] and left with key[17].
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor key[16]
            state.left = state.left xor key[17]
            val output = intArrayOf(state.left, state.right)
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.write(key)
            // Writes the four output chars starting at state.index * 2, which is why chars holds
            // data.size * 2 entries.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                var method = MethodCache.methods.get(1839068945)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are returned, so each caller passes the real string length,
        // such as 3 or 1 above.
        return String(chars, 0, length)
    }

    // Builds the name of a reflectively called method from the byte table.
    private fun decodeMethodName(seed: Byte, count: Int, offset: Short): String {
        // With count 0, size is 1, so the loop stores one byte and returns before it reads
        // decodeTable.
        val size = count * 3 + 1
        var index = offset * 4 + 4
        val table = decodeTable
        var value = seed * 2 + 103
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        if (table == null) {
            value = last - index
            index++
        }
        // Each later byte is the previous value minus the next table entry, and the finished bytes
        // are read as ISO-8859-1.
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            val next = table[index]
            position++
            value -= next
            index++
        }
    }

    /**
     * Holds the tables and the counters shared by every instance of this class.
     */
    companion object {
        private val decodeTable = byteArrayOf()
        private const val TABLE_BASE = 68
        private var flowState = 0
        private var flowStep = 1
        private var invokeState = 0
        private var invokeStep = 1
        private var keyTable: IntArray? = intArrayOf()
    }
}
