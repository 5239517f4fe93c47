/*
 * Renders the savings screen with Jetpack Compose and reports errors to the view model as events.
 * Content opens a restart group and skips when its inputs are unchanged. Otherwise it remembers
 * the view model's entries and paging flows and a derived scroll condition, then builds a top bar
 * lambda and a content lambda and hands both to ScreenScaffold. The content lambda shows
 * GenericErrorView when the error state is true; otherwise it shows a scrollable list, a loading
 * overlay while loading, and an effect keyed on the scroll condition. While tracing is on, each
 * group's trace label is built at run time by decodeStringA or one of the two nested decoder
 * objects, all of which call methods through invokeReflective. The companion's counters and caches
 * are shared mutable state that every render pass writes.
 */
package app

import o.ContentPadding
import o.BackgroundModifier
import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * All helper state sits in the companion object, so every SavingsScreen instance reads and writes
 * the same counters, keys and decoder objects.
 */
class SavingsScreen : BaseScreen<SavingsViewModel, SavingsContract.Event, SavingsContract.State, SavingsContract.State.Effect>(){ companion object {
    // Branch counters, advanced on every call and checked for parity.
    private var sequenceA : Int = 0
    private var sequenceB : Int = 1
    private var flowCounter  : Int = 0
    private var flowIndex  : Int = 1
    /**
     * decodeStringA combines this value with a fixed constant into one xor mask, so changing it
     * changes every label that decodeStringA produces.
     */
    private var charMask  : Long = -2879726462288615850L

    // Decodes an encoded string with the help of reflectively resolved methods.
    private  fun decodeStringA(otherEdges: CharArray, seed: Int, otherOptions: Array<Any?>){
        // dg holds the key and the cursor. The loop bodies never change dg.position themselves;
        // progress through both loops depends on the reflective call that receives dg.
        val dg = CharDecodeState()
        dg.key = seed
        // The array holds one long per input char: the first pass fills it and the second pass
        // narrows each entry to a char.
        val decoded = LongArray(otherEdges.size)
        dg.position = 0
        while (dg.position < otherEdges.size){
            sequenceB = (sequenceA + 17) % 128
            val position = dg.position
            val other = otherEdges[dg.position].code
            val args = arrayOfNulls<Any>(3)
            args[2] = dg
            args[1] = dg
            args[0] = other
            // The char code and dg go to the method cached under 1402162071, which returns a long
            // before masking.
            val value: Long = invokeReflective(1402162071, '\ue275', 3643, 40, { "" },
                Int::class.java, Any::class.java, Any::class.java, args = args
            ) as Long
            // The mask is the same for every position, because it depends only on charMask and the
            // constant, not on the index.
            decoded[position] = value xor (charMask xor 0xee1ef0123c7519ceUL.toLong())
            val args1 = arrayOfNulls<Any>(2)
            args1[1] = dg
            args1[0] = dg
            invokeReflective(-1754542114, '\u951e', 3067, 54, { "" },
                Any::class.java, Any::class.java, args = args1
            )
        }
        // toInt().toChar() keeps only the low 16 bits of each masked long.
        val otherEdgesRadius = CharArray(decoded.size)
        dg.position = 0
        sequenceA = (sequenceB + 105) % 128
        while (dg.position < otherEdges.size){
            otherEdgesRadius[dg.position] = decoded[dg.position].toInt().toChar()
            val args2 = arrayOfNulls<Any>(2)
            args2[1] = dg
            args2[0] = dg
            invokeReflective(-1754542114, '\u951e', 3067, 54, { "" },
                Any::class.java, Any::class.java, args = args2
            )
        }
        // The result is written to slot 0 of a one-element array instead of being returned;
        // callers cast it back to String.
        otherOptions[0] = String(otherEdgesRadius)
    }

