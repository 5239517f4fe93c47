/*
 * TimerText is a composable that lays out a padded column holding one centered body-styled text,
 * whose message is a string resource filled with the output of formatDuration. formatDuration
 * splits a seconds count into whole minutes and leftover seconds and formats the pair with a
 * pattern built by resolveString. resolveString builds its characters from byteTable or
 * shortTable, calling helper methods that are looked up by reflection, named through buildName
 * from scrambledBytes, and cached in ReflectionCache under integer keys. The object's mutable
 * counters and tables belong to the singleton, so every caller shares and updates them.
 */
package app

import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.TimeUnit

object FxNegotiatedTimer {

    /**
     * Used only when byteTable is null; then lengths and characters are read from this array
     * instead.
     */
    private var shortTable: ShortArray? = null
    /**
     * Source bytes that buildName adds into its running value; its size is also passed as a name
     * argument in one lookup.
     */
    private val scrambledBytes: ByteArray = byteArrayOf()
    private val keyByte = 157

    // Rolling counters that the decode and layout paths keep updating.
    private var tempIndexA: Int = 0
    private var tempIndexB: Int = 1
    private var stateIndexA: Int = 0
    private var stateIndexB: Int = 1

    /**
     * seedA xor the mask constant gives a base added to table offsets, seedB is passed to the
     * length lookup and added to decoded lengths, and seedC is handed to the first-character
     * helper.
     */
    private var seedA: Int = -1361565651
    private var seedB: Int = -178376847
    private var seedC: Int = -371634195
    /**
     * When non-null, this array is preferred over shortTable for both the length and the character
     * walk.
     */
    private var byteTable: ByteArray? = byteArrayOf()

