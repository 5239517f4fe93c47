/*
 * Draws horizontally scrolling rows of chips, and the single chips inside them, through direct
 * Composer calls. Each entry point opens a restart group and computes per-parameter change bits.
 * It fills in omitted defaults, emits its layout and then registers a restart lambda. That lambda
 * calls the same entry point again with bit 0 of the change flags set. Label rows add one lazy
 * item per label, while option rows hand their lists to OptionRowContent. Each chip emits a box
 * node with a clickable rounded modifier and a text child whose background follows a Boolean
 * ChipState. Trace section names come from decryptString, which uses method names built by
 * decodeChunk and reflective calls cached in ReflectionCache.
 */
package o

import app.OptionRowContent

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Chip rows and single chips written directly against the Compose runtime API.
 */
object OpenAccountTncBindsModule {

    /**
     * Table that decodeChunk walks. Each entry is added to a running value to produce the next
     * output byte.
     */
    private val encodedBytes = byteArrayOf()

    private val chunkSize = 0x10

    /**
     * Like the three counters below, this is rewritten by several methods as another counter plus
     * a constant, modulo 128. Every addend is positive, so it stays within 0..127.
     */
    private var primaryCursor = 0

    private var secondaryCursor = 1

    private var slotIndex = 0

    private var nextSlotIndex = 1

    /**
     * Source characters that decryptString maps and then slices according to its key array.
     */
    private var decodedChars = charArrayOf()

