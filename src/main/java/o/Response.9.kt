package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.ui.model.WelcomeInfo
import ro.fenbeto.pay.R

class Response : BiometricTokenEncryptionResponse() {

    // Card-already-added screen: illustration, title and description in a column.
    private fun Content(
        parentComposer: Composer,
        changed: Int
    ) {
        // Every start call below has a matching end call in reverse order before endRestartGroup;
        // an unmatched pair corrupts the composition's group structure.
        val composer = parentComposer.startRestartGroup(-1322905115)
        run body@{
            // Skipping is allowed only when bit 1 of changed is clear; the restart lambda sets
            // that bit, so a scheduled recomposition always runs the body.
            if ((changed and 1) == 0) {
                val step = flowStep + 23
                flowState = step % 128
                if (step % 2 != 0) {
                }
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@body
                }
            }
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(98, '\uc010', 233, decoded)
                // A trace section opened here is closed at the end of the body only if tracing is
                // still in progress then.
                traceEventStart(-1322905115, changed, -1, (decoded[0] as String).intern())
            }
            // Full width with 20dp horizontal padding and no vertical padding.
            val columnModifier = PaddingModifiers.paddingAxes(
                SizeModifiers.fillWidth(LayoutModifier.EMPTY),
                Dimensions.dp(20.0f),
                0.0f,
                2
            )
            val horizontalAlignment = Alignments.Presets.centerHorizontally()
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangements.Spacing.top(),
                horizontalAlignment,
                composer,
                48
            )
            composer.startReplaceableGroup(-1323940314)
            val hexEncode = ComposableUtils.currentKeyHash(composer)
            val localValues = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Operations.nodeFactory()
            val materializer = ModifierMaterializer.materializerOf(columnModifier)
            // invalidApplier is called before any node is created when the applier is not an
            // Applier.
            if (composer.applier !is Applier<*>) {
                val step = flowState + 65
                flowStep = step % 128
                ComposableUtils.invalidApplier()
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            // A new node is created only on first insertion; later recompositions reuse the
            // existing node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Operations.setMeasurePolicy())
            NodeUpdater.set(updater, localValues, UiNode.Operations.setLocalValues())
            val setKeyHash = UiNode.Operations.setKeyHash()
            // On reuse, the key hash is written only when it differs from the remembered value, so
            // unchanged recompositions skip the node update.
            if (!updater.inserting) {
                val step = flowStep + 21
                flowState = step % 128
                if (step % 2 != 0) {
                }
                if (updater.rememberedValue() != hexEncode) {
                    updater.updateRememberedValue(hexEncode)
                    updater.apply(hexEncode, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(hexEncode)
                updater.apply(hexEncode, setKeyHash)
            }
            // The modifier is applied after the measure policy and locals are set on the node.
            materializer.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            // Fixed 160dp illustration, centred within the column.
            val imageModifier =
                ColumnScopeImpl.INSTANCE.align(
                    SizeModifiers.size(LayoutModifier.EMPTY, Dimensions.dp(160.0f)),
                    Alignments.Presets.centerHorizontally()
                )
            Images.image(
                PainterResources.fromResource(R.drawable.presentment_illustration, composer, 0),
                null,
                imageModifier,
                Alignments.Presets.center(),
                null,
                0.0f,
                null,
                composer,
                3128,
                112
            )
            // 10dp above the title and 20dp below, separating it from the illustration and the
            // description.
            val titleModifier = PaddingModifiers.paddingSides(
                LayoutModifier.EMPTY,
                0.0f,
                Dimensions.dp(10.0f),
                0.0f,
                Dimensions.dp(20.0f),
                5
            )
            val string = StringResources.fromResource(R.string.presentment_it_card_already_added_title, composer, 0)
            val titleStyle = AppTextStyles.title()
            Texts.text(
                string,
                titleModifier,
                AppColors.palette(
                    ThemeDefaults.scheme,
                    composer,
                    ThemeDefaults.flags
                ).textColor(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                48,
                0,
                65528
            )
            val string2 = StringResources.fromResource(R.string.presentment_it_card_already_added_description, composer, 0)
            val bodyStyle = AppTextStyles.body()
            Texts.text(
                string2,
                null,
                AppColors.palette(
                    ThemeDefaults.scheme,
                    composer,
                    ThemeDefaults.flags
                ).textColor(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyStyle,
                composer,
                0,
                0,
                65530
            )
            // These close the 2058660585 group, the node, then -1323940314 and -483455358, the
            // reverse of their opening order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The result is null when the body read nothing that can invalidate it, and then no
        // restart lambda is registered.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { nextComposer, _ ->
                val flags = ChangedFlags.update(changed or 1)
                // These are the same dispatch ids as renderContent, so a restart re-enters through
                // that entry.
                dispatch(arrayOf<Any?>(this, nextComposer, flags), -850363191, 850363192, flags)
            }
            val step = flowStep + 3
            flowState = step % 128
            if (step % 2 != 0) {
            }
        }
    }

    /**
     * The result always starts with Base, followed by Optional and then Trailing when requested,
     * so the order is Base, Optional, Trailing.
     */
    private fun buildList(
        includeOptional: Boolean,
        includeTrailing: Boolean
    ): MutableList<StepItem> {
        val entry = flowState + 113
        flowStep = entry % 128
        val list = mutableListOf<StepItem>(StepItem.Base.INSTANCE)
        if (includeOptional) {
            val step = flowState + 7
            flowStep = step % 128
            val present = if (step % 2 == 0) {
                val contains = list.contains(StepItem.Optional.INSTANCE)
                (null as Any?)!!.hashCode()
                contains
            } else {
                list.contains(StepItem.Optional.INSTANCE)
            }
            // The contains checks keep each item in the list at most once.
            if (!present) {
                val addStep = flowState + 115
                flowStep = addStep % 128
                if (addStep % 2 == 0) {
                }
                list.add(StepItem.Optional.INSTANCE)
            }
        }
        if (includeTrailing && !list.contains(StepItem.Trailing.INSTANCE)) {
            list.add(StepItem.Trailing.INSTANCE)
        }
        return list
    }

    private fun screenContent(composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(this, composer, changed), -967842525, 967842525, changed)
    }

    private fun welcomeListContent(
        welcomeInfos: List<WelcomeInfo>,
        screens: List<RetryWorkflowScreen>,
        composer: Composer,
        changed: Int
    ) {
        dispatch(arrayOf<Any?>(this, welcomeInfos, screens, composer, changed), 18319253, -18319250, changed)
    }

    companion object {
        private val encodedTable: ByteArray?

        // Branch counters advanced on every path.
        private var flowState = 0
        /**
         * Both counters are always stored modulo 128, so they stay within 0..127.
         */
        private var flowStep = 0

        private fun resolveModule(lambda: ValueHolder<out ScreenModel>): ScreenModel {
            val entry = flowState + 23
            flowStep = entry % 128
            if (entry % 2 == 0) {
            }
            // The value is read once, on each call to current().
            val module = lambda.current()
            val exit = flowState + 53
            flowStep = exit % 128
            if (exit % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return module
        }

        @JvmStatic
        fun moduleContent(
            response: Response,
            module: ScreenModel,
            flag: Boolean,
            composer: Composer,
            changed: Int
        ) {
            dispatch(arrayOf<Any?>(response, module, flag, composer, changed), -2134631288, 2134631290, changed)
        }

        @JvmStatic
        fun renderContent(response: Response, composer: Composer, changed: Int) {
            dispatch(arrayOf<Any?>(response, composer, changed), -850363191, 850363192, changed)
        }

        // Rebuilds a string from the encoded table; each step adds the next table byte.
        private fun decodeBytes(count: Short, seed: Byte, offset: Int, result: Array<Any?>) {
            var index = offset + 4
            var value = 116 - seed * 4
            // For count 2 this gives a 7-byte output, filled from position 0 up to and including
            // position 6.
            val size = count * 3 + 1
            val table = encodedTable
            val output = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value += index
            } else {
                position = 0
            }
            while (true) {
                // The first byte comes from seed and offset alone; each later byte is the previous
                // value plus the next table byte.
                output[position] = value.toByte()
                if (position == last) {
                    // Each byte is taken as a character with a zero high byte, so the string
                    // length equals size.
                    result[0] = java.lang.String(output, 0).toString()
                    return
                }
                index++
                val delta = table!![index]
                position++
                value += delta
            }
        }
    }
}
