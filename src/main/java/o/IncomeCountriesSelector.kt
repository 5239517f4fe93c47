/*
 * Draws, inside a Compose composition, a thin vertical gradient strip and below it a full-width
 * column in the theme background color holding one padded select field. The field's label comes
 * from a string resource, its state depends on whether the country list is empty, and its click
 * object is built from the handler, screen and list. invoke casts its two arguments to a Composer
 * and a change mask and hands them to content, which opens groups and a reusable node and closes
 * them in reverse order. Companion counters are stepped throughout to choose branches, and decode
 * builds the trace label through reflectively looked-up methods cached under integer keys.
 */
package o

import app.ColumnLayoutScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel
import ro.fenbeto.pay.R

/**
 * Holds the three values the composable closes over; as a two-argument Function it is called with
 * the composer and the change mask.
 */
internal class IncomeCountriesSelector(
    @JvmField val countries: List<UpdateUserDataCountryItemModel>,
    @JvmField val handler: CountrySelectionHandler,
    @JvmField val screen: IncomeCountriesScreen
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The counter's parity picks between two branches, and each calls content with the same
        // cast arguments.
        val step = flowStepA + 15
        flowStepB = step % 128
        val unit: Unit
        when (if (step % 2 == 0) 1 else 0) {
            0 -> {
                // The casts throw ClassCastException unless p1 is a Composer and p2 is a Number.
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
            }
            else -> {
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
                // Throws ArithmeticException on this branch.
                val crash = 53 / 0
            }
        }
        // The counter is advanced again after rendering; the modulo keeps flowStepB in 0 to 127 as
        // long as the sum stays non-negative.
        val current = flowStepA
        val next = current + 29
        flowStepB = next % 128
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3 of the change flags, and only the pattern 2
        // allows skipping. For example, changed = 2 gives 2 and 11, which is 2, so skipping is
        // allowed; changed = 3 gives 3, so content always recomposes.
        if ((changed and 0xb) == 2) {
            val step = flowStepB + 55
            flowStepA = step % 128
            if (step % 2 != 0) {
                val skipping = composer.skipping
                // Throws ArithmeticException on this branch.
                val crash = 61 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                // When the composer reports skipping, the current group is skipped and nothing in
                // it is redrawn; otherwise control falls through to full composition.
                when (if (composer.skipping) 68 else 62) {
                    62 -> {}
                    else -> {
                        composer.skipToGroupEnd()
                        return
                    }
                }
            }
        }
        // Tracing work, including decoding the label, runs only while a trace is recording.
        when (if (isTraceInProgress()) 37 else 93) {
            93 -> {}
            else -> {
                val decoded = arrayOfNulls<Any>(1)
                // decode writes the label into decoded[0], and that label is interned and passed
                // to traceEventStart along with the change mask.
                decode(-1109375348, (-38).toByte(), -1545358767, 86.toShort(), 1135253371, decoded)
                traceEventStart(1747391263, changed, -1, (decoded[0] as String).intern())
            }
        }
        // A full-width spacer 5 dp high, filled with a vertical gradient that runs from
        // transparent to a fixed ARGB color and raised to z-index 2, so it draws above neighbors
        // with a lower index.
        Spacers.spacer(
            LayerModifiers.zOrder(
                BackgroundModifiers.withGradient(
                    SizeModifiers.height(SizeModifiers.fillWidth(UiModifier.empty), Dimensions.dp(5.0F)),
                    GradientBrush.Factory.vertical(
                        GradientBrush.factory,
                        listOf(
                            ColorValue.box(ColorValue.defaults.transparent()),
                            ColorValue.box(ColorFactory.fromArgb(352321536))
                        )
                    )
                ),
                2.0F
            ),
            composer,
            6
        )
        // The column fills the width and is painted with the background color read from the app
        // theme's palette for this composition.
        val columnModifier = BackgroundModifiers.withColor(
            SizeModifiers.fillWidth(UiModifier.empty),
            ThemePalette.colors(AppTheme.instance, composer, AppTheme.stableFlags).backgroundColor()
        )
        // Local copies of the fields are what the click object below captures.
        val items = countries
        val selectionHandler = handler
        val owner = screen
        // Each group or node opened from here on is closed in reverse order at the end of content;
        // dropping or reordering any start or end call unbalances the composer's group stack.
        composer.startReplaceableGroup(-483455358)
        // The column stacks children from the top and aligns them to the start edge.
        val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.instance.top(), Alignments.defaults.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposableSupport.currentKeyHash(composer)
        val localValues = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.operations.factory()
        val materializer = NodeMaterializer.materialize(columnModifier)
        // The node can be emitted only through an Applier; any other applier leads to
        // invalidApplier.
        if (composer.applier !is Applier<*>) {
            ComposableSupport.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
            val step = flowStepB + 5
            flowStepA = step % 128
        }
        // The measure policy and the composition locals are always passed to the updater.
        val updater = NodeUpdates.start(composer)
        NodeUpdates.assign(updater, measurePolicy, UiNode.operations.setMeasurePolicy())
        NodeUpdates.assign(updater, localValues, UiNode.operations.setLocals())
        val keyHashSetter = UiNode.operations.setKeyHash()
        // The key hash is written on insertion, or on recomposition when it differs from the
        // remembered value. For example, if the remembered value already equals keyHash, neither
        // the update nor the setter runs.
        if (!updater.inserting) {
            when (if (updater.rememberedValue() != keyHash) 1 else 0) {
                0 -> {}
                else -> {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        // The materialized column modifier is applied to the node before its children are
        // composed.
        materializer.invoke(NodeUpdater.wrap(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope: ColumnLayoutScope = ColumnLayoutScopeImpl.instance
        // The select field gets 20 dp of padding on every side.
        val fieldModifier = PaddingModifiers.padding(UiModifier.empty, Dimensions.dp(20.0F))
        val label = StringResources.load(R.string.update_personal_data_income_non_eu_countries_select_options, composer, 0)
        val fieldState: SelectFieldState
        // A non-empty country list gives the Filled state and an empty one gives Empty. For
        // example, a list with a single country yields Filled.
        when (if (!items.isEmpty()) 97 else 5) {
            97 -> {
                val step = flowStepB + 95
                flowStepA = step % 128
                fieldState = SelectFieldState.Filled.instance
                val next = flowStepA + 5
                flowStepB = next % 128
            }
            else -> fieldState = SelectFieldState.Empty.instance
        }
        // The click object receives the handler, the screen and the list, so the selection logic
        // sees the same list that decided the field's state.
        SelectFields.selectField(
            label,
            fieldModifier,
            fieldState,
            IncomeCountriesSelectorClick(selectionHandler, owner, items),
            composer,
            48,
            0
        )
        // These calls close, in reverse order of opening, the inner group, the column node, and
        // the two outer groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The trace end mirrors the start and runs under the same isTraceInProgress condition.
        if (isTraceInProgress()) {
            val step = flowStepB + 37
            flowStepA = step % 128
            traceEventEnd()
        }
    }

    companion object {
        /**
         * A short-valued table that decode reads when its byte path is not taken.
         */
        private var cipherShorts: ShortArray? = null
        /**
         * Bytes that decodeName adds up to form reflective method names.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 89

        // Counters driving the branch selection of the decoder.
        private var cipherStepA = 0
        private var cipherStepB = 1

        // Counters driving the branch selection of the composable.
        private var flowStepA = 0
        private var flowStepB = 1

        /**
         * Integer keys combined with the fixed 64-bit XOR constant or passed to the reflective
         * helpers when decode computes lengths and table positions.
         */
        private var cipherOffset = -1455267087
        private var cipherKey = 1225475704
        private var cipherSeed = -1220438344
        private var cipherBytes: ByteArray? = byteArrayOf()

        /**
         * Decodes an encoded string through reflectively resolved helpers and stores it in [out] at index 0.
         */
        private fun decode(key: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries the table index, the character count, and the current and previous
            // characters between the reflective helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val keyValue = cipherKey
            // The length comes from a reflective two-int method given lengthKey and cipherKey.
            // That method is cached under a fixed integer key, so the class lookup and name
            // building happen only on the first call. Rethrowing the cause surfaces the invoked
            // method's own exception instead of the reflection wrapper.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = keyValue
                args[0] = lengthKey
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 selects the byte-table path, and both parity branches then set
            // useBytes to 1.
            val lengthFlag = if (length == -1) 81 else 16
            val useBytes: Int
            when (lengthFlag) {
                81 -> {
                    val step = cipherStepA + 25
                    cipherStepB = step % 128
                    useBytes = when (if (step % 2 == 0) 56 else 51) {
                        56 -> 1
                        else -> 1
                    }
                }
                else -> useBytes = 0
            }
            if (useBytes != 0) {
                val step = cipherStepA + 79
                cipherStepB = step % 128
                // Each byte is mapped through a reflective one-int method into a new array; only
                // the local variable is replaced, and cipherBytes itself is left unchanged.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val value = bytes[position]
                        val result = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = -1
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[position] = result
                        position++
                    }
                    bytes = converted
                }
                // On the byte path the length is recomputed from cipherBytes at a position
                // returned by the helper; otherwise it is taken from cipherShorts.
                when (if (bytes != null) 57 else 65) {
                    57 -> {
                        val table = cipherBytes
                        val offsetKey = cipherOffset
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKey
                            args[0] = offset
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The table byte and the key are each XORed with the constant and then
                        // summed, and the sum is cut to a byte, so length falls in -128 to 127.
                        // For example, a sum of 200 becomes -56, and no characters are produced.
                        length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (cipherKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                    else -> {
                        length = ((cipherShorts!![(cipherOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (cipherKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
            }
            // Characters are produced only for a positive length.
            if (length > 0) {
                // The start position is the XORed offset plus offset + length - 2, and the byte
                // path adds one more.
                val start = (cipherOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val extra: Int
                when (if (useBytes != 0) 42 else 13) {
                    42 -> {
                        val step = cipherStepB + 15
                        cipherStepA = step % 128
                        extra = 1
                    }
                    else -> extra = 0
                }
                state.index = extra + start
                val seed = cipherSeed
                // A reflective four-argument helper receives the state, key, seed and builder and
                // returns the builder, to which state.current is then appended as the first
                // character.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = key
                    args[0] = state
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, size.toInt(), (size - 4).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This XORed copy only decides whether hasBytes is set; the loop below reads
                // cipherBytes directly.
                val source = cipherBytes
                val decoded: ByteArray?
                if (source != null) {
                    val size = source.size
                    decoded = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        decoded[position] = (source[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        position++
                        val step = cipherStepA + 75
                        cipherStepB = step % 128
                    }
                } else {
                    decoded = source
                }
                val hasBytes = when (if (decoded != null) 0 else 1) {
                    1 -> 0
                    else -> 1
                }
                // Counting from 1 up to length - 1 produces length - 1 characters after the first
                // one. For example, length 3 runs the loop for counts 1 and 2, giving three
                // characters in total.
                state.count = 1
                while (state.count < length) {
                    if (hasBytes != 0) {
                        val step = cipherStepB + 1
                        cipherStepA = step % 128
                        // On an odd step the index stays put, and the table value is shifted
                        // right, XORed with mask and multiplied by the previous character. On an
                        // even step the index moves back by one, and shift is added, mask XORed
                        // and the previous character added.
                        if (step % 2 != 0) {
                            val table = cipherBytes
                            val position = state.index
                            state.index = position + 0
                            state.current = ((((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte().toInt()
                                    shr shift.toInt()).toByte().toInt() xor mask.toInt()) * state.previous.code).toChar()
                        } else {
                            val table = cipherBytes
                            val position = state.index--
                            state.current = ((((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        // The short-table path reads backward and combines values the same way as
                        // the even byte step, but truncates to a short rather than a byte.
                        val table = cipherShorts
                        val position = state.index--
                        state.current = ((((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The caller reads the result from out[0].
            out[0] = builder.toString()
        }

        /**
         * Builds a reflective member name from [nameBytes] and stores it in [out] at index 0.
         */
        private fun decodeName(start: Int, seed: Int, count: Short, out: Array<Any?>) {
            // The name has 1 - 2 * count bytes. The first byte is seed * 2 + 102, and each later
            // byte adds the next nameBytes value, read from position start + 5 onward. For
            // example, count -1 gives three bytes.
            var position = start + 4
            var value = seed * 2 + 102
            val source = nameBytes
            val size = 1 - count * 2
            var written = -1
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + value
            }
            while (true) {
                written++
                result[written] = value.toByte()
                if (written == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has as
                    // many characters as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[position]
            }
        }
    }
}
