/*
 * Reduces a BtHubUiState after an update result: isLoading is set to false, and when the error is
 * a CreditCardUpdatePersonalDataErrorException the error dialog is also shown with a message
 * produced by decodeString. The generic invoke casts its two arguments and forwards them to the
 * typed invoke. decodeString works out a length, then builds the message one character at a time
 * from the encoded byte or short table, calling helper methods found by reflection and cached in
 * ReflectionCache under fixed integer keys. decodeName rebuilds those helper names from nameTable.
 * initCipherTables must run before any decoding, which the init block ensures.
 */
package ro.fenbeto.viewmodel

import java.lang.reflect.Method

import domain.BtHubUiState
import domain.DecodeState
import domain.DialogData
import domain.ReflectionCache
import domain.StateData
import domain.UpdateResult

import ro.fenbeto.repository.error.api.CreditCardUpdatePersonalDataErrorException

/**
 * Typed as a Function2 over Any? so it can be passed where an untyped two-argument function is
 * expected; the typed overload does the work.
 */
internal object BtHubViewModelHandleEvent26 : Function2<Any?, Any?, Any?> {
    /**
     * Table entries and the offset and delta constants are XORed with this key after widening to
     * Long, then cut to Int and on to Byte or Short before use.
     */
    private const val XOR_KEY = 0x264559edf55e2f5eL

    private var encodedSeed = 0
    private var encodedOffset = 0
    private var encodedDelta = 0
    /**
     * decodeString reads this table whenever it is non-null and falls back to encodedShorts
     * otherwise.
     */
    private var encodedBytes: ByteArray? = null
    private var encodedShorts: ShortArray? = null
    /**
     * decodeName walks this table, and each reflective lookup in decodeString takes its length and
     * shift arguments from the table's size or first entry.
     */
    private val nameTable = byteArrayOf()
    private val nameTableSeed = 25
    /**
     * Each of these counters is advanced modulo 128 on every pass; the decode pair belongs to
     * decodeString, the invoke pair to the invoke overloads, and the parity of each new sum picks
     * a branch.
     */
    private var decodeState = 0
    private var decodeStep = 1
    private var invokeState = 0
    private var invokeStep = 1

