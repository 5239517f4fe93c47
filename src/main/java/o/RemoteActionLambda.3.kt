package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal object RemoteActionLambda : Function3<EmptyLambdaParam, Composer, Int, Unit> {
    private var seedLong: Long = 0L

    // counters that steer the opaque branches below
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var counterC: Int = 0
    private var counterD: Int = 1

    init {
        initSeed()
        val first = counterD + 91
        counterC = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun decodeString(witness: CharArray, seed: Int, result: Array<Any?>) {
        val data = DecoderState()
        val decodedParam2 = DecoderState.expand(
            seedLong xor 0xc2633718d77256e4uL.toLong(),
            witness,
            seed
        )
        data.index = 4
        val entry = counterA + 35
        counterB = entry % 128
        while (data.index < decodedParam2.size) {
            val step = counterA + 23
            counterB = step % 128
            data.offset = data.index - 4
            val position = data.index
            val mixed = (decodedParam2[data.index].code xor decodedParam2[data.index % 4].code).toLong()
            val offset = data.offset.toLong()
            val seedValue = seedLong
            val decoded = try {
                var unmask: Any? = ReflectionCache.methods[-1783642377]
                if (unmask == null) {
                    unmask = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-1783642377] = unmask
                }
                (unmask as Method).invoke(null, mixed, offset, seedValue) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedParam2[position] = decoded
            try {
                var advance: Any? = ReflectionCache.methods[-551961777]
                if (advance == null) {
                    advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-551961777] = advance
                }
                (advance as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val text = String(decodedParam2, 4, decodedParam2.size - 4)
        val exit = counterB + 69
        counterA = exit % 128
        result[0] = text
    }

    fun content(scope: EmptyLambdaParam, composer: Composer, changed: Int) {
        val first = counterD + 69
        counterC = first % 128
        if ((changed and 0x51) == 16) {
            val second = counterC + 7
            counterD = second % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val third = counterD + 37
            counterC = third % 128
            val chars = charArrayOf()
            val info = arrayOfNulls<Any>(1)
            decodeString(chars, 0, info)
            traceEventStart(-1041493684, changed, -1, (info[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val fourth = counterD + 119
            counterC = fourth % 128
            traceEventEnd()
            val fifth = counterC + 31
            counterD = fifth % 128
        }
    }

    override fun invoke(param1: EmptyLambdaParam, param2: Composer, param3: Int) {
        val first = counterC + 47
        counterD = first % 128
        content(param1, param2, param3)
        val second = counterD + 47
        counterC = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    internal fun initSeed() {
        seedLong = -4595852124304966274L
    }
}
