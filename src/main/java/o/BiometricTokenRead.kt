/*
 * Renders a vertically arranged, horizontally centered column holding an image, a title and a
 * description taken from a ScreenState<PaymentScreenContent>. invoke passes the composer and
 * change flags to Content. Content may skip when the composer reports nothing new; otherwise it
 * wraps its work in trace events, creates or reuses the column node and sets its measure policy,
 * composition locals and key hash, then emits the three children and closes its groups in reverse
 * order. Companion counters are shared by all instances, updated at branch points and kept below
 * 128.
 */
package o

import app.ImageDefaults

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Its invoke signature matches a composable lambda that takes a scope, the Composer and the change
 * bit flags, so it can be passed where such content is expected.
 */
internal class BiometricTokenRead(val available: ScreenState<PaymentScreenContent>) :
    Function3<ComposableScope, Composer, Int, Unit> {
    companion object {
        /**
         * These counters live in the companion, so every instance and every recomposition updates
         * the same values; each write takes % 128, keeping them in 0..127.
         */
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var stateCounter = 0
        private var stateMirror = 1
        /**
         * Mixed into the key given to MRTDData.prepare and into each per-character helper call, so
         * changing it changes every decoded result.
         */
        private var decodeKey = 5329968309371698809L

        // Decodes an obfuscated string into out[0]; each character is resolved through reflected helper methods.
        private fun decodeStringArg(chars: CharArray, flag: Int, out: Array<Any?>) {
            val state = MRTDData()
            val decoded = MRTDData.prepare(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, flag)
            // The first four characters act as a repeating mask: from index 4 on, each character
            // is xored with decoded[index % 4], and positions 0 to 3 are never rewritten, so the
            // mask stays fixed.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val charValue: Char
                try {
                    // Methods are cached in ReflectionCache.methods by integer id, so the class
                    // lookup and getMethod run only on the first miss and later characters reuse
                    // the stored Method.
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    charValue = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = charValue
                try {
                    var stepMethod = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = decodeIndexA + 117
                decodeIndexB = next % 128
            }
            // Skips the four mask characters, so the result holds only the decoded text that
            // follows them.
            val result = String(decoded, 4, decoded.size - 4)
            val done = decodeIndexB + 81
            decodeIndexA = done % 128
            out[0] = result
        }
    }

    override fun invoke(scope: ComposableScope, composer: Composer, changed: Int) {
        val i = stateCounter + 29
        stateMirror = i % 128
        Content(scope, composer, changed)
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val i1 = stateMirror + 5
        stateCounter = i1 % 128
    }

    @OptIn(InternalComposeApi::class)
    fun Content(scope: ComposableScope, composer: Composer, changed: Int) {
        // 0x51 selects bits 0, 4 and 6 of changed, and skipping is considered only when bit 4
        // alone is set: changed = 16 gives 16 and may skip, while 17 gives 17 and always
        // recomposes.
        if ((changed and 0x51) == 16) {
            val skipCheck = stateCounter + 115
            stateMirror = skipCheck % 128
            // When the composer is skipping, skipToGroupEnd keeps the output emitted earlier and
            // nothing below runs, including the trace events.
            if (composer.skipping) {
                val skipBranch = stateMirror + 95
                stateCounter = skipBranch % 128
                if (skipBranch % 2 != 0) {
                    composer.skipToGroupEnd()
                    (null as Any?)!!.hashCode()
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded only while tracing is active, so ordinary compositions avoid
        // the reflective decoding work.
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeStringArg(chars, 1, decoded)
            traceEventStart(589081869, changed, -1, (decoded[0] as java.lang.String).intern())
        }
        // Integer division happens before the float conversion, e.g. a screenHeightDp of 801 gives
        // 400.0.
        val halfScreenHeight = (composer.consume(ConfigurationLocals.localConfiguration()).screenHeightDp / 2).toFloat()
        val paddedModifier = Paddings.paddingSymmetric(SizeModifiers.fillWidth(UiModifier.base), Dimens.dp(20.0f), 0.0f, 2)
        val alignment = Alignments.HorizontalAlignment.centered()
        val arrangement = Arrangements.Presets.vertical()
        val state = available
        // These two replaceable groups are closed by the final two endReplaceableGroup calls,
        // after endNode; starts and ends must stay matched in reverse order to keep the composer's
        // group structure intact.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = ComposerSupport.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val constructor = UiNode.factory.nodeFactory()
        val modifierMaterializerOf = Materializers.materializerOf(paddedModifier)
        if (composer.applier !is Applier<*>) {
            ComposerSupport.reportInvalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new column node is created from the factory; on recomposition the
        // existing node is reused through useNode.
        if (composer.inserting) {
            val insertBranch = stateCounter + 47
            stateMirror = insertBranch % 128
            if (insertBranch % 2 == 0) {
                composer.createNode(constructor)
                val zero = 0
                71 / zero
            } else {
                composer.createNode(constructor)
            }
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        // Each set call passes a value together with the node's setter, which gives the column its
        // measure policy and composition locals.
        NodeUpdater.set(updater, measurePolicy, UiNode.factory.applyMeasurePolicy())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.factory.applyLocalMap())
        val setCompositeKeyHash = UiNode.factory.applyKeyHash()
        // The key hash is applied to a new node, or again when the remembered hash differs.
        if (updater.inserting) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        } else {
            val updateBranch = stateMirror + 81
            stateCounter = updateBranch % 128
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
        }
        modifierMaterializerOf.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.instance
        // Top padding is halfScreenHeight minus 172 dp, e.g. an 800 dp tall screen gives 400 - 88
        // - 84 = 228 dp above the 160 dp image, with 10 dp below it.
        ImageViews.image(
            BiometricTokenReadImage(state),
            SizeModifiers.sized(
                Paddings.paddingSides(UiModifier.base, 0.0f, Dimens.dp(halfScreenHeight - 88.0f - 84.0f), 0.0f, Dimens.dp(10.0f), 5),
                Dimens.dp(160.0f)
            ),
            null, null, null, null, null,
            ImageStyle(null, null, ImageDefaults.values.scale(), null, 0.0f, 0L, null, 123),
            false, null, 0, null, null, null, composer, 12582912, 0, 16252
        )
        val titleModifier = Paddings.paddingAll(
            columnScope.align(UiModifier.base, Alignments.HorizontalAlignment.centered()),
            Dimens.dp(20.0f)
        )
        val title = state.content().title()
        val titleStyle = TextStyles.titleStyle()
        Texts.text(
            title, titleModifier,
            ThemeColors.current(ThemeArgs.scheme, composer, ThemeArgs.defaults).titleColor(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528
        )
        val descriptionModifier = Paddings.paddingSymmetric(
            columnScope.align(UiModifier.base, Alignments.HorizontalAlignment.centered()),
            Dimens.dp(10.0f), 0.0f, 2
        )
        // Looked up by the PAYMENT_PROCESSING_DESC1 key; a missing entry yields null, which is
        // replaced by an empty string before it reaches Texts.text.
        var description = state.content().texts().get(PaymentTextKey.PAYMENT_PROCESSING_DESC1.key()) as String?
        if (description == null) {
            description = ""
            val emptyBranch = stateMirror + 91
            stateCounter = emptyBranch % 128
        }
        val descriptionStyle = TextStyles.descriptionStyle()
        Texts.text(
            description, descriptionModifier,
            ThemeColors.current(ThemeArgs.scheme, composer, ThemeArgs.defaults).descriptionColor(),
            0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65016
        )
        // The closing order mirrors the opening order: the children group, then the node, then the
        // two outer groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // traceEventEnd runs only if tracing is active at this point, pairing it with the
        // traceEventStart issued at the top.
        if (isTraceInProgress()) {
            val traceBranch = stateMirror + 111
            stateCounter = traceBranch % 128
            if (traceBranch % 2 != 0) {
                traceEventEnd()
                (null as Array<Any>?)!!.size
            } else {
                traceEventEnd()
            }
        }
        val endBranch = stateMirror + 107
        stateCounter = endBranch % 128
        if (endBranch % 2 != 0) {
            val zero = 0
            71 / zero
        }
    }
}
