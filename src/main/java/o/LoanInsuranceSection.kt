/*
 * Draws a padded, full-width column for a loan insurance model: a title, then for each risk
 * package its risk rows, a separator, the subtitle and its maximum-amount rows.
 * TerminateDepositSection follows the Compose restart-group protocol. It packs per-parameter
 * change state into a dirty bitmask, skips the whole body when nothing relevant changed, and
 * resolves the style and amount defaults inside a defaults group. It then emits the column node by
 * hand and registers a restart lambda that re-invokes itself with the resolved values. The private
 * decodeString and decodeBytes helpers build the trace event name through reflectively resolved,
 * cached methods.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanInsuranceModel

/**
 * Holds only stateless helpers; the encoded arrays and mixKey below are read by the decoders and
 * never written in the shown code.
 */
object LoanInsuranceSection {
    private val KEY_SEED = 169

    /**
     * Shows the title, then for every risk package of [loanInsurance] its risks,
     * a separator, the subtitle and its maximum amounts, in a padded column.
     * [companion] and [amount] fall back to their defaults when flagged in [defaultFlags].
     */
    @JvmStatic
    fun TerminateDepositSection(
        title: String,
        subtitle: String,
        amountLimit: Int,
        companion: TextAppearance?,
        amount: Long,
        loanInsurance: LoanInsuranceModel,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        var style = companion
        var resolvedAmount = amount
        // Uses the same key as the trace event below, so the restart group and the trace section
        // share one identity.
        val restartComposer = composer.startRestartGroup(-205201090)
        // Each parameter gets a three-bit slot in dirty: title 0xe, subtitle 0x70, amountLimit
        // 0x380, style 0x1c00, amount 0xe000, loanInsurance 0x70000. In each slot 2 means
        // unchanged, 4 changed and 6 defaulted or static. composer.changed is consulted only when
        // the caller left that slot empty.
        var dirty = if ((defaultFlags and 1) != 0) {
            changedFlags or 6
        } else if ((changedFlags and 0xe) == 0) {
            (if (restartComposer.changed(title)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changed(subtitle)) 32 else 16
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x380) == 0) {
            dirty = dirty or if (restartComposer.changed(amountLimit)) 256 else 128
        }
        val styleDefaulted = defaultFlags and 8
        if (styleDefaulted != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0x1c00) == 0) {
            dirty = dirty or if (restartComposer.changed(style)) 2048 else 1024
        }
        if ((0xe000 and changedFlags) == 0) {
            // The amount default is computed inside composition, so a defaulted amount is recorded
            // as unchanged (8192) without calling changed, and its slot is cleared once the
            // default is resolved.
            dirty = dirty or if ((defaultFlags and 0x10) == 0 && restartComposer.changed(resolvedAmount)) 16384 else 8192
        }
        if ((defaultFlags and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changedFlags) == 0) {
            dirty = dirty or if (restartComposer.changed(loanInsurance)) 131072 else 65536
        }

