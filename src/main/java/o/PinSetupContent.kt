/*
 * Draws the top bar of the PIN setup info screen as a composable lambda that takes a TopBarScope,
 * the Composer and the changed flags. invoke forwards to render, which follows Compose's skip
 * protocol and brackets the drawing with trace events when tracing is on. render picks a close or
 * a blank icon from the fragment's state and gives AppTopBar.render a PinSetupLaunchLambda as the
 * close action. The companion's callFlow and callSeed counters are shared by all calls and stepped
 * modulo 128, and their parity picks branches. The trace section name comes from a table-driven
 * string decoder whose helper methods are resolved by reflection once and then reused from a
 * method cache.
 */
package o

import common.ActionRunner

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
        // With callSeed at 1 the step is 18, so callFlow becomes 18 and the even branch runs; both
        // branches pass the same arguments to render.
        val step = callSeed + 17
        callFlow = step % 128
        if (step % 2 == 0) {
            render(scope, composer, changed)
        } else {
            render(scope, composer, changed)
            48 / 0
        }
        // The exit step writes callFlow only; callSeed is changed only inside render.
        val exitStep = callSeed + 113
        callFlow = exitStep % 128
    }

    /**
     * Public, so it can also be called directly, without the counter steps that invoke adds.
     */
    fun render(
        scope: TopBarScope,
        composer: Composer,
        changed: Int
    ) {
        val entryStep = callSeed + 93
        callFlow = entryStep % 128
        // Under Compose's changed-flag convention, masking with 0x51 and getting 16 means the
        // argument is known to be unchanged and no recomposition is forced; e.g. changed 16
        // passes, while changed 0x11 gives 0x11 and always redraws.
        if ((changed and 0x51) == 16) {
            val skipCheckStep = callSeed + 123
            callFlow = skipCheckStep % 128
            // Even then the group is skipped only when the composer reports skipping, and
            // skipToGroupEnd must run before returning so the composition stays aligned with the
            // previous one.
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
        // Trace start and end are both guarded by isTraceInProgress, so when no trace is active
        // nothing is decoded and nothing is recorded.
        if (isTraceInProgress()) {
            val traceStep = callFlow + 89
            callSeed = traceStep % 128
            val name = arrayOfNulls<Any>(1)
            // decodeString writes the section name into name[0], and it is interned before being
            // passed as the trace info string.
            decodeString(1656583462, 0, -1030139318, 0, 69, name)
            traceEventStart(-1495701327, changed, -1, (name[0] as String).intern())
        }
        val closeIcon: Int
        // When the fragment reports the close icon as hidden, ic_empty keeps the icon slot but
        // shows nothing; the close action passed below is the same in both cases.
        if (!PinSetupLaunchFragment.isCloseHidden(entryPoint)) {
            closeIcon = R.drawable.ic_close
            val iconStep = callSeed + 113
            callFlow = iconStep % 128
        } else {
            val iconStep = callFlow + 15
            callSeed = iconStep % 128
            closeIcon = R.drawable.ic_empty
        }
        // The title is the pin setup top bar string, the action is a new PinSetupLaunchLambda that
        // routes the close event through navController, and the colour comes from AppColors; the
        // remaining numeric arguments are fixed values passed along with the composer.
        AppTopBar.render(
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
        // Closes the section opened above; start and end stay paired as long as the tracing state
        // does not change during the render.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Read by the string decoder only when byteTable is null, in place of the byte table, with
         * each entry unmasked by the same xor constant.
         */
        private var shortTable: ShortArray? = null

        /**
         * Supplies the steps added when decodeName builds helper method names, and its size is
         * passed as the value seed when resolving the length helper.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        private const val NAME_BASE = 25

        // Counters stepped on each call; their parity picks a branch.
        private var decodeFlow = 0
        private var decodeSeed = 1
        private var callFlow = 0
        private var callSeed = 1

        /**
         * tableOffset is xored with the 64-bit constant used throughout the decoder before it
         * becomes an index base; lengthKey feeds both the length helper call and the length
         * adjustment on table reads.
         */
        private var tableOffset = -935820568
        private var lengthKey = -178376896
        /**
         * Passed unchanged to the reflected helper that produces the first decoded character.
         */
        private var seed = 1746707474

        /**
         * Encoded bytes read by the decoder; when it is non-null it takes priority over shortTable
         * for both the length and the characters.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Decodes an obfuscated string from the lookup tables into out[0].
         * Helper methods are resolved by reflection and cached.
         */
        private fun decodeString(key: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // lengthKey is captured once here for the length helper, while later table reads use
            // the field again.
            val lengthKeyValue = lengthKey
            try {
                // Cache key -2013912985 holds a static helper that takes two ints; on a miss its
                // class comes from ClassResolver and its name from decodeName, and it is then
                // stored so later calls skip resolution.
                var mixMethod = ClassResolver.methodCache[-2013912985]
                if (mixMethod == null) {
                    val type = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val count = nameBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, count.toInt(), name)
                    mixMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-2013912985] = mixMethod
                }
                // The helper's result is the string length, or -1 when the length must be read
                // from the tables instead.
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
                        // Each byte of byteTable is mapped through the one-int helper cached under
                        // 26780931, which is resolved the same way on first use.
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
                    // With a byte table, the length is the unmasked entry at the helper-computed
                    // position plus unmasked lengthKey, truncated to a byte; without one, it is
                    // read from shortTable at unmasked tableOffset plus start and truncated to a
                    // short.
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
                // A length of zero or less skips decoding, so out[0] receives an empty string.
                if (length > 0) {
                    // Reading starts at the far end and moves down; e.g. start 10 and length 5
                    // give end 13, so the index begins at unmasked tableOffset plus 13, or plus 14
                    // when the length came from the table.
                    val end = start + length - 2
                    val first = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                    val extra = if (fromTable) 1 else 0
                    state.index = extra + first
                    val seedValue = seed
                    var appendMethod = ClassResolver.methodCache[-225920088]
                    if (appendMethod == null) {
                        val type = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), 0, 0, name)
                        appendMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassResolver.methodCache[-225920088] = appendMethod
                    }
                    // The four-argument helper cached under -225920088 receives the state, key,
                    // seed and builder; its result is treated as the StringBuilder and gets
                    // state.current, the first character, appended.
                    val target = (appendMethod as Method).invoke(null, state, key, seedValue, builder)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    // The converted copy only decides useBytes; the loop below reads byteTable and
                    // unmasks each entry itself.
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
                    // position starts at 1 because the first character is already appended, so
                    // exactly length characters are produced.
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
                                // Each character is the previous character's code plus the
                                // unmasked entry after shift is added, the sum is truncated to a
                                // byte and xored with mask; the index then moves down by one.
                                state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                        .toInt().toByte().toInt() + shift).toByte().toInt() xor mask.toInt())
                                        + state.previous.code).toChar()
                            }
                        } else {
                            // Same rule as the byte path, except that entries are unmasked and
                            // truncated as shorts.
                            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                    .toInt().toShort().toInt() + shift).toShort().toInt() xor mask.toInt())
                                    + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                // Runs for an empty result too, so out[0] is always set after a normal return.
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
            // Builds size bytes: the first is value and each later one adds the next nameBytes
            // entry; e.g. offsetSeed 0, sizeSeed 0 and valueSeed 3 give a single byte 104 and
            // return without reading nameBytes.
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
                    // With hibyte 0, the deprecated String constructor makes each byte b the char
                    // whose code is b and 0xff.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source!![index]
                position++
                value += next
                index++
            }
        }

        /**
         * Steps that the second decodeName subtracts when it builds helper names.
         */
        private val NAME_DATA = byteArrayOf()

        /**
         * Alphabet of the second decodeString, mapped char by char through mapChar before use.
         */
        private val DECODE_TABLE = charArrayOf()

        /**
         * Mapped through mapChar to give key, the grid width used in the row and column
         * arithmetic.
         */
        private const val DECODE_KEY = '\u54b2'

        // Decodes an obfuscated string: the table and the key go through a reflected char mapping,
        // character pairs through reflected table lookups, and the result is xor-masked.
        private fun decodeString(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val table = DECODE_TABLE
            // Both the alphabet and the key come from mapChar, so each decode calls it once per
            // table entry and once more for the key.
            val alphabet = CharArray(table.size)
            var position = 0
            while (position < table.size) {
                alphabet[position] = mapChar(table[position])
                position++
            }
            val key = mapChar(DECODE_KEY).code
            var count = length
            val result = CharArray(count)
            // An odd length leaves a last character outside the pairs, and it is shifted down on
            // its own; e.g. length 5 handles data[4] here and pairs 0-1 and 2-3 below.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                val objectType: Class<*> = Any::class.java
                val intType: Class<*>? = Int::class.javaPrimitiveType
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Equal pairs skip the grid lookup and are only shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The thirteen-argument helper is given the state and key, and its result
                        // is compared with state.column2 to choose the case.
                        val column = callStatic(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf(state, state, key, state, state, key, state, state, key, state, state, key, state)
                        ) as Int
                        if (column == state.column2) {
                            val firstIndex = callStatic(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType
                                ),
                                arrayOf(state, state, key, key, state, state, key, key, state, key, state)
                            ) as Int
                            // Grid cells are laid out row by row, so row 2 and column 3 with key 5
                            // give index 13.
                            val secondIndex = state.row2 * key + state.column2
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Same row: each column moves one to the left and wraps around; with
                            // key 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.column1 = (state.column1 + key - 1) % key
                            state.column2 = (state.column2 + key - 1) % key
                            val firstIndex = state.row1 * key + state.column1
                            val secondIndex = state.row2 * key + state.column2
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Different row and column: the two columns are swapped, which takes
                            // the opposite corners of their rectangle.
                            val firstIndex = state.row1 * key + state.column2
                            val secondIndex = state.row2 * key + state.column1
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The xor with 0x359a applies to every output char, including those from equal pairs
            // and the odd tail.
            var index = 0
            while (index < result.size) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(result)
        }

        /**
         * Maps one char through the one-int static helper cached under 592732776 and returns its
         * result as a Char.
         */
        private fun mapChar(value: Char): Char =
            callStatic(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(Int::class.javaPrimitiveType),
                arrayOf(value.code)
            ) as Char

        // Looks up (and caches) a static method of a resolved class and invokes it,
        // rethrowing the cause of a reflective failure where there is one.
        private fun callStatic(
            cacheKey: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            nameOffset: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>
        ): Any? {
            try {
                // Reflector's cache is separate from ClassResolver's; the first call for a key
                // resolves the class, builds the name with decodeName and stores the Method.
                var method: Any? = Reflector.methodCache[cacheKey]
                if (method == null) {
                    val owner = Reflector.resolveClass(classKey, classStart, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, nameOffset, -1, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    Reflector.methodCache[cacheKey] = method
                }
                // Invoked with a null receiver, so the cached method must be static, and args must
                // match parameterTypes in count and order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(count: Byte, offset: Int, start: Byte, out: Array<Any?>) {
            // The name has count * 3 + 1 bytes, so count 0 yields one byte; the first byte is 118
            // - offset (e.g. offset 10 gives 108), and each later byte subtracts the next
            // NAME_DATA entry, read from start + 5 onward because index is incremented before it
            // is used.
            var index = start + 4
            var value = 118 - offset
            val data = NAME_DATA
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code.
                    out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                    return
                }
                val step = data[index]
                position++
                value += -step
            }
        }
    
    }
}
