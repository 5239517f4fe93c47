/*
 * Builds a personal-data update screen state from navigation data. On creation it reads a
 * Parcelable from navData under a key produced by decryptString, converts it with toPersonalData
 * into the state's input, then removes that entry. decryptString assembles strings from the
 * companion's encoded tables and helper methods reached by reflection. Those methods are found
 * once per integer id and kept in ReflectionCache.methodCache; buildName produces their names from
 * nameTable.
 */
package ro.fenbeto.feature_new_personal_data_update.viewmodel

import android.os.Parcelable
import domain.DecoderState
import domain.InjectConstructor
import domain.PersonalDataInput
import domain.PersonalDataUpdateContract
import domain.PersonalDataUpdateState
import domain.ReflectionCache
import domain.toPersonalData
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class NewPersonalDataUpdateViewModel @InjectConstructor constructor() : ComposeViewModel<PersonalDataUpdateState, PersonalDataUpdateContract.Ui.Event, PersonalDataUpdateContract.Ui.Effect>() {

    override fun setInitialState(): PersonalDataUpdateState {
        // The state starts without input; onCreate adds it only when navData holds the entry.
        return PersonalDataUpdateState()
    }

    override fun onCreate() {
        super.onCreate()

        // decryptString returns nothing and writes its result into slot 0, so a one-element array
        // serves as the out parameter.
        val key = arrayOfNulls<Any>(1)
        // The arguments match those at the removal call, so reading and removing use the same key
        // string.
        decryptString(-1110168824, (-19).toByte(), -102438878, 0.toShort(), -100, key)
        // When the entry is absent, let is skipped and the state stays at its initial value.
        navData.getParcelable<Parcelable>((key[0] as String).intern())?.let { parcelableStuff ->
            setState { withInput(PersonalDataInput(parcelableStuff.toPersonalData())) }
            val removeKey = arrayOfNulls<Any>(1)
            decryptString(-1110168824, (-19).toByte(), -102438878, 0.toShort(), -100, removeKey)
            // Removing the entry after reading means a later onCreate on the same navData finds
            // nothing and does not apply the input again.
            navData.remove((removeKey[0] as String).intern())
        }
    }

    companion object {
        /**
         * Every table value and seed is xored with this long and then narrowed by toInt, toShort
         * or toByte, so only its low bits affect a result.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private val indexSeed: Int = -213567360
        private val charOffset: Int = -178376899
        private val appendSeed: Int = -1217005053
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val nameTable: ByteArray = byteArrayOf()

        // Decodes an obfuscated string into out[0]; helper methods are looked up reflectively and cached.
        private fun decryptString(seed: Int, xorValue: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // The state carries index, position, current and previous characters and is shared
            // with the reflectively invoked append method.
            val state = DecoderState()
            val builder = StringBuilder()
            val offset = charOffset
            // The length comes from a static two-int method invoked with lengthKey and charOffset;
            // -1 from it selects the table-based path below.
            var length = try {
                // Lookups are keyed by a fixed id, so class resolution and getMethod run only on
                // the first call for that id.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val tableSize = nameTable.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, tableSize.toShort(), (tableSize - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, offset) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions; rethrowing the cause surfaces the
                // helper's own exception, falling back to e when there is none.
                throw e.cause ?: e
            }
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // The transformed copy is a new array, so the encodedBytes table itself is
                    // never modified.
                    val transformed = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        transformed[position] = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second.toShort(), (second - 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[position].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                // Without a byte table the length is read from encodedShorts; with one, a
                // reflective call picks the byte position. Either result is narrowed to Short or
                // Byte, so it wraps into that range.
                length = if (bytes == null) {
                    val encoded = encodedShorts!![(indexSeed.toLong() xor XOR_KEY).toInt() + start]
                    ((encoded.toLong() xor XOR_KEY).toInt().toShort() + (charOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val tableSize = nameTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, tableSize.toShort(), (tableSize - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((encodedBytes!![position].toLong() xor XOR_KEY).toInt().toByte() + (charOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                }
            }
            // A zero or negative length skips decoding and leaves the builder empty, so out[0]
            // becomes an empty string.
            if (length > 0) {
                // Reading runs backward from the last element. For example, start 10 and length 4
                // give end 12; the byte path then adds 1 to the index, and the loop makes three
                // reads for positions 1 to 3.
                val end = start + length - 2
                val index = (indexSeed.toLong() xor XOR_KEY).toInt() + end
                state.index = (if (fromBytes) 1 else 0) + index
                // The first character comes from a four-argument static method given the state,
                // seed, appendSeed and builder. Its return value is cast to StringBuilder, so any
                // other type fails with ClassCastException.
                val appended = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second.toShort(), second, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, appendSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is an offset from the previous one's code, so previous must
                // be set before the loop.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val masked = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        masked[position] = (bytes[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = masked
                }
                // Which table is read depends only on whether encodedBytes is non-null.
                val useBytes = bytes != null
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        // For example, an unmasked byte 5 with shift 0 and xorValue 1 gives 5 xor
                        // 1 = 4, and a previous 'a' (97) then yields 101, 'e'.
                        val encoded = ((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte()
                        state.current = ((encoded.toInt() xor xorValue.toInt()) + state.previous.code).toChar()
                    } else {
                        // Same step as the byte branch but narrowed to Short, so larger encoded
                        // values fit.
                        val encoded = ((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort()
                        state.current = ((encoded.toInt() xor xorValue.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is written on every path that does not throw, even when nothing was decoded.
            out[0] = builder.toString()
        }

        // Builds a reflective lookup name from nameTable into out[0].
        private fun buildName(first: Int, second: Short, third: Byte, out: Array<Any?>) {
            // Each later byte subtracts the next nameTable entry from the running value; toByte
            // keeps only its low 8 bits.
            var value = 110 - second * 2
            val table = nameTable
            // The size must be at least 1, so third must be zero or negative. A size of 0 fails at
            // the first write, and a negative size fails when the array is allocated.
            val size = 1 - third * 4
            var offset = 4 - first * 2
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The check follows the write, so a size of 1 returns one byte without reading
                // nameTable; for example, third -1 gives size 5 and four table reads.
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[offset]
                position = next
                offset++
                value += -delta
            }
        }
    }
}
