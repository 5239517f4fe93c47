package ro.fenbeto.enrollment.ui.activity

import common.ClassResolver
import common.DecoderState
import common.FunctionReferenceBase
import common.StatisticsUpdate
import java.lang.reflect.Method

internal class `PaymentStatisticsActivity$write`(boundReceiver: Any?) : FunctionReferenceBase(
    1,
    boundReceiver,
    PaymentStatisticsActivity::class.java,
    decodeString(charArrayOf(), 6121).intern(),
    decodeString(charArrayOf(), 39709).intern(),
    0
), (StatisticsUpdate) -> Unit {

    override fun invoke(p1: StatisticsUpdate) {
        val step = stateB + 121
        stateA = step % 128
        if (step % 2 != 0) {
            write(p1 = p1)
            (null as Any?)!!.hashCode()
        } else {
            write(p1 = p1)
        }
        val next = stateB + 97
        stateA = next % 128
    }

    fun write(p1: StatisticsUpdate) {
        val step = stateA + 5
        stateB = step % 128
        PaymentStatisticsActivity.read(receiver as PaymentStatisticsActivity, p1)
        if (step % 2 == 0) {
            val trap = 17 / 0
        }
    }

    companion object {
        private var opIndexA = 0

        private var opIndexB = 1

        private var stateA = 0

        private var stateB = 1

        private var xorKey = -3243501319602330214L

        // Decodes the chars into out[0]; each char is transformed and the index advanced
        // through reflectively resolved and cached methods.
        private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
            val instance = DecoderState()
            instance.read = seed
            val ls = LongArray(chars.size)
            instance.write = 0
            while (instance.write < chars.size) {
                val step = opIndexA + 21
                opIndexB = step % 128
                val index = instance.write
                val c = chars[instance.write]
                val value = try {
                    val args: Array<Any?> = arrayOfNulls<Any?>(3)
                    args[2] = instance
                    args[1] = instance
                    args[0] = c.code
                    var transform = ClassResolver.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ClassResolver.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1402162071, transform)
                    }
                    (transform as Method).invoke(null, *args) as Long
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                if (step % 2 == 0) {
                    ls[index] = value / (xorKey - -1288328482266998322L)
                } else {
                    try {
                        ls[index] = value xor (xorKey xor -0x11e10fedc38ae632L)
                    } catch (e7: Exception) {
                        throw e7
                    }
                }
                try {
                    val advanceArgs: Array<Any?> = arrayOfNulls<Any?>(2)
                    advanceArgs[1] = instance
                    advanceArgs[0] = instance
                    var advance = ClassResolver.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val next = opIndexA + 71
                opIndexB = next % 128
            }
            val cArr = CharArray(ls.size)
            instance.write = 0
            while (instance.write < chars.size) {
                cArr[instance.write] = ls[instance.write].toInt().toChar()
                try {
                    val advanceArgs: Array<Any?> = arrayOfNulls<Any?>(2)
                    advanceArgs[1] = instance
                    advanceArgs[0] = instance
                    var advance = ClassResolver.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            val str2 = String(cArr)
            val step = opIndexB + 121
            opIndexA = step % 128
            if (step % 2 == 0) {
                out[0] = str2
            } else {
                val trap = 32 / 0
                out[0] = str2
            }
        }

        private fun decodeString(cArr: CharArray, seed: Int): String {
            val instance = arrayOfNulls<Any?>(1)
            decodeChars(cArr, seed, out = instance)
            return instance[0] as String
        }
    }
}
