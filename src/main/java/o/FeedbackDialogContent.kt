/*
 * Renders the body of a feedback dialog as a Compose column: a centered title and message chosen
 * from the feedback type, then a form built from the option list, a hint string and three
 * callbacks. invoke forwards to content, which opens replaceable groups and a layout node and must
 * close them in reverse order before returning. The callbacks are kept in composer slots and
 * rebuilt only when the dialog state object or the event changes. The companion holds counters
 * stepped modulo 128 on many paths, and a string builder that resolves helper methods by
 * reflection and caches them by integer key.
 */
package o

import shared.FeedbackType

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Captures at construction everything the dialog body reads. The Lambda arity of 3 matches the
 * (ContentScope, Composer, Int) function type, so an instance can be passed wherever such a
 * content lambda is expected. tasks is the key for every remembered callback, and pairs goes only
 * to the option-selected callback.
 */
internal class FeedbackDialogContent internal constructor(
    internal val feedbackType: FeedbackType,
    internal val documents: List<FeedbackOption>,
    internal val title: String,
    internal val isEnabled: Boolean,
    internal val event: FeedbackEvent,
    internal val tasks: FeedbackDialog,
    internal val pairs: ValueHolder<Pair<String, String>>,
) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {

    /**
     * Entry point of the function type. The scope is passed on, but content never reads it, and
     * the counter updates around the call only change companion state.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val entryCounter = branchParity + 83
        branchCounter = entryCounter % 128
        content(scope, composer, changed)
        val exitCounter = branchCounter + 41
        branchParity = exitCounter % 128
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Masking changed with 0x51 and getting 16 means none of the checked change bits are set.
        // When the composer is also skipping, the whole group is skipped, the previous output
        // stays, and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val skipCounter = branchCounter + 15
            branchParity = skipCounter % 128
            composer.skipToGroupEnd()
            if (skipCounter % 2 == 0) {
                val trap = 76 / 0
            }
            return
        }
        // Trace markers are emitted only while a trace is active. This start pairs with
        // traceEventEnd at the end of the method, and decode supplies the section name.
        if (isTraceInProgress()) {
            val keys = intArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decode(true, null, keys, decoded)
            traceEventStart(-553826082, changed, -1, (decoded[0] as java.lang.String).intern())
        }
        // The column fills the available size and gets 20 dp of padding on both axes; the
        // materializer applies this chain later.
        val modifier = SizeModifiers.fill(LayoutModifier.Empty as LayoutModifier)
        val vertical = Dimensions.dp(20.0f)
        val paddedModifier = PaddingModifiers.padding(modifier, Dimensions.dp(20.0f), vertical)
        // Children stack from the top and are centered horizontally; both values feed the column
        // measure policy.
        val arrangement = LayoutArrangement.DEFAULTS.top() as androidx.compose.foundation.layout.Arrangement.Vertical
        val alignment = LayoutAlignment.Horizontal.centerHorizontally()
        // Properties are read into locals once, so every child call in this pass sees the same
        // values.
        val feedbackType = feedbackType
        val documents = documents
        val title = title
        val isEnabled = isEnabled
        val event = event
        val tasks = tasks
        val pairs = pairs
        // Opens the outermost group, which is the last one closed. Each start below needs a
        // matching end in reverse order, or the composer's group structure is left unbalanced.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = ComposeNodes.currentCompositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.Factory.factory()
        val materializer = Materializers.materializerOf(paddedModifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
            val applierCounter = branchParity + 27
            branchCounter = applierCounter % 128
        }
        // When inserting, a new node is built from the factory; otherwise the node already at this
        // position is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.Factory.setCompositionLocalMap())
        val setCompositeKeyHash = UiNode.Factory.setCompositeKeyHash()
        // The key hash is written on first insertion or when it differs from the remembered copy.
        // Otherwise the setter is never called.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
            val hashCounter = branchParity + 119
            branchCounter = hashCounter % 128
        }
        // Applies the padded modifier chain to the node. This must come after the node exists and
        // before the children group opens.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
        // Title and message resource ids both come from feedbackType, so changing the type changes
        // both texts together.
        val titleText = StringResources.stringResource(FeedbackTypeTexts.titleRes(feedbackType), composer, 0)
        val titleAlign = TextAlignment.Companion.center()
        val titleStyle = AppTypography.titleStyle()
        val titleColors = ThemeColors.current(ThemeDefaults.VARIANT, composer, ThemeDefaults.CHANGED)
        // Center-aligned title in the title style. Its color is the Long that
        // ColorPalette.invokeMember returns for the current theme colors.
        TextComposables.text(
            titleText, null,
            (ColorPalette.invokeMember(
                arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors),
            ) as Long),
            0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 65018,
        )
        Spacers.small(composer, 0)
        val messageText = StringResources.stringResource(FeedbackTypeTexts.messageRes(feedbackType), composer, 0)
        val messageAlign = TextAlignment.Companion.center()
        val messageStyle = AppTypography.bodyStyle()
        val messageColors = ThemeColors.current(ThemeDefaults.VARIANT, composer, ThemeDefaults.CHANGED)
        // Same alignment and color lookup as the title, but in the body style.
        TextComposables.text(
            messageText, null,
            (ColorPalette.invokeMember(
                arrayOf<Any?>(messageColors), -262854451, 262854453, System.identityHashCode(messageColors),
            ) as Long),
            0L, null, null, null, 0L, null, TextAlignment.box(messageAlign), 0L, 0, false, 0, 0, null,
            messageStyle, composer, 0, 0, 65018,
        )
        Spacers.small(composer, 0)
        // Options become label pairs for the form. The hint is a fixed resource that does not
        // depend on feedbackType.
        val optionPairs = FeedbackOptionMapper.toLabelPairs(documents)
        val hint = StringResources.stringResource(ro.fenbeto.pay.R.string.fx_feedback_dialog_hint_message, composer, 0)

        // The option-selected callback is rebuilt when tasks changed since the last pass or the
        // slot is still empty on first composition. Otherwise the stored instance is reused, so
        // the form gets the same lambda object on each recomposition.
        composer.startReplaceableGroup(-1467868030)
        val selectionChanged = composer.changed(tasks)
        var rememberedSelection = composer.rememberedValue()
        var createSelection = selectionChanged
        if (!selectionChanged) {
            val selectionCounter = branchCounter + 125
            branchParity = selectionCounter % 128
            createSelection = rememberedSelection === Composer.Empty
        }
        if (createSelection) {
            // Only tasks is a key here; pairs is captured when the callback is created.
            val callback = FeedbackOptionSelectedCallback(pairs, tasks)
            composer.updateRememberedValue(callback)
            rememberedSelection = callback
        }
        @Suppress("UNCHECKED_CAST")
        val onOptionSelected = rememberedSelection as (Pair<String, String>) -> Unit
        composer.endReplaceableGroup()

        // The text-changed callback follows the same remember rule, keyed on tasks alone.
        composer.startReplaceableGroup(-1467867199)
        val textChanged = composer.changed(tasks)
        var rememberedText = composer.rememberedValue()
        var createText = textChanged
        if (!textChanged) {
            val textCounter = branchParity + 119
            branchCounter = textCounter % 128
            if (textCounter % 2 != 0) {
                val empty = Composer.Empty
                val trap = 46 / 0
                createText = rememberedText === empty
            } else {
                createText = rememberedText === Composer.Empty
            }
        }
        if (createText) {
            val callback = FeedbackTextChangedCallback(tasks)
            composer.updateRememberedValue(callback)
            rememberedText = callback
        }
        @Suppress("UNCHECKED_CAST")
        val onTextChanged = rememberedText as (String) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1467866855)
        val submitTasksChanged = composer.changed(tasks)
        val submitEventChanged = composer.changed(event)
        var rememberedSubmit = composer.rememberedValue()
        // The non-short-circuit or ensures both changed() calls run on every pass, so a change in
        // either tasks or event rebuilds the submit callback.
        var createSubmit = submitTasksChanged or submitEventChanged
        if (!createSubmit) {
            val submitCounter = branchCounter + 17
            branchParity = submitCounter % 128
            createSubmit = rememberedSubmit === Composer.Empty
        }
        if (createSubmit) {
            val callback = FeedbackSubmitCallback(tasks, event)
            composer.updateRememberedValue(callback)
            rememberedSubmit = callback
        }
        @Suppress("UNCHECKED_CAST")
        val onSubmit = rememberedSubmit as () -> Unit
        composer.endReplaceableGroup()

        // Passes the options, title, enabled flag, event, hint and the three remembered callbacks
        // to the form, which draws below the texts in the same column.
        FeedbackForm.content(
            optionPairs, title, isEnabled, event, hint, onOptionSelected, onTextChanged, onSubmit,
            composer, 8, 0,
        )
        // Closes the children group, then the node, then the two outer groups, in the reverse of
        // their opening order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Decoding tables and counters live here, so all instances share them.
     */
    companion object {
        /**
         * decodeMethodName reads this table as running deltas added after the first byte.
         */
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 21

        // Counters that drive the opaque branch predicates.
        private var decodeCounter = 0
        private var decodeParity = 1
        private var branchCounter = 0
        private var branchParity = 1

        /**
         * Source characters for decode. Each one is passed through a reflectively resolved
         * one-argument method before slicing, and a null value skips that mapping.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Rebuilds an obfuscated string from the encoded character table:
         * maps each char, slices, unmasks, rotates, optionally reverses and shifts it.
         */
        private fun decode(reversed: Boolean, mask: ByteArray?, keys: IntArray, out: Array<Any?>) {
            // keys needs at least four entries. Offset and length select the slice, shift is
            // subtracted from each char, and rotation sets the rotation distance. One cursor
            // serves the unmask, reverse and shift loops and is reset to 0 before each.
            val cursor = CharCursor()
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val step = decodeCounter + 39
                    decodeParity = step % 128
                    // The resolve lambda runs only when the cache has no entry for this key.
                    mapped[index] = callDecoder(26989468, {
                        val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, methodNameBytes.size.toByte().toInt(), name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }, source[index].code) as Char
                    // An even step leaves the index unchanged.
                    if (step % 2 != 0) {
                        index++
                    }
                }
                source = mapped
            }
            // The remaining steps work only on this slice, in the order unmask, rotate, reverse,
            // shift.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val step = decodeParity + 67
                decodeCounter = step % 128
                val unmasked = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    if (mask[position] == 1.toByte()) {
                        val current = chars[position]
                        unmasked[position] = callDecoder(1317125068, {
                            val type = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    } else {
                        val current = chars[position]
                        unmasked[position] = callDecoder(253592377, {
                            val type = ReflectionRegistry.loadClass('\uFCC6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    }
                    // The previous char comes from the output, not the input, so a change at one
                    // position alters every later one.
                    previous = unmasked[cursor.position]
                    // Advances the cursor.
                    callDecoder(-1571968791, {
                        (ReflectionRegistry.loadClass('\u951E', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                chars = unmasked
            }
            // Rotation moves the first rotation chars to the end. In the branch that copies from
            // index 0, length 5 with rotation 2 turns abcde into cdeab.
            if (rotation > 0) {
                val step = decodeCounter + 105
                decodeParity = step % 128
                val rotated = CharArray(length)
                if (step % 2 == 0) {
                    System.arraycopy(chars, 1, rotated, 0, length)
                    System.arraycopy(rotated, 0, chars, length % rotation, rotation)
                    System.arraycopy(rotated, rotation, chars, 0, length + rotation)
                } else {
                    System.arraycopy(chars, 0, rotated, 0, length)
                    System.arraycopy(rotated, 0, chars, length - rotation, rotation)
                    System.arraycopy(rotated, rotation, chars, 0, length - rotation)
                }
            }
            // Reversal writes into a new array from the back, so abc becomes cba.
            if (reversed) {
                val reversedChars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversedChars[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversedChars
            }
            // Every char is lowered by shift; with shift 3, d becomes a. Subtracting an Int from a
            // Char gives a Char, so values below zero wrap within the 16-bit range.
            if (shift > 0) {
                val step = decodeCounter + 55
                decodeParity = step % 128
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - shift
                    cursor.position++
                    val loopStep = decodeParity + 55
                    decodeCounter = loopStep % 128
                }
            }
            // The result comes back through out[0], which callers read and cast.
            out[0] = String(chars)
        }

        /** Invokes the decoder method cached under [key], resolving it on first use. */
        private fun callDecoder(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // Looks up the method by key in ReflectionRegistry.methods and calls resolve only on a
            // miss, storing the result. The method is invoked as static with a null receiver. Any
            // failure, including one from resolve, is rethrown as its cause when it has one, so
            // callers see the target's own exception instead of the reflective wrapper.
            try {
                var method = ReflectionRegistry.methods.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionRegistry.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds lengthSeed * 4 + 1 bytes. The first is seed + 107, and each later byte adds the
         * next table entry to a running value. Because position is incremented before use, reads
         * start at index 4 - start * 2. With lengthSeed 0, only one byte is written and the table
         * is never read.
         */
        private fun decodeMethodName(start: Short, lengthSeed: Short, seed: Int, out: Array<Any?>) {
            var value = seed + 107
            val table = methodNameBytes
            val size = lengthSeed * 4 + 1
            var position = 3 - start * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = position + last
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // With hibyte 0, this String constructor maps each byte to a char from 0 to
                    // 255 by its unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index = next
                value += table[position]
            }
        }
    }
}
