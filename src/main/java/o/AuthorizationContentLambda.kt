/*
 * Renders one row of a phone-number list in Compose and keeps companion-level helpers that build
 * the trace section name. invoke casts the four untyped arguments and hands them to itemContent.
 * itemContent emits an outer clickable row holding the formatted number and an inner row with an
 * optional logo and an arrow. It reads both values from the screen's view model on each
 * composition. Helper methods for decodeString are resolved by reflection on first use and cached
 * in ReflectionCache.methods. Every instance shares the companion counters, which are updated
 * modulo 128.
 */
package o

import app.ImageComposables
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.pay.R

/**
 * Holds the screen whose view model supplies the list, and serves as a four-argument item-content
 * lambda for one row at the given index.
 */
internal class AuthorizationContentLambda(
    private val screen: PhoneNumberListScreen,
) : Lambda<Any>(4), ItemContentFunction {
    companion object {
        /**
         * Source bytes for decodeName; each byte read is subtracted from the running value that
         * becomes the next output byte.
         */
        private val encodedBytes = byteArrayOf()
        private val keyBase = 60
        /**
         * cursor, nextCursor, fieldIndexA and fieldIndexB live in the companion, so every instance
         * and call shares them; each update takes a sum modulo 128, keeping them in 0..127.
         */
        private var cursor = 0
        private var nextCursor = 1
        private var fieldIndexA = 0
        private var fieldIndexB = 1
        /**
         * Character table that decodeString maps one char at a time; a null table skips the
         * mapping and leaves the mapped copy null.
         */
        private var fieldChars: CharArray? = CharArray(0)
        /**
         * Argument to the reflected method whose Int result is subtracted from each output
         * character in decodeString.
         */
        private val fieldMagic = -1975575391
        /**
         * flagA and flagB choose which of decodeString's index sources (mask, indices or pad) is
         * read; flagB true selects pad whatever flagA holds.
         */
        private var flagA = true
        private var flagB = true

        // Builds a method name from encodedBytes into out[0].
        private fun decodeName(length: Int, xorKey: Byte, subKey: Byte, out: Array<Any?>) {
            // Output size is 1 - 4 * length, so only length 0 gives a positive size of one byte;
            // any larger length makes the ByteArray constructor throw NegativeArraySizeException.
            val cursorLocal = 1 - length * 4
            val source = encodedBytes
            // The read position in source starts at 4 - 4 * xorKey, so xorKey 0 starts reading at
            // index 4.
            val start = 4 - xorKey * 4
            var keyVal = 101 - subKey
            val r = ByteArray(cursorLocal)
            val stop = cursorLocal - 1
            var i = 0
            var j = start
            if (source == null) {
                j++
                keyVal = stop + -start
            }
            // Each pass writes the running value as the next byte and stops right after writing
            // index stop; otherwise it subtracts the next source byte. Bytes map to chars
            // one-to-one through ISO-8859-1.
            while (true) {
                r[i] = keyVal.toByte()
                if (i == stop) {
                    out[0] = String(r, Charsets.ISO_8859_1)
                    return
                }
                val b = source[j]
                i++
                j++
                keyVal += -b
            }
        }

        // Decodes a string into out[0]; the helper methods are resolved reflectively and cached by key.
        private fun decodeString(indices: IntArray?, xorKey: Int, mask: CharArray?, pad: ByteArray?, out: Array<Any?>) {
            // state holds index and length, so the reflected advance helper gets the same object
            // the loops read.
            val state = DecodeState()

            // Looks up the helper under key -1584789702 on first use, then reuses the cached
            // Method; it receives state as both arguments.
            fun advance() {
                try {
                    var method: Any? = ReflectionCache.methods[-1584789702]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(0.toChar(), 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, encodedBytes.size.toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1584789702] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, or the throwable
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
            }

            val chars = fieldChars
            val obf: CharArray?
            if (chars == null) {
                obf = chars
            } else {
                // Builds a same-length copy of fieldChars in which each char is replaced by the
                // result of the reflected single-int method (cached under 678113782) applied to
                // its code.
                val size = chars.size
                obf = CharArray(size)
                var t = 0
                while (t < size) {
                    val c = chars[t]
                    val mapped: Char
                    try {
                        var method: Any? = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(0.toChar(), 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        mapped = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    obf[t] = mapped
                    t++
                    cursor = (nextCursor + 51) % 128
                }
            }
            val key: Int
            // key is fetched once per call, before any output char, because the branches subtract
            // it from each looked-up char.
            try {
                var method: Any? = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass(0.toChar(), 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                key = (method as Method).invoke(null, fieldMagic) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With flagB false, flagA true reads the mask chars, while both flags false reads the
            // indices array.
            if (!flagB) {
                if (flagA) {
                    nextCursor = (cursor + 97) % 128
                    state.length = mask!!.size
                    val chars2 = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Walks the mask from the end: output position i uses mask[length - 1 - i]
                        // minus xorKey as the index into obf, then subtracts key. For length 3,
                        // output 0 reads mask[2].
                        chars2[state.index] = (obf!![mask[state.length - 1 - state.index].code - xorKey].code - key).toChar()
                        advance()
                    }
                    out[0] = String(chars2)
                    return
                }
                state.length = indices!!.size
                val chars2 = CharArray(state.length)
                state.index = 0
                // In this branch state.index is advanced directly instead of through the helper.
                while (state.index < state.length) {
                    chars2[state.index] = (obf!![indices[state.length - 1 - state.index] - xorKey].code - key).toChar()
                    state.index++
                }
                out[0] = String(chars2)
            } else {
                nextCursor = (cursor + 113) % 128
                state.length = pad!!.size
                val chars2 = CharArray(state.length)
                state.index = 0
                nextCursor = (cursor + 53) % 128
                while (state.index < state.length) {
                    val step = nextCursor + 109
                    cursor = step % 128
                    if (step % 2 != 0) {
                        chars2[state.index] = (obf!![pad[state.length % 0 * state.index].toInt() shl xorKey].code ushr key).toChar()
                        advance()
                    } else {
                        // Same reversed walk over pad, but xorKey is added to the pad byte instead
                        // of subtracted.
                        chars2[state.index] = (obf!![pad[state.length - 1 - state.index] + xorKey].code - key).toChar()
                        advance()
                    }
                }
                out[0] = String(chars2)
            }
        }
    }

    /**
     * Compose passes item content four untyped arguments: scope, item index, composer and change
     * bits. The casts rely on that order, and any other shape throws ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        fieldIndexB = (fieldIndexA + 19) % 128
        itemContent(p0 as ListItemScope, (p1 as Number).toInt(), p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        fieldIndexA = (fieldIndexB + 23) % 128
        return unit
    }

    // Row with the formatted phone number, an optional BT logo and an arrow.
    fun itemContent(scope: ListItemScope, index: Int, composer: Composer, changed: Int) {
        var changed = changed
        // Bits 112 hold the index parameter's state. When none is recorded, the composer is asked
        // whether index changed, and 32 marks it changed while 16 marks it unchanged.
        if ((changed and 112) == 0) {
            val flag = if (composer.changed(index)) {
                32
            } else {
                16
            }
            changed = changed or flag
        }
        // Skipping needs the masked bits to equal 144: index unchanged (16) plus bit 128, with
        // bits 1, 64 and 512 clear. For example, changed = 144 while composer.skipping keeps the
        // previous output.
        if ((changed and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace section opened here is closed by traceEventEnd at the end only if tracing is
        // still in progress at that point.
        if (isTraceInProgress()) {
            fieldIndexB = (fieldIndexA + 65) % 128
            val byteArray = byteArrayOf()
            val arrayOfNulls = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArray, arrayOfNulls)
            val intern = (arrayOfNulls[0] as String).intern()
            traceEventStart(-487000026, changed, -1, intern)
        }
        // Modifiers apply innermost first: full width, padding of 0 and 5 dp, clip to the theme's
        // default shape, theme background and 5 dp on both padding arguments. Outermost is a click
        // handler built with this screen and index.
        val rowModifier = ClickableModifiers.clickableItem(
            PaddingModifiers.paddingSymmetric(
                BackgroundModifiers.background(
                    ClipModifiers.clipTo(
                        PaddingModifiers.paddingSymmetricWithDefaults(
                            SizeModifiers.fillWidth(UiModifier.empty),
                            0.0f,
                            Dimensions.dp(5.0f),
                            1,
                        ),
                        AppTheme.instance.shapes(composer, AppTheme.stableFlags).defaultShape() as OutlineShape,
                    ),
                    ThemeColors.colors(AppTheme.instance, composer, AppTheme.stableFlags).backgroundColor(),
                ),
                Dimensions.dp(5.0f),
                Dimensions.dp(5.0f),
            ),
            0L,
            0L,
            AuthorizationContentClickLambda(screen, index),
            composer,
            0,
            3,
        )
        val alignment = VerticalAlignments.instance.centerVertically()
        val arrangement = RowArrangements.instance.spaceBetween()
        // Every group and node opened from here must be closed in reverse order at the end; a
        // mismatch breaks the composer's group structure.
        composer.startReplaceableGroup(693286680)
        val measurePolicy = RowLayouts.rowMeasurePolicy(arrangement as RowArrangements.Horizontal, alignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = ComposeNodes.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = LayoutNodeFactory.instance.nodeFactory()
        val rowContent = NodeMaterializer.materialize(rowModifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // A new layout node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdater.of(composer)
        NodeUpdater.set(nodeComposer, measurePolicy, LayoutNodeFactory.instance.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, LayoutNodeFactory.instance.setLocals())
        val setKeyHash = LayoutNodeFactory.instance.setCompositeKeyHash()
        // When reusing a node, the key hash is written only if it differs from the remembered one;
        // on insertion it is always stored and applied.
        if (!nodeComposer.inserting) {
            fieldIndexB = (fieldIndexA + 27) % 128
            if (nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, setKeyHash)
            }
        } else {
            nodeComposer.updateRememberedValue(compositeKeyHash)
            nodeComposer.apply(compositeKeyHash, setKeyHash)
        }
        // Runs the materialized modifier update against this node before its children are emitted.
        rowContent.invoke(SkippableUpdate.box(SkippableUpdate.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val rowScope = ItemRowScopeHolder.instance as ItemRowScope
        // The number is read from the view model's current UI state on each composition, so an
        // index outside the list throws IndexOutOfBoundsException.
        val text = TextFormatting.formatDisplay(
            ((((MemberDispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenViewModel)
                .uiState().value() as PhoneNumbersUiState)
                .phoneNumbers() as List<*>)[index] as PhoneNumber).formatPhoneNumber()
        )
        val textStyle = TextStyles.bodyStyle()
        Labels.label(
            text, null,
            ThemeColors.colors(AppTheme.instance, composer, AppTheme.stableFlags).textColor(),
            0L, null, null, null, 0L, null, null, 0L,
            0, false, 1, 0, null, textStyle, composer, 0, 3072, 57338,
        )
        // The nested start-arranged row keeps the optional logo and the arrow together as the
        // second child of the spaceBetween outer row, which places them at the far end.
        val alignment1 = VerticalAlignments.instance.centerVertically()
        composer.startReplaceableGroup(693286680)
        val modifier1 = UiModifier.empty
        val measurePolicy1 = RowLayouts.rowMeasurePolicy(RowArrangements.instance.start(), alignment1, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash1 = ComposeNodes.compositeKeyHash(composer)
        val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
        val factory1 = LayoutNodeFactory.instance.nodeFactory()
        val rowContent1 = NodeMaterializer.materialize(modifier1)
        if (composer.applier !is Applier<*>) {
            val step = fieldIndexB + 19
            fieldIndexA = step % 128
            if (step % 2 != 0) {
                ComposeNodes.invalidApplier()
                throw NullPointerException()
            }
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            fieldIndexB = (fieldIndexA + 111) % 128
            composer.createNode(factory1)
        } else {
            composer.useNode()
        }
        val nodeComposer1 = NodeUpdater.of(composer)
        NodeUpdater.set(nodeComposer1, measurePolicy1, LayoutNodeFactory.instance.setMeasurePolicy())
        NodeUpdater.set(nodeComposer1, currentCompositionLocalMap1, LayoutNodeFactory.instance.setLocals())
        val setKeyHash1 = LayoutNodeFactory.instance.setCompositeKeyHash()
        if (!nodeComposer1.inserting) {
            if (nodeComposer1.rememberedValue() != compositeKeyHash1) {
                nodeComposer1.updateRememberedValue(compositeKeyHash1)
                nodeComposer1.apply(compositeKeyHash1, setKeyHash1)
            }
        } else {
            nodeComposer1.updateRememberedValue(compositeKeyHash1)
            nodeComposer1.apply(compositeKeyHash1, setKeyHash1)
        }
        rowContent1.invoke(SkippableUpdate.box(SkippableUpdate.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val rowScope1 = ItemRowScopeHolder.instance as ItemRowScope
        // The logo sits in its own replaceable group, so its appearing or disappearing doesn't
        // shift the slots of the arrow after it.
        composer.startReplaceableGroup(958080185)
        // Reads the list again rather than reusing the element fetched for the text.
        if (((((MemberDispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenViewModel)
                .uiState().value() as PhoneNumbersUiState)
                .phoneNumbers() as List<*>)[index] as PhoneNumber).hasBtAccount
        ) {
            fieldIndexB = (fieldIndexA + 47) % 128
            ImageComposables.image(
                Painters.fromResource(R.drawable.ic_bt_logo_contacts, composer, 0),
                null, null, null, null, 0.0f, null, composer, 56, 124,
            )
        }
        composer.endReplaceableGroup()
        // Passes 10 dp and 5 dp as two of the four padding values, with 0 for the other two.
        val arrowModifier = PaddingModifiers.paddingWithDefaults(
            UiModifier.empty,
            Dimensions.dp(10.0f),
            0.0f,
            Dimensions.dp(5.0f),
            0.0f,
            10,
        )
        ImageComposables.image(
            Painters.fromResource(R.drawable.ic_arrow_black_right, composer, 0),
            null, arrowModifier, null, null, 0.0f, null, composer, 440, 120,
        )
        // Closes the inner row's content group, node and two enclosing groups; the next four calls
        // do the same for the outer row, mirroring the start order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
