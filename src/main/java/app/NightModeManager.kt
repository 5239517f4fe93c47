/*
 * Applies a ThemeMode to the app's night-mode setting, going either through AppCompatDelegate or
 * through UiModeManager depending on an API-level check whose threshold is picked by a counter
 * parity branch. applyNightMode maps LIGHT, DARK and SYSTEM to the codes 1, 2 and 3 and calls the
 * matching setter on whichever path was chosen. Before that, it asks the companion's decoder for
 * the system-service name passed to getSystemService. The companion also keeps a lazily created
 * shared instance and two pairs of counters that every method steps modulo 128. initDecoder runs
 * from the companion init, so the table, key and flags are set before decode runs.
 */
package app

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import java.lang.reflect.Method

class NightModeManager {
    fun applyNightMode(context: Context, mode: ThemeMode) {
        // opaqueCounter + 117 is stored modulo 128 in opaqueState, and its parity picks the
        // branch. With opaqueCounter at 0 the sum 117 is odd, so the else branch with offset 127
        // and threshold 31 is used.
        val step = opaqueCounter + 117
        opaqueState = step % 128
        val manager: UiModeManager
        val useUiModeManager: Boolean
        if (step % 2 == 0) {
            val out = arrayOfNulls<Any>(1)
            decode(null, 41, null, byteArrayOf(), out)
            // The decoded text is the system-service name, and the cast throws if the service
            // comes back null or as another type.
            manager = context.getSystemService((out[0] as String).intern()) as UiModeManager
            useUiModeManager = Build.VERSION.SDK_INT >= 101
        } else {
            val out = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(), out)
            manager = context.getSystemService((out[0] as String).intern()) as UiModeManager
            // setApplicationNightMode exists on UiModeManager from API 31, so devices below the
            // threshold are routed to AppCompatDelegate instead.
            useUiModeManager = Build.VERSION.SDK_INT >= 31
        }
        if (!useUiModeManager) {
            // Each ThemeMode becomes a small code, and any other value yields 0, which matches
            // none of the checks below, so no night mode is set.
            val mapped = when (mode) {
                ThemeMode.LIGHT -> 1
                ThemeMode.DARK -> 2
                ThemeMode.SYSTEM -> 3
                else -> 0
            }
            if (mapped == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                return
            }
            if (mapped == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                return
            }
            // This counter step only advances shared state, and its parity decides which code is
            // compared with mapped to detect SYSTEM.
            val check = opaqueCounter + 19
            opaqueState = check % 128
            val isSystem = if (check % 2 == 0) mapped == 5 else mapped == 3
            // A code that is neither LIGHT, DARK nor the one matched above returns with the night
            // mode left unchanged.
            if (!isSystem) {
                return
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            opaqueState = (opaqueCounter + 71) % 128
            return
        }
        // At or above the threshold, the same mapping drives UiModeManager.setApplicationNightMode
        // for this application.
        val mapped = when (mode) {
            ThemeMode.LIGHT -> 1
            ThemeMode.DARK -> 2
            ThemeMode.SYSTEM -> 3
            else -> 0
        }
        if (mapped == 1) {
            manager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
            return
        }
        // Unlike the other steps, this one reads opaqueState and writes opaqueCounter. With
        // opaqueState at 1 the sum 4 is even, so DARK is matched by code 2.
        val check = opaqueState + 3
        opaqueCounter = check % 128
        val isDark = if (check % 2 != 0) mapped == 5 else mapped == 2
        if (isDark) {
            manager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
        } else if (mapped == 3) {
            // SYSTEM maps to MODE_NIGHT_AUTO, and a code of 0 reaches no setter call.
            manager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
        }
    }

