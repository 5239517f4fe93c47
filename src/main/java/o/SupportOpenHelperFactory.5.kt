package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import o.CredentialProviderCreatePasswordController
import o.GlobalSnapshot
import o.IxsafenPresenterState
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl

class SupportOpenHelperFactory : BaseComponent() {

    // Converts each int to a value; an empty result becomes two default values
    // and a single entry is repeated.
    private fun mapTransports(transports: List<Int>): List<ColorValue> {
        // Sized to the input because exactly one entry is added per int, in input order.
        val supportedTransports = ArrayList<ColorValue>(transports.size)
        val iterator = transports.iterator()
        while (iterator.hasNext()) {
            val step = counterState + 123
            counterSeed = step % 128
            if (step % 2 == 0) {
                supportedTransports.add(ColorValue.box(ColorFactory.fromInt(iterator.next())))
            } else {
                supportedTransports.add(ColorValue.box(ColorFactory.fromInt(iterator.next())))
                (null as Any?)!!.hashCode()
            }
        }

        // Pads the result to at least two entries so GradientFill never receives fewer than two.
        // For example, [] becomes [fallback, fallback] and [c] becomes [c, c]; two or more entries
        // pass through unchanged.
        var result: List<ColorValue> = supportedTransports
        if (result.isEmpty()) {
            result = listOf(
                ColorValue.box(ColorValue.Defaults.fallback()),
                ColorValue.box(ColorValue.Defaults.fallback()),
            )
        } else if (result.size == 1) {
            val step = counterState + 7
            counterSeed = step % 128
            if (step % 2 != 0) {
                result = result + result
                val quotient = 11 / 0
            } else {
                result = result + result
            }
        }
        val step = counterSeed + 35
        counterState = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    companion object {
        // Step counters updated by the branch checks below.
        private var counterSeed = 0
        /**
         * Both counters start at 0 and only ever get non-negative sums reduced by % 128, so each
         * stays within 0..127.
         */
        private var counterState = 0
        private var seedValue = 0L

        // Unpacks the arguments, then lays out a box holding a bordered card
        // with a column of image and label drawn over it.
        @JvmStatic
        private fun gradientTile(args: Array<Any?>): Any? {
            // The index order here must match the Restart arguments at the end of this method,
            // which replay these same values when the scope recomposes.
            val factory = args[0] as SupportOpenHelperFactory
            val label = args[1] as String?
            val image = args[2]
            var decoration = args[3] as TileDecoration?
            val action = args[4] as Function0<*>?
            var borderColor = (args[5] as Number).toLong()
            val items = args[6] as List<*>?
            val colors = args[7] as List<Int>?
            val iconMode = args[8] as Boolean
            val composer = args[9] as Composer
            val changed = (args[10] as Number).toInt()
            val defaults = (args[11] as Number).toInt()
            // Every group and node opened after this must be closed before endRestartGroup. The
            // closing run near the end mirrors the box-then-column nesting exactly.
            val restartComposer = composer.startRestartGroup(741608084)
            // Default bits: 4 clears the decoration, 0x10 selects the default border color.
            if ((defaults and 4) != 0) {
                val step = counterSeed + 85
                counterState = step % 128
                if (step % 2 == 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                decoration = null
            }
            if ((defaults and 0x10) != 0) {
                borderColor = ColorFactory.fromLong(4281801285L)
            }
            // The start event is paired with traceEventEnd, and both are guarded by the same
            // isTraceInProgress check.
            if (isTraceInProgress()) {
                val step = counterSeed + 123
                counterState = step % 128
                if (step % 2 == 0) {
                }
                val decoded = arrayOfNulls<Any>(1)
                decodeText(100, '\u16a4', 0, decoded)
                traceEventStart(741608084, changed, -1, (decoded[0] as String).intern())
            }
            val boxAlignment = CredentialProviderCreatePasswordController.read.write()
            val boxModifier = SizeModifiers.size(UiModifier.Empty, Dimensions.dp(115.0f))
            restartComposer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false, restartComposer, 6)
            restartComposer.startReplaceableGroup(-1323940314)
            val boxKeyHash = ComposeSupport.currentKeyHash(restartComposer)
            val boxLocals = restartComposer.currentCompositionLocalMap
            val boxFactory = UiNode.Setters.nodeConstructor()
            val boxMaterializer = Materializer.of(boxModifier)
            // Emitting a node needs an Applier; without one this reports through invalidApplier
            // before any node is touched.
            if (restartComposer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            restartComposer.startReusableNode()
            // A node is created only on first insertion. Otherwise the node already in the slot is
            // reused and only updated.
            if (restartComposer.inserting) {
                restartComposer.createNode(boxFactory)
            } else {
                restartComposer.useNode()
            }
            val boxUpdater = NodeUpdater.wrap(restartComposer)
            NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Setters.setPolicy())
            NodeUpdater.set(boxUpdater, boxLocals, UiNode.Setters.setLocalMap())
            val boxKeyHashSetter = UiNode.Setters.setKeyHash()
            // When updating, the key hash is written only if it differs from the remembered one.
            // On insertion it is always written.
            if (!boxUpdater.inserting) {
                if (boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, boxKeyHashSetter)
                }
            } else {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxKeyHashSetter)
            }
            boxMaterializer.invoke(SkippableComposer.box(SkippableComposer.wrap(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopes.instance
            restartComposer.startReplaceableGroup(-1532985422)
            // The gradient is built only when the slot is empty, so later changes to colors do not
            // rebuild it while this group persists. colors!! is evaluated only on that first pass
            // and throws if colors is null.
            var remembered = restartComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = GradientFill(factory.mapTransports(colors!!))
                restartComposer.updateRememberedValue(remembered)
            }
            val gradient = remembered as GradientFill
            restartComposer.endReplaceableGroup()
            val cardModifier = SizeModifiers.wrapContent(
                Paddings.all(
                    SizeModifiers.requiredSize(UiModifier.Empty, Dimensions.dp(85.0f)),
                    Dimensions.dp(2.0f),
                ),
            )
            val elevation = Dimensions.dp(4.0f)
            val shape = Shapes.rounded(Dimensions.dp(10.0f))
            val border = GlobalSnapshot.ActivityViewModelLazyKt(Dimensions.dp(1.0f), borderColor)
            // The card body is passed as a remembered lambda under a fixed key, so it reuses the
            // captured items, gradient, decoration and action across recompositions.
            Cards.card(
                cardModifier, shape, 0L, 0L, border, elevation,
                ComposableLambdas.rememberLambda(
                    restartComposer,
                    659106507,
                    CardContent(factory, items, gradient, decoration, action),
                ),
                restartComposer, 1769478, 12,
            )
            val columnAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val columnModifier = SizeModifiers.fillMax(
                Paddings.sides(UiModifier.Empty, 0.0f, 0.0f, 0.0f, Dimensions.dp(8.0f), 7),
            )
            val columnArrangement = SnapshotApplyConflictException.read.IconCompatParcelizer()
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(columnArrangement, columnAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeSupport.currentKeyHash(restartComposer)
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnFactory = UiNode.Setters.nodeConstructor()
            val columnMaterializer = Materializer.of(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                val step = counterSeed + 53
                counterState = step % 128
                if (step % 2 == 0) {
                }
                ComposeSupport.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                val step = counterState + 103
                counterSeed = step % 128
                if (step % 2 != 0) {
                }
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = NodeUpdater.wrap(restartComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Setters.setPolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Setters.setLocalMap())
            val columnKeyHashSetter = UiNode.Setters.setKeyHash()
            if (!columnUpdater.inserting) {
                val step = counterState + 1
                counterSeed = step % 128
                if (step % 2 != 0) {
                    val sameHash = columnUpdater.rememberedValue() == columnKeyHash
                    val length = (null as Array<Any?>?)!!.size
                    if (!sameHash) {
                        columnUpdater.updateRememberedValue(columnKeyHash)
                        columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
                    }
                } else if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
            }
            columnMaterializer.invoke(SkippableComposer.box(SkippableComposer.wrap(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.instance
            // Photo defaults: at most 90dp high and 100dp wide, with no bottom gap. The icon
            // branch below tightens this to 40dp by 40dp with a 6dp gap.
            var bottomPadding = Dimensions.dp(0.0f)
            var maxHeight = Dimensions.dp(90.0f)
            var maxWidth = Dimensions.dp(100.0f)
            // Icons (flagged, or given as an Int) get a smaller frame and a bottom gap.
            val scale: ImageScale
            if (!iconMode && image !is Int) {
                scale = ImageScale.Presets.photo()
            } else {
                scale = ImageScale.Presets.icon()
                bottomPadding = Dimensions.dp(6.0f)
                maxHeight = Dimensions.dp(40.0f)
                maxWidth = Dimensions.dp(40.0f)
            }
            val imageSource: () -> Any? = ImageModel(image)
            val imageModifier = SizeModifiers.wrapContent(
                Paddings.sides(
                    SizeModifiers.widthIn(
                        SizeModifiers.heightIn(UiModifier.Empty, Dimensions.dp(0.0f), maxHeight),
                        Dimensions.dp(0.0f),
                        maxWidth,
                    ),
                    0.0f, 0.0f, 0.0f, bottomPadding, 7,
                ),
            )
            val imageAlignment = CredentialProviderCreatePasswordController.read.write()
            IxsafenPresenterState.write(
                imageSource, imageModifier, null, null, null, null, null,
                ImageStyle(imageAlignment, null, scale, null, 0.0f, 0L, null, 122),
                false, null, 0, null, null, null, restartComposer, 0, 0, 16252,
            )
            val labelStyle = TextStyles.label()
            // Only bits 1–3 of this call's changed flags are forwarded (changed and 0xe), combined
            // with a fixed 0x30.
            Texts.text(
                label,
                Paddings.symmetric(UiModifier.Empty, Dimensions.dp(5.0f), 0.0f, 2),
                TileColors.labelColor(), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer,
                (changed and 0xe) or 0x30, 0, 65528,
            )
            // Closes in reverse of opening. First the column content group, the column node and
            // the column's two layout groups. Then the box content group, the box node, the box's
            // key-hash group and the box's outer group.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // A null scope means this call cannot be restarted. Otherwise Restart replays the
            // arguments with the same defaults mask, so the default bits are applied again on
            // every restart.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(
                    Restart(
                        factory, label, image, decoration, action, borderColor,
                        items, colors, iconMode, changed, defaults,
                    ),
                )
                val step = counterState + 49
                counterSeed = step % 128
                if (step % 2 != 0) {
                }
            }
            // Always returns null; all output is emitted through the composer.
            return null
        }
    }
}
