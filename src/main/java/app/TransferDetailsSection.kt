/*
 * Composables for the transfer details card. ShowScreen wraps a TransferDetailsItemContent in a
 * composable lambda under key -1072739339 and hands it, with loading, error and empty content, to
 * ShowAllCards.Show, which renders according to the ResultState. Content forwards to ShowContent,
 * which emits a full-width, padded, shadowed and themed column node holding ItemSummary and
 * optional rows for the sent and expiration values. Both restartable functions fold three
 * parameters' change bits into dirty, skip when all are unchanged, and register a recompose lambda
 * through updateScope. Their trace labels come from decryptString, which maps each char through
 * reflective calls, then rotates the array and reverses it.
 */
package app

import o.NodeSetter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import o.CredentialProviderCreatePasswordController
import o.ISO9796d2PSSSigner
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import o.alt1.CharDecodeState

object TransferDetailsSection {
    @JvmStatic
    fun Content(
        enabledAnnotations: EnabledAnnotations,
        sent: String?,
        expirationDate: String?,
        composer: Composer,
        changed: Int
    ) {
        // Adds no logic, so a caller such as TransferDetailsItemContent can reach the private
        // restartable body.
        ShowContent(enabledAnnotations, sent, expirationDate, composer, changed)
    }

    @JvmStatic
    fun ShowScreen(
        state: ResultState<EnabledAnnotations>,
        sent: String?,
        expirationDate: String?,
        composer: Composer,
        changed: Int
    ) {
        // The restart group must be closed by endRestartGroup on every path, including the skip
        // branch, so that the slot table stays balanced.
        val composer1 = composer.startRestartGroup(-1939230361)
        var dirty = changed
        // Each parameter owns three bits: state in 14, sent in 112 and expirationDate in 896.
        // Unknown bits are resolved to changed (4, 32, 256) or same (2, 16, 128).
        if ((changed and 14) == 0) dirty =
            (if (composer1.changed(state)) 4 else 2) or changed
        if ((changed and 112) == 0) dirty = (if (composer1.changed(sent)) 32 else 16) or dirty
        if ((changed and 896) == 0) dirty = (if (composer1.changed(expirationDate)) 256 else 128) or dirty
        // Work is skipped only when all three are the same. For example, 2 | 16 | 128 = 146 equals
        // the masked value, so the group is skipped while the composer is skipping.
        if ((dirty and 731) != 146 || !composer1.skipping) {
            if (isTraceInProgress()) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decryptString(true, 60, cs, 68, 290, os)
                traceEventStart(
                    -1939230361,
                    dirty,
                    -1,
                    (os[0] as String).intern()
                )
            }
            // The key matches the one TransferDetailsItemContent uses for its trace event, so the
            // lambda and its body are identified consistently.
            val itemContent = ShowContentFactory.create(
                composer1,
                -1072739339,
                TransferDetailsItemContent(sent, expirationDate)
            )
            val loadingContent = ISO9796d2PSSSigner.write_5.ActivityViewModelLazyKt()
            val errorContent = ISO9796d2PSSSigner.write_5.IconCompatParcelizer()
            val emptyContent =
                ISO9796d2PSSSigner.write_5.RemoteActionCompatParcelizer()
            val stateStability = ResultState.stability
            val itemStability = EnabledAnnotations.stability
            ShowAllCards.Show(
                state,
                false,
                itemContent,
                loadingContent,
                errorContent,
                emptyContent,
                composer1,
                stateStability or 8 or 0x36d80 or (dirty and 14),
                1
            )
            if (isTraceInProgress()) traceEventEnd()
        } else composer1.skipToGroupEnd()
        // When the composer later restarts this scope, it calls ShowScreen again with the original
        // arguments and bit 0 of changed set, passed through RecomposeFlags.update.
        composer1.endRestartGroup()?.updateScope { c: Composer, _: Int ->
            ShowScreen(state, sent, expirationDate, c, RecomposeFlags.update(changed or 1))
        }
    }

    private fun ShowContent(
        enabledAnnotations: EnabledAnnotations,
        sent: String?,
        expirationDate: String?,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(-199648326)
        var dirty = changed
        // The same three-bit layout as ShowScreen is used, with enabledAnnotations in place of
        // state.
        if ((changed and 14) == 0) dirty = (if (composer1.changed(enabledAnnotations))
            4 else 2) or changed
        if ((changed and 112) == 0) dirty = (if (composer1.changed(sent)) 32 else 16) or dirty
        if ((changed and 896) == 0) dirty = (if (composer1.changed(expirationDate)) 256 else 128) or dirty
        if ((dirty and 731) != 146 || !composer1.skipping) {
            if (isTraceInProgress()) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decryptString(true, 28, cs, 74, 290, os)
                traceEventStart(
                    -199648326,
                    dirty,
                    -1,
                    (os[0] as String).intern()
                )
            }
            // The modifier is built from the inside out: fill max width, 20 dp padding with
            // defaults, a shadow with default arguments, the theme's background color, then 10 dp
            // padding.
            val modifier = PaddingModifiers.padding(
                BackgroundModifiers.background(
                    ShadowModifiers.shadow(
                        PaddingModifiers.paddingWithDefaults(
                            SizeModifiers.fillMaxWidth(ModifierChain.EMPTY),
                            DpUnits.dp(20.0f),
                            0.0f,
                            2
                        ),
                        0L,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        127
                    ), ThemeColors.current(
                        ThemeDefaults.palette, composer1,
                        ThemeDefaults.paletteFlags
                    ).backgroundColor()
                ),
                DpUnits.dp(10.0f),
            )
            // The groups opened here nest in order and are closed in reverse near the end.
            // Removing or reordering any start or end would break the composer's group structure.
            composer1.startReplaceableGroup(-483455358)
            // names is the measure policy later set on the node; it is computed from two defaults
            // inside the outer group.
            val names = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer1,
                0
            )
            composer1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = CompositionHelpers.currentKeyHash(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val functionType =
                UiNode.NODE.factory()
            val nodeLayoutData =
                LayoutMaterializer.materializerOf(modifier)
            // Node emission requires an Applier; otherwise the composer reports an invalid applier
            // before starting the node.
            if (composer1.applier !is Applier<*>) CompositionHelpers.invalidApplier()
            composer1.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer1.inserting) composer1.createNode(functionType) else composer1.useNode()
            val composer2 =
                NodeSetter.of(composer1)
            NodeSetter.set(
                composer2,
                names,
                UiNode.NODE.setMeasurePolicy()
            )
            NodeSetter.set(
                composer2,
                currentCompositionLocalMap,
                UiNode.NODE.setLocalMap()
            )
            val functionType2 =
                UiNode.NODE.setKeyHash()
            // The key hash is written to the node on first insertion and afterwards only when the
            // remembered value differs, which avoids redundant updates.
            if (!composer2.inserting) {
                if (composer2.rememberedValue() != compositeKeyHash) {
                    composer2.updateRememberedValue(compositeKeyHash)
                    composer2.apply(compositeKeyHash, functionType2)
                }
            } else {
                composer2.updateRememberedValue(compositeKeyHash)
                composer2.apply(compositeKeyHash, functionType2)
            }
            // The modifier's materializer runs after the node setup, receiving the boxed node
            // updater for composer1.
            nodeLayoutData.invoke(
                NodeUpdaterBox.box(
                    NodeUpdaterBox.of(
                        composer1
                    )
                ), composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val kt = ColumnScopes.INSTANCE as SnapshotContextElementKt
            val itemStability = EnabledAnnotations.stability
            // The summary receives only enabledAnnotations' bits, with 8 added.
            ItemSummary.Show(
                enabledAnnotations, null, composer1, (dirty and 14) or 8, 2
            )
            // Each optional row sits in its own replaceable group, so showing or hiding one keeps
            // the other's slots aligned.
            composer1.startReplaceableGroup(1211933428)
            // A row appears only for a non-null, non-empty value; an empty string shows nothing.
            if (sent != null && sent.isNotEmpty()) {
                // sent's bits already sit at 112, which is the value argument's slot for
                // LabelValueRow.Show, so dirty and 112 passes them straight through.
                LabelValueRow.Show(
                    StringResources.get(
                        R.string.transaction_details_sent
                    ), sent, null, null, 0L, 0L, null, null, false,
                    composer1, dirty and 112, 508
                )
            }
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(1183235093)
            if (expirationDate != null && expirationDate.isNotEmpty()) {
                // expirationDate's bits at 896 are shifted right by 3 into the 112 slot. For
                // example, changed 256 becomes 32.
                LabelValueRow.Show(
                    StringResources.get(
                        R.string.expiration_date_text
                    ), expirationDate, null, null,
                    0L, 0L, null, null, false, composer1, (dirty shr 3) and 112, 508
                )
            }
            composer1.endReplaceableGroup()
            // These closes match, in reverse, the groups opened at 394, 354 and 347, with endNode
            // closing the node started by startReusableNode.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer1.skipToGroupEnd()
        }
        // The restart lambda calls the public Content, which forwards back here with bit 0 of
        // changed set.
        composer1.endRestartGroup()?.updateScope { c: Composer, _: Int ->
            Content(enabledAnnotations, sent, expirationDate, c, RecomposeFlags.update(changed or 1))
        }
    }

    private val encodedBytes = byteArrayOf(
    )

    private val decodeKey = 161

    // Decodes an obfuscated string into os[0].
    private fun decryptString(
        reverse: Boolean,
        shift: Int,
        encoded: CharArray,
        length: Int,
        offset: Int,
        os: Array<Any?>
    ) {
        // state holds index, current and shift, which are shared with the reflective advance call.
        val state = CharDecodeState()
        var decoded = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = encoded[state.index].code
            // Each input char is raised by offset and then replaced by the reflective result for
            // that code and magicSeed.
            decoded[state.index] = (state.current + offset).toChar()
            val position = state.index
            decoded[position] = invokeReflect(decoded[position].code, magicSeed)
            // The loop body never increments state.index; only this call, which gets state twice,
            // can advance it.
            invokeReflectPair(state)
        }
        // A positive shift rotates left by shift. For example, with length 5 and shift 2, "abcde"
        // becomes "cdeab": copy[2..4] moves to the front and copy[0..1] to the end.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(
                copy,
                0,
                decoded,
                length - state.shift,
                state.shift
            )
            System.arraycopy(
                copy,
                state.shift,
                decoded,
                0,
                length - state.shift
            )
        }
        // Reversal runs after the rotation, so the two steps happen in a fixed order; the
        // reflective call again drives the index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1]
                invokeReflectPair(state)
            }
            decoded = reversed
        }
        os[0] = String(decoded)
    }

    // Decodes a reflective method name into os[0].
    private fun decryptStringAux(seed: Short, count: Int, start: Int, os: Array<Any?>) {
        // The output has 1 - count*4 bytes. value starts at 122 - seed*2 and grows by one table
        // byte per step, and the bytes are read as ISO-8859-1.
        val length = 1 - count * 4
        var value = 122 - seed * 2
        val bs = encodedBytes
        val first = 4 - start * 4
        val bs1 = ByteArray(length)
        var position = 0
        var source = first
        // Without a byte table, reading starts one byte later and the start value becomes length +
        // first.
        if (bs == null) {
            source++
            value = length + first
        }
        while (true) {
            val next = position + 1
            bs1[position] = value.toByte()
            if (next == length) {
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            val step = bs[source]
            position = next
            source++
            value += step
        }
    }

    /**
     * The second argument of every invokeReflect call made by decryptString.
     */
    private var magicSeed = 661538789

    /**
     * Resolves a static (int, int) method once, caches it under 2055536084, and returns its Char
     * result for code and key.
     */
    private fun invokeReflect(code: Int, key: Int): Char {
        try {
            val os1 = arrayOf<Any?>(code, key)
            val o1 = ReflectionRegistry.methodCache[2055536084]
                ?: (ReflectionRegistry.classFor('\u0000', 2057, 20) as Class<*>)
                    .let { type ->
                        val seed: Byte = 0
                        val start = seed
                        val name = arrayOfNulls<Any>(1)
                        decryptStringAux(seed.toShort(), start.toInt(), start.toInt(), name)
                        type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }
                    .also { ReflectionRegistry.methodCache[2055536084] = it }
            return (o1 as Method).invoke(null, *os1) as Char
        } catch (e: Throwable) {
            // The reflective wrapper's cause is rethrown so that callers receive the original
            // exception.
            throw e.cause ?: e
        }
    }

    /**
     * Resolves a static method taking two Objects, caches it under -508744446, and invokes it with
     * state as both arguments.
     */
    private fun invokeReflectPair(state: CharDecodeState) {
        try {
            val os1 = arrayOf<Any?>(state, state)
            val o1 = ReflectionRegistry.methodCache[-508744446]
                ?: (ReflectionRegistry.classFor('\u0000', 3762, 51) as Class<*>)
                    .getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                    .also { ReflectionRegistry.methodCache[-508744446] = it }
            (o1 as Method).invoke(null, *os1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

}