        // The mask keeps the low two bits of every slot plus bit 0 of changedFlags. It matches
        // 74898 only when bit 0 is clear and each slot holds 2 or 6. For example, a changed title
        // gives slot value 4, which loses bit 1, so the body runs.
        if ((0x5b6db and dirty) == 74898 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            // Bit 0 set with valid defaults means a forced recomposition through the restart
            // lambda, which already carries the previously resolved style and amount, so defaults
            // are not recomputed.
            if ((changedFlags and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaultFlags and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                if (styleDefaulted != 0) {
                    style = AppTypography.bodyAppearance()
                }
                if ((defaultFlags and 0x10) != 0) {
                    val palette = ThemePalette.palette(ThemeDefaults.paletteKey, restartComposer, ThemeDefaults.paletteFlags)
                    // The resolved default amount is read from the current theme palette through
                    // ColorPalette.invokeMethod; the same call yields the text colour for the
                    // title and subtitle below.
                    resolvedAmount = ColorPalette.invokeMethod(
                        arrayOf<Any?>(palette),
                        -262854451,
                        262854453,
                        System.identityHashCode(palette)
                    ) as Long
                    dirty = dirty and 0xe000.inv()
                }
            }
            restartComposer.endDefaults()
            if (isTraceInProgress()) {
                traceEventStart(-205201090, dirty, -1, decodeString(98, '\u0000', 0).intern())
            }

            // The column is filled to the available width and padded by 20 dp on every side before
            // it is materialized.
            val columnModifier = PaddingModifiers.padding(
                SizeModifiers.fillWidth(UiModifier.Companion),
                Dimensions.dp(20.0f)
            )
            // Together with the column node this group and the next mirror the layout structure,
            // and they are closed in reverse order at the end of the body.
            restartComposer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangements.instance.top(),
                Alignments.instance.start(),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.nodeFactory()
            val content = ModifierMaterializer.materialize(columnModifier)
            // Emitting a layout node requires a UI applier; otherwise the helper is called before
            // any node is created.
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are updated.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(updater, localMap, UiNode.Companion.localMapSetter())
            val keyHashSetter = UiNode.Companion.keyHashSetter()
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant updates on each recomposition.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.instance as ColumnContentScope

            val titleStyle = AppTypography.bodyAppearance()
            val titlePalette = ThemePalette.palette(ThemeDefaults.paletteKey, restartComposer, ThemeDefaults.paletteFlags)
            TextBlock.show(
                title, null,
                ColorPalette.invokeMethod(
                    arrayOf<Any?>(titlePalette),
                    -262854451,
                    262854453,
                    System.identityHashCode(titlePalette)
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, restartComposer, dirty and 0xe, 1572864, 65530
            )
            restartComposer.startReplaceableGroup(1397876691)
            // Each loop body sits in its own replaceable group with a fixed key, so a change in
            // the number of packages, risks or amounts does not shift the slot table of sibling
            // content.
            for (riskPackageDto in loanInsurance.riskPackageDtos) {
                restartComposer.startReplaceableGroup(-58166125)
                for (risk in riskPackageDto.risks) {
                    val startInset = Dimensions.dp(20.0f)
                    val topInset = Dimensions.dp(0.0f)
                    val endInset = Dimensions.dp(8.0f)
                    val bottomInset = Dimensions.dp(5.0f)
                    // Shifting by 9 moves the amountLimit slot (0x380) to 0x70000, style (0x1c00)
                    // to 0x380000 and amount (0xe000) to 0x1c00000. These are the slots of the
                    // sixth to eighth riskRow parameters, and 0xdb6 marks the four constant insets
                    // as static.
                    val shifted = dirty shl 9
                    RiskRows.riskRow(
                        startInset, topInset, endInset, bottomInset,
                        risk, amountLimit, style, resolvedAmount, restartComposer,
                        (0x70000 and shifted) or 0xdb6 or (0x380000 and shifted) or (shifted and 0x1c00000),
                        0
                    )
                }
                restartComposer.endReplaceableGroup()
                Separators.separator(restartComposer, 0)
                val subtitleStyle = AppTypography.bodyAppearance()
                val subtitlePalette = ThemePalette.palette(ThemeDefaults.paletteKey, restartComposer, ThemeDefaults.paletteFlags)
                TextBlock.show(
                    subtitle, null,
                    ColorPalette.invokeMethod(
                        arrayOf<Any?>(subtitlePalette),
                        -262854451,
                        262854453,
                        System.identityHashCode(subtitlePalette)
                    ) as Long,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, restartComposer, (dirty shr 3) and 0xe, 1572864, 65530
                )
                restartComposer.startReplaceableGroup(-58165460)
                for (maxAmount in riskPackageDto.maxAmounts) {
                    val startInset = Dimensions.dp(20.0f)
                    val topInset = Dimensions.dp(0.0f)
                    val endInset = Dimensions.dp(8.0f)
                    val bottomInset = Dimensions.dp(5.0f)
                    val shifted = dirty shl 9
                    RiskRows.riskRow(
                        startInset, topInset, endInset, bottomInset,
                        maxAmount, amountLimit, style, resolvedAmount, restartComposer,
                        (0x70000 and shifted) or 0xdb6 or (0x380000 and shifted) or (shifted and 0x1c00000),
                        0
                    )
                }
                restartComposer.endReplaceableGroup()
            }
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // A null scope means nothing read in this group can invalidate it, so no restart lambda is
        // needed.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            val finalStyle = style
            val finalAmount = resolvedAmount
            // The lambda passes the resolved style and amount and sets bit 0 of changedFlags,
            // which makes the next run take the defaults-skipping branch.
            scope.updateScope { nextComposer, _ ->
                TerminateDepositSection(
                    title, subtitle, amountLimit, finalStyle, finalAmount, loanInsurance,
                    nextComposer, ChangedFlags.update(changedFlags or 1), defaultFlags
                )
            }
        }
    }

    // Decodes an entry of encodedChars through reflectively resolved helper methods.
    private fun decodeString(length: Int, key: Char, offset: Int): String {
        // cursor.index drives both loops, but it is never incremented directly; each loop ends
        // only because the reflectively invoked advance method moves it.
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            val encoded = encodedChars[cursor.index + offset]
            // Every reflective method is looked up by an integer key in
            // ReflectionCache.methodCache and resolved only on the first miss, so later characters
            // reuse the cached Method.
            val mixed = try {
                var charMethod = ReflectionCache.methodCache.get(-1906896943)
                if (charMethod == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    charMethod = owner.getMethod(decodeBytes(0, 0, 1), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1906896943, charMethod)
                }
                (charMethod as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Reflective invocation wraps thrown exceptions, so the cause is rethrown to
                // surface the original error rather than the wrapper.
                throw e.cause ?: e
            }
            val index = cursor.index.toLong()
            val key2 = mixKey
            val decoded = try {
                var mixMethod = ReflectionCache.methodCache.get(-1618389283)
                if (mixMethod == null) {
                    mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(-1618389283, mixMethod)
                }
                (mixMethod as Method).invoke(null, mixed, index, key2, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = decoded
            try {
                var advanceMethod = ReflectionCache.methodCache.get(-583565890)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    advanceMethod = owner.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each decoded Long to a Char, keeping only its low 16 bits.
        val chars = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < length) {
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                var advanceMethod = ReflectionCache.methodCache.get(-583565890)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    advanceMethod = owner.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }

    private val encodedBytes: ByteArray = byteArrayOf()
    private var mixKey: Long = -974502092059051243L
    private val encodedChars: CharArray = charArrayOf()

    private fun decodeBytes(count: Short, step: Byte, offset: Short): String {
        val bytes = encodedBytes
        // The result has count*4+1 bytes. With count 0, as in every shown call, the loop writes
        // only the starting value and returns before reading encodedBytes.
        val length = count * 4 + 1
        var value = 116 - offset * 4
        // source starts at step*3+4; each following byte equals the previous value minus the byte
        // at source, and source advances once per byte.
        var source = step * 3 + 4
        val result = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // This String constructor takes a high byte, here 0, so each byte becomes a char
                // in the range 0 to 255.
                return java.lang.String(result, 0).toString()
            }
            val delta = bytes[source]
            position++
            source++
            value += -delta
        }
    }

}
