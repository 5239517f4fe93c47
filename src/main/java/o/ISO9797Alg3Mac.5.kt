package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public class ISO9797Alg3Mac : BiometricTokenEncryptionResponse() {
    internal companion object {
        private var accessCounter: Int = 0
        private var stateCounter: Int = 0
    }

    private fun Content(
        title: String,
        text: String,
        leftPaddingArg: Float,
        topPaddingArg: Float,
        rightPaddingArg: Float,
        bottomPaddingArg: Float,
        onClick: (RowEvent.Clicked) -> Unit,
        composer: Composer,
        changedFlags: Int,
        defaultMask: Int
    ) {
        var leftPadding = leftPaddingArg
        var topPadding = topPaddingArg
        var rightPadding = rightPaddingArg
        var bottomPadding = bottomPaddingArg

        val entryStep = accessCounter + 5
        stateCounter = entryStep % 128

        val startRestartGroup =
            composer.startRestartGroup(1926020144)
        var childFlags: Int
        // Bit n of defaultMask marks parameter n as defaulted: 1 title, 2 text, 4 left, 8 top, 16
        // right, 32 bottom, 64 onClick. A defaulted parameter is reported as Static (0b11 in its
        // slot) so it never forces recomposition.
        if ((defaultMask and 1) != 0) {
            childFlags = changedFlags or 6
        } else if ((changedFlags and 14) == 0) {
            val titleFlag: Int
            if (startRestartGroup.changed(title)) {
                val titleStep = accessCounter + 101
                stateCounter = titleStep % 128
                titleFlag = 4
            } else {
                titleFlag = 2
            }
            childFlags = titleFlag or changedFlags
        } else {
            childFlags = changedFlags
        }
        if ((defaultMask and 2) != 0) {
            childFlags = 48 or childFlags
        } else if ((changedFlags and 112) == 0) {
            val textStep = accessCounter + 29
            stateCounter = textStep % 128
            val textFlag: Int
            if (textStep % 2 == 0) {
                val changed = startRestartGroup.changed(text)
                // Always throws a NullPointerException.
                val length = (null as Array<Any>?)!!.size
                textFlag = if (changed) 32 else 16
            } else {
                textFlag = if (startRestartGroup.changed(text)) 32 else 16
            }
            childFlags = textFlag or childFlags
        }

        val leftDefaultFlag = defaultMask and 4
        if (leftDefaultFlag != 0) {
            childFlags = 384 or childFlags
        } else if ((changedFlags and 896) == 0) {
            childFlags = (if (startRestartGroup.changed(leftPadding)) 256 else 128) or childFlags
        }
        val paddingFlag2: Int = defaultMask and 8
        if (paddingFlag2 != 0) {
            childFlags = 3072 or childFlags
        } else if ((changedFlags and 7168) == 0) {
            val topFlag: Int
            if (startRestartGroup.changed(topPadding)) {
                val topStep = stateCounter + 121
                accessCounter = topStep % 128
                topFlag = if (topStep % 2 != 0) 622 else 2048
            } else {
                topFlag = 1024
            }
            childFlags = topFlag or childFlags
        }
        val rightDefaultFlag = defaultMask and 16
        if (rightDefaultFlag != 0) {
            val rightStep = stateCounter + 3
            accessCounter = rightStep % 128
            childFlags = 24576 or childFlags
        } else if ((57344 and changedFlags) == 0) {
            childFlags = if (startRestartGroup.changed(rightPadding)) {
                16384 or childFlags
            } else {
                8192 or childFlags
            }
        }
        val bottomDefaultFlag = defaultMask and 32
        if (bottomDefaultFlag != 0) {
            childFlags = 196608 or childFlags
        } else if ((458752 and changedFlags) == 0) {
            val bottomStep = stateCounter + 45
            accessCounter = bottomStep % 128
            val bottomFlag: Int
            if (bottomStep % 2 != 0) {
                val changed = startRestartGroup.changed(bottomPadding)
                // Always throws an ArithmeticException.
                val zero = 1 / 0
                bottomFlag = if (changed) 131072 else 65536
            } else if (startRestartGroup.changed(bottomPadding)) {
                bottomFlag = 131072
            } else {
                bottomFlag = 65536
            }
            childFlags = bottomFlag or childFlags
        }
        if ((defaultMask and 64) != 0) {
            val clickStep = accessCounter + 55
            stateCounter = clickStep % 128
            if (clickStep % 2 == 0) {
                // Always throws a NullPointerException.
                val length = (null as Array<Any>?)!!.size
            }
            childFlags = 1572864 or childFlags
        } else if ((3670016 and changedFlags) == 0) {
            childFlags = (if (startRestartGroup.changedInstance(onClick)) 1048576 else 524288) or childFlags
        }
        // Skip only when every parameter reports Same or Static and the force bit 0 is clear.
        // 599186 is the sum of each parameter's Same value: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288. The mask 2995931 is 0b101 per slot plus bit 0, so any Different value (4, 32, …)
        // fails the test.
        if (((2995931 and childFlags) == 599186) && startRestartGroup.skipping) {
            val skipStep = accessCounter + 67
            stateCounter = skipStep % 128
            startRestartGroup.skipToGroupEnd()
        } else {
            // Defaults are resolved only when the body runs; a skipped call keeps the old layout,
            // so the zero paddings are not needed there.
            if (leftDefaultFlag != 0) {
                leftPadding = DpUnit.of(0.0f)
            }
            if (paddingFlag2 != 0) {
                topPadding = DpUnit.of(0.0f)
            }
            if (rightDefaultFlag != 0) {
                rightPadding = DpUnit.of(0.0f)
            }
            if (bottomDefaultFlag != 0) {
                bottomPadding = DpUnit.of(0.0f)
            }
            // Tracing calls are paired: this start is matched by traceEventEnd below and runs only
            // while a trace is active.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    131,
                    '\u62cc',
                    555,
                    decoded
                )
                val obj = decoded[0] as String

                traceEventStart(
                    1926020144,
                    childFlags,
                    -1,
                    obj.intern()
                )
            }
            val rowModifier = BackgroundModifiers.background(
                PaddingModifiers.padding(
                    SizeModifiers.fillMaxWidth(UiModifier.Companion),
                    Paddings.of(
                        leftPadding,
                        topPadding,
                        bottomPadding,
                        rightPadding
                    )
                ),
                ThemeColors.current(
                    AppTheme.INSTANCE,
                    startRestartGroup,
                    AppTheme.STABLE
                ).background()
            )

            startRestartGroup.startReplaceableGroup(150693806)
            // True when text was reported Different (32 in mask 112).
            val paddingValues = (childFlags and 112) == 32
            val onClickChanged = (childFlags and 3670016) == 1048576
            val titleFlags = childFlags and 14
            val titleArgFlags = titleFlags

            val titleChanged: Boolean = titleFlags == 4

            // The remembered click action is built from text, onClick and title, so it is rebuilt
            // when any of those three changed, or on first composition.
            val invalid = titleChanged or (onClickChanged or paddingValues)
            var rememberedValue = startRestartGroup.rememberedValue()
            if (!invalid) {
                val rememberStep = stateCounter + 111
                accessCounter = rememberStep % 128
            }
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = ContentClickAction(text, onClick, title)
                startRestartGroup.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = rememberedValue as () -> Unit
            startRestartGroup.endReplaceableGroup()
            val clickableModifier = ClickModifiers.clickable(rowModifier, false, clickAction, 7)

            // Groups opened here, at the next start call and after the materializer must be closed
            // in reverse order with the node between them; a mismatch corrupts the slot table.
            startRestartGroup.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayouts.measurePolicy(
                CredentialProviderCreatePasswordController.Companion.topStart(),
                false,
                startRestartGroup,
                0
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = ComposeChecks.currentKeyHash(startRestartGroup)
            val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap
            val nodeFactory = UiNodes.Companion.factory()
            val materializer = Materializers.of(clickableModifier)

            // Nodes can only be emitted through an applier; anything else is rejected before a
            // node is created.
            if (!(startRestartGroup.applier is Applier<*>)) {
                ComposeChecks.invalidApplier()
            }
            startRestartGroup.startReusableNode()

            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeFactory)
            } else {
                startRestartGroup.useNode()
            }

            val updater = NodeSetter.of(startRestartGroup)
            NodeSetter.set(
                updater,
                measurePolicy,
                UiNodes.Companion.setMeasurePolicy()
            )
            NodeSetter.set(
                updater,
                currentCompositionLocalMap,
                UiNodes.Companion.setResolvedCompositionLocals()
            )
            val setCompositeKeyHash = UiNodes.Companion.setCompositeKeyHash()

            val inserting = updater.inserting
            if (!inserting) {
                val keyStep = accessCounter + 119
                stateCounter = keyStep % 128
            }
            // The composite key hash is written only to a new node or when it differs from the
            // stored one, which avoids redundant node updates.
            if (inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                updater.updateRememberedValue(currentCompositeKeyHash)
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }

            materializer.invoke(
                NodeUpdater.box(NodeUpdater.of(startRestartGroup)),
                startRestartGroup,
                0
            )
            startRestartGroup.startReplaceableGroup(2058660585)

            val containerScope: ContainerScope = BoxScopes.INSTANCE
            val emptyModifier = UiModifier.Companion
            val verticalPadding = DpUnit.of(20.0f)
            val horizontalPadding = DpUnit.of(10.0f)
            val textModifier = AxisPaddings.padding(
                emptyModifier,
                horizontalPadding,
                verticalPadding
            )
            val colors = ThemeColors.current(
                AppTheme.INSTANCE,
                startRestartGroup,
                AppTheme.STABLE
            )

            TextElements.text(
                title,
                textModifier,
                (ColorPalette.call(
                    arrayOf<Any?>(colors),
                    -262854451,
                    262854453,
                    System.identityHashCode(colors)
                ) as Long),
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
                TextStyles.body(),
                startRestartGroup,
                titleArgFlags,
                0,
                65528
            )

            // Closes, in order: the content group, the layout node, the node group, then the box
            // group.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When a scope is returned, it reruns Content with the same arguments. Bit 0 of
        // changedFlags is set so the rerun takes the force path, and defaultMask is passed again
        // so defaults resolve the same way.
        val scope = startRestartGroup.endRestartGroup()
        if (scope != null) {
            val leftValue = leftPadding
            val topValue = topPadding
            val rightValue = rightPadding
            val bottomValue = bottomPadding
            scope.updateScope { nextComposer, _ ->
                Content(
                    title,
                    text,
                    leftValue,
                    topValue,
                    rightValue,
                    bottomValue,
                    onClick,
                    nextComposer,
                    ChangedFlags.update(changedFlags or 1),
                    defaultMask
                )
            }
        }
    }

}
