/*
 * Draws a horizontal row that holds an image loaded from a resource id followed by a text,
 * emitting the layout node, its measure policy and its children directly through the Compose
 * Composer. IconText works out per-parameter dirty bits from changed and defaults, and skips its
 * body when all three arguments are known to be unchanged. Otherwise it opens nested groups,
 * creates or reuses the row node, and emits the image and then the text. decodeString and
 * decodeName share the counters and key fields of the object: decodeString turns the key into a
 * character table through reflected methods and reads its input back to front, and decodeName
 * builds the member names used for those reflective lookups.
 */
package o

import app.ImageComposables
import app.Padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object IconTextComposables {
    /**
     * Table of deltas read by decodeName; its size also seeds the first reflected name lookup in
     * decodeString.
     */
    private val nameBytes = byteArrayOf()
    private val nameSeed = 126

    // Opaque branch counters: evenCounter and decodeEvenCounter always stay even, the odd ones always odd.
    private var decodeEvenCounter = 0
    /**
     * decodeOddCounter starts at 1 and is only ever set to (decodeEvenCounter + 61) % 128.
     * decodeEvenCounter is only set from it plus an odd number, for example (1 + 29) % 128 = 30.
     */
    private var decodeOddCounter = 1
    private var evenCounter = 0
    private var oddCounter = 1

    /**
     * Key characters that decodeString maps one by one into its lookup table; when null, the table
     * is null and any non-empty input fails at table!!.
     */
    private var keyChars: CharArray? = charArrayOf()
    /**
     * Passed to a reflected method whose Int result is subtracted from every character looked up
     * in the table.
     */
    private var keySeed = -1975575254
    /**
     * Neither input flag is reassigned in this object, so decodeString always takes its byte-array
     * branch.
     */
    private var useCharInput = true
    private var useByteInput = true

    /** Row with an icon followed by a text, written against the raw composer API. */
    @JvmStatic
    fun IconText(
        modifier: UiModifier?,
        iconRes: Int,
        text: String,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Replaced by UiModifier.Empty when the caller left modifier out, and captured later for
        // the restart lambda.
        var currentModifier = modifier
        val restartComposer = composer.startRestartGroup(1846858088)
        // defaults holds one bit per parameter: 1 for modifier, 2 for iconRes, 4 for text. A set
        // bit means that parameter takes its default.
        val modifierDefault = defaults and 1
        var dirty: Int
        // Each parameter owns three bits of dirty: 0x6 for modifier, 0x70 for iconRes and 0x380
        // for text. Within a slot the lower value means unchanged and the higher value means
        // changed, for example 2 or 4 for modifier and 128 or 256 for text, while a defaulted
        // modifier gets 6. The composer is only asked when the caller's slot is still zero.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
            val step = evenCounter + 59
            oddCounter = step % 128
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changed(iconRes)) 32 else 16
        }
        if ((defaults and 4) == 0) {
            if ((changed and 0x380) == 0) {
                dirty = (if (restartComposer.changed(text)) 256 else 128) or dirty
            }
        } else {
            // evenCounter is even, so step is odd (for example 0 + 7 = 7), and the 0x180 branch is
            // the one taken.
            val step = evenCounter + 7
            oddCounter = step % 128
            dirty = if (step % 2 == 0) dirty or 0x6002 else dirty or 0x180
        }

        var skipped = false
        // 0x2db masks bit 0 and the state bits of each slot. 146 is 2 + 16 + 128, which means
        // every parameter is unchanged and no forced recomposition was requested, so the body can
        // be skipped when the composer allows it.
        if ((dirty and 0x2db) == 146) {
            val step = oddCounter + 29
            evenCounter = step % 128
            if (restartComposer.skipping) {
                // skipStep is odd for the same reason, so the group end is skipped without
                // reaching the throw.
                val skipStep = evenCounter + 109
                oddCounter = skipStep % 128
                restartComposer.skipToGroupEnd()
                if (skipStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                skipped = true
            }
        }

        if (!skipped) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Empty as UiModifier
            }
            if (isTraceInProgress()) {
                val step = evenCounter + 65
                oddCounter = step % 128
                val traceName = arrayOfNulls<Any>(1)
                // The trace name comes from decodeString with shift 127 and is interned before it
                // is passed to traceEventStart.
                decodeString(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(1846858088, dirty, -1, (traceName[0] as String).intern())
            }
            // The incoming modifier is filled and then padded with a 20 dp value through
            // Padding.symmetric.
            val rowModifier = Padding.symmetric(ModifierFill.fill(currentModifier), Dimensions.dp(20.0f), 0.0f, 2)
            val verticalAlignment = Alignments.Defaults.contentAlignment()
            val arrangement = Arrangements.Defaults.rowArrangement()
            // Groups opened from here close in reverse order at the end: 2058660585, then the
            // node, then -1323940314, then 693286680. Unbalanced start and end calls would corrupt
            // the composer's group structure.
            restartComposer.startReplaceableGroup(693286680)
            val measurePolicy = RowLayout.measurePolicy(
                arrangement as Arrangements.Horizontal,
                verticalAlignment,
                restartComposer,
                54
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposerHelpers.compositeKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = LayoutNodes.Companion.nodeConstructor()
            val modifierUpdater = Materializers.materializerOf(rowModifier)
            // The row node can only be emitted through an Applier; otherwise
            // ComposerHelpers.invalidApplier is called, and because step is odd the throw after it
            // is not reached.
            if (restartComposer.applier !is Applier<*>) {
                val step = evenCounter + 83
                oddCounter = step % 128
                ComposerHelpers.invalidApplier()
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            restartComposer.startReusableNode()
            // On first composition the node is built from nodeFactory; on later compositions the
            // existing node is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(updater, measurePolicy, LayoutNodes.Companion.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, LayoutNodes.Companion.setCompositionLocalMap())
            val setKeyHash = LayoutNodes.Companion.setCompositeKeyHash()
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, so an unchanged recomposition writes nothing.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
                val step = evenCounter + 85
                oddCounter = step % 128
            }
            // Applies the materialized row modifier to the node before any children are emitted
            // into it.
            modifierUpdater.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopes.INSTANCE as RowScope
            // The icon gets a 5 dp padding and its own alignment inside the row scope.
            val iconModifier = rowScope.align(
                Padding.sides(UiModifier.Empty as UiModifier, 0.0f, 0.0f, Dimensions.dp(5.0f), 0.0f, 11),
                Alignments.Defaults.iconAlignment()
            )
            val iconScale = ImageScales.Defaults.iconScale()
            ImageComposables.image(
                Painters.painterResource(iconRes, restartComposer, (dirty shr 3) and 0xe),
                null, iconModifier, null, iconScale, 0.0f, null, restartComposer, 24632, 104
            )
            val textModifier = rowScope.align(UiModifier.Empty as UiModifier, Alignments.Defaults.contentAlignment())
            val textAlign = TextAlignment.Companion.start()
            val style = TextStyles.textStyle()
            Texts.text(
                text, textModifier, Palette.textColor(),
                0L, null, null, null, 0L, null, TextAlignment.box(textAlign), 0L, 0, false, 0, 0,
                null, style, restartComposer, ((dirty shr 6) and 0xe) or 0x180, 1572864, 65016
            )
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            // The trace is closed only while one is running, matching the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        val scopeModifier = currentModifier
        // endRestartGroup returns a scope only when the group can recompose. The lambda calls
        // IconText again with the captured modifier, with changed having bit 0 set and passed
        // through ChangedFlags.update, and with the same defaults.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            IconText(scopeModifier, iconRes, text, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }

    /** Decodes an obfuscated string from one of the code arrays using the reflected key table. */
    private fun decodeString(
        codes: IntArray?,
        shift: Int,
        chars: CharArray?,
        bytes: ByteArray?,
        out: Array<Any?>,
    ) {
        // DecoderState carries index and length and is shared with the reflected step method in
        // the first two branches.
        val state = DecoderState()
        val key = keyChars
        val table: CharArray?
        if (key != null) {
            val length = key.size
            val decodedKey = CharArray(length)
            var position = 0
            while (position < length) {
                val keyChar = key[position]
                val mapped = try {
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        // The method is resolved once: the owner class is loaded, decodeName
                        // builds the name from the size of nameBytes, and the result is cached so
                        // later characters reuse it.
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed = nameBytes.size.toByte()
                        val offset = (seed - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), offset, offset.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, keyChar.code) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the exceptions they throw; rethrowing the cause
                    // surfaces the original exception, or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                decodedKey[position] = mapped
                position++
            }
            table = decodedKey
        } else {
            table = key
        }

        // keyValue is computed once per call and then subtracted from every table character below.
        val keyValue = try {
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val seed: Byte = 3
                val offset = (seed - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), offset, offset.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, keySeed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (useByteInput) {
            val step = decodeOddCounter + 29
            decodeEvenCounter = step % 128
            // bytes must not be null here. Input is read from the end, so result[0] comes from the
            // last byte. Each byte plus shift is the table index: with shift 127, a byte of -128
            // indexes 0 and a byte of 127 indexes 254.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - keyValue).toChar()
                // Nothing else in this loop changes state.index, so the loop ends only if the
                // reflected call, given state twice, moves the index forward.
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val seed: Byte = 0
                        val offset = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), offset, offset.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        } else if (useCharInput) {
            val step = decodeOddCounter + 81
            decodeEvenCounter = step % 128
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Works like the byte branch, except that each char code minus shift gives the
                // table index.
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - shift].code - keyValue).toChar()
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val seed: Byte = 0
                        val offset = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), offset, offset.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        } else {
            // codes must not be null when this branch runs.
            val length = codes!!.size
            state.length = length
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // In this branch the index is advanced locally, and each code minus shift picks
                // the table entry, again read from the end.
                result[state.index] = (table!![codes[state.length - 1 - state.index] - shift].code - keyValue).toChar()
                state.index++
                val step = decodeEvenCounter + 61
                decodeOddCounter = step % 128
            }
            out[0] = String(result)
        }
    }

    /** Builds a reflected member name from the name byte table. */
    private fun decodeName(seed: Short, offset: Byte, size: Short, out: Array<Any?>) {
        // The output has size * 3 + 1 bytes, so a size of 2 gives 7. The first byte is seed + 97,
        // and each later byte is the previous value minus the next nameBytes entry. Entries are
        // read from position 4 - offset * 4 onward, because position is increased before each
        // read.
        val bytes = nameBytes
        val length = size * 3 + 1
        var value = seed + 97
        var position = 3 - offset * 4
        val result = ByteArray(length)
        val last = length - 1
        var index: Int
        if (bytes == null) {
            index = 0
            value = position + -value
        } else {
            index = 0
        }
        while (true) {
            position++
            result[index] = value.toByte()
            if (index == last) {
                // Each byte is read as unsigned and turned into the char with the same code, so
                // values 0 to 255 map one to one.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                return
            }
            val delta = bytes[position]
            index++
            value += -delta
        }
    }
}
