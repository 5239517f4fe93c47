/*
 * Draws the kids top bar as a two-argument composable lambda. invoke casts its arguments to a
 * Composer and an Int change mask and hands them to content, which may skip; otherwise content
 * renders AppTopBar with the kids title, the shared click handler and the actions from
 * KidsTopBarSingletons. When Compose tracing is active, content wraps the render in
 * traceEventStart and traceEventEnd, and the trace label comes from decodeString. decodeString
 * builds strings from key fields and tables that initKeys sets up, calling helper methods it finds
 * by reflection, names via decodeName and caches in ReflectionCache.methodCache. Companion step
 * counters, shared by all instances, advance mod 128 on every pass.
 */
package app

import androidx.compose.runtime.Composer
import o.AppTopBar
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Composable body of the kids top bar.
 */
internal class KidsTopBarContent internal constructor() : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Compose calls this with the composer and the change mask boxed as Any, so a non-Composer
     * first argument or a non-Number second argument fails the cast. The parity of step picks the
     * branch. For example, flowIndex 0 gives step 53 and flowStep 53, which is odd, so the first
     * branch runs; afterwards flowIndex becomes (53 + 121) % 128 = 46.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val unit: Unit
        val step = flowIndex + 53
        flowStep = step % 128
        if (step % 2 != 0) {
            content(composerArg as Composer, (changedArg as Number).toInt())
            unit = Unit
        } else {
            content(composerArg as Composer, (changedArg as Number).toInt())
            unit = Unit
            // Always throws ArithmeticException on this path.
            val trap = 39 / 0
        }
        val nextStep = flowStep + 121
        flowIndex = nextStep % 128
        return unit
    }

    /**
     * Renders the bar unless Compose allows skipping. When tracing is on, it brackets the render
     * with a trace section and advances the shared counters before returning.
     */
    fun content(composer: Composer, changed: Int) {
        // Skipping is only considered when the change bits masked with 0xb equal 2. For example,
        // changed = 2 gives 2 and 11 = 2, so skipping is possible; changed = 3 gives 3, so the bar
        // always renders.
        if ((changed and 0xb) == 2) {
            val step = flowIndex + 41
            flowStep = step % 128
            if (step % 2 != 0) {
                // skipToGroupEnd must be called before returning early, so that the composer's
                // group structure stays balanced when this body emits nothing.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                val skipping = composer.skipping
                // Always throws ArithmeticException on this path.
                val trap = 3 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // The label is decoded only while tracing is active, so ordinary frames pay nothing for
        // decodeString.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // decodeString returns its text through the one-element array. The element is then
            // cast to String and interned before it is used as the trace name.
            decodeString(
                1347139186,
                0.toByte(),
                -1086503483,
                (-128).toShort(),
                138056370,
                traceName
            )
            traceEventStart(
                2131734229,
                changed,
                -1,
                (traceName[0] as String).intern()
            )
        }
        // The title is passed as a string resource id, and the click handler and actions come from
        // shared singletons rather than from this lambda's arguments. The composer is passed along
        // so that AppTopBar composes into the same group.
        AppTopBar.render(
            R.string.bt_pay_kids_top_bar_title,
            null,
            0f,
            KidsTopBarClickHandler.instance,
            KidsTopBarSingletons.instance.topBarActions(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            27648,
            0,
            4070
        )
        // The end event is guarded by the same tracing check as the start, so that start and end
        // stay paired.
        if (isTraceInProgress()) {
            val endStep = flowStep + 121
            flowIndex = endStep % 128
            traceEventEnd()
        }
        val finalStep = flowStep + 73
        flowIndex = finalStep % 128
    }

    companion object {
        /**
         * Every table entry and key is XORed with this mask and then narrowed. Only the mask's low
         * 8 bits matter for byte entries, and only its low 16 bits for short entries.
         */
        private const val TABLE_MASK = 0x264559edf55e2f5eL

        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 154
        private var decodeFlowIndex = 0
        private var decodeFlowStep = 1
        private var flowIndex = 0
        private var flowStep = 1

        /**
         * These keys stay zero until initKeys runs. decodeString reads offsetKey, baseKey and
         * seedKey on every call.
         */
        private var offsetKey = 0
        private var baseKey = 0
        private var seedKey = 0
        /**
         * decodeString falls back to this table whenever byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        @JvmField
        val instance: KidsTopBarContent

        init {
            // initKeys has to run before anything can call decodeString, because decoding reads
            // the keys and byteTable it assigns.
            initKeys()
            instance = KidsTopBarContent()
            val step = flowStep + 85
            flowIndex = step % 128
            if (step % 2 != 0) {
                val missing: Any? = null
                missing!!.hashCode()
            }
        }

        /**
         * Resets the three keys and byteTable to fixed values. It is called from the companion
         * initializer and can be called again.
         */
        internal fun initKeys() {
            offsetKey = -1248029339
            baseKey = 43729544
            seedKey = 1525310814
            byteTable = byteArrayOf()
        }

        /**
         * Decodes an obfuscated string from the key tables into [result].
         */
        private fun decodeString(
            seed: Int,
            xorKey: Byte,
            offset: Int,
            addKey: Short,
            lengthSeed: Int,
            result: Array<Any?>
        ) {
            // state carries the read index, the character count, and the current and previous
            // characters between the reflective helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val baseKeyValue = baseKey
            // The length comes from a reflective static (int, int) method given lengthSeed and
            // baseKey. A result of -1 switches to the table lookup below.
            var length: Int = try {
                val lengthArgs = arrayOfNulls<Any>(2)
                lengthArgs[1] = baseKeyValue
                lengthArgs[0] = lengthSeed
                // Lookups are keyed by fixed ints in ReflectionCache.methodCache, so the class
                // load, name decoding and getMethod happen only on the first miss. Later calls
                // reuse the cached Method.
                var lengthMethod = ReflectionCache.methodCache[-2013912985]
                if (lengthMethod == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameStart = 0.toByte()
                    val nameLength = nameBytes!!.size.toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(nameStart, nameStart.toShort(), nameLength.toInt(), methodName)
                    lengthMethod = owner.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-2013912985] = lengthMethod
                }
                (lengthMethod as Method).invoke(null, *lengthArgs) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // underlying cause is rethrown when there is one.
                throw e.cause ?: e
            }

            // A length of -1 means the length itself is stored in the tables.
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val table = byteTable
                val converted: ByteArray?
                if (table != null) {
                    val step = decodeFlowIndex + 85
                    decodeFlowStep = step % 128
                    val tableSize = table.size
                    converted = ByteArray(tableSize)
                    // The copy starts at index 0 or 1 depending on the counter's parity. When it
                    // starts at 1, converted[0] is left as 0.
                    var position = if (step % 2 == 0) 1 else 0
                    while (position < tableSize) {
                        val tableByte = table[position]
                        val convertedByte = try {
                            val byteArgs = arrayOf<Any?>(tableByte.toInt())
                            // Each table byte is passed through a reflective static int-to-byte
                            // method, looked up once and then cached under its own key.
                            var convertMethod = ReflectionCache.methodCache[26780931]
                            if (convertMethod == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameStart = 0.toByte()
                                val nameIndex = nameStart
                                val methodName = arrayOfNulls<Any>(1)
                                decodeName(
                                    nameStart,
                                    nameIndex.toShort(),
                                    (nameIndex + 3).toByte().toInt(),
                                    methodName
                                )
                                convertMethod = owner.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[26780931] = convertMethod
                            }
                            (convertMethod as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[position] = convertedByte
                        position++
                    }
                } else {
                    converted = table
                }
                if (converted != null) {
                    val tableBytes = byteTable
                    val offsetKeyValue = offsetKey
                    // The table index for the length comes from the same cached two-int method as
                    // above, this time called with offset and offsetKey.
                    val tableIndex = try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = offsetKeyValue
                        indexArgs[0] = offset
                        var indexMethod = ReflectionCache.methodCache[-2013912985]
                        if (indexMethod == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameStart = 0.toByte()
                            val nameLength = nameBytes!!.size.toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(nameStart, nameStart.toShort(), nameLength.toInt(), methodName)
                            indexMethod = owner.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-2013912985] = indexMethod
                        }
                        (indexMethod as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is narrowed to a byte, so it wraps. For example, 120 + 80 = 200
                    // becomes -56; the length is then not positive, and the result is an empty
                    // string.
                    length = ((tableBytes!![tableIndex].toLong() xor TABLE_MASK).toInt().toByte() +
                            (baseKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offsetKey.toLong() xor TABLE_MASK).toInt() + offset].toLong() xor TABLE_MASK)
                        .toInt().toShort() + (baseKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding entirely, and result receives the empty
            // builder's text.
            if (length > 0) {
                val step = decodeFlowStep + 47
                decodeFlowIndex = step % 128
                val end = offset + length - 2
                // Reading starts near the end of the encoded run and moves backwards. The start is
                // offset + length - 2 plus the unmasked offsetKey, and table-sourced lengths add
                // one more step.
                state.index = (if (lengthFromTable) 1 else 0) + ((offsetKey.toLong() xor TABLE_MASK).toInt() + end)
                val seedKeyValue = seedKey
                // The first character is produced by a reflective four-argument helper. It writes
                // that character into state.current and returns the builder, which receives the
                // character.
                val target = try {
                    val appendArgs = arrayOfNulls<Any>(4)
                    appendArgs[3] = builder
                    appendArgs[2] = seedKeyValue
                    appendArgs[1] = seed
                    appendArgs[0] = state
                    var appendMethod = ReflectionCache.methodCache[-225920088]
                    if (appendMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameStart = 0.toByte()
                        val nameIndex = nameStart
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameIndex.toShort(), nameIndex.toInt(), methodName)
                        appendMethod = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-225920088] = appendMethod
                    }
                    (appendMethod as Method).invoke(null, *appendArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                var tableCopy = byteTable
                if (tableCopy != null) {
                    val copyStep = decodeFlowStep + 63
                    decodeFlowIndex = copyStep % 128
                    val copySize = tableCopy.size
                    val unmasked = ByteArray(copySize)
                    for (position in 0 until copySize) {
                        unmasked[position] = (tableCopy[position].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    tableCopy = unmasked
                }
                val useByteTable: Boolean
                // The byte table is chosen whenever byteTable is set; otherwise the short table is
                // used.
                if (tableCopy != null) {
                    val checkStep = decodeFlowStep + 41
                    decodeFlowIndex = checkStep % 128
                    useByteTable = true
                    val nextStep = decodeFlowStep + 7
                    decodeFlowIndex = nextStep % 128
                } else {
                    useByteTable = false
                }

                state.count = 1
                // Characters 2 through length are built here, so the output has exactly length
                // characters.
                while (state.count < length) {
                    if (useByteTable) {
                        // Each character is a delta from the previous one: the unmasked entry plus
                        // addKey is narrowed, XORed with xorKey, then added to previous's code.
                        state.current = ((((byteTable!![state.index--].toLong() xor TABLE_MASK).toInt().toByte() + addKey)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        val loopStep = decodeFlowStep + 125
                        decodeFlowIndex = loopStep % 128
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor TABLE_MASK).toInt().toShort() + addKey)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                // The finished text goes back through result[0], just as with the empty result
                // below.
                result[0] = builder.toString()
            } else {
                result[0] = builder.toString()
            }
        }

        /**
         * Decodes a reflective method name from [nameBytes] into [result].
         */
        private fun decodeName(sizeSeed: Byte, startSeed: Short, valueSeed: Int, result: Array<Any?>) {
            // With sizeSeed 0, size is 1, so the loop stores one byte and returns before reading
            // source. A larger negative sizeSeed makes the loop consume source bytes instead.
            val size = 1 - sizeSeed * 4
            val source = nameBytes
            var position = startSeed * 4 + 4
            var value = 110 - valueSeed * 2
            val decoded = ByteArray(size)
            var written = 0
            // If nameBytes is null, the first byte is derived from position and size instead of
            // valueSeed.
            if (source == null) {
                value = position + -size
                position++
            }
            while (true) {
                val next = written + 1
                // Each later byte is the previous value minus the next source byte, so source
                // holds successive differences.
                decoded[written] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![position]
                written = next
                value += -delta
                position++
            }
        }
    }
}
