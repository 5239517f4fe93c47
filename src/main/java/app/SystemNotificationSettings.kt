/*
 * Answers whether notifications, and one particular channel, are enabled by querying
 * NotificationManager. isChannelEnabled checks the app-wide switch first, then findChannel scans
 * manager.notificationChannels for the channel whose id decodeString produces at run time,
 * treating IMPORTANCE_NONE as disabled. The companion holds counters that each public method
 * advances modulo 128; several methods throw NullPointerException when a derived step has the
 * wrong parity, so these counters are state shared across all instances and calls. decodeString
 * loads helper methods by reflection and caches them in ReflectionCache.
 */
package app

import android.app.NotificationChannel
import android.app.NotificationManager
import java.lang.reflect.Method
import java.util.NoSuchElementException

class SystemNotificationSettings(private val manager: NotificationManager) : NotificationSettings {
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seedValue: Int = 252
        /**
         * Key table read by decodeString and filled by initKeyTable, which the companion's init
         * runs before any instance method executes.
         */
        private var writeTable: IntArray? = null
        /**
         * Counters shared by every instance; each update reduces them modulo 128, so they stay in
         * 0..127, and the parity of sums built from them decides which branch the guarded methods
         * take.
         */
        private var activeIndex = 1
        private var cursorA = 0
        private var cursorB = 1
        private var readIndex = 0

        /**
         * Runs once, on first use of the companion: fills the key table, resets the counters, then
         * sets activeIndex to (0 + 61) % 128 = 61.
         */
        init {
            initKeyTable()
            activeIndex = 1
            cursorA = 0
            cursorB = 1
            readIndex = 0
            activeIndex = (readIndex + 61) % 128
        }

        internal fun initKeyTable() {
            writeTable = intArrayOf()
        }

