/*
 * Renders a screen scaffold as a Compose composable lambda and hands the same ScreenHost to its
 * top bar and body. invoke advances two shared modulo-128 counters around a call to Content.
 * Content either skips when Compose reports unchanged inputs, or builds the scaffold from a padded
 * modifier, a themed background colour and two child lambdas created with fixed keys. While
 * tracing, a companion helper builds the trace label at runtime: it looks up methods by
 * reflection, caches them in ReflectionCache.methodCache under fixed keys, and returns characters
 * through a one-element array. All companion counters and tables are shared by every instance and
 * rewritten as calls proceed.
 */
package app

import o.ScreenScaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * readValue is the amount passed to SpacingValues.of, and domainRef goes to both child lambdas;
 * arity 2 matches the Composer plus change-flags shape that Compose uses for composable lambdas.
 */
class ScreenScaffoldContent(private val readValue: Int, private val domainRef: ScreenHost) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Each counter is reduced modulo 128, so it stays in 0..127; with flagB at 1, step is 30
        // and flagA becomes 30.
        val step = flagB + 29
        flagA = step % 128
        Content(p1, p2)
        val nextStep = flagA + 93
        flagB = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun Content(composer: Composer, changed: Int) {
        // This follows the Compose skip check: a changed value of 2 gives 2 and 0xb = 2, so an
        // unchanged call with a skipping composer jumps to the group end; a value of 3 gives 3 and
        // always recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = flagA + 61
            flagB = step % 128
            composer.skipToGroupEnd()
            return
        }
        // The label is built only while a trace is running, so the reflective work below runs only
        // then; traceEventStart is matched by the traceEventEnd at the end of the method.
        if (isTraceInProgress()) {
            val step = flagA + 73
            flagB = step % 128
            val obj3 = arrayOfNulls<Any>(1)
            // The label comes back in obj3[0] and is interned before it is used as the trace name.
            decryptString(967504240, 0, 189460211, 0, -44, obj3)
            traceEventStart(1889196285, changed, -1, (obj3[0] as String).intern())
        }
        // The background is resolved from the theme on each composition and passed in packed form
        // in the colour slot among the 0L arguments.
        val backgroundColor = ThemeColors.resolve(ColorTokens.background, composer, ColorTokens.palette).packedValue()

        // Arguments are positional; the top bar and body are wrapped by ComposableLambdas.create
        // with fixed keys so Compose can keep the same lambda across recompositions, and the three
        // trailing integers are flag words passed through to render.
        ScreenScaffold.render(ModifierUtils.combine(ModifierDefaults.BASE, SpacingValues.of(readValue)), null, ComposableLambdas.create(composer, -1058747176, ScreenScaffoldTopBar(domainRef)) as Function2<Composer, Int, Unit>, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, ComposableLambdas.create(composer, 2065633279, ScreenScaffoldBody(domainRef)) as Function3<PaddingValues, Composer, Int, Unit>, composer, 384, 12582912, 98298)
        // This repeats the earlier check so that a trace section opened above is closed; the skip
        // path returns before either trace call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * decryptString reads encodedTable on one path and shortTable on the other, dereferencing
         * each with !!, so the table a path picks must be non-null.
         */
        private var shortTable: ShortArray? = null
        /**
         * KEY_LENGTH is used only through KEY_LENGTH and 3, which gives 3 here, as a name seed.
         */
        private val KEY_LENGTH: Int = 79
        /**
         * unpackString reads ENCODED_BYTES, and its size is the seed for two method-name lookups.
         */
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private var encodedTable: ByteArray? = byteArrayOf()
        /**
         * dataLength, key and keySeed are passed to reflective calls or combined with the
         * 0x264559edf55e2f5e mask inside decryptString.
         */
        private var dataLength: Int = 856367196
        private var key: Int = 32194131
        private var keySeed: Int = -178376843
        /**
         * Each step takes a counter modulo 128, and the step's parity chooses branches in
         * decryptString.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1

        // Decodes an obfuscated string and stores it in output[0].
        private fun decryptString(initKey: Int, tableOffset: Byte, length: Int, keyShift: Short, seedAdjust: Int, output: Array<Any?>) {
            // stateHolder carries index, count, current and previous across the reflective append
            // call and the loop below; decodedBuffer collects the result.
            val stateHolder = DecodeState()
            val decodedBuffer = StringBuilder()
            val seed = keySeed
            var seedA: Int
            try {
                val argValues = arrayOf<Any?>(seedAdjust, seed)
                // Each Method is looked up once and cached; key -2013912985 is shared with the
                // lookup further down, so both places must resolve the same two-int method.
                var methodRef = ReflectionCache.methodCache.get(-2013912985)
                if (methodRef == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val methodSeed = ENCODED_BYTES.size.toByte()
                    val methodShift = (methodSeed - 5).toByte()
                    val methodTemp = arrayOfNulls<Any>(1)
                    unpackString(methodSeed, methodShift.toShort(), (methodShift + 1).toByte().toInt(), methodTemp)
                    methodRef = cls.getMethod(methodTemp[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, methodRef)
                }
                seedA = (methodRef as Method).invoke(null, *argValues) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the callee, so the cause is rethrown when
                // present and the original exception surfaces.
                throw e.cause ?: e
            }
            val active: Int
            // A seedA of -1 enables the table path only when the counter step is even; otherwise
            // active stays 0 and seedA is used as returned.
            if (seedA == -1) {
                val step = decodeCounterB + 39
                decodeCounterA = step % 128
                active = if (step % 2 != 0) 0 else 1
            } else {
                active = 0
            }
            if (active != 0) {
                // When encodedTable is non-null it is mapped entry by entry through a reflective
                // byte method; when it is null, decoded is null and the shortTable branch computes
                // seedA instead.
                val table = encodedTable
                val decoded: ByteArray?
                if (table != null) {
                    val step = decodeCounterA + 53
                    decodeCounterB = step % 128
                    val size = table.size
                    decoded = ByteArray(size)
                    // The parity of step decides the starting position; with decodeCounterA at 1,
                    // step is 54, which is even, so the loop starts at 1 and decoded[0] stays
                    // zero.
                    var pos = if (step % 2 == 0) 1 else 0
                    while (pos < size) {
                        val loopStep = decodeCounterB + 59
                        decodeCounterA = loopStep % 128
                        val byteValue: Byte
                        try {
                            val byteArgs = arrayOf<Any?>(table[pos].toInt())
                            var byteMethod = ReflectionCache.methodCache.get(26780931)
                            if (byteMethod == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameSeed = (KEY_LENGTH and 3).toByte()
                                val nameShift = (nameSeed - 4).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                unpackString(nameSeed, nameShift.toShort(), (nameShift + 1).toByte().toInt(), nameHolder)
                                byteMethod = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, byteMethod)
                            }
                            byteValue = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[pos] = byteValue
                        if (loopStep % 2 != 0) {
                            pos /= 1
                        } else {
                            pos++
                        }
                    }
                } else {
                    decoded = table
                }
                if (decoded != null) {
                    val tableCopy = encodedTable
                    val keyValue = key
                    val tableIndex: Int
                    try {
                        val indexArgs = arrayOf<Any?>(length, keyValue)
                        var indexMethod = ReflectionCache.methodCache.get(-2013912985)
                        if (indexMethod == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSeed = ENCODED_BYTES.size.toByte()
                            val nameShift = (nameSeed - 5).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            unpackString(nameSeed, nameShift.toShort(), (nameShift + 1).toByte().toInt(), nameHolder)
                            indexMethod = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, indexMethod)
                        }
                        tableIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table value and keySeed are unmasked and summed, then narrowed to Byte,
                    // so seedA lands in -128..127 and a negative result skips the character block.
                    seedA = ((tableCopy!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + (keySeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    seedA = ((shortTable!![(key.toLong() xor 0x264559edf55e2f5eL).toInt() + length].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + (keySeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // Only a positive seedA produces characters; if it is zero or negative, decodedBuffer
            // stays empty and that result is still written to output[0].
            if (seedA > 0) {
                val step = decodeCounterB + 61
                decodeCounterA = step % 128
                val start: Int
                val extra: Int
                // The parity picks one of two start formulas, and extra adds 1 only when the table
                // path was active.
                if (step % 2 != 0) {
                    start = ((length - seedA) shl 3) shr (key.toLong() and 0x264559edf55e2f5eL).toInt()
                    if (active == 0) {
                        extra = 0
                    } else {
                        val nextStep = decodeCounterB + 113
                        decodeCounterA = nextStep % 128
                        extra = if (nextStep % 2 != 0) 1 else 1
                    }
                } else {
                    start = length + seedA - 2 + (key.toLong() xor 0x264559edf55e2f5eL).toInt()
                    if (active == 0) {
                        extra = 0
                    } else {
                        val nextStep = decodeCounterB + 113
                        decodeCounterA = nextStep % 128
                        extra = if (nextStep % 2 != 0) 1 else 1
                    }
                }
                // index marks the position that the read loop walks down from, because each read
                // post-decrements it.
                stateHolder.index = start + extra
                val dataValue = dataLength
                val appended: Any?
                try {
                    // The reflective call receives both stateHolder and decodedBuffer and returns
                    // the builder, so the character appended next is what that call left in
                    // stateHolder.current.
                    val appendArgs = arrayOf<Any?>(stateHolder, initKey, dataValue, decodedBuffer)
                    var appendMethod = ReflectionCache.methodCache.get(-225920088)
                    if (appendMethod == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameSeed = 0.toByte()
                        val nameShift = (nameSeed - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        unpackString(nameSeed, nameShift.toShort(), (nameShift + 1).toByte().toInt(), nameHolder)
                        appendMethod = cls.getMethod(nameHolder[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, appendMethod)
                    }
                    appended = (appendMethod as Method).invoke(null, *appendArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(stateHolder.current)
                // Each new character adds previous.code, so every character depends on the one
                // before it.
                stateHolder.previous = stateHolder.current
                val source = encodedTable
                val copy: ByteArray?
                if (source != null) {
                    // The masked copy serves only as a presence test, since the loop below reads
                    // encodedTable directly, not copy.
                    val copyStep = decodeCounterB + 105
                    decodeCounterA = copyStep % 128
                    val size = source.size
                    copy = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        val loopStep = decodeCounterA + 25
                        decodeCounterB = loopStep % 128
                        copy[pos] = (source[pos].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        pos++
                    }
                } else {
                    copy = source
                }
                val useTable: Int
                if (copy == null) {
                    useTable = 0
                } else {
                    val tableStep = decodeCounterB + 73
                    decodeCounterA = tableStep % 128
                    // useTable is 1 only for a non-null table and an even tableStep; otherwise the
                    // loop reads shortTable.
                    useTable = if (tableStep % 2 != 0) 0 else 1
                }
                // count starts at 1 because one character is already appended, so seedA characters
                // are produced in total; for example, seedA 3 runs the loop twice.
                stateHolder.count = 1
                while (stateHolder.count < seedA) {
                    if (useTable != 0) {
                        val loopStep = decodeCounterB + 85
                        decodeCounterA = loopStep % 128
                        // The character is the unmasked entry plus keyShift, narrowed, xored with
                        // tableOffset, and then added to the previous character's code.
                        stateHolder.current = ((((encodedTable!![stateHolder.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + keyShift).toByte().toInt() xor tableOffset.toInt()) + stateHolder.previous.code).toChar()
                    } else {
                        stateHolder.current = ((((shortTable!![stateHolder.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + keyShift).toShort().toInt() xor tableOffset.toInt()) + stateHolder.previous.code).toChar()
                    }
                    decodedBuffer.append(stateHolder.current)
                    stateHolder.previous = stateHolder.current
                    stateHolder.count++
                }
            }
            // The result goes back through output[0], matching the one-element arrays that callers
            // pass and read.
            output[0] = decodedBuffer.toString()
        }

        // Rebuilds a method name from ENCODED_BYTES and stores it in input[0].
        private fun unpackString(value1: Byte, value2: Short, value3: Int, input: Array<Any?>) {
            // The buffer length is 1 - 2 * value3, for example 5 when value3 is -2; the first byte
            // is 110 - 2 * value1, and each later byte adds the next ENCODED_BYTES entry, starting
            // at index value2 + 5.
            val key = 1 - value3 * 2
            val dataBytes = ENCODED_BYTES
            var accumulator = 110 - value1 * 2
            var startIndex = value2 + 4
            val buffer = ByteArray(key)
            val lastIndex: Int = key - 1
            var index = 0
            if (dataBytes == null) {
                accumulator = lastIndex + startIndex
            }
            while (true) {
                // startIndex moves forward before each read, so the first entry read is at value2
                // + 5, not value2 + 4.
                startIndex++
                buffer[index] = accumulator.toByte()
                if (index == lastIndex) {
                    // ISO_8859_1 maps each byte to the char of the same unsigned value, so the
                    // name is built byte for byte.
                    input[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val nextByte = dataBytes[startIndex]
                index++
                accumulator += nextByte
            }
        }
    }
}
