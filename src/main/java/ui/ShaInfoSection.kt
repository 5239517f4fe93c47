/*
 * Renders one padded, rounded card in Jetpack Compose that shows a single localized text inside a
 * column layout. ShaInfoCard drives the Composer directly. It opens a restart group, builds a
 * modifier chain and emits a column node with its measure policy, composition locals and key hash.
 * It then writes the label and closes every group in reverse order. decodeString and decodeName
 * build strings from stored tables: the trace-event name, and the names of helper methods that are
 * looked up by reflection and cached in ReflectionCache under integer keys. The counter and parity
 * fields are mutable state shared by the render and decode paths, and each update stores a sum
 * modulo 128.
 */
package ui

import o.LayerModifiers
import shared.AppStrings
import o.UiShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ShaInfoSection {
    /**
     * decodeName subtracts these bytes one by one to build method names, and its size is passed as
     * the seed when the position-advancing helper is resolved.
     */
    private val nameBytes = byteArrayOf()
    private val nameSeed = 41
    /**
     * Each write to these four counters stores (other counter + constant) % 128, so after the
     * first update every value stays within 0..127.
     */
    private var decodeCounter = 0
    private var decodeParity = 1
    private var renderParity = 0
    private var renderCounter = 1
    /**
     * decodeString indexes this table after mapping each entry through a reflective char function;
     * when it is null, the mapped table stays null too.
     */
    private var alphabet: CharArray? = charArrayOf()
    /**
     * A reflective int function turns this key into the shift that decodeString subtracts from
     * every output character.
     */
    private var alphabetKey = -1975575468
    /**
     * These two flags pick the decode branch in a fixed order: bytes first, then chars, and the
     * int array only when both are false.
     */
    private var decodeFromChars = true
    private var decodeFromBytes = true

    /**
     * Emits the card by hand on the given Composer, and on recomposition re-enters itself through
     * the registered restart scope.
     */
    @JvmStatic
    fun ShaInfoCard(composer: Composer, changed: Int) {
        // The constant is odd, so the parity of counter is the opposite of renderCounter's; for
        // example, the initial renderCounter of 1 gives 106, which is stored in renderParity.
        val counter = renderCounter + 105
        renderParity = counter % 128
        // This restart group must be closed by endRestartGroup on both the skip and the render
        // branch, or the composer's group stack would be unbalanced.
        val composer1 = composer.startRestartGroup(-680454822)
        if (counter % 2 != 0) {
            // Deliberately dereferences null on this path
            (null as Array<Any>?)!!.size
        }
        // Skipping happens only when the caller reports no changed parameters and the composer
        // allows it; the output from the previous pass is then kept.
        if (changed == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The trace name is decoded only while tracing is active, and it is interned before
            // being handed to traceEventStart.
            if (isTraceInProgress()) {
                val parity = renderParity + 17
                renderCounter = parity % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(-680454822, changed, -1, (traceName[0] as String).intern())
            }
            // Read inside-out: fill the width, pad by 20dp, apply a graphics layer with default
            // values, clip to a 10dp rounded shape, paint the theme's card background, then pad by
            // another 20dp inside.
            val modifier = PaddingModifiers.padding(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        LayerModifiers.withLayer(
                            PaddingModifiers.padding(
                                WidthModifiers.fillWidth(UiModifier.Companion as UiModifier),
                                Dimensions.ofDp(20.0f)
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        RoundedShapes.rounded(Dimensions.ofDp(10.0f)) as UiShape
                    ),
                    ThemeColors.current(ThemeDefaults.instance, composer1, ThemeDefaults.stability).cardBackground()
                ),
                Dimensions.ofDp(20.0f)
            )
            // This group wraps the whole column layout and is closed last, at the final
            // endReplaceableGroup.
            composer1.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.column(
                Arrangements.INSTANCE.top(),
                Alignments.INSTANCE.start(),
                composer1,
                0
            )
            // This group encloses the node emission and is closed right after endNode.
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposeHelpers.currentKeyHash(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.nodeFactory()
            val materializer = LayoutMaterializers.materializerOf(modifier)
            if (composer1.applier !is Applier<*>) {
                ComposeHelpers.reportInvalidApplier()
                val parity = renderParity + 9
                renderCounter = parity % 128
            }
            // On the first composition a new node is created from the factory; on later passes the
            // existing node is reused.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val composer2 = NodeUpdater.of(composer1)
            // The measure policy and composition locals are written to the node through
            // NodeUpdater.set with the node's setters.
            NodeUpdater.set(composer2, measurePolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(composer2, currentCompositionLocalMap, UiNode.Companion.setLocalMap())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, so unchanged recompositions do not rewrite it.
            if (composer2.inserting) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            } else if (composer2.rememberedValue() != keyHash) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
            // The materializer applies the modifier chain to the node before its content is
            // composed.
            materializer.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.fromComposer(composer1)),
                composer1,
                0
            )
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
            val textStyle = TextStyles.body()
            val colors = ThemeColors.current(ThemeDefaults.instance, composer1, ThemeDefaults.stability)
            // ColorPalette.dispatch resolves the text color from the current theme colors and
            // returns it as a packed Long.
            val textColor = ColorPalette.dispatch(
                arrayOf<Any?>(colors),
                -262854451,
                262854453,
                System.identityHashCode(colors)
            ) as Long
            // The text is shown with the resolved color and body style; all other parameters take
            // their default values, and the trailing three integers are composer flags.
            LabelText.show(
                AppStrings.get(ro.fenbeto.pay.R.string.accounts_transfer_money_sha_info),
                null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                composer1, 0, 0, 65530
            )
            // The groups close in reverse order of opening: content group, node, node group,
            // column group.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // traceEventEnd is called only when a trace is still in progress, matching the
            // conditional start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the lambda re-runs the card with the low bit of the changed flags set through
        // ChangedFlags.update.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer3, _ ->
                ShaInfoCard(composer3, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Decodes an obfuscated string from one of the index tables into result[0]
    private fun decodeString(input: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, result: Array<Any?>) {
        // state carries length and position so the reflective helper below can advance position
        // between characters.
        val state = DecodeState()
        val source = alphabet
        val mapped: CharArray?
        if (source != null) {
            val length = source.size
            mapped = CharArray(length)
            var index = 0
            while (index < length) {
                val parity = decodeCounter + 95
                decodeParity = parity % 128
                val charValue = try {
                    // Looking up the method by integer key means getMethod runs only on the first
                    // call for that key.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown so callers see the helper's own exception rather than
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
                if (parity % 2 == 0) {
                    index--
                } else {
                    index++
                }
            }
        } else {
            mapped = source
        }
        val shift = try {
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, minusOne.toInt(), (-minusOne).toByte().toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, alphabetKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Input is read back to front, so out[0] comes from the last byte; the byte plus offset
        // indexes the mapped table, for example byte -120 with offset 127 reads index 7.
        if (decodeFromBytes) {
            state.length = bytes.size
            val out = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                val parity = decodeCounter + 85
                decodeParity = parity % 128
                out[state.position] = (mapped!![bytes[state.length - 1 - state.position] + offset].code - shift).toChar()
                // Advances state.position through a reflectively resolved helper
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val zero: Byte = 0
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, (zero - 1).toByte().toInt(), size.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(out)
            return
        }
        // In the char branch, offset is subtracted from each char code instead of added.
        if (decodeFromChars) {
            val parity = decodeParity + 19
            decodeCounter = parity % 128
            val length = chars!!.size
            state.length = length
            val out = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                out[state.position] = (mapped!![chars[state.length - 1 - state.position].code - offset].code - shift).toChar()
                // Advances state.position through a reflectively resolved helper
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val zero: Byte = 0
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, (zero - 1).toByte().toInt(), size.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(out)
            return
        }
        // The int-array branch advances position directly instead of through the reflective
        // helper.
        state.length = input!!.size
        val out = CharArray(state.length)
        state.position = 0
        while (state.position < state.length) {
            out[state.position] = (mapped!![input[state.length - 1 - state.position] - offset].code - shift).toChar()
            state.position++
        }
        result[0] = String(out)
    }

    // Builds a reflective method name from nameBytes into result[0]
    private fun decodeName(length: Byte, start: Int, seed: Int, result: Array<Any?>) {
        // With start -1, position begins at 3, so the first delta read after the increment is
        // nameBytes[4].
        var position = start + 4
        var index = -1
        var value = 101 - seed
        val source: ByteArray? = nameBytes
        // The output holds length * 2 + 1 bytes; with length 0 only the single byte 101 - seed is
        // written, and nameBytes is never read.
        val size = length * 2 + 1
        val out = ByteArray(size)
        val last = size - 1
        // When there is no source, the first value is reflected as last - value.
        if (source == null) {
            value = last + -value
        }
        while (true) {
            index++
            out[index] = value.toByte()
            if (index == last) {
                // This String constructor builds each char from one byte with a zero high byte.
                result[0] = java.lang.String(out, 0).toString()
                return
            }
            position++
            value += -source!![position]
        }
    }
}