    // Decodes an obfuscated string from the lookup tables and stores it in output[0].
    private fun resolveString(
        key: Int,
        mask: Byte,
        offset: Int,
        shift: Short,
        lengthKey: Int,
        output: Array<Any?>
    ) {
        try {
            // Cursor shared with the reflected helper: it carries the table index, the current and
            // previous characters, and the loop count.
            val retrieveDeviceIndex = DecodeState()
            val stringBuilder = StringBuilder()
            val obfuscatedKeyIndex = seedB

            // The count of characters to build comes from a reflected static (int, int) method
            // called with lengthKey and seedB; a result of -1 sends the code to read the count
            // from the tables.
            var initialIndex = try {
                // Each reflected method is resolved once and cached by its integer key; the same
                // key is reused below for the offset lookup, so both calls share one Method.
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val klass = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    buildName(0.toByte(), 0.toByte(), (-1).toByte(), methodName)
                    method = klass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, obfuscatedKeyIndex) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's failure in an InvocationTargetException;
                // rethrowing its cause lets the helper's own exception reach the caller.
                throw e.cause ?: e
            }

            // -1 means the length has to be read from the tables.
            val fromTable: Boolean
            if (initialIndex == -1) {
                val counter = tempIndexA + 101
                tempIndexB = counter % 128
                fromTable = true
            } else {
                fromTable = false
            }

            if (fromTable) {
                // Every byte is passed through a reflected one-argument helper into a fresh array,
                // but that copy is only tested for null afterwards, so the choice below really
                // depends on whether byteTable is null.
                val source = byteTable
                val clone: ByteArray?
                if (source == null) {
                    clone = source
                } else {
                    val counter = tempIndexB + 107
                    tempIndexA = counter % 128
                    clone = ByteArray(source.size)
                    for (position in source.indices) {
                        val value = try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val klass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                buildName(0.toByte(), 1.toByte(), (-1).toByte(), methodName)
                                method = klass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, source[position].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        clone[position] = value
                    }
                }

                if (clone != null) {
                    val table = byteTable
                    val seed = seedA
                    val tableIndex = try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val klass = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            buildName(0.toByte(), 0.toByte(), (-1).toByte(), methodName)
                            method = klass.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, seed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is the byteTable entry at the index returned for (offset, seedA),
                    // xored with the mask and cut to a byte, plus the seedB term, cut to a byte
                    // again; it therefore lies in -128..127.
                    initialIndex = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Short-table variant: the index is offset plus the seedA term, and the result
                    // is cut to a short, so it lies in -32768..32767.
                    initialIndex = ((shortTable!![(seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor
                            0x264559edf55e2f5eL).toInt().toShort() +
                            (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips building entirely and yields an empty string in
            // output[0].
            if (initialIndex > 0) {
                // Start position in the table; the walk then moves downward, and the table-read
                // path starts one entry higher.
                val start = offset + initialIndex - 2 + (seedA.toLong() xor 0x264559edf55e2f5eL).toInt()
                val extra: Int
                if (fromTable) {
                    extra = 1
                    val counter = tempIndexB + 47
                    tempIndexA = counter % 128
                } else {
                    extra = 0
                }
                retrieveDeviceIndex.index = extra + start
                val seed = seedC
                // The first character comes from a reflected helper that receives the cursor, key,
                // seedC and the builder, and returns the builder; the character it left in current
                // is then appended.
                val first = try {
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val klass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = scrambledBytes.size.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        buildName(0.toByte(), nameLength, (nameLength - 5).toByte(), methodName)
                        method = klass.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, retrieveDeviceIndex, key, seed, stringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(retrieveDeviceIndex.current)
                // Each character is stored as a delta from the one before it, so previous must be
                // set before the loop starts.
                retrieveDeviceIndex.previous = retrieveDeviceIndex.current

                // As above, this xor copy is only tested for null, which again picks the byte or
                // the short path.
                val source = byteTable
                val clone: ByteArray?
                if (source != null) {
                    clone = ByteArray(source.size)
                    for (position in source.indices) {
                        val counter = tempIndexA + 41
                        tempIndexB = counter % 128
                        clone[position] = (source[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    clone = source
                }
                val useBytes = clone != null

                // Starts at 1 because one character is already emitted; for a count of 3 the loop
                // runs twice, giving three characters in total.
                retrieveDeviceIndex.count = 1
                while (retrieveDeviceIndex.count < initialIndex) {
                    if (useBytes) {
                        val counter = tempIndexB + 113
                        tempIndexA = counter % 128
                        // Each character is the table entry xored with the mask constant and cut
                        // to a byte, plus shift, cut again, xored with mask, then added to the
                        // previous character code.
                        retrieveDeviceIndex.current = ((((byteTable!![retrieveDeviceIndex.index--].toLong() xor
                                0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) +
                                retrieveDeviceIndex.previous.code).toChar()
                    } else {
                        retrieveDeviceIndex.current = ((((shortTable!![retrieveDeviceIndex.index--].toLong() xor
                                0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) +
                                retrieveDeviceIndex.previous.code).toChar()
                    }
                    stringBuilder.append(retrieveDeviceIndex.current)
                    retrieveDeviceIndex.previous = retrieveDeviceIndex.current
                    retrieveDeviceIndex.count++
                }
            }

            output[0] = stringBuilder.toString()
        } catch (e: Throwable) {
            // rethrowUnchecked never returns; it throws the throwable unchanged, so checked
            // exceptions leave without being wrapped.
            throw rethrowUnchecked(e)
        }
    }

    private fun rethrowUnchecked(e: Throwable): RuntimeException {
        throw e
    }

    @JvmStatic
    fun TimerText(timeSeconds: Long, composer: Composer, changed: Int) {
        // Opens the restart group that endRestartGroup closes at the end; the key must stay the
        // same between recompositions.
        val groupComposer = composer.startRestartGroup(182576952)
        val dirty: Int
        // Bits under mask 0xe describe timeSeconds; when the caller left them unset, the
        // composer's comparison supplies 4 (changed) or 2 (unchanged), which is ORed into dirty.
        if ((changed and 0xe) == 0) {
            val counter = stateIndexB + 51
            stateIndexA = counter % 128
            val changedFlag: Int
            if (counter % 2 != 0) {
                val valueChanged = groupComposer.changed(timeSeconds)
                val guard = 23 / 0
                changedFlag = if (valueChanged) 4 else 2
            } else {
                changedFlag = if (groupComposer.changed(timeSeconds)) 4 else 2
            }
            dirty = changedFlag or changed
        } else {
            dirty = changed
        }

        // Content is skipped only when dirty and 0xb equals 2 (argument unchanged) and the
        // composer allows skipping; for example dirty 2 gives 2 and can skip, while dirty 4 gives
        // 4 and composes.
        if ((dirty and 0xb) != 2 || !groupComposer.skipping) {
            // The trace label is built by resolveString; the counter's parity picks which argument
            // set is used.
            if (isTraceInProgress()) {
                val counter = stateIndexB + 21
                stateIndexA = counter % 128
                if (counter % 2 != 0) {
                    val output = arrayOfNulls<Any>(1)
                    resolveString(-478634049, 1.toByte(), -1535510387, 1.toShort(), 1, output)
                    traceEventStart(182576952, dirty, -1, (output[0] as String).intern())
                } else {
                    val output = arrayOfNulls<Any>(1)
                    resolveString(-478634049, 0.toByte(), -1535510387, 0.toShort(), -48, output)
                    traceEventStart(182576952, dirty, -1, (output[0] as String).intern())
                }
            }

            // Column modifier with 20dp padding applied on top of the base modifier.
            val modifier = Paddings.padding(
                ModifierExtensions.extend(UiModifier.BASE),
                Dimensions.dp(20.0f),
                0.0f,
                2
            )
            // This group and the one opened at 259 are closed in reverse order at 320 and 321,
            // around the node that ends at 319.
            groupComposer.startReplaceableGroup(-483455358)
            val measureRule = ColumnPolicies.measureRule(
                Arrangements.instance.vertical(),
                Alignments.instance.horizontal(),
                groupComposer,
                0
            )
            groupComposer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionSupport.keyHash(groupComposer)
            val currentCompositionLocalMap = groupComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.SETTERS.factory()
            val content = ModifierContent.of(modifier)
            // Node emission needs an Applier; otherwise the support routine for an invalid applier
            // is called before any node is created.
            if (groupComposer.applier !is Applier<*>) {
                val counter = stateIndexB + 13
                stateIndexA = counter % 128
                CompositionSupport.invalidApplier()
            }
            groupComposer.startReusableNode()
            // A new node is created while inserting; on recomposition the existing node is reused
            // instead.
            if (groupComposer.inserting) {
                val counter = stateIndexB + 97
                stateIndexA = counter % 128
                if (counter % 2 != 0) {
                    groupComposer.createNode(nodeFactory)
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    groupComposer.createNode(nodeFactory)
                }
            } else {
                groupComposer.useNode()
            }
            // Measure rule and composition locals are set through the updater, which writes a
            // value only when it differs from the one stored.
            val updater = NodeUpdater.of(groupComposer)
            NodeUpdater.set(updater, measureRule, UiNode.SETTERS.setMeasureRule())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.SETTERS.setLocalValues())
            val setKeyHash = UiNode.SETTERS.setKeyHash()
            // The key hash is stored and applied when inserting, or when it differs from the
            // remembered value.
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val textModifier = ModifierExtensions.extend(UiModifier.BASE)
            // The resource message gets the formatted duration as its single format argument.
            val message = StringResources.format(
                R.string.fx_negotiated_timer_message,
                arrayOf<Any>(formatDuration(timeSeconds)),
                groupComposer,
                64
            )
            val alignment = TextAlignment.Companion.center()
            val style = TextStyles.body()
            val colors = ThemeColors.current(ThemeKeys.LOCAL, groupComposer, ThemeKeys.CHANGED)
            // The text color comes from the current theme colors resolved through
            // ColorPalette.dispatch, and is passed as a Long; the trailing ints are changed and
            // default flags for the call.
            TextContent.show(
                message, textModifier,
                ColorPalette.dispatch(
                    arrayOf<Any?>(colors),
                    -262854451,
                    262854453,
                    System.identityHashCode(colors)
                ) as Long,
                0L, null, null, null, 0L, null, TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, style,
                groupComposer, 48, 0, 65016
            )
            // Closes, in reverse order, the content group, the node, then the two layout groups
            // opened above.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val counter = stateIndexA + 3
                stateIndexB = counter % 128
                if (counter % 2 == 0) {
                    traceEventEnd()
                    (null as Any?)!!.hashCode()
                } else {
                    traceEventEnd()
                }
            }
        } else {
            groupComposer.skipToGroupEnd()
        }

        // A non-null scope means this call can be recomposed; the lambda calls TimerText again
        // with the same seconds and the changed bits ORed with 1.
        val scope = groupComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer3, _ ->
                TimerText(timeSeconds, composer3 as Composer, RecomposeFlags.update(changed or 1))
            }
        }
    }

    // Builds a reflective method name from scrambledBytes into out[0].
    private fun buildName(
        key3: Byte,
        key2: Byte,
        key1: Byte,
        out: Array<Any?>
    ) {
        // p starts at key1 + 4 and q at key2 * 2 + 102; the result length is 1 - key3 * 4, so key3
        // = 0 gives one byte.
        var p = key1 + 4
        val t = scrambledBytes
        var q = key2 * 2 + 102
        val result = ByteArray(1 - key3 * 4)
        var resultIndex: Int
        if (t == null) {
            resultIndex = 0
            q += p
        } else {
            resultIndex = 0
        }
        // Each pass stores q, then moves p forward and adds t[p] to q, stopping once result is
        // full; a one-byte result returns before t is read.
        while (true) {
            p++
            val resultIndex2 = resultIndex + 1
            result[resultIndex] = q.toByte()
            if (resultIndex2 == result.size) {
                // Bytes are turned into characters one for one through ISO-8859-1.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val next = t[p]
            resultIndex = resultIndex2
            q += next
        }
    }

    private fun formatDuration(
        seconds: Long
    ): String {
        val counter = stateIndexA + 113
        stateIndexB = counter % 128
        // TimeUnit truncates toward zero, so negative or sub-minute inputs both fall through to
        // the else branch.
        return if (TimeUnit.SECONDS.toMinutes(seconds) > 0L) {
            val counter2 = stateIndexA + 115
            stateIndexB = counter2 % 128
            val minutes = TimeUnit.SECONDS.toMinutes(seconds)
            val wholeMinutesInSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
            // For 125 seconds this gives 2 minutes and 125 - 120 = 5 seconds.
            val args = arrayOf<Any?>(minutes, seconds - wholeMinutesInSeconds)

            val output = arrayOfNulls<Any>(1)
            resolveString(
                -478634126,
                0.toByte(),
                -1535510163,
                0.toShort(),
                -48,
                output
            )
            // Both branches build the same pattern from identical resolveString arguments and pass
            // two values to it.
            String.format((output[0] as String).intern(), *Arrays.copyOf(args, 2))
        } else {
            // With under a minute, minutes is 0 and seconds passes through unchanged; 45 gives (0,
            // 45) and -30 gives (0, -30).
            val args = arrayOf<Any?>(0, seconds)
            val output2 = arrayOfNulls<Any>(1)
            resolveString(
                -478634126,
                0.toByte(),
                -1535510163,
                0.toShort(),
                -48,
                output2
            )
            val formatted = String.format((output2[0] as String).intern(), *Arrays.copyOf(args, 2))
            val counter2 = stateIndexA + 25
            stateIndexB = counter2 % 128
            formatted
        }
    }
}