    // Looks up (and caches) a static method by key and invokes it, rethrowing the target's own exception.
    private fun invokeReflective(key: Int, classTag: Char, classId: Int, classLength: Int, name: () -> String, vararg types: Class<*>, args: Array<Any?>): Any? {
        try {
            // The cache is keyed only by the int key, so call sites that share a key share one
            // Method whatever tag, id, length or name they pass. Those arguments are resolved only
            // on a cache miss.
            var retrieved = ReflectionRegistry.methodCache.get(key)
            if (retrieved == null) {
                // getMethod finds only public methods, and invoke with a null receiver below
                // requires the method to be static.
                retrieved = (ReflectionRegistry.resolveClass(classTag, classId, classLength) as Class<*>).getMethod(name(), *types)

                ReflectionRegistry.methodCache.put(key, retrieved)
            }
            return (retrieved as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException; throwing
            // the cause surfaces the original error. Lookup failures that have no cause are
            // rethrown unchanged.
            throw e.cause ?: e
        }
    }

    @JvmStatic
    fun readState(lambda: ObservableValue<Boolean>): Boolean{
        val i1 = flowIndex + 5
        flowCounter = i1 % 128
        val z = stateValue(lambda)
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val i2 = flowCounter + 119
        flowIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return z
    }

    /**
     * The result comes from lambda.value(); the surrounding arithmetic only updates flowIndex from
     * flowCounter.
     */
    private fun stateValue(lambda: ObservableValue<Boolean>): Boolean{
        val i = flowCounter + 7
        flowIndex = i % 128
        // The value is read before the parity test on i, so the observable is read on both
        // branches.
        val booleanValue = lambda.value()
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        flowIndex = (flowCounter + 67) % 128
        return booleanValue
    }

    // Trace-name decoder used by the top bar lambda.
    private object TitleBarDecoder {
        /**
         * nameOf indexes this array only when it must write more than one byte; with b of 0 the
         * size is 1, and it returns after the first byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 15
        private var decodeCounter: Int = 0
        private var decodeIndex: Int = 1
        /**
         * The render counters are public because the top bar lambda in Content updates them on
         * every pass.
         */
        var renderCounter: Int = 0
        var renderIndex: Int = 1
        /**
         * charKey is passed with every char to the mapping method inside decode.
         */
        private var charKey: Int = 661538787

        /**
         * Builds a string in three stages: add offset to each source char and map it through the
         * method cached under 2055536084 with charKey; rotate left by rotation if it is positive;
         * reverse if requested. The result goes into out[0]. source must hold at least length
         * chars.
         */
        fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = RotationDecodeState()
            var chars = CharArray(length)
            state.position = 0
            // state.position is advanced only by the reflective call keyed -508744446, which
            // receives state twice.
            while (state.position < length) {
                state.current = source[state.position].code
                // The offset is added before the reflective mapping, so the method sees the
                // shifted code, not the source code.
                chars[state.position] = (state.current + offset).toChar()
                val position = state.position
                val ch = chars[position]
                chars[position] = invokeReflective(2055536084, '\u0000', 2057, 20, { nameOf(0, 0, 0) },
                    Int::class.java, Int::class.java, args = arrayOf<Any?>(ch.code, charKey)
                ) as Char
                invokeReflective(-508744446, '\u0000', 3762, 51, { "" },
                    Any::class.java, Any::class.java, args = arrayOf<Any?>(state, state)
                )
            }
            // rotation must not exceed length, or the arraycopy lengths below go negative and
            // throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The first `shift` chars move to the tail and the rest move to the front.
                // Example: "abcde" with rotation 2 becomes "cdeab".
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                decodeCounter = (decodeIndex + 49) % 128
            }
            if (reverse) {
                decodeCounter = (decodeIndex + 109) % 128
                val reversed = CharArray(length)
                state.position = 0
                decodeIndex = (decodeCounter + 73) % 128
                while (state.position < length) {
                    // Position p takes the char from length - p - 1, so the reversal works on the
                    // already rotated text.
                    reversed[state.position] = chars[length - state.position - 1]
                    invokeReflective(-508744446, '\u0000', 3762, 51, { "" },
                        Any::class.java, Any::class.java, args = arrayOf<Any?>(state, state)
                    )
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Builds a byte string of size b*3+1. The first byte comes from s, and each later byte
         * adds the next nameBytes entry, starting at index 4 - b1*3. When nameBytes is null, the
         * start index moves up by one and the first value grows by size.
         */
        private fun nameOf(b: Byte, b1: Byte, s: Short): String {
            val bytes = nameBytes
            val size = b * 3 + 1
            var index = 4 - b1 * 3
            var value = 122 - s * 2
            val result = ByteArray(size)
            var written: Int
            if (bytes == null) {
                index++
                value += size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // from 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                // The !! makes a null nameBytes fail here as soon as a second byte is needed.
                val step = bytes!![index]
                index++
                value += step
                written = next
            }
        }
    }

    // Trace-name decoder used by the screen content lambda.
    private object ContentDecoder {
        /**
         * Stored bytes, shorts and the int keys are xored with this long and narrowed before use,
         * so a key's stored value is not the value used in the arithmetic.
         */
        private const val TABLE_MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 158
        /**
         * This array is read in place of tableBytes on the paths where tableBytes is null.
         */
        private var tableShorts: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private var decodeCounter: Int = 0
        private var decodeIndex: Int = 1
        var renderCounter: Int = 0
        var renderIndex: Int = 1
        private var indexKey: Int = -1078272032
        private var lengthKey: Int = -178376851
        private var appendKey: Int = 549237026
        private var tableBytes: ByteArray? = byteArrayOf()

        /**
         * The reflective call on lengthSeed and lengthKey gives the output length; -1 means the
         * length is taken from the table. The first char comes from the method cached under
         * -225920088. Each later char is a table entry, unmasked, plus adjust, xored with mask,
         * then added to the previous char's code. The result goes into out[0].
         */
        fun decode(appendSeed: Int, mask: Byte, indexSeed: Int, adjust: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            var length = invokeReflective(-2013912985, '\u3a43', 1518, 41, { methodName(0, 0, 0) },
                Int::class.java, Int::class.java, args = arrayOf<Any?>(lengthSeed, lengthKey)
            ) as Int
            // fromTable is remembered because it also decides the extra step of 1 added to the
            // starting offset below.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = tableBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    decodeIndex = (decodeCounter + 45) % 128
                    // Each table byte is mapped through the method cached under 26780931. The
                    // mapped copy is used only to choose between the byte and short branches; the
                    // length itself is read from the raw tableBytes.
                    for (index in 0 until size) {
                        decoded[index] = invokeReflective(26780931, '\u0000', 2057, 20, { methodName(1, 0, 0) },
                            Int::class.java, args = arrayOf<Any?>(bytes[index].toInt())
                        ) as Byte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = tableBytes
                    val tableIndex = invokeReflective(-2013912985, '\u3a43', 1518, 41, { methodName(0, 0, 0) },
                        Int::class.java, Int::class.java, args = arrayOf<Any?>(indexSeed, indexKey)
                    ) as Int
                    // The length is the unmasked table byte at tableIndex plus the unmasked
                    // lengthKey, narrowed back to a byte, so it wraps within -128..127.
                    length = ((table!![tableIndex].toLong() xor TABLE_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((tableShorts!![(indexKey.toLong() xor TABLE_MASK).toInt() + indexSeed].toLong()
                            xor TABLE_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder untouched, and out[0] receives its
            // current contents.
            if (length > 0) {
                // The walk starts at the unmasked indexKey plus indexSeed + length - 2 and runs
                // downward through the table.
                val start = (indexKey.toLong() xor TABLE_MASK).toInt() + (indexSeed + length - 2)
                val step: Int
                if (fromTable) {
                    decodeIndex = (decodeCounter + 21) % 128
                    step = 1
                } else {
                    step = 0
                }
                state.offset = step + start
                // The call receives state, appendSeed, appendKey and builder, and its
                // StringBuilder result gets state.current appended. The name lambda passes
                // nameBytes' size and that size minus 4 into methodName.
                val appended = invokeReflective(-225920088, '\u0000', 2057, 20, {
                    val b1 = nameBytes!!.size.toByte()
                    val b2 = (b1 - 4).toByte()
                    methodName(b1, b2, b2)
                }, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                    args = arrayOf<Any?>(state, appendSeed, appendKey, builder)
                ) as StringBuilder
                appended.append(state.current)
                // previous must be set before the loop, because every later char is computed
                // relative to it.
                state.previous = state.current
                val bytes = tableBytes
                val decodedBytes: ByteArray?
                if (bytes != null) {
                    decodeIndex = (decodeCounter + 81) % 128
                    val size = bytes.size
                    decodedBytes = ByteArray(size)
                    for (index in 0 until size) {
                        decodedBytes[index] = (bytes[index].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                } else {
                    decodedBytes = bytes
                }
                // useBytes is fixed once here. Each iteration then reads tableBytes when a decoded
                // copy exists, and tableShorts otherwise.
                val useBytes = decodedBytes != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val i8 = decodeIndex + 93
                        decodeCounter = i8 % 128
                        // On the odd branch the byte is multiplied by a constant and shifted right
                        // by adjust, and offset is halved. The even branch unmasks the byte, adds
                        // adjust, and decrements offset.
                        if (i8 % 2 != 0) {
                            val table = tableBytes
                            val index = state.offset
                            state.offset = index shr 1
                            state.current = ((((table!![index] * 2757709225393008478L).toInt().toByte().toInt()
                                    shr adjust.toInt()).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            val index = state.offset
                            state.offset = index - 1
                            state.current = ((((tableBytes!![index].toLong() xor TABLE_MASK).toInt().toByte()
                                    + adjust).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        val index = state.offset
                        state.offset = index - 1
                        state.current = ((((tableShorts!![index].toLong() xor TABLE_MASK).toInt().toShort()
                                + adjust).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    // Each char adds the previous char's code, so the output is a running sum:
                    // with previous 'A' (65) and a step of 1 the char is 'B' (66). Changing one
                    // table entry shifts every char after it.
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        /**
         * Builds size = 1 - b2*3 bytes, starting from b*2 + 102. index is incremented before each
         * read, and each nameBytes entry is subtracted rather than added. When nameBytes is null,
         * the first value becomes index minus that start.
         */
        private fun methodName(b: Byte, b1: Byte, b2: Byte): String {
            val size = 1 - b2 * 3
            var index = 3 - b1 * 2
            val bytes = nameBytes
            var value = b * 2 + 102
            val result = ByteArray(size)
            var written: Int
            if (bytes == null) {
                written = 0
                value = index + -value
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    return java.lang.String(result, 0).toString()
                }
                index++
                val step = bytes!![index]
                written = next
                value += -step
            }
        }
    }
}
    /**
     * Compose entry point for the screen body. Parameter i carries the caller's changed flags,
     * which decide whether the whole body can be skipped.
     */
    override fun Content(composer: Composer?, i: Int) {
        val i1 = flowCounter + 21
        flowIndex = i1 % 128
        // startRestartGroup returns the composer, stored here under this name; it must be matched
        // by the endRestartGroup at the end of the method.
        val currentCompositeKeyHash = composer!!.startRestartGroup(1301784976)
        // Which low bits of i are tested depends on the parity of i1: 46 on even and 14 on odd.
        val changedBits = if (i1 % 2 == 0) (i and 46) else (i and 14)
        val i2 = if (changedBits == 0) {
            flowIndex = (flowCounter + 49) % 128
            // When the caller gave no flags for this screen, changed(this) adds 4 if the instance
            // differs from last time and 2 if it is the same.
            i or (if (currentCompositeKeyHash.changed(this)) {
                flowCounter = (flowIndex + 9) % 128
                4
            } else 2)
        } else i
        // A masked value of 2 means this screen is unchanged and bit 0, the force bit, is clear.
        // Example: i = 0 with an unchanged screen gives i2 = 2, so a skipping composer jumps to
        // the group end.
        if ((i2 and 11) == 2 && currentCompositeKeyHash.skipping) {
            currentCompositeKeyHash.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                flowIndex = (flowCounter + 23) % 128
                val otherEdges = CharArray(0)
                val otherOptions = arrayOfNulls<Any>(1)
                val i3 = 13829
                decodeStringA(otherEdges, i3, otherOptions)
                traceEventStart(1301784976, i2, -1, (otherOptions[0] as String).intern())
            }
            // The list state is created once per composition slot and is shared by the scroll
            // condition, the list and the scroll effect below.
            val composable = ListStates.remember(currentCompositeKeyHash)
            val entries = viewModel().entries()
            currentCompositeKeyHash.startReplaceableGroup(1088182583)
            val entriesChanged = currentCompositeKeyHash.changed(entries)
            var rememberedValue = currentCompositeKeyHash.rememberedValue()
            // The flow is kept under group 1088182583 and replaced only when entries() returns a
            // different object or nothing has been stored yet.
            if (entriesChanged || rememberedValue === Composer.Empty) {
                rememberedValue = viewModel().entries()
                currentCompositeKeyHash.updateRememberedValue(rememberedValue)
            }
            val itemsSource = rememberedValue as ValueFlow<*>
            currentCompositeKeyHash.endReplaceableGroup()
            val pagingEnabled = viewModel().pagingEnabled()
            currentCompositeKeyHash.startReplaceableGroup(1088182694)
            val pagingChanged = currentCompositeKeyHash.changed(pagingEnabled)
            var rememberedValue1 = currentCompositeKeyHash.rememberedValue()
            if (!pagingChanged) {
                flowIndex = (flowCounter + 5) % 128
            }
            // The same remember-on-change pattern keeps the paging flow stable across
            // recompositions.
            if (pagingChanged || rememberedValue1 === Composer.Empty) {
                rememberedValue1 = viewModel().pagingEnabled()
                currentCompositeKeyHash.updateRememberedValue(rememberedValue1)
                flowIndex = (flowCounter + 117) % 128
            }
            val pagingSource = rememberedValue1 as ValueFlow<*>
            currentCompositeKeyHash.endReplaceableGroup()
            currentCompositeKeyHash.startReplaceableGroup(1088182814)
            var rememberedValue4 = currentCompositeKeyHash.rememberedValue()
            // No key is compared here, so the derived scroll condition is built once, from the
            // first list state, and reused afterwards.
            if (rememberedValue4 === Composer.Empty) {
                rememberedValue4 = DerivedValues.derive(SavingsScrollCondition(composable) as Function0<*>)
                currentCompositeKeyHash.updateRememberedValue(rememberedValue4)
            }
            @Suppress("UNCHECKED_CAST")
            val spacing = rememberedValue4 as ObservableValue<Boolean>
            currentCompositeKeyHash.endReplaceableGroup()
            val scaffoldState = scaffoldState()
            // The background colour is read from the current theme on each composition and passed
            // to the scaffold.
            val backgroundColor = ThemeColors.of(AppTheme.theme, currentCompositeKeyHash, AppTheme.changedFlags).background()
            // The top bar lambda is keyed -546234453 so Compose keeps its identity between
            // recompositions; it captures itemsSource for the title content.
            val topBar = ComposableLambdas.create(currentCompositeKeyHash, -546234453) { composer2: Composer, changed: Int ->
                TitleBarDecoder.renderCounter = (TitleBarDecoder.renderIndex + 43) % 128
                run render@{
                    // The same changed-flag skip rule as the outer body: skip only when the flags
                    // report no change and the composer allows skipping.
                    if ((changed and 11) == 2 && composer2.skipping) {
                        composer2.skipToGroupEnd()
                        val i7 = TitleBarDecoder.renderCounter + 75
                        TitleBarDecoder.renderIndex = i7 % 128
                        if (i7 % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        return@render
                    }
                    if (isTraceInProgress()) {
                        TitleBarDecoder.renderCounter = (TitleBarDecoder.renderIndex + 91) % 128
                        val otherOptions = arrayOfNulls<Any>(1)
                        TitleBarDecoder.decode(false, 50, CharArray(0), 117, 294, otherOptions)
                        traceEventStart(-546234453, changed, -1, (otherOptions[0] as String).intern())
                    }
                    // The title content is wrapped as its own composable lambda under key
                    // 1368518895 and receives this screen and the entries flow.
                    TopBar.render(null, null, 0L, 0L, null, Dimensions.dp(0.0f),
                        ComposableLambdas.create(composer2, 1368518895,
                            SavingsTitleContent(this@SavingsScreen, itemsSource)) as Function2<*, *, *>,
                        composer2, 1769472, 31)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                val i8 = TitleBarDecoder.renderIndex + 55
                TitleBarDecoder.renderCounter = i8 % 128
                if (i8 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // The content lambda receives the scaffold's padding, but the list and error view
            // below fill the maximum size and do not apply it.
            val screenContent = ComposableLambdas.create(currentCompositeKeyHash, -1720609262) { padding: ContentPadding, composer2: Composer, changed: Int ->
                val i6 = ContentDecoder.renderIndex + 59
                ContentDecoder.renderCounter = i6 % 128
                run render@{
                    // The bits selected by 81 equal 16 only when Compose reports the padding
                    // argument unchanged and no force bit; only then may a skipping composer skip.
                    if ((changed and 81) == 16) {
                        val i7 = ContentDecoder.renderIndex + 29
                        ContentDecoder.renderCounter = i7 % 128
                        if (i7 % 2 != 0) {
                            val skipping = composer2.skipping
                            throw ArithmeticException("/ by zero")
                        }
                        if (composer2.skipping) {
                            composer2.skipToGroupEnd()
                            return@render
                        }
                    }
                    if (isTraceInProgress()) {
                        val i7 = ContentDecoder.renderIndex + 31
                        ContentDecoder.renderCounter = i7 % 128
                        val otherOptions = arrayOfNulls<Any>(1)
                        if (i7 % 2 != 0) {
                            // The parity of i7 selects one of two argument sets for the label
                            // decoder.
                            ContentDecoder.decode(706568694, 28, -1256517822, 1, 20, otherOptions)
                        } else {
                            ContentDecoder.decode(706568694, 70, -1256517822, 0, 66, otherOptions)
                        }
                        traceEventStart(-1720609262, changed, -1, (otherOptions[0] as String).intern())
                    }
                    val screen = this@SavingsScreen
                    // BaseScreen.dispatch with this screen's identity hash returns the
                    // SavingsViewModel. Its error state decides between the error view and the
                    // list.
                    if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                            System.identityHashCode(screen)) as SavingsViewModel).errorState().value() as Boolean) {
                        ContentDecoder.renderCounter = (ContentDecoder.renderIndex + 117) % 128
                        composer2.startReplaceableGroup(206241188)
                        // The error view fills the space on the theme's surface colour, using the
                        // screen's error title and message strings.
                        GenericErrorView.render(BackgroundModifier.background(SizeModifier.fillMax(Modifiers.EMPTY),
                            ThemeColors.of(AppTheme.theme, composer2, AppTheme.changedFlags).surface()),
                            TextResources.of(ro.fenbeto.pay.R.string.savings_generic_error_title),
                            TextResources.of(ro.fenbeto.pay.R.string.savings_generic_error_message),
                            0, composer2, 0, 8)
                        composer2.endReplaceableGroup()
                    } else {
                        composer2.startReplaceableGroup(206241546)
                        // The list is driven by the shared list state; its item content receives
                        // both flows, this screen and that state.
                        ScrollableList.render(SizeModifier.fillMax(Modifiers.EMPTY),
                            composable, null, false, null, null, null, false,
                            SavingsListContent(pagingSource, itemsSource, this@SavingsScreen, composable) as Function1<*, *>,
                            composer2, 6, 252)
                        // The overlay group is opened and closed whether or not loading is true,
                        // so the group structure is the same on both paths.
                        composer2.startReplaceableGroup(206244997)
                        val screen1 = this@SavingsScreen
                        if ((BaseScreen.dispatch(arrayOf<Any?>(screen1), -1157186570, 1157186579,
                                System.identityHashCode(screen1)) as SavingsViewModel).loadingState().value() as Boolean) {
                            LoadingOverlay.render(composer2, 0)
                        }
                        composer2.endReplaceableGroup()
                        // The effect is keyed on the current boolean from the derived scroll
                        // condition, read through readState, and receives both flows and this
                        // screen.
                        KeyedEffect.launch(readState(spacing),
                            SavingsScrollEffect(pagingSource, itemsSource, this@SavingsScreen, null) as Function2<*, *, *>,
                            composer2, 64)
                        // This call closes the list group 206241546, after the overlay group has
                        // already been closed.
                        composer2.endReplaceableGroup()
                        ContentDecoder.renderIndex = (ContentDecoder.renderCounter + 91) % 128
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                        ContentDecoder.renderCounter = (ContentDecoder.renderIndex + 41) % 128
                    }
                }
                if (i6 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                ContentDecoder.renderIndex = (ContentDecoder.renderCounter + 35) % 128
            }
            // The scaffold takes the top bar, the content lambda and the background colour; the
            // trailing ints are Compose's changed and default masks for its arguments.
            ScreenScaffold.render(null, scaffoldState, topBar as Function2<*, *, *>, null, null, null, 0, false, null,
                false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, screenContent as Function3<*, *, *, *>,
                currentCompositeKeyHash, 384, 12582912, 98297)
            if (isTraceInProgress()) {
                val i3 = flowCounter + 123
                flowIndex = i3 % 128
                traceEventEnd()
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope
        // re-runs Content with i or 1, setting bit 0, the force bit, before ChangedFlags.update.
        currentCompositeKeyHash.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            this@SavingsScreen.Content(composer2, ChangedFlags.update(i or 1))
        }
    }

    /**
     * Composable hook that turns a non-null error into a SavingsContract.Event.ErrorOccurred event
     * through eventSink.
     */
    override fun HandleError(
        modifier: com.telreno.network.error.ErrorException?,
        lambda: () -> Unit,
        lambda2: () -> Unit,
        lambda3: Composer?,
        i: Int) {
        val currentCompositeKeyHash = lambda3!!.startRestartGroup(1591239700)
        // The error's change state goes in bits 1 to 3: 4 if it differs from last time, 2 if it is
        // the same.
        var i2 = if ((i and 14) == 0) {
            flowIndex = (flowCounter + 27) % 128
            (if (currentCompositeKeyHash.changed(modifier)) 4 else 2) or i
        } else i
        // This screen's change state goes in the slot masked by 7168: 2048 if it changed, 1024 if
        // it is the same.
        if ((i and 7168) == 0) {
            i2 = (if (currentCompositeKeyHash.changed(this)) 2048 else 1024) or i2
            flowCounter = (flowIndex + 87) % 128
        }
        // 5131 selects the force bit and the slots for the error and this screen. 1026 means both
        // are unchanged and force is clear, the only case that may skip.
        if ((i2 and 5131) == 1026 && currentCompositeKeyHash.skipping) {
            currentCompositeKeyHash.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val write2 = CharArray(0)
                val otherOptions = arrayOfNulls<Any>(1)
                decodeStringA(write2, 21377, otherOptions)
                traceEventStart(1591239700, i2, -1, (otherOptions[0] as String).intern())
            }
            // The event is sent from composition itself, so it is sent again on every
            // recomposition that reaches this point while the error is non-null.
            if (modifier != null) {
                eventSink().invoke(SavingsContract.Event.ErrorOccurred)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart scope re-runs HandleError with the same error and lambdas and sets the force
        // bit in the flags.
        currentCompositeKeyHash.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            this@SavingsScreen.HandleError(modifier, lambda, lambda2, composer2, ChangedFlags.update(i or 1))
        }
    }


}