    /**
     * Decodes a reflective method name from [encodedBytes].
     */
    private fun decodeChunk(offset: Short, length: Short, dataOffset: Byte, dst: Array<Any?>) {
        val bytes = encodedBytes
        // Output length is 1 - 4 * length. For example, length 0 gives one byte and length -1
        // gives five. A negative result makes the ByteArray constructor throw
        // NegativeArraySizeException.
        val size = 1 - length * 4
        // The first output byte is offset + 107 truncated to 8 bits. Later bytes add table
        // entries, starting at index dataOffset * 3 + 4.
        var value = offset + 107
        var position = dataOffset * 3 + 4
        val decoded = ByteArray(size)
        var written = 0
        if (bytes == null) {
            value = size + value
            position++
        }
        // Running sum: each pass stores the low 8 bits of value and then adds the next table
        // entry. Byte i therefore depends on every earlier entry. The loop returns right after the
        // last store, so it reads exactly size - 1 entries.
        while (true) {
            decoded[written] = value.toByte()
            if (++written == size) {
                // ISO-8859-1 maps each byte 0..255 to exactly one char, so the resulting string
                // has exactly size characters.
                dst[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            value += bytes[position]
            position++
        }
    }

    /**
     * Builds a trace section name from [decodedChars] through reflective character transforms.
     */
    private fun decryptString(needsInit: Boolean, data: ByteArray?, key: IntArray, dst: Array<Any?>) {
        val cursor = DecoderCursor()
        // The key is read as [start, length, shift, rotation]. The steps then run in a fixed
        // order: map the source, slice it, optionally combine with data, rotate, optionally
        // reverse and finally shift.
        val start = key[0]
        val length = key[1]
        val shift = key[2]
        val rotation = key[3]
        var source = decodedChars
        // Each char of decodedChars goes through a one-argument static method found by reflection.
        // The mapped copy replaces only the local source, so the field itself is left as it was.
        if (source != null) {
            val counter = secondaryCursor + 41
            primaryCursor = counter % 128
            val sourceLength = source.size
            val mapped = CharArray(sourceLength)
            var index = if (counter % 2 != 0) 1 else 0
            while (index < sourceLength) {
                val original = source[index]
                val converted = try {
                    val args = arrayOf<Any?>(original.code)
                    // Method handles are cached in ReflectionCache.methods under fixed integer
                    // keys. After the first lookup, including its name decoding, later calls reuse
                    // the cached Method.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = encodedBytes.size.toByte()
                        val nameIndex = (nameLength - 4).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChunk(nameLength.toShort(), nameIndex.toShort(), nameIndex, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target. Rethrowing the cause
                    // surfaces the underlying exception, and the wrapper itself is rethrown when
                    // it has no cause.
                    throw e.cause ?: e
                }
                mapped[index] = converted
                index++
            }
            source = mapped
        }
        val sliced = CharArray(length)
        // Copies source[start until start + length]. The copy throws IndexOutOfBoundsException if
        // start or length is negative or the range runs past the source.
        System.arraycopy(source, start, sliced, 0, length)
        var result: CharArray
        // Without a data array the slice is used unchanged. Otherwise each position is combined
        // with the char produced just before it.
        if (data == null) {
            result = sliced
        } else {
            result = CharArray(length)
            var previous = '\u0000'
            cursor.position = 0
            while (cursor.position < length) {
                val counter = secondaryCursor + 117
                primaryCursor = counter % 128
                try {
                    val position = cursor.position
                    val current = sliced[cursor.position]
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    if (data[cursor.position].toInt() == 1) {
                        var method = ReflectionCache.methods.get(1317125068)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeChunk(0, 0, 0, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(1317125068, method)
                        }
                        result[position] = (method as Method).invoke(null, *args) as Char
                    } else {
                        var method = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeChunk(1, 0, 0, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(253592377, method)
                        }
                        result[position] = (method as Method).invoke(null, *args) as Char
                    }
                    // Each output char becomes the second argument at the next position. Positions
                    // must therefore be produced strictly left to right, and reordering them
                    // changes every later char.
                    previous = result[cursor.position]
                    val stepArgs = arrayOfNulls<Any>(2)
                    stepArgs[1] = cursor
                    stepArgs[0] = cursor
                    // The cursor advances through a reflective call that is handed the cursor
                    // twice. The while condition only reads cursor.position, so the loop ends only
                    // if that call moves it forward.
                    var step = ReflectionCache.methods.get(-1571968791)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, step)
                    }
                    (step as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde" is
        // copied, then copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2], giving
        // "cdeab".
        if (rotation > 0) {
            val counter = secondaryCursor + 25
            primaryCursor = counter % 128
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }
        if (needsInit) {
            val counter = secondaryCursor + 3
            primaryCursor = counter % 128
            val reversed = CharArray(length)
            cursor.position = if (counter % 2 != 0) 1 else 0
            while (cursor.position < length) {
                val step = primaryCursor + 113
                secondaryCursor = step % 128
                if (step % 2 == 0) {
                    reversed[cursor.position] = result[cursor.position * length shl 0]
                    cursor.position = cursor.position ushr 1
                    continue
                }
                // Slot i takes result[length - 1 - i], so for example "abc" becomes "cba".
                reversed[cursor.position] = result[length - cursor.position - 1]
                cursor.position++
            }
            result = reversed
        }
        // Subtracts key[2] from every char. Char minus Int wraps within the 16-bit char range.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                result[cursor.position] = result[cursor.position] - key[2]
                cursor.position++
            }
        }
        // The built string is returned through dst[0], the same out-parameter style decodeChunk
        // uses.
        dst[0] = String(result)
    }

    @JvmStatic
    fun optionChipRow(
        caches: List<ChipOption>?,
        noticers: List<ChipOption>,
        onOptionClick: ((ChipOption) -> Unit)?,
        operators: Composer,
        layer: Int,
        arg: Int,
    ) {
        // The arguments are packed in the order optionChipRowContent reads them back: options,
        // selected options, click handler, composer, change flags (layer) and default mask (arg).
        // The value of layer is also passed as the third selector input.
        dispatchOptionChipRow(
            arrayOf<Any?>(caches, noticers, onOptionClick, operators, layer, arg),
            -1206541184, 1206541184, layer,
        )
    }

    @JvmStatic
    fun labelChip(
        text: String,
        red: Float,
        blue: Float,
        max_v: Float,
        min_v: Float,
        state: ChipState<Boolean>?,
        noticers: (String) -> Unit,
        caches: Composer,
        operators: Int,
        arg: Int,
    ) {
        // Draws the chip through labelChipContent. Its restart lambda calls this method again when
        // the chip recomposes.
        val first = nextSlotIndex + 85
        slotIndex = first % 128
        if (first % 2 != 0) {
            labelChipContent(text, red, blue, max_v, min_v, state, noticers, caches, operators, arg)
            throw NullPointerException()
        }
        labelChipContent(text, red, blue, max_v, min_v, state, noticers, caches, operators, arg)
        val second = nextSlotIndex + 117
        slotIndex = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun optionChip(
        cache: ChipOption,
        red: Float,
        blue: Float,
        max_v: Float,
        min_v: Float,
        state: ChipState<Boolean>?,
        noticers: (ChipOption) -> Unit,
        caches: Composer,
        operators: Int,
        arg: Int,
    ) {
        // Draws the chip through optionChipContent. Its restart lambda calls this method again
        // when the chip recomposes.
        val first = slotIndex + 67
        nextSlotIndex = first % 128
        optionChipContent(cache, red, blue, max_v, min_v, state, noticers, caches, operators, arg)
        val second = nextSlotIndex + 117
        slotIndex = second % 128
    }

    @JvmStatic
    fun labelChipRow(
        cache: List<String>?,
        caches: List<String>,
        text: ((String) -> Unit)?,
        noticers: Composer,
        interval: Int,
        operators: Int,
    ) {
        // Key 29146855 identifies this row's group in the slot table, and the same key is reported
        // to the trace.
        val groupComposer = noticers.startRestartGroup(29146855)
        var onLabelClick = text
        // A set 4 bit in operators marks the click parameter as omitted, so the default handler
        // replaces text. The restart lambda passes this resolved handler back, so the default is
        // kept on recomposition.
        if ((operators and 4) != 0) {
            val defaultClick = DefaultLabelClick.instance
            val counter = slotIndex + 89
            nextSlotIndex = counter % 128
            onLabelClick = defaultClick
        }
        // The trace name is built and interned only while a trace is recording, so ordinary
        // composition skips that work.
        if (isTraceInProgress()) {
            val counter = slotIndex + 25
            nextSlotIndex = counter % 128
            val traceName = arrayOfNulls<Any>(1)
            decryptString(counter % 2 == 0, byteArrayOf(), intArrayOf(), traceName)
            traceEventStart(29146855, interval, -1, (traceName[0] as String).intern())
        }
        val rowClick = onLabelClick
        // This lambda runs inside the lazy row's item builder. A null label list adds no items,
        // and the selected list is shared by every item.
        val rowContent: (ItemListScope) -> Unit = { scope ->
            val labels = cache
            if (labels != null) {
                val selected = caches
                val click = rowClick
                // The first and last labels use their own item content.
                labels.forEachIndexed { index, label ->
                    if (index == 0) {
                        // A single-label list matches index 0 first, so it gets the first-label
                        // content and never the last-label content. Each of the three variants has
                        // its own lambda key, which keeps their slots apart.
                        ItemListScope.addItem(
                            scope,
                            ComposableLambdas.lambdaInstance(1228608212, true, FirstLabelChipContent(selected, label, click)),
                        )
                    } else if (index == labels.size - 1) {
                        ItemListScope.addItem(
                            scope,
                            ComposableLambdas.lambdaInstance(-1099322165, true, LastLabelChipContent(selected, label, click)),
                        )
                    } else {
                        ItemListScope.addItem(
                            scope,
                            ComposableLambdas.lambdaInstance(1896375595, true, MiddleLabelChipContent(selected, label, click)),
                        )
                    }
                }
            }
        }
        // The row modifier spans the full width, applies a graphics layer and clips to the theme's
        // chip shape. The shapes are read with groupComposer inside this group.
        LazyRowHost.lazyRow(
            ModifierClips.clip(
                ModifierLayers.withLayer(
                    ModifierSizing.fillWidth(UiModifier.base),
                    0L, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127,
                ),
                ThemeAccess.instance.shapes(groupComposer, ThemeAccess.defaultFlags).chipShape(),
            ),
            null, null, false, null,
            LayoutDefaults.instance.rowArrangement(), null, false,
            rowContent, groupComposer, 196608, 222,
        )
        // This pairs with the traceEventStart above, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup yields null when the group needs no restart scope. Otherwise the lambda
        // reruns the row with bit 0 of interval set, and operators stays unchanged.
        groupComposer.endRestartGroup()?.updateScope { restartComposer: Composer, _: Int ->
            labelChipRow(cache, caches, rowClick, restartComposer, ChangedFlags.update(interval or 1), operators)
        }
    }

    @JvmStatic
    fun dispatchOptionChipRow(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // Opaque selector; its value is not used.
        val selector = first * -380 + second * 382 + (second or third or first.inv()) * -381 +
            ((first.inv() or second.inv()).inv() or (third.inv() or second).inv() or (first or second).inv()) * 381 +
            (first.inv() or second).inv() * 381
        // Forwards args to optionChipRowContent, so the result is always that method's null.
        return optionChipRowContent(args)
    }

    @Suppress("UNCHECKED_CAST")
    private fun optionChipRowContent(args: Array<Any?>): Any? {
        // The casts throw ClassCastException if the array order differs from the one optionChipRow
        // builds.
        val options = args[0] as List<ChipOption>?
        val selectedOptions = args[1] as List<ChipOption>
        var onClick = args[2] as ((ChipOption) -> Unit)?
        val composer = args[3] as Composer
        // Reading the flags through Number accepts any boxed integer type.
        val changed = (args[4] as Number).toInt()
        val defaults = (args[5] as Number).toInt()
        // Key 666850352 identifies this row's group, and the same key is reported to the trace.
        val groupComposer = composer.startRestartGroup(666850352)
        // A set 4 bit in the default mask means no click handler was given, so
        // DefaultOptionClick.instance is used instead.
        if ((defaults and 4) != 0) {
            val counter = slotIndex + 25
            nextSlotIndex = counter % 128
            onClick = DefaultOptionClick.instance
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }
        if (isTraceInProgress()) {
            val counter = slotIndex + 79
            nextSlotIndex = counter % 128
            val traceName = arrayOfNulls<Any>(1)
            decryptString(true, byteArrayOf(), intArrayOf(), traceName)
            traceEventStart(666850352, changed, -1, (traceName[0] as String).intern())
        }
        // The option row pads the full-width base, applies a graphics layer, clips to the chip
        // shape and then fills with the theme's surface color. Modifiers apply in this nesting
        // order, so the padding lies outside the clipped and filled area.
        LazyRowHost.lazyRow(
            ModifierBackgrounds.fill(
                ModifierClips.clip(
                    ModifierLayers.withLayer(
                        ModifierPadding.padding(ModifierSizing.fillWidth(UiModifier.base), DpValues.of(20.0F), 0.0F, 2),
                        0L, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127,
                    ),
                    ThemeAccess.instance.shapes(groupComposer, ThemeAccess.defaultFlags).chipShape(),
                ),
                ThemeColorsAccess.colors(ThemeAccess.instance, groupComposer, ThemeAccess.defaultFlags).surfaceColor(),
            ),
            null, null, false, null,
            LayoutDefaults.instance.rowArrangement(), null, false,
            OptionRowContent(options, selectedOptions, onClick), groupComposer, 196608, 222,
        )
        if (isTraceInProgress()) {
            val counter = slotIndex + 123
            nextSlotIndex = counter % 128
            traceEventEnd()
        }
        // The restart scope gets the resolved click handler plus the original change flags and
        // default mask, so a rerun resolves defaults the same way.
        val scope = groupComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(OptionRowRestart(options, selectedOptions, onClick, changed, defaults))
        }
        return null
    }

    private fun labelChipContent(
        text: String,
        initialTopStart: Float,
        initialTopEnd: Float,
        initialBottomStart: Float,
        initialBottomEnd: Float,
        initialState: ChipState<Boolean>?,
        onClick: (String) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var topStart = initialTopStart
        var topEnd = initialTopEnd
        var bottomStart = initialBottomStart
        var bottomEnd = initialBottomEnd
        var state = initialState
        // Key 335300951 identifies this chip's group and is also reported to the trace.
        val groupComposer = composer.startRestartGroup(335300951)
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1: text 0xe, topStart 0x70,
        // topEnd 0x380, bottomStart 0x1c00, bottomEnd 0xe000, state 0x70000 and onClick 0x380000.
        // Within a slot, 1 means same, 2 changed and 3 static, shifted into place.
        var dirty: Int
        // Default bit 1 forces the text slot to static (6). A nonzero slot supplied by the caller
        // is kept as it is. Otherwise the composer compares text with its stored value, giving 4
        // when it changed and 2 when it is the same.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (groupComposer.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Each corner follows the text rule in its own slot. For example, topStart gets 0x30 when
        // omitted, 32 when changed and 16 when the same.
        val topStartDefault = defaults and 2
        if (topStartDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val flag: Int
            if (groupComposer.changed(topStart)) {
                flag = 32
                val counter = slotIndex + 3
                nextSlotIndex = counter % 128
            } else {
                flag = 16
            }
            dirty = flag or dirty
        }
        val topEndDefault = defaults and 4
        if (topEndDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val counter = slotIndex + 67
            nextSlotIndex = counter % 128
            val flag: Int
            if (groupComposer.changed(topEnd)) {
                val inner = slotIndex + 55
                nextSlotIndex = inner % 128
                flag = 256
            } else {
                flag = 128
            }
            dirty = flag or dirty
        }
        val bottomStartDefault = defaults and 8
        if (bottomStartDefault == 0) {
            if ((changed and 0x1c00) == 0) {
                dirty = (if (groupComposer.changed(bottomStart)) 2048 else 1024) or dirty
            }
        } else {
            dirty = dirty or 0xc00
        }
        val bottomEndDefault = defaults and 0x10
        if (bottomEndDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            val counter = slotIndex + 37
            nextSlotIndex = counter % 128
            dirty = dirty or (if (groupComposer.changed(bottomEnd)) 16384 else 8192)
        }
        // The state slot has no static value. An omitted state (bit 0x20) is reported as the same,
        // 65536, without being compared.
        if ((0x70000 and changed) == 0) {
            val flag = if ((defaults and 0x20) == 0 && groupComposer.changed(state)) 131072 else 65536
            dirty = dirty or flag
        }
        // onClick is compared by instance. An omitted handler (bit 0x40) gets the static value
        // 1572864.
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (groupComposer.changedInstance(onClick)) 1048576 else 524288)
        }
        // The mask keeps each slot's same bit and high bit plus bit 0. The test passes only when
        // every slot is same or static and no restart bit is set. For example, all seven unchanged
        // gives 2+16+128+1024+8192+65536+524288 = 599186.
        if ((0x2db6db and dirty) == 599186 && groupComposer.skipping) {
            val counter = nextSlotIndex + 71
            slotIndex = counter % 128
            groupComposer.skipToGroupEnd()
        } else {
            // startDefaults and endDefaults bracket default computation. On a restart (bit 0 of
            // changed) with valid defaults, skipToGroupEnd reuses the stored values instead of
            // recomputing them.
            groupComposer.startDefaults()
            if ((changed and 1) != 0 && !groupComposer.defaultsInvalid) {
                val counter = slotIndex + 121
                nextSlotIndex = counter % 128
                groupComposer.skipToGroupEnd()
                if ((defaults and 0x20) != 0) {
                    // The state came from a default, so its slot bits are cleared because they no
                    // longer describe an argument from the caller.
                    dirty = 0x70000.inv() and dirty
                }
            } else {
                // Omitted top corners and the bottom end corner become 0 dp.
                if (topStartDefault != 0) {
                    topStart = DpValues.of(0.0F)
                }
                if (topEndDefault != 0) {
                    topEnd = DpValues.of(0.0F)
                }
                if (bottomStartDefault != 0) {
                    val counter = slotIndex + 9
                    nextSlotIndex = counter % 128
                    bottomStart = if (counter % 2 == 0) DpValues.of(2.0F) else DpValues.of(0.0F)
                }
                if (bottomEndDefault != 0) {
                    bottomEnd = DpValues.of(0.0F)
                }
                if ((defaults and 0x20) != 0) {
                    // An omitted state starts unselected. It is a fresh ChipState each time
                    // defaults are computed, because this code does not remember it.
                    val defaultState = ChipState(false)
                    dirty = 0x70000.inv() and dirty
                    state = defaultState
                }
            }
            groupComposer.endDefaults()
            // The trace is given the final dirty bits, after the defaults have been applied.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(true, byteArrayOf(), intArrayOf(), traceName)
                traceEventStart(335300951, dirty, -1, (traceName[0] as String).intern())
            }
            // Outer chip modifier: full width and padding, then a clip to a shape built from the
            // radii in the argument order topStart, topEnd, bottomEnd, bottomStart. A theme
            // background fill follows, then symmetric padding of 10 dp and 5 dp.
            val chipModifier = ModifierPadding.symmetric(
                ModifierBackgrounds.fill(
                    ModifierClips.clip(
                        ModifierPadding.padding(ModifierSizing.fillWidth(UiModifier.base), DpValues.of(20.0F), 0.0F, 2),
                        CornerShapes.rounded(topStart, topEnd, bottomEnd, bottomStart),
                    ),
                    ThemeColorsAccess.colors(ThemeAccess.instance, groupComposer, ThemeAccess.defaultFlags).backgroundColor(),
                ),
                DpValues.of(10.0F),
                DpValues.of(5.0F),
            )
            // The click lambda is remembered inside its own replaceable group. It is rebuilt only
            // when the text slot reports changed (4), the onClick slot reports changed (1048576)
            // or nothing has been stored yet.
            groupComposer.startReplaceableGroup(-1700077902)
            val clickChanged = if ((0x380000 and dirty) == 1048576) 1 else 0
            val textFlags = dirty and 0xe
            val textChanged = if (textFlags == 4) 1 else 0
            var remembered = groupComposer.rememberedValue()
            // For example, a text slot of 4 forces a new lambda even when onClick is the same
            // instance. With a text slot of 2 and an onClick slot of 524288, the stored lambda is
            // reused.
            if ((textChanged or clickChanged) != 0 || remembered === Composer.Empty) {
                remembered = { onClick(text) }
                groupComposer.updateRememberedValue(remembered)
            }
            val onChipClick = remembered
            groupComposer.endReplaceableGroup()
            val clickableModifier = ClickableModifiers.dispatch(
                arrayOf<Any?>(chipModifier, onChipClick),
                -156989080, 156989080, System.currentTimeMillis().toInt(),
            ) as UiModifier
            // This block emits one layout node with a box measure policy. It passes the composite
            // key hash, the composition locals and the materialized clickable modifier to that
            // node.
            groupComposer.startReplaceableGroup(733328855)
            val measurePolicy = BoxPolicies.measurePolicy(LayoutDefaults.instance.boxAlignment(), false, groupComposer, 0)
            groupComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(groupComposer)
            val localMap = groupComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.factories.nodeFactory()
            val materializer = NodeMaterializer.of(clickableModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            groupComposer.startReusableNode()
            // A node is created only while inserting new content. On recomposition the node
            // already at this position is reused.
            if (groupComposer.inserting) {
                groupComposer.createNode(nodeFactory)
            } else {
                groupComposer.useNode()
            }
            val updater = NodeUpdater.wrap(groupComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.factories.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.factories.setLocalMap())
            val setKeyHash = UiNode.factories.setCompositeKeyHash()
            // The key hash is applied on insert, and after that only when it differs from the
            // remembered value, so unchanged recompositions skip the node update.
            if (!updater.inserting) {
                val counter = slotIndex + 91
                nextSlotIndex = counter % 128
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the modifier's materialized state to the node before its content is emitted.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val boxScope = BoxContentScopes.instance
            val fillModifier = ModifierSizing.fillWidth(UiModifier.base)
            val background: Long
            // state must be non-null here. A null state passed without default bit 0x20 makes !!
            // throw.
            if (state!!.current()) {
                // Each color branch opens a group with its own key. Flipping the state therefore
                // swaps groups instead of reusing the slots of the other branch.
                groupComposer.startReplaceableGroup(1003665345)
                val colors = ThemeColorsAccess.colors(ThemeAccess.instance, groupComposer, ThemeAccess.defaultFlags)
                background = ThemeColors.resolveColor(
                    arrayOf<Any?>(colors), 932107777, -932107770, System.identityHashCode(colors),
                ) as Long
                groupComposer.endReplaceableGroup()
            } else {
                groupComposer.startReplaceableGroup(1003665439)
                background = ThemeColorsAccess.colors(ThemeAccess.instance, groupComposer, ThemeAccess.defaultFlags)
                    .backgroundColor()
                groupComposer.endReplaceableGroup()
            }
            // The inner label modifier fills full width with the chosen color in a 10 dp rounded
            // shape, then adds 10 dp and 20 dp symmetric padding.
            val labelModifier = ModifierPadding.symmetric(
                ModifierBackgrounds.fillShaped(fillModifier, background, CornerShapes.roundedAll(DpValues.of(10.0F))),
                DpValues.of(10.0F),
                DpValues.of(20.0F),
            )
            val textColors = ThemeColorsAccess.colors(ThemeAccess.instance, groupComposer, ThemeAccess.defaultFlags)
            // textFlags hands the text slot bits on as the callee's change flags for the text
            // argument.
            Texts.text(
                text, labelModifier,
                ThemeColors.resolveColor(
                    arrayOf<Any?>(textColors), -262854451, 262854453, System.identityHashCode(textColors),
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ChipTextStyles.chipStyle(), groupComposer, textFlags, 1572864, 65528,
            )
            // These calls close the content group, the node, the layout-data group and the box
            // group, in reverse order of opening. They must stay balanced with the starts above.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Captures the resolved values, defaults included, so a restart redraws the chip with the
        // same radii and state.
        val restartTopStart = topStart
        val restartTopEnd = topEnd
        val restartBottomStart = bottomStart
        val restartBottomEnd = bottomEnd
        val restartState = state
        // Like the rows, the restart calls the public entry point with bit 0 of changed set and
        // the same default mask.
        groupComposer.endRestartGroup()?.updateScope { restartComposer: Composer, _: Int ->
            labelChip(
                text, restartTopStart, restartTopEnd, restartBottomStart, restartBottomEnd, restartState,
                onClick, restartComposer, ChangedFlags.update(changed or 1), defaults,
            )
        }
    }

    private fun optionChipContent(
        option: ChipOption,
        initialTopStart: Float,
        initialTopEnd: Float,
        initialBottomStart: Float,
        initialBottomEnd: Float,
        initialState: ChipState<Boolean>?,
        onClick: (ChipOption) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var topStart = initialTopStart
        var topEnd = initialTopEnd
        var bottomStart = initialBottomStart
        var bottomEnd = initialBottomEnd
        var state = initialState
        // Uses the same slot layout and bit rules as labelChipContent, with option in the first
        // slot, compared by value through changed.
        val groupComposer = composer.startRestartGroup(954097972)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val counter = nextSlotIndex + 51
            slotIndex = counter % 128
            dirty = (if (groupComposer.changed(option)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val topStartDefault = defaults and 2
        if (topStartDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val flag: Int
            if (groupComposer.changed(topStart)) {
                val counter = nextSlotIndex + 99
                slotIndex = counter % 128
                flag = 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        val topEndDefault = defaults and 4
        if (topEndDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (groupComposer.changed(topEnd)) 256 else 128)
        }
        val bottomStartDefault = defaults and 8
        if (bottomStartDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (groupComposer.changed(bottomStart)) 2048 else 1024)
        }
        val bottomEndDefault = defaults and 0x10
        if (bottomEndDefault != 0) {
            val counter = slotIndex + 5
            nextSlotIndex = counter % 128
            dirty = dirty or 0x6000
            val next = slotIndex + 37
            nextSlotIndex = next % 128
        } else if ((0xe000 and changed) == 0) {
            val flag: Int
            if (groupComposer.changed(bottomEnd)) {
                val counter = nextSlotIndex + 111
                slotIndex = counter % 128
                flag = 16384
            } else {
                flag = 8192
            }
            dirty = dirty or flag
        }
        if ((0x70000 and changed) == 0) {
            val flag: Int
            if ((defaults and 0x20) == 0 && groupComposer.changed(state)) {
                flag = 131072
                val counter = slotIndex + 13
                nextSlotIndex = counter % 128
            } else {
                flag = 65536
            }
            dirty = dirty or flag
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (groupComposer.changedInstance(onClick)) 1048576 else 524288)
        }
        // skipped records whether the composer skipped this body. When it did, only the restart
        // scope below runs.
        var skipped = false
        if ((0x2db6db and dirty) == 599186) {
            val counter = nextSlotIndex + 83
            slotIndex = counter % 128
            if (counter % 2 != 0) {
                groupComposer.skipping
                throw NullPointerException()
            }
            if (groupComposer.skipping) {
                val next = slotIndex + 55
                nextSlotIndex = next % 128
                groupComposer.skipToGroupEnd()
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                skipped = true
            }
        }
        if (!skipped) {
            groupComposer.startDefaults()
            // On a restart with valid defaults, the stored values are kept and the state slot bits
            // are cleared. This matches labelChipContent.
            if ((changed and 1) != 0 && !groupComposer.defaultsInvalid) {
                groupComposer.skipToGroupEnd()
                if ((defaults and 0x20) != 0) {
                    dirty = 0x70000.inv() and dirty
                }
            } else {
                if (topStartDefault != 0) {
                    val counter = nextSlotIndex + 101
                    slotIndex = counter % 128
                    topStart = if (counter % 2 != 0) DpValues.of(1.0F) else DpValues.of(0.0F)
                }
                // Omitted topEnd and bottom corners become 0 dp.
                if (topEndDefault != 0) {
                    topEnd = DpValues.of(0.0F)
                }
                if (bottomStartDefault != 0) {
                    bottomStart = DpValues.of(0.0F)
                }
                if (bottomEndDefault != 0) {
                    bottomEnd = DpValues.of(0.0F)
                }
                if ((defaults and 0x20) != 0) {
                    val defaultState = ChipState(false)
                    dirty = 0x70000.inv() and dirty
                    state = defaultState
                }
            }
            groupComposer.endDefaults()
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(true, byteArrayOf(), intArrayOf(), traceName)
                traceEventStart(954097972, dirty, -1, (traceName[0] as String).intern())
            }
            // Unlike labelChipContent, this click lambda is not remembered, so a new one is built
            // every time this body runs.
            val onChipClick: () -> Unit = { onClick(option) }
            // Outer modifier: full width, a clip to the four-radius shape, then symmetric padding
            // of 10 dp and 5 dp. There is no background fill at this level.
            val clickableModifier = ClickableModifiers.dispatch(
                arrayOf<Any?>(
                    ModifierPadding.symmetric(
                        ModifierClips.clip(
                            ModifierSizing.fillWidth(UiModifier.base),
                            CornerShapes.rounded(topStart, topEnd, bottomEnd, bottomStart),
                        ),
                        DpValues.of(10.0F),
                        DpValues.of(5.0F),
                    ),
                    onChipClick,
                ),
                -156989080, 156989080, System.currentTimeMillis().toInt(),
            ) as UiModifier
            groupComposer.startReplaceableGroup(733328855)
            val measurePolicy = BoxPolicies.measurePolicy(LayoutDefaults.instance.boxAlignment(), false, groupComposer, 0)
            groupComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(groupComposer)
            val localMap = groupComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.factories.nodeFactory()
            val materializer = NodeMaterializer.of(clickableModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(nodeFactory)
            } else {
                groupComposer.useNode()
            }
            val updater = NodeUpdater.wrap(groupComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.factories.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.factories.setLocalMap())
            val setKeyHash = UiNode.factories.setCompositeKeyHash()
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val boxScope = BoxContentScopes.instance
            val fillModifier = ModifierSizing.fillWidth(UiModifier.base)
            val background: Long
            // A selected chip draws with the theme's selected color and an unselected one with its
            // surface color. Each branch uses its own group key.
            if (state!!.current()) {
                val counter = slotIndex + 115
                nextSlotIndex = counter % 128
                groupComposer.startReplaceableGroup(1305187911)
                background = ThemeColorsAccess.colors(ThemeAccess.instance, groupComposer, ThemeAccess.defaultFlags)
                    .selectedColor()
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                groupComposer.startReplaceableGroup(1305187963)
                background = ThemeColorsAccess.colors(ThemeAccess.instance, groupComposer, ThemeAccess.defaultFlags)
                    .surfaceColor()
            }
            // This one end closes whichever branch group was opened above.
            groupComposer.endReplaceableGroup()
            val labelModifier = ModifierPadding.symmetric(
                ModifierBackgrounds.fillShaped(fillModifier, background, CornerShapes.roundedAll(DpValues.of(10.0F))),
                DpValues.of(10.0F),
                DpValues.of(20.0F),
            )
            // The chip text comes from option.label(). Change flags of 0 leave the text call to
            // compare the label itself.
            val label = option.label()
            val textColors = ThemeColorsAccess.colors(ThemeAccess.instance, groupComposer, ThemeAccess.defaultFlags)
            Texts.text(
                label, labelModifier,
                ThemeColors.resolveColor(
                    arrayOf<Any?>(textColors), -262854451, 262854453, System.identityHashCode(textColors),
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ChipTextStyles.chipStyle(), groupComposer, 0, 1572864, 65528,
            )
            // These calls close the content group, the node, the layout-data group and the box
            // group, in reverse order of opening.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val restartTopStart = topStart
        val restartTopEnd = topEnd
        val restartBottomStart = bottomStart
        val restartBottomEnd = bottomEnd
        val restartState = state
        // The restart calls optionChip with the captured radii and state, bit 0 of changed set and
        // the same default mask.
        groupComposer.endRestartGroup()?.updateScope { restartComposer: Composer, _: Int ->
            optionChip(
                option, restartTopStart, restartTopEnd, restartBottomStart, restartBottomEnd, restartState,
                onClick, restartComposer, ChangedFlags.update(changed or 1), defaults,
            )
        }
    }
}
