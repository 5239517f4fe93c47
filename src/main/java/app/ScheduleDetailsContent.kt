/*
 * Fills the scaffold's body slot. It places the amount card from scheduleDetails between two gaps
 * and passes the schedule read from the screen's view model. Its companion holds the same kind of
 * decoder as the screen, with its own constants, to build the trace label. The decoder's helper
 * methods are resolved by reflection and cached.
 */
package app

import o.Spacers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanRepaymentScheduleModel

/**
 * Created in content and memoized by the composer under a fixed key. It holds the screen only to
 * reach its view model and scheduleDetails.
 */
internal class ScheduleDetailsContent(private val screen: LoanRepaymentScheduleDetailsScreen) : Function3<ScaffoldContentScope, Composer, Int, Unit> {
    public override fun invoke(scope: ScaffoldContentScope, composer: Composer, changed: Int) {
        // Runs the body unless the flags mark the arguments unchanged (changed and 0x51 equals 16)
        // and the composer allows skipping.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), -461151106, charArrayOf(), '\u910c', charArrayOf(), out)
                traceEventStart(-1946448451, changed, -1, (out[0] as String).intern())
            }
            Spacers.gap(composer, 0)
            val owner = screen
            // The schedule's stable flag is passed as the changed argument. scheduleDetails
            // therefore reads its bits to decide whether to compare the schedule with the stored
            // one.
            owner.scheduleDetails(
                ((ComposeScreen.invokeAccessor(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as BaseViewModel)
                    as LoanRepaymentScheduleDetailsViewModel).scheduleState().currentValue() as LoanRepaymentScheduleModel,
                composer, LoanRepaymentScheduleModel.`$stable`)
            Spacers.gap(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        private val BYTE_TABLE = byteArrayOf()
        private const val BYTE_SEED = 225
        private const val KEY_LONG = 2237896251140613112L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u630a'
        private const val MASK = 0x7e2d2a1262c5630aL

        // Rebuilds an obfuscated string through reflectively resolved helpers.
        private fun decodeString(base: CharArray, offset: Int, input: CharArray, keyChar: Char, key: CharArray, out: Array<Any?>) {
            val state = DecoderState()
            val keyCopy = CharArray(key.size)
            val work = CharArray(base.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(base, 0, work, 0, work.size)
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            work[2] = work[2] + offset.toChar().code
            val length = input.size
            val output = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val first = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        // The seeds for decodeName come from BYTE_TABLE[3], so the name that is
                        // built depends on that table entry.
                        val seed = (BYTE_TABLE[3] - 1).toByte()
                        val seedCopy = BYTE_TABLE[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seedCopy.toInt(), (seedCopy - 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[state.position % 4].code * 32718
                val workChar = work[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, workChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val workSecond = work[first]
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val seed = (BYTE_TABLE[3] - 1).toByte()
                        val seedCopy: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seedCopy.toInt(), seedCopy.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, workSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updating work and keyCopy at the second index chains each character to the
                // previous ones.
                work[second] = decoded
                keyCopy[second] = state.carry
                // The constants are narrowed to long, int and char width before they are XORed in,
                // so only their low bits affect the character.
                output[state.position] = ((input[state.position].code xor keyCopy[second].code).toLong()
                        xor (KEY_LONG xor MASK)
                        xor (KEY_INT.toLong() xor MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(output)
        }

        // Rebuilds a reflective method name from the byte table.
        private fun decodeName(start: Int, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            var index = 3 - start * 2
            val length = lengthSeed * 4 + 1
            var value = 121 - valueSeed * 7
            val table: ByteArray? = BYTE_TABLE
            val result = ByteArray(length)
            val last = length - 1
            var written: Int
            if (table == null) {
                written = 0
                value = index + last
            } else {
                written = 0
            }
            // Stores the current value, returns after the last byte, otherwise adds the table byte
            // at the new index. For start value 100 and bytes 3 and 4, the stored bytes are 100,
            // 103 and 107.
            while (true) {
                index++
                result[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = table!![index]
                written = next
                value += step
            }
        }
    }
}