    /**
     * Shared by every NightModeManager: the decoder setup written by initDecoder, the cached
     * instance, and the counters the methods step modulo 128.
     */
    companion object {
        /**
         * Raw key that decode passes through a reflectively found method; the int that comes back
         * is subtracted from each looked-up char.
         */
        private var decodeKey = 0
        /**
         * When true, decode takes its byte-array path, which is checked before decodeFromChars.
         */
        private var decodeFromBytes = false
        private var decodeFromChars = false
        private var instance: NightModeManager? = null
        /**
         * Table that decode indexes into; when it is non-null, each entry is first remapped
         * through a reflective method.
         */
        private var charTable: CharArray? = null
        /**
         * Source of the per-byte amounts that decodeName subtracts after the first output byte.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 156
        private var decodeCounter = 0
        private var decodeState = 1
        private var opaqueCounter = 0
        private var opaqueState = 1

        /**
         * Runs once, on first use of the companion, so decoder state exists before applyNightMode
         * calls decode.
         */
        init {
            initDecoder()
            val step = opaqueCounter + 19
            opaqueState = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * The unlocked read returns an already stored instance, and the re-read under the lock
         * means only one thread creates and stores a new one.
         */
        fun getInstance(): NightModeManager {
            val current = storedInstance()
            if (current != null) {
                return current
            }
            return synchronized(this) {
                storedInstance() ?: NightModeManager().also { storeInstance(it) }
            }
        }

        @JvmStatic
        fun storeInstance(value: NightModeManager?) {
            // The stored value is whatever is passed, null included, and null makes the next
            // getInstance call build a new instance.
            opaqueState = (opaqueCounter + 113) % 128
            instance = value
            opaqueCounter = (opaqueState + 99) % 128
        }

        @JvmStatic
        fun storedInstance(): NightModeManager? {
            // instance is read once into stored, so the value returned is the one read before the
            // counters move.
            opaqueCounter = (opaqueState + 37) % 128
            val stored = instance
            val next = opaqueCounter + 51
            opaqueState = next % 128
            if (next % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val quotient = 27 / 0
            }
            return stored
        }

        @JvmStatic
        fun initDecoder() {
            // Both flags are set true, and nothing else here writes them, so decode always returns
            // from its byte-array path.
            charTable = charArrayOf()
            decodeKey = -1975575407
            decodeFromChars = true
            decodeFromBytes = true
        }

        // Decodes an obfuscated string into out[0], using whichever index source the flags select.
        private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // DecodeState is handed to a reflective method on each pass, and the byte and char
            // loops never change index themselves, so that call must advance it for the loops to
            // end.
            val state = DecodeState()
            val table = charTable
            val source: CharArray?
            if (table != null) {
                val length = table.size
                val mappedTable = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val mapped: Char = try {
                        var method = DecoderRegistry.methodCache.get(678113782)
                        if (method == null) {
                            val type = DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val length = nameBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, length.toInt(), (length - 4).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the callee's own exception rather than the
                        // InvocationTargetException that wraps it.
                        throw e.cause ?: e
                    }
                    mappedTable[i] = mapped
                }
                source = mappedTable
            } else {
                source = table
            }
            // The effective key comes from decodeKey through another cached reflective method.
            val key: Int = try {
                var method = DecoderRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val type = DecoderRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 3, 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                decodeState = (decodeCounter + 75) % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Bytes are read from last to first, so for length 3, index 0 reads bytes[2].
                    // Each byte plus offset indexes source, and then key is subtracted.
                    result[state.index] = source!![bytes[state.length - 1 - state.index] + offset] - key
                    try {
                        var method = DecoderRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = DecoderRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Same reversed walk over chars, except that offset is subtracted from the char code
            // instead of added.
            if (decodeFromChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = source!![chars[state.length - 1 - state.index].code - offset] - key
                    try {
                        var method = DecoderRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = DecoderRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int-array path is reached only when both flags are false.
            state.length = indices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = decodeCounter + 25
                decodeState = step % 128
                if (step % 2 == 0) {
                    result[state.index] = source!![indices[state.length % 1 - state.index] ushr offset] - key
                    state.index *= 1
                    continue
                }
                // Reversed walk over indices with offset subtracted, and here the loop advances
                // index itself.
                result[state.index] = source!![indices[state.length - 1 - state.index] - offset] - key
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(count: Short, seed: Int, start: Byte, out: Array<Any?>) {
            // For start 0, first is 4; value begins at seed + 97 and becomes the first output
            // byte.
            val first = 4 - start * 4
            var value = seed + 97
            val source = nameBytes
            var position = -1
            // size is 1 - count * 4, so count 0 gives a one-byte array, and the loop returns right
            // after writing value.
            val size = 1 - count * 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = first
                index++
                value = first + -value
            } else {
                index = first
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor sets each char's high byte to hibyte,
                    // here 0, so each byte becomes one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next source byte, read from
                // index first onward.
                val next = source[index]
                index++
                value += -next
            }
        }
    }
}