    /**
     * Runs once when the object is first used, so the cipher fields are set before any invoke can
     * reach decodeString.
     */
    init {
        initCipherTables()
        val step = invokeState + 99
        invokeStep = step % 128
        if (step % 2 == 0) {
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = invokeStep + 97
        invokeState = step % 128
        // Unchecked casts: a caller passing other types gets a ClassCastException here.
        val result = invoke(p1 as BtHubUiState, p2 as StateData<UpdateResult>)
        // Odd counter values fail on purpose
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns a copy in which isLoading is false; only the update-personal-data error also
     * replaces errorDialog with a visible DialogData whose second field is empty and whose third
     * is the decoded message.
     */
    fun invoke(reduce: BtHubUiState, it: StateData<UpdateResult>): BtHubUiState {
        val step = invokeState + 51
        invokeStep = step % 128
        // Any other error, or no error at all, falls through to the plain loading reset.
        val isUpdateError = it.error is CreditCardUpdatePersonalDataErrorException
        val loading = false
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val result = if (isUpdateError) {
            val dialog = reduce.errorDialog
            // decodeString writes its result into slot 0 of this array.
            val decoded = arrayOfNulls<Any>(1)
            // The five numeric arguments select and key the message, so changing any of them
            // changes the decoded text.
            decodeString(-1717649385, 0.toByte(), -988760669, 0.toShort(), -58, decoded)
            // intern returns the pooled instance, so equal messages share one String.
            val message = (decoded[0] as String).intern()
            // copy keeps the dialog wrapper's other fields and replaces only its value.
            val updatedDialog = dialog.copy(value = DialogData(true, "", message))
            reduce.copy(isLoading = StateData(value = loading), errorDialog = updatedDialog)
        } else {
            reduce.copy(isLoading = StateData(value = loading))
        }
        val next = invokeStep + 7
        invokeState = next % 128
        if (next % 2 != 0) {
        }
        return result
    }

    // Decodes an encoded string; the helper routines are looked up by reflection and cached.
    private fun decodeString(seed: Int, xorMask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
        // state carries index, count and the current and previous characters across the helper
        // call and the loop below.
        val state = DecodeState()
        val builder = StringBuilder()
        val delta = encodedDelta
        // A result of -1 means the length must be read from the cipher tables; any other value is
        // used directly as the length.
        var length: Int = try {
            // The cache is checked by key first, so the class load and name rebuild run only when
            // the key is not yet cached.
            var method: Any? = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val nameLength = nameTable.size.toByte()
                val nameShift = (-nameTable[0]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(nameLength, (nameLength - 4).toByte().toShort(), nameShift, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, lengthKey, delta) as Int
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper, so the helper's own exception reaches the caller.
            throw e.cause ?: e
        }
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            val step = decodeStep + 55
            decodeState = step % 128
            var source: ByteArray? = encodedBytes
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val raw = source
            if (raw != null) {
                val next = decodeStep + 89
                decodeState = next % 128
                val size = raw.size
                val decoded = ByteArray(size)
                var i = if (next % 2 != 0) 1 else 0
                while (i < size) {
                    val encoded = raw[i]
                    val decodedByte = try {
                        var method: Any? = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLength: Byte = 3
                            val nameShift = (-nameTable[0]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, (nameLength - 3).toByte().toShort(), nameShift, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, encoded.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedByte
                    i++
                }
                source = decoded
            }
            // source is non-null exactly when encodedBytes is, which picks the byte table over the
            // short table.
            if (source != null) {
                val table = encodedBytes
                val start = encodedOffset
                val index = try {
                    var method: Any? = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val nameLength = nameTable.size.toByte()
                        val nameShift = (-nameTable[0]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength, (nameLength - 4).toByte().toShort(), nameShift, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, start) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Length from the byte table: the entry at index, XORed and cut to a byte, plus
                // the XORed delta, wrapped again to a signed byte, so it falls in -128..127.
                length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte()
                        + (encodedDelta.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // Short variant: the index is the XORed offset plus offset, and the sum wraps to
                // the signed short range -32768..32767.
                length = ((encodedShorts!![(encodedOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (encodedDelta.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length skips decoding and leaves the output empty.
        if (length > 0) {
            // Characters are read backwards from this end position; for example, an XORed base of
            // 10, offset 3 and length 5 give 10 + 3 + 5 - 2 = 16.
            val end = (encodedOffset.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
            val adjust: Int
            // When the length came from the tables, the start moves one further on, giving 17 in
            // that example.
            if (fromTable != 0) {
                val step = decodeState + 41
                decodeStep = step % 128
                adjust = if (step % 2 == 0) 1 else 1
            } else {
                adjust = 0
            }
            state.index = adjust + end
            val seedValue = encodedSeed
            // The four-argument helper gets state, seed, encodedSeed and the builder; its return
            // value is treated as a StringBuilder and state.current is appended to it as the first
            // character.
            val first = try {
                var method: Any? = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameLength = (nameTable[0] - 1).toByte()
                    val nameShift = (-nameTable[0]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameLength, nameLength.toShort(), nameShift, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, state, seed, seedValue, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (first as StringBuilder).append(state.current)
            // Each later character adds the code of the one before it, so previous must be set
            // before the loop starts.
            state.previous = state.current
            val source = encodedBytes
            val decoded: ByteArray? = if (source != null) {
                val size = source.size
                val copy = ByteArray(size)
                var i = 0
                while (i < size) {
                    copy[i] = (source[i].toLong() xor XOR_KEY).toInt().toByte()
                    i++
                }
                copy
            } else {
                source
            }
            // The byte path is taken whenever encodedBytes is non-null; otherwise encodedShorts is
            // read.
            val useBytes = if (decoded != null) 1 else 0
            state.count = 1
            // Reads length - 1 further characters, because the first one came from the helper, so
            // a length of 1 yields a single character.
            while (state.count < length) {
                val step = decodeStep + 65
                decodeState = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                if (useBytes != 0) {
                    // char = ((entry XOR key, as a byte) + shift, wrapped to a byte) XOR xorMask,
                    // plus the previous char code; for example, entry 5, shift 2, mask 0 and
                    // previous 'A' (65) give 72, which is 'H'. The index then steps back by one.
                    state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
                val next = decodeState + 23
                decodeStep = next % 128
                if (next % 2 == 0) {
                }
            }
        }
        // Written even when nothing was decoded, in which case the output is an empty string.
        out[0] = builder.toString()
    }

    /**
     * Sets the fixed seed, offset, delta and byte table that decodeString reads; encodedShorts is
     * left as it is.
     */
    internal fun initCipherTables() {
        encodedOffset = -810457853
        encodedDelta = -178376857
        encodedSeed = -1824559342
        encodedBytes = byteArrayOf()
    }

    // Builds a reflective method name from the name table.
    private fun decodeName(base: Byte, size: Short, index: Byte, out: Array<Any?>) {
        val table: ByteArray? = nameTable
        // The first byte is 110 - base * 2; for example, base 3 gives 104.
        var value = 110 - base * 2
        var position = index + 4
        // The output length is 1 - size * 3, so a size of 0 gives one byte and a size of -1 gives
        // four.
        val length = 1 - size * 3
        val bytes = ByteArray(length)
        val last = length - 1
        var count: Int
        if (table == null) {
            count = 0
            value = position + -value
        } else {
            count = 0
        }
        while (true) {
            position++
            bytes[count] = value.toByte()
            val next = count + 1
            // Stops once the last slot is written; until then, each next byte subtracts the next
            // table entry from the running value.
            if (count == last) {
                // Each byte becomes one char in the range 0..255
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // position starts at index + 4 and is incremented before this read, so the first entry
            // used is at index + 5.
            val step = table!![position]
            count = next
            value += -step
        }
    }
}
