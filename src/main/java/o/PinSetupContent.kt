package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Top bar of the PIN setup info screen.
 */
internal class PinSetupContent(
    private val entryPoint: PinSetupLaunchFragment,
    private val navController: ActionRunner
) : (TopBarScope, Composer, Int) -> Unit {

    override operator fun invoke(
        scope: TopBarScope,
        composer: Composer,
        changed: Int
    ) {
        val step = callSeed + 17
        callFlow = step % 128
        if (step % 2 == 0) {
            render(scope, composer, changed)
        } else {
            render(scope, composer, changed)
            48 / 0
        }
        val exitStep = callSeed + 113
        callFlow = exitStep % 128
    }

    fun render(
        scope: TopBarScope,
        composer: Composer,
        changed: Int
    ) {
        val entryStep = callSeed + 93
        callFlow = entryStep % 128
        if ((changed and 0x51) == 16) {
            val skipCheckStep = callSeed + 123
            callFlow = skipCheckStep % 128
            if (composer.skipping) {
                val skipStep = callFlow + 19
                callSeed = skipStep % 128
                if (skipStep % 2 == 0) {
                    composer.skipToGroupEnd()
                    (null as Array<Any>?)!!.size
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceStep = callFlow + 89
            callSeed = traceStep % 128
            val name = arrayOfNulls<Any>(1)
            decodeString(1656583462, 0, -1030139318, 0, 69, name)
            traceEventStart(-1495701327, changed, -1, (name[0] as String).intern())
        }
        val closeIcon: Int
        if (!PinSetupLaunchFragment.isCloseHidden(entryPoint)) {
            closeIcon = R.drawable.ic_close
            val iconStep = callSeed + 113
            callFlow = iconStep % 128
        } else {
            val iconStep = callFlow + 15
            callSeed = iconStep % 128
            closeIcon = R.drawable.ic_empty
        }
        AppTopBars.appTopBar(
            R.string.pin_setup_info_screen_top_bar,
            null,
            0.0f,
            PinSetupLaunchLambda(navController, entryPoint),
            AppColors.INSTANCE.topBarColor(),
            closeIcon,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4038
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var shortTable: ShortArray? = null

        private val nameBytes: ByteArray? = byteArrayOf()

        private const val NAME_BASE = 25

        // Counters stepped on each call; their parity picks a branch.
        private var decodeFlow = 0
        private var decodeSeed = 1
        private var callFlow = 0
        private var callSeed = 1

        private var tableOffset = -935820568
        private var lengthKey = -178376896
        private var seed = 1746707474

        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Decodes an obfuscated string from the lookup tables into out[0].
         * Helper methods are resolved by reflection and cached.
         */
        private fun decodeString(key: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            try {
                var mixMethod = ClassResolver.methodCache[-2013912985]
                if (mixMethod == null) {
                    val type = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val count = nameBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, count.toInt(), name)
                    mixMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-2013912985] = mixMethod
                }
                var length = (mixMethod as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
                val fromTable: Boolean
                if (length == -1) {
                    fromTable = true
                } else {
                    val step = decodeSeed + 89
                    decodeFlow = step % 128
                    fromTable = false
                }
                if (fromTable) {
                    var bytes = byteTable
                    if (bytes != null) {
                        val size = bytes.size
                        val converted = ByteArray(size)
                        val seedStep = decodeSeed + 15
                        decodeFlow = seedStep % 128
                        var index = 0
                        while (index < size) {
                            val step = decodeFlow + 15
                            decodeSeed = step % 128
                            var byteMethod = ClassResolver.methodCache[26780931]
                            if (byteMethod == null) {
                                val type = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, (zero + 3).toByte().toInt(), name)
                                byteMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[26780931] = byteMethod
                            }
                            converted[index] = (byteMethod as Method).invoke(null, bytes[index].toInt()) as Byte
                            if (step % 2 == 0) {
                                index *= 0
                            } else {
                                index++
                            }
                        }
                        bytes = converted
                    }
                    if (bytes != null) {
                        val table = byteTable
                        val offset = tableOffset
                        var positionMethod = ClassResolver.methodCache[-2013912985]
                        if (positionMethod == null) {
                            val type = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val count = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, count.toInt(), name)
                            positionMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[-2013912985] = positionMethod
                        }
                        val position = (positionMethod as Method).invoke(null, start, offset) as Int
                        val value = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte().toInt()
                                + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte()
                        val step = decodeSeed + 55
                        decodeFlow = step % 128
                        length = value.toInt()
                    } else {
                        length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort().toInt()
                                + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    val end = start + length - 2
                    val first = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                    val extra = if (fromTable) 1 else 0
                    state.index = extra + first
                    val seedValue = seed
                    var appendMethod = ClassResolver.methodCache[-225920088]
                    if (appendMethod == null) {
                        val type = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        appendMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassResolver.methodCache[-225920088] = appendMethod
                    }
                    val target = (appendMethod as Method).invoke(null, state, key, seedValue, builder)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = byteTable
                    if (bytes != null) {
                        val step = decodeSeed + 95
                        decodeFlow = step % 128
                        val size = bytes.size
                        val converted = ByteArray(size)
                        val next = decodeFlow + 67
                        decodeSeed = next % 128
                        var index = 0
                        while (index < size) {
                            converted[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            index++
                        }
                        bytes = converted
                    }
                    val useBytes = bytes != null
                    state.position = 1
                    while (state.position < length) {
                        if (useBytes) {
                            val step = decodeSeed + 121
                            decodeFlow = step % 128
                            if (step % 2 != 0) {
                                val table = byteTable
                                val current = state.index
                                state.index = current ushr 1
                                val divided = (table!![current].toLong() / 2757709225393008478L).toInt().toByte()
                                state.current = (state.previous.code shl
                                        ((divided.toInt() shl shift.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                            } else {
                                state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                        .toInt().toByte().toInt() + shift).toByte().toInt() xor mask.toInt())
                                        + state.previous.code).toChar()
                            }
                        } else {
                            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                    .toInt().toShort().toInt() + shift).toShort().toInt() xor mask.toInt())
                                    + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Reflective calls wrap failures; rethrow the original one.
                throw e.cause ?: e
            }
        }

        /**
         * Builds the name of a reflected helper method into out[0].
         */
        private fun decodeName(offsetSeed: Short, sizeSeed: Short, valueSeed: Int, out: Array<Any?>) {
            var index = 4 - offsetSeed * 4
            val size = 1 - sizeSeed * 3
            var value = 110 - valueSeed * 2
            val source: ByteArray? = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = index + last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source!![index]
                position++
                value += next
                index++
            }
        }
    }
}
