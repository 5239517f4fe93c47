/*
 * Draws a top-aligned column whose icon, title, subtitle and input hint come from the
 * add_money_psuid resources, followed by a padded box holding a text input, emitting the layout
 * nodes directly through a Composer. invoke unpacks the three lambda arguments and hands them to
 * render, which opens nested groups and nodes and must close them in reverse order. The entered
 * field value and the screen given to the constructor feed the input, and the screen is wrapped in
 * a remembered change callback. Static counters shared by every instance are stepped on each call
 * and kept in 0..127. decrypt and decodeName turn integer and byte tables into strings through
 * reflectively resolved methods.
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

/**
 * Three-argument lambda that holds the entered field value and the screen. Both are read again on
 * every render, and the screen decides whether the input's change callback is rebuilt.
 */
internal class AddMoneyPsuidContent internal constructor(
    private val fieldValue: InputFieldValue.Entered,
    private val screen: AddMoneyPsuidScreen
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Expects p1 to be a ContentScope, p2 a Composer and p3 a Number holding the changed flags.
     * Any other type fails its cast with ClassCastException before anything is drawn. Returns Unit
     * after rendering.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // branchCounter + 95 is reduced mod 128 into branchState. For example, a counter of 40
        // gives 135 and a state of 7.
        val i = branchCounter + 95
        branchState = i % 128
        render(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        if (i % 2 == 0) {
            // Opaque predicate: this branch dereferences null
            val missing: Array<Any?>? = null
            missing!!.size
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // When the flags masked by 0x51 equal 16 and the composer reports skipping, the earlier
        // output is kept. The return comes before any group is opened, so no matching ends are
        // owed.
        if ((changed and 0x51) == 16) {
            val i1 = branchState + 47
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // decrypt writes the trace name into traceName[0]. intern() makes repeated names share
            // one instance.
            decrypt(intArrayOf(), 107, traceName)
            traceEventStart(1843953080, changed, -1, (traceName[0] as String).intern())
        }
        // The column's modifier is screenContent applied to the empty modifier.
        val columnModifier = ScreenModifiers.screenContent(UiModifier.EMPTY as UiModifier)
        val currentValue = fieldValue
        val currentScreen = screen
        // Each group or node opened from here on is closed at the end of render. The column opens
        // two groups and a node, and the box inside it opens two more groups and a node.
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // The key hash, composition locals, node factory and materializer are gathered before the
        // node is started, because they are written to the node right after it is created or
        // reused.
        val keyHash = ComposeRuntimeHelpers.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.FACTORY.nodeConstructor()
        val materializer = LayoutMaterializer.materializerOf(columnModifier)
        // Any applier that is not an Applier is handed to invalidApplier.
        if (composer.applier !is Applier<*>) {
            val i2 = branchState + 89
            branchCounter = i2 % 128
            if (i2 % 2 != 0) {
            }
            ComposeRuntimeHelpers.invalidApplier()
            val i3 = branchState + 99
            branchCounter = i3 % 128
            if (i3 % 2 != 0) {
            }
        }
        composer.startReusableNode()
        // A new node is created only while inserting. On recomposition, the existing node at this
        // position is reused instead.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.forComposer(composer)
        NodeUpdater.set(updater, columnPolicy, UiNode.FACTORY.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.FACTORY.setCompositionLocals())
        val setKeyHash = UiNode.FACTORY.setCompositeKeyHash()
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged hash causes no node update.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // The materializer built from columnModifier is invoked with a boxed node updater for this
        // composer before any child is emitted.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.fromComposer(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnContentScopeInstance.INSTANCE as ColumnContentScope
        Spacers.topSpacer(composer, 0)
        // The icon gets 20 dp of padding on every side and is centred horizontally in the column.
        val iconModifier = columnScope.align(
            Paddings.all(UiModifier.EMPTY as UiModifier, Dps.of(20.0f)),
            Alignments.DEFAULTS.centerHorizontally()
        )
        // Draws the drawable resource with no content description, scaled with the icon preset.
        ImageComposables.image(
            Painters.fromResource(ro.fenbeto.pay.R.drawable.ic_add_money_psuid, composer, 0), null, iconModifier, null,
            ContentScales.PRESETS.forIcon(), 0.0f, null, composer, 24632, 104
        )
        Spacers.itemSpacer(composer, 0)
        val titleModifier = columnScope.align(
            Paddings.horizontal(UiModifier.EMPTY as UiModifier, Dps.of(40.0f), 0.0f, 2),
            Alignments.DEFAULTS.centerHorizontally()
        )
        val title = Strings.fromResource(ro.fenbeto.pay.R.string.add_money_psuid_title, composer, 0)
        val titleAlign = TextAligns.VALUES.textAlignment()
        val titleStyle = AppTextStyles.title()
        // Theme colours are read from the ThemeColorsLocal composition local. The text colour is
        // taken from them through ThemeColors.dispatch as a Long.
        val titleColors = ThemeLocals.current(ThemeColorsLocal.LOCAL, composer, ThemeColorsLocal.READ_FLAGS)
        Texts.text(
            title, titleModifier,
            (ThemeColors.dispatch(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long),
            0L, null, null, null, 0L, null, TextAligns.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle,
            composer, 0, 0, 65016
        )
        Spacers.itemSpacer(composer, 0)
        // Uses the same 40 dp horizontal padding and centring as the title, so both lines wrap to
        // the same width.
        val subtitleModifier = columnScope.align(
            Paddings.horizontal(UiModifier.EMPTY as UiModifier, Dps.of(40.0f), 0.0f, 2),
            Alignments.DEFAULTS.centerHorizontally()
        )
        val subtitle = Strings.fromResource(ro.fenbeto.pay.R.string.add_money_psuid_subtitle, composer, 0)
        val subtitleAlign = TextAligns.VALUES.textAlignment()
        val subtitleStyle = AppTextStyles.subtitle()
        val subtitleColors = ThemeLocals.current(ThemeColorsLocal.LOCAL, composer, ThemeColorsLocal.READ_FLAGS)
        Texts.text(
            subtitle, subtitleModifier,
            (ThemeColors.dispatch(arrayOf<Any?>(subtitleColors), 333131969, -333131966, System.identityHashCode(subtitleColors)) as Long),
            0L, null, null, null, 0L, null, TextAligns.box(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle,
            composer, 0, 0, 65016
        )
        Spacers.itemSpacer(composer, 0)
        // The box around the input gets 10 dp of padding both horizontally and vertically.
        val boxModifier = Paddings.symmetric(UiModifier.EMPTY as UiModifier, Dps.of(10.0f), Dps.of(10.0f))
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayouts.boxPolicy(Alignments.DEFAULTS.topStart(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = ComposeRuntimeHelpers.compositeKeyHash(composer)
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxNodeFactory = UiNode.FACTORY.nodeConstructor()
        val boxMaterializer = LayoutMaterializer.materializerOf(boxModifier)
        // Uses the same applier check as the column. Which call path runs depends on the parity of
        // branchCounter + 115.
        if (composer.applier !is Applier<*>) {
            val i5 = branchCounter + 115
            branchState = i5 % 128
            if (i5 % 2 == 0) {
                ComposeRuntimeHelpers.invalidApplier()
                val i6 = 30 / 0
            } else {
                ComposeRuntimeHelpers.invalidApplier()
            }
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxNodeFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = NodeUpdater.forComposer(composer)
        NodeUpdater.set(boxUpdater, boxPolicy, UiNode.FACTORY.setMeasurePolicy())
        NodeUpdater.set(boxUpdater, boxLocalMap, UiNode.FACTORY.setCompositionLocals())
        val setBoxKeyHash = UiNode.FACTORY.setCompositeKeyHash()
        // The box's key hash is rewritten when inserting, or when the remembered hash differs from
        // the new one.
        var updateKeyHash = true
        if (!boxUpdater.inserting) {
            val i5 = branchState + 65
            branchCounter = i5 % 128
            if (i5 % 2 != 0) {
                // Opaque predicate: this branch dereferences null
                val same = boxUpdater.rememberedValue() == boxKeyHash
                val missing: Any? = null
                missing!!.hashCode()
                updateKeyHash = !same
            } else {
                updateKeyHash = boxUpdater.rememberedValue() != boxKeyHash
            }
        }
        if (updateKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, setBoxKeyHash)
        }
        boxMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.fromComposer(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val boxScope = BoxContentScopeInstance.INSTANCE as BoxContentScope
        val inputValue = currentValue as InputFieldValue
        val inputAlign = TextAligns.VALUES.inputAlignment()
        // The callback is remembered inside its own group so that it survives recomposition. It is
        // rebuilt only when composer.changed reports a different screen or nothing is stored yet,
        // so a new screen never receives a callback built for an old one.
        composer.startReplaceableGroup(-860318424)
        val screenChanged = composer.changed(currentScreen)
        var remembered = composer.rememberedValue()
        if (screenChanged || remembered === Composer.Empty) {
            val callback = PsuidInputCallback(currentScreen) as Function1<String, Unit>
            composer.updateRememberedValue(callback)
            remembered = callback
        }
        val onChanged = remembered as Function1<String, Unit>
        composer.endReplaceableGroup()
        // The input is bound to the entered value and shows the hint resource. Text typed into it
        // reaches the screen through the remembered callback.
        InputFields.textInput(
            false, ro.fenbeto.pay.R.string.add_money_psuid_hint, "", inputValue, inputAlign, onChanged,
            composer, 384, 1
        )
        // Closing runs in the reverse of opening: the box's content group, its node and its two
        // outer groups, then the column's content group, its node and its two outer groups. These
        // eight calls match the eight opens above.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the trace event started at the top when tracing is on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Holds byte deltas for decodeName: each one is added to build one output byte after the
         * first.
         */
        private val nameData: ByteArray? = byteArrayOf()

        @Suppress("unused")
        private const val NAME_SEED = 197

        /**
         * cipherCounter and cipherState are stepped by decrypt, and branchCounter and branchState
         * by invoke and render. All four are plain static vars that carry values between calls and
         * instances.
         */
        private var cipherCounter = 0
        private var cipherState = 1
        private var branchCounter = 0
        private var branchState = 1
        /**
         * Source table for the subkeys. Each element is passed through a reflectively resolved
         * Int-to-Int method before use.
         */
        private val cipherKey: IntArray? = intArrayOf()

        // Decodes an obfuscated string block by block; the round keys come from cipherKey through reflective transforms.
        private fun decrypt(encrypted: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(encrypted.size * 2)
            // Each element of cipherKey goes through the cached method. Here the converted result
            // is used only for the size of subkeys.
            var key: IntArray? = cipherKey
            if (key != null) {
                val i1 = cipherCounter + 67
                cipherState = i1 % 128
                val size = key.size
                val converted = IntArray(size)
                var index = 0
                while (index < size) {
                    val item = key[index]
                    val intValue = try {
                        val args = arrayOf<Any?>(item)
                        // The method is looked up once, with its name built by decodeName, and
                        // cached in ReflectiveCalls.METHODS under a fixed key. Later calls skip
                        // the lookup.
                        var method: Any? = ReflectiveCalls.METHODS.get(-1907295932)
                        if (method == null) {
                            val type = ReflectiveCalls.resolveClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveCalls.METHODS.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // A reflective invoke wraps exceptions, so rethrowing the cause surfaces
                        // the method's own exception, or the original one when there is no cause.
                        throw e.cause ?: e
                    }
                    converted[index] = intValue
                    index++
                }
                key = converted
            }
            val subkeys = IntArray(key!!.size)
            // cipherKey is converted a second time, and these values are the ones copied into
            // subkeys.
            var source: IntArray? = cipherKey
            if (source != null) {
                val size = source.size
                val converted = IntArray(size)
                val i1 = cipherState + 31
                cipherCounter = i1 % 128
                if (i1 % 2 != 0) {
                }
                var index = 0
                while (index < size) {
                    val item = source[index]
                    val intValue = try {
                        val args = arrayOf<Any?>(item)
                        var method: Any? = ReflectiveCalls.METHODS.get(-1907295932)
                        if (method == null) {
                            val type = ReflectiveCalls.resolveClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveCalls.METHODS.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = intValue
                    index++
                }
                source = converted
            }
            // subkeys needs at least 18 entries, because the final step of each block reads
            // indexes 16 and 17.
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)
            state.index = 0
            // Nothing in this loop assigns state.index directly. It moves on only if one of the
            // calls that receive state changes it.
            while (state.index < encrypted.size) {
                // Two ints make one block. The high and low 16 bits of each become chars and are
                // then joined back into left and right; for example, 0x12345678 splits into 0x1234
                // and 0x5678.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseSubkeys runs once before the rounds and once after them, so each block
                // sees the same sequence of changes to subkeys.
                BlockCipherState.reverseSubkeys(subkeys)
                // Each of the 16 rounds xors left with that round's subkey and mixes it through
                // roundFunction and a reflective call on state. Then the old right moves into left
                // and the result moves into right.
                for (round in 0 until 16) {
                    val i3 = cipherState + 37
                    cipherCounter = i3 % 128
                    if (i3 % 2 != 0) {
                    }
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val intValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectiveCalls.METHODS.get(-1961624268)
                        if (method == null) {
                            method = (ReflectiveCalls.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectiveCalls.METHODS.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                // The last round's swap is undone, and the two remaining subkeys are xored into
                // right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseSubkeys(subkeys)
                // The block at state.index k fills chars[2k] to chars[2k+3]. For example, index 2
                // writes chars 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Called after each block with state as both arguments. Its result is discarded.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectiveCalls.METHODS.get(1839068945)
                    if (method == null) {
                        method = (ReflectiveCalls.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveCalls.METHODS.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length trims the output. For example, six input ints give 12 chars, and a length of
            // 10 keeps the first 10. length must not exceed chars.size.
            out[0] = String(chars, 0, length)
        }

        // Rebuilds a reflective method name from nameData.
        private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            val data = nameData
            var position = 3 - s * 3
            val size = 1 - i * 3
            var value = 103 - b * 3
            val result = ByteArray(size)
            var written: Int
            if (data == null) {
                written = 0
                value = size + position
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                position++
                result[written] = value.toByte()
                // With a size of one, the loop returns after writing the first byte without
                // reading nameData.
                if (next == size) {
                    // Bytes become a String through String(byte[], hibyte) with hibyte 0, so each
                    // byte maps to one char whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data!![position]
                written = next
                value += delta
            }
        }
    }
}
