/*
 * Shows a success bottom sheet whose message carries the date and time of notificationTime, run as
 * a suspend block on a coroutine scope. invoke first advances a parity counter held in the
 * companion, then gets a time pattern from decodeString, formats the timestamp twice and passes
 * title and message to the activity view model. decodeString builds round keys by sending the key
 * schedule through a method found by reflection, then runs each pair of data ints through sixteen
 * Feistel rounds. buildName supplies the name for that first lookup. The companion's counters and
 * arrays are shared by every instance.
 */
package app.pago.rca.ui.car.carTalon

import domain.CipherState
import domain.PatternTimeFormatter
import domain.ReflectionCache
import domain.TimeFormatter
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.pay.R

internal class CarTalonViewModelShowSuccessNotificationScreen1(
    private val notificationTime: Long,
    private val viewModel: CarTalonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With parityRight at its initial 1, parity is 20; that value is stored in parityLeft and,
        // being even, skips the branch below.
        val parity = parityRight + 19
        parityLeft = parity % 128
        if (parity % 2 != 0) {
            // Only reached with an odd counter; the null access then throws
            val unusedLength = (null as Array<Any>?)!!.size
        }
        // A one-slot out array receives the string from decodeString, and only its first 5 chars
        // are kept.
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 5, patternOut)
        // The interned pattern shapes the time part, while the date part uses TimeFormatter's own
        // format.
        val time = PatternTimeFormatter.format(notificationTime, (patternOut[0] as String).intern())
        val date = TimeFormatter.format(notificationTime)
        val model = viewModel.activityViewModel
        val title = viewModel.stringWrapper.getString(R.string.pago_notification_success_title)
        // Date and time fill the message resource's two format arguments, in that order.
        val message = viewModel.stringWrapper.getString(R.string.pago_notification_success_message, date, time)
        model.showPagoBottomSuccess(title, message)
    }

    companion object {
        /**
         * These are the byte steps that buildName subtracts from its running value, one for each
         * byte after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 175
        private var decodeSeed = 0
        private var decodeState = 1
        private var parityLeft = 0
        private var parityRight = 1
        /**
         * Each entry is passed through the reflective method, and the results become the round
         * keys.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // Decrypts the packed blocks in data with the key schedule and stores the first length chars in out[0]
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Each data int yields two 16-bit chars, so the output holds twice as many chars as
            // data has ints.
            val chars = CharArray(data.size * 2)
            val schedule = keySchedule
            val firstCopy: IntArray?
            if (schedule != null) {
                val size = schedule.size
                firstCopy = IntArray(size)
                decodeState = (decodeSeed + 13) % 128
                for (index in 0 until size) {
                    val value = try {
                        // The Method is cached under a fixed key, so later calls skip the class
                        // load and the name building.
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), zero.toShort(), zero, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, schedule[index]) as Int
                    } catch (error: Throwable) {
                        // Method.invoke wraps a callee's exception, so rethrowing the cause
                        // surfaces the callee's own error.
                        throw error.cause ?: error
                    }
                    firstCopy[index] = value
                }
            } else {
                firstCopy = schedule
            }
            // keys takes its size from the first pass and its contents from the second pass over
            // the same schedule.
            val keys = IntArray(firstCopy!!.size)
            val source = keySchedule
            val secondCopy: IntArray?
            if (source == null) {
                secondCopy = source
            } else {
                val size = source.size
                secondCopy = IntArray(size)
                for (index in 0 until size) {
                    val value = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), zero.toShort(), zero, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    secondCopy[index] = value
                }
                decodeState = (decodeSeed + 95) % 128
            }
            System.arraycopy(secondCopy, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each block reads two ints, so data needs an even length. For example, 0x00410042
                // splits into the chars 0x41 and 0x42.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are mixed before and after every block, so each block is processed with a
                // different schedule.
                CipherState.mixKeys(keys)
                // In each round the left half is xored with keys[round] and fed to the round
                // function. The reflective call combines the result with the state, and then the
                // halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.feistel(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    state.left = state.right
                    state.right = next
                }
                // This undoes the last swap and whitens with keys[16] and keys[17], so keys must
                // hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(keys)
                // The four result chars land at index*2 through index*2+3, matching the two ints
                // read for the block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing else in the loop changes state.index, so the loop can end only through
                // this call, which receives the state.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Only the first length chars are kept, and any extra chars from the last block are
            // dropped.
            out[0] = String(chars, 0, length)
        }

        // Builds a method name byte by byte from the seeds and nameBytes and stores it in out[0]
        private fun buildName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            // With all-zero arguments, size is 1, position is 3 and value is 103. The loop then
            // writes one byte and returns before nameBytes is read.
            val size = 1 - first * 4
            val source = nameBytes
            var position = 3 - second * 3
            var value = 103 - third * 2
            val result = ByteArray(size)
            var count = 0
            if (source == null) {
                // When nameBytes is missing, the starting value is shifted down by the current
                // position.
                value += -position
            }
            while (true) {
                result[count] = value.toByte()
                count++
                position++
                if (count == size) {
                    // ISO-8859-1 maps each byte to the char with the same low byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next nameBytes entry, read from
                // index 4 onward.
                value += -source!![position]
            }
        }
    }
}