        // Decodes an encrypted string with a 16-round Feistel cipher over the key table.
        private fun decodeString(byteArray: IntArray, size: Int, result: Array<Any?>) {
            // state carries the block index and the two 32-bit halves between this method and the
            // reflected helpers that receive it.
            val state = CipherState()
            val decBytes = CharArray(4)
            // Two chars per input int, so n ints give at most 2n chars, of which only the first
            // size are kept at the end.
            val data = CharArray(byteArray.size * 2)
            var table = writeTable
            if (table != null) {
                val count = table.size
                val transformed = IntArray(count)
                var position = 0
                // Each key-table entry passes through a static single-int method found by
                // reflection; the Method is looked up once and cached under a fixed key, so later
                // entries and calls reuse it.
                while (position < count) {
                    transformed[position] = (try {
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val c = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = c.getMethod(names[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, table[position])
                    } catch (th: Throwable) {
                        // Rethrows the underlying cause, so an exception from the reflected method
                        // surfaces instead of its InvocationTargetException wrapper.
                        throw th.cause ?: th
                    }) as Int
                    position++
                }
                cursorB = (cursorA + 65) % 128
                table = transformed
            }
            // Both transformed tables come from writeTable, so keys and the transformed copy have
            // the same length.
            val keyCount = table!!.size
            val keys = IntArray(keyCount)
            val index: IntArray?
            val source = writeTable
            if (source != null) {
                val count = source.size
                val transformed = IntArray(count)
                var position = 0
                while (position < count) {
                    transformed[position] = (try {
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val c = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = c.getMethod(names[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[position])
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }) as Int
                    position++
                }
                index = transformed
            } else {
                index = source
            }
            // keys is a fresh copy, so the shuffles below change only this working schedule and
            // leave writeTable as it is.
            System.arraycopy(index, 0, keys, 0, keys.size)
            state.index = 0
            // Each pass reads two ints as one 64-bit block, so the input length must be even;
            // state.index is not advanced in this method itself, so the loop ends only through the
            // helper calls that receive state.
            while (state.index < byteArray.size) {
                // Each int splits into upper and lower 16 bits as chars; for example 0x00410042
                // gives chars 0x0041 and 0x0042.
                decBytes[0] = (byteArray[state.index] shr 16).toChar()
                decBytes[1] = byteArray[state.index].toChar()
                decBytes[2] = (byteArray[state.index + 1] shr 16).toChar()
                decBytes[3] = byteArray[state.index + 1].toChar()
                state.left = (decBytes[0].code shl 16) + decBytes[1].code
                state.right = (decBytes[2].code shl 16) + decBytes[3].code
                CipherState.shuffleKeys(keys)
                cursorA = (cursorB + 93) % 128
                var round = 0
                // Every round XORs left with that round's key, mixes it, combines it through the
                // reflected helper and swaps halves; the parity of cursorA + 85 picks the branch.
                while (round < 16) {
                    val step = cursorA + 85
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        state.left = state.left xor keys[round]
                        val mixed = CipherState.mix(state.left)
                        val value = (try {
                            var method: Any? = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state)
                        } catch (th2: Throwable) {
                            throw th2.cause ?: th2
                        }) as Int
                        state.left = state.right
                        state.right = value
                        round += 110
                    } else {
                        state.left = state.left xor keys[round]
                        val mixed = CipherState.mix(state.left)
                        val value = (try {
                            var method: Any? = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state)
                        } catch (th2: Throwable) {
                            throw th2.cause ?: th2
                        }) as Int
                        state.left = state.right
                        state.right = value
                        round++
                    }
                }
                // Undoes the last swap, then XORs in keys[16] and keys[17], so the key table needs
                // at least 18 entries.
                state.left = state.right.also { state.right = state.left }
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr splits each half without sign extension, giving the two 16-bit chars back.
                decBytes[0] = (state.left ushr 16).toChar()
                decBytes[1] = state.left.toChar()
                decBytes[2] = (state.right ushr 16).toChar()
                decBytes[3] = state.right.toChar()
                CipherState.shuffleKeys(keys)
                // Writes at 2 * index, matching the two-chars-per-int layout of data.
                data[state.index * 2] = decBytes[0]
                data[state.index * 2 + 1] = decBytes[1]
                data[state.index * 2 + 2] = decBytes[2]
                data[state.index * 2 + 3] = decBytes[3]
                try {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th3: Throwable) {
                    throw th3.cause ?: th3
                }
            }
            // Keeping only the first size chars drops any padding in the last block; size must not
            // exceed twice the input length.
            result[0] = String(data, 0, size)
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeName(base: Int, start: Short, length: Short, result: Array<Any?>) {
            val table = encodedBytes
            val startIndex = 4 - start * 2
            val size = length * 3 + 1
            var value = base * 2 + 103
            var position = -1
            val out = ByteArray(size)
            val last = size - 1
            var tableIndex: Int
            if (table == null) {
                tableIndex = startIndex
                tableIndex++
                value = startIndex + -last
            } else {
                tableIndex = startIndex
            }
            while (true) {
                // Storing value.toByte() keeps only the low 8 bits, so the running value may drift
                // past the byte range.
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the result has exactly size chars.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val b = table[tableIndex]
                tableIndex++
                value += -b
            }
        }
    }

    /**
     * && skips findChannel when the app-wide switch is off, so neither the channel lookup nor its
     * NoSuchElementException happens then.
     */
    override fun isChannelEnabled(): Boolean {
        readIndex = (activeIndex + 95) % 128
        val enabled = areNotificationsEnabled() && findChannel().importance != NotificationManager.IMPORTANCE_NONE
        readIndex = (activeIndex + 85) % 128
        return enabled
    }

    override fun areNotificationsEnabled(): Boolean {
        // After init, with activeIndex 61, step is 64 and even, so the call passes; readIndex
        // becomes 64 and activeIndex (64 + 21) % 128 = 85.
        val step = activeIndex + 3
        readIndex = step % 128
        val enabled = manager.areNotificationsEnabled()
        // Integrity trap on the counters' parity
        if (step % 2 != 0) throw NullPointerException()
        activeIndex = (readIndex + 21) % 128
        return enabled
    }

    /**
     * Returns the channels only when readIndex + 69 is odd; an even sum throws after the query,
     * and activeIndex is set from the sum either way.
     */
    fun getChannels(): List<NotificationChannel> {
        val notificationChannels: List<NotificationChannel>
        val step = readIndex + 69
        activeIndex = step % 128

        if (step % 2 == 0) {
            notificationChannels = manager.notificationChannels
            // Integrity trap on the counters' parity
            throw NullPointerException()
        } else {
            notificationChannels = manager.notificationChannels
        }
        return notificationChannels
    }

    /**
     * Continuing the trace with readIndex 64: getChannels sees 133, odd, and passes; activeIndex
     * becomes (64 + 51) % 128 = 115, and a match gives step 226, even, so the channel is returned.
     */
    fun findChannel(): NotificationChannel {
        val channels = getChannels()
        activeIndex = (readIndex + 51) % 128
        // The wanted id is decoded again for each channel compared and yields 7 chars; Kotlin ==
        // compares strings by content, not by the interned reference.
        val channel = channels.firstOrNull {
            val id = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 7, id)
            it.id == (id[0] as String).intern()
        }
        if (channel != null) {
            val step = activeIndex + 111
            readIndex = step % 128
            // Integrity trap on the counters' parity
            if (step % 2 != 0) throw NullPointerException()
            return channel
        }
        // No channel matched, so a decoded 54-char message becomes the text of the exception,
        // which propagates out of isChannelEnabled.
        val message = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 54, message)
        throw NoSuchElementException((message[0] as String).intern())
    }
}
