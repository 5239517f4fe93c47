/*
 * Builds the WorkManager objects for background jobs: the WorkManager instance, named handlers for
 * unique periodic and one-time work, a constraint that needs a connected network, and requests for
 * PeriodicLoggerWorker and ReportingMetricsWorker. The two handler tags are produced at
 * construction by decodeString, which looks up helper methods by reflection, caches them in
 * ReflectionCache and gets their names from decodeName. The public methods also advance the
 * flowCounter/flowSeed pair shared in the companion, and decodeString advances
 * decodeCounter/decodeSeed. Those values therefore depend on how many calls came before, across
 * all instances.
 */
package ro.fenbeto.commons.di.module

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import core.CipherState
import core.OneTimeWorkHandler
import core.PeriodicWorkHandler
import core.ReflectionCache
import core.UniqueOneTimeWorkHandler
import core.UniquePeriodicWorkHandler

import ro.fenbeto.commons.manager.ReportingMetricsWorker
import ro.fenbeto.commons.scheduler.PeriodicLoggerWorker

class WorkManagerModule {

    // Both tags are stored encoded and decoded on construction.
    private val periodicTag: String = run {
        // decodeString writes its result into slot 0 of this one-element array, which is then cast
        // to String.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(126.toByte(), 17, charArrayOf(), decoded)
        (decoded[0] as String).intern()
    }
    private val oneTimeTag: String = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(97.toByte(), 23, charArrayOf(), decoded)
        (decoded[0] as String).intern()
    }
    /**
     * Used with MINUTES below, so the periodic logger runs about every 900 minutes, that is 15
     * hours.
     */
    private val repeatInterval = 900L
    private val timeUnit = TimeUnit.MINUTES

    fun periodicItem(manager: WorkManager): PeriodicWorkHandler<PeriodicWorkRequest, Operation> {
        // The handler gets periodicTag, so periodic work scheduled through it is identified by
        // that one name.
        val item: PeriodicWorkHandler<PeriodicWorkRequest, Operation> = UniquePeriodicWorkHandler(manager, periodicTag)
        val step = flowSeed + 7
        // The modulo keeps the counter in 0..127. For example, with flowSeed 1 the step is 8, so
        // flowCounter becomes 8.
        flowCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return item
    }

    /**
     * The returned constraints are the input that periodicRequest and oneTimeRequest take.
     */
    fun networkConstraints(): Constraints {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val step = flowCounter + 63
        flowSeed = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return constraints
    }

    fun periodicRequest(constraints: Constraints): PeriodicWorkRequest {
        // The worker class, interval and unit are fixed by this module. Only the constraints come
        // from the caller.
        val request = PeriodicWorkRequest.Builder(
            PeriodicLoggerWorker::class.java,
            repeatInterval,
            timeUnit
        )
            .setConstraints(constraints)
            .build()
        val step = flowSeed + 65
        flowCounter = step % 128
        return request
    }

    fun oneTimeItem(manager: WorkManager): OneTimeWorkHandler<OneTimeWorkRequest, Operation> {
        // oneTimeTag names the unique one-time work, kept apart from the periodic tag.
        val item: OneTimeWorkHandler<OneTimeWorkRequest, Operation> = UniqueOneTimeWorkHandler(manager, oneTimeTag)
        val step = flowCounter + 49
        flowSeed = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return item
    }

    fun oneTimeRequest(constraints: Constraints): OneTimeWorkRequest {
        // No delay or input data is set, so only the given constraints limit when
        // ReportingMetricsWorker runs.
        val request = OneTimeWorkRequest.Builder(ReportingMetricsWorker::class.java)
            .setConstraints(constraints)
            .build()
        val step = flowSeed + 107
        flowCounter = step % 128
        return request
    }

    fun workManager(context: Context): WorkManager {
        // The array order matters: createWorkManager reads the module from index 0 and the context
        // from index 1.
        return dispatch(arrayOf(this, context), 845355869, -845355869, System.identityHashCode(this)) as WorkManager
    }

    companion object {
        /**
         * Byte source that decodeName subtracts from, step by step, to build member names.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 148

        // Counters stepped on each call; some parities dereference null.
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var flowCounter = 0
        private var flowSeed = 1

        private val cipherAlphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the reflective helper in decodeString, the code of this char gives the
         * row width of the substitution table.
         */
        private val cipherWidth = '\u54b1'

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            val mixed = first * -159 + second * -159 + (first.inv() or second) * 160 +
                ((third.inv() or first).inv() or (first or second).inv()) * -160 +
                ((second.inv() or third.inv()).inv() or first) * 160
            // The combined value is not used. The result comes only from createWorkManager.
            return createWorkManager(args)
        }

        private fun createWorkManager(args: Array<Any?>): Any {
            val module = args[0] as WorkManagerModule
            val context = args[1] as Context
            val step = flowSeed + 109
            flowCounter = step % 128
            // WorkManager.getInstance returns the process-wide WorkManager for the application
            // context, so every call yields the same instance.
            val instance = WorkManager.getInstance(context)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val nextStep = flowSeed + 59
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return instance
        }

        // Decodes an encoded string into out[0] using a substitution table resolved reflectively.
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // CipherState holds the current pair index, the two chars, and the row and column of
            // each char, shared with the reflective helpers.
            val state = CipherState()
            val alphabet = cipherAlphabet
            val table: CharArray?
            if (alphabet != null) {
                // The table has the same size as the alphabet. Each entry is the alphabet char
                // mapped through a static int-to-Char method found by reflection.
                val size = alphabet.size
                table = CharArray(size)
                var index = 0
                while (index < size) {
                    val symbol = alphabet[index]
                    val mapped = try {
                        // The lookup method is cached under this key after its name is decoded
                        // once, so later characters reuse it.
                        var method = ReflectionCache.members.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero, zero.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.members.put(592732776, method)
                        }
                        (method as Method).invoke(null, symbol.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                    index++
                }
            } else {
                table = alphabet
            }
            // This reuses the same cached mapping method, applied to cipherWidth, to get the
            // number of columns per table row.
            val width = try {
                var method = ReflectionCache.members.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.members.put(592732776, method)
                }
                ((method as Method).invoke(null, cipherWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var count = length
            val result = CharArray(count)
            // For an odd length, the last char is decoded alone by subtracting shift, and the
            // pairs then cover only the even prefix. For example, length 17 leaves 16 chars in 8
            // pairs.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    val step = decodeSeed + 75
                    decodeCounter = step % 128
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of equal chars is not looked up in the table. Both chars are just
                    // shifted down by shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The reflective helper gets the state and width. It fills the state's
                        // positions and returns a value that is compared with secondColumn to
                        // choose one of three cases.
                        val firstPosition = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                            var method = ReflectionCache.members.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero, zero.toInt() or 0x35, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.members.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (firstPosition == state.secondColumn) {
                            val nextStep = decodeSeed + 31
                            decodeCounter = nextStep % 128
                            val secondPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.members.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, zero, zero.toInt() or 0x33, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.members.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major position: row times width plus column. For example, row 2
                            // and column 3 with width 5 give index 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![secondPosition]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val nextStep = decodeCounter + 73
                            decodeSeed = nextStep % 128
                            // When both chars share a row, each column moves one place left and
                            // wraps around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // For chars in different rows and columns, the pair swaps columns:
                            // each char takes its own row and the other char's column.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair. The loop relies on count being even here, so index +
                    // 1 stays in range.
                    state.index += 2
                }
            }
            var position = 0
            while (position < result.size) {
                val step = decodeCounter + 113
                decodeSeed = step % 128
                // A last pass XORs every char with 0x359a, including the odd trailing char that
                // was decoded alone.
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
                val nextStep = decodeCounter + 51
                decodeSeed = nextStep % 128
            }
            // The caller reads the String from out[0].
            out[0] = String(result)
        }

        // Builds a member name from nameBytes into out[0].
        private fun decodeName(count: Byte, offset: Byte, seed: Int, out: Array<Any?>) {
            // Reading starts at 4 - offset * 3 in nameBytes. For example, offset 1 gives position
            // 1.
            var position = 4 - offset * 3
            // One byte per output char: count 2 gives 9 bytes.
            val size = count * 4 + 1
            var value = 118 - seed
            val source = nameBytes
            val bytes = ByteArray(size)
            var index = 0
            // With no source bytes, the start value becomes size minus value and the read position
            // moves forward by one.
            if (source == null) {
                value = size + -value
                position++
            }
            while (true) {
                val next = index + 1
                // The first byte is the starting value. Each later byte is the previous value
                // minus the next source byte, truncated to a byte.
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the name has
                    // exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![position]
                position++
                index = next
            }
        }
    }

}
