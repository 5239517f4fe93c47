/*
 * Draws one payment row and a loading skeleton for it by emitting Compose layout nodes directly
 * through the Composer. PaymentItem reads a PaymentEntry and builds an outer row with three
 * children: a square icon box (main icon chosen by payment type, plus an optional status badge), a
 * title/subtitle column given a weight of 1.0, and a trailing-aligned amount column.
 * PaymentPreview builds a row of the same general shape from fixed-size rounded boxes in the
 * theme's placeholder colour, with LoadingEffects.shimmer applied to the outer row. Both functions
 * open a restart group, nest replaceable groups and nodes whose start and end calls must pair in
 * reverse order, and register a lambda that calls the function again when its scope is
 * invalidated. The private decode helper builds the trace label used when tracing is on.
 */
package app

import o.align
import o.Texts
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Seed for decode: it is XORed with a second constant before DecoderState.prepare, and it is also
 * passed unchanged as the third argument to every reflective per-character call.
 */
private const val STRING_KEY = 8217692608849354329L

/**
 * Takes the entry to draw, an optional outer modifier, the active composer, and the changed and
 * defaults bitmasks that the composer threads through calls. The body contains no skip check, so
 * every call re-emits the whole row. The resolved modifier gets full width and 10dp padding before
 * it is attached to the outer row node.
 */
fun PaymentItem(
    payment: PaymentEntry,
    modifier: UiModifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Every group and node below is emitted through this returned composer. The restart group
    // opened here is closed by the final endRestartGroup call, which must come after all inner
    // groups have ended.
    val restartComposer = composer.startRestartGroup(-1356073616)
    // Bit 1 of the defaults mask marks an omitted modifier
    val itemModifier = if ((defaults and 2) != 0) UiModifier.EMPTY as UiModifier else modifier
    // The label is built only while a trace is running, so decode costs nothing otherwise; decode
    // writes its result into slot 0 of traceInfo, and the interned string is handed to
    // traceEventStart together with the group key and the changed mask.
    if (isTraceInProgress()) {
        val traceInfo = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, traceInfo)
        traceEventStart(-1356073616, changed, -1, (traceInfo[0] as String).intern())
    }

    // Item row
    val rowModifier = Paddings.padding(Sizes.fillWidth(itemModifier), Dimens.dp(10.0f))
    // The row's vertical alignment preset is fed into the measure policy below together with the
    // row arrangement preset.
    val rowAlignment = Alignments.Presets.rowAlignment()
    // Each layout node below follows the same sequence: a group, the measure policy, an inner
    // group, then the node (created or reused), its policy, locals and key hash, the materialized
    // modifier, and a content group. It is closed by ending the content group, endNode, and the
    // two outer groups.
    restartComposer.startReplaceableGroup(693286680)
    val rowPolicy = RowLayouts.measurePolicy(Arrangements.Presets.rowArrangement(), rowAlignment, restartComposer, 48)
    restartComposer.startReplaceableGroup(-1323940314)
    // The composite key hash and the current composition locals are read before the node is
    // emitted because both are pushed onto the node by the updater below.
    val rowKeyHash = ComposerUtils.compositeKeyHash(restartComposer)
    val rowLocals = restartComposer.currentCompositionLocalMap
    val rowFactory = UiNode.OPERATIONS.nodeFactory()
    val rowContent = Materializers.materializerOf(rowModifier)
    // The node cannot be created or reused until the applier has passed this type check; if the
    // check fails, invalidApplier is called before any node work begins.
    if (restartComposer.applier !is Applier<*>) {
        ComposerUtils.invalidApplier()
    }
    restartComposer.startReusableNode()
    // On first composition, or when this slot is new, a node is created from the factory.
    // Otherwise the node already in the slot is reused, and only values that changed are written
    // to it.
    if (restartComposer.inserting) {
        restartComposer.createNode(rowFactory)
    } else {
        restartComposer.useNode()
    }
    val rowUpdater = NodeUpdater.of(restartComposer)
    // Pushes the row's measure policy and composition locals onto the node through the node's
    // setter operations.
    NodeUpdater.set(rowUpdater, rowPolicy, UiNode.OPERATIONS.setMeasurePolicy())
    NodeUpdater.set(rowUpdater, rowLocals, UiNode.OPERATIONS.setCompositionLocals())
    val rowSetKeyHash = UiNode.OPERATIONS.setCompositeKeyHash()
    // The key hash is written only when the node was just inserted or the hash differs from the
    // one remembered in the slot. This skips redundant writes on recomposition.
    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
        rowUpdater.updateRememberedValue(rowKeyHash)
        rowUpdater.apply(rowKeyHash, rowSetKeyHash)
    }
    // Runs the materializer built from rowModifier against the node that was just emitted, so the
    // width, padding and any caller modifier take effect on the outer row.
    rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
    restartComposer.startReplaceableGroup(2058660585)
    // The row scope is needed later so that the title column can be given its weight inside this
    // row.
    val rowScope = RowSlots.INSTANCE as RowSlot

    // Icon box
    val iconBoxModifier = Sizes.square(UiModifier.EMPTY as UiModifier, Dimens.dp(36.0f))
    // The icon box is the first child of the row: a 36dp square whose children are stacked and
    // centred by default. Both the main icon and the status badge are placed in it through
    // boxScope.
    restartComposer.startReplaceableGroup(733328855)
    val iconBoxPolicy = Boxes.measurePolicy(Alignments.Presets.center(), false, restartComposer, 0)
    restartComposer.startReplaceableGroup(-1323940314)
    // Same node sequence as the outer row, applied to the icon box: key hash, locals, factory and
    // materializer are prepared before the node is created or reused.
    val iconBoxKeyHash = ComposerUtils.compositeKeyHash(restartComposer)
    val iconBoxLocals = restartComposer.currentCompositionLocalMap
    val iconBoxFactory = UiNode.OPERATIONS.nodeFactory()
    val iconBoxContent = Materializers.materializerOf(iconBoxModifier)
    if (restartComposer.applier !is Applier<*>) {
        ComposerUtils.invalidApplier()
    }
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
        restartComposer.createNode(iconBoxFactory)
    } else {
        restartComposer.useNode()
    }
    val iconBoxUpdater = NodeUpdater.of(restartComposer)
    NodeUpdater.set(iconBoxUpdater, iconBoxPolicy, UiNode.OPERATIONS.setMeasurePolicy())
    NodeUpdater.set(iconBoxUpdater, iconBoxLocals, UiNode.OPERATIONS.setCompositionLocals())
    val iconBoxSetKeyHash = UiNode.OPERATIONS.setCompositeKeyHash()
    if (iconBoxUpdater.inserting || iconBoxUpdater.rememberedValue() != iconBoxKeyHash) {
        iconBoxUpdater.updateRememberedValue(iconBoxKeyHash)
        iconBoxUpdater.apply(iconBoxKeyHash, iconBoxSetKeyHash)
    }
    iconBoxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
    // Opens the icon box's content group. It is closed after the badge group, just before this
    // box's endNode.
    restartComposer.startReplaceableGroup(2058660585)
    val boxScope = BoxSlots.INSTANCE as BoxSlot
    // Each branch runs inside its own replaceable group with a distinct key. When an entry's
    // payment type changes between recompositions, the old branch's slots are replaced rather than
    // reused for different content. Five types draw a fixed drawable, P2P may load a remote image,
    // and every other type draws nothing here.
    when (payment.paymentType()) {
        PaymentType.P2P -> {
            // The outer group wraps the whole P2P branch. The inner group opened next holds only
            // the remembered image URL.
            restartComposer.startReplaceableGroup(-460306160)
            restartComposer.startReplaceableGroup(-460306126)
            // The remembered URL is replaced when the composer reports a new URL or when the slot
            // is still empty on first composition. For example, an entry whose URL goes from "a"
            // to "a" keeps the stored value, while "a" to "b" stores "b".
            val urlChanged = restartComposer.changed(payment.imageUrl())
            var rememberedUrl = restartComposer.rememberedValue()
            if (urlChanged || rememberedUrl == Composer.Empty) {
                rememberedUrl = payment.imageUrl()
                restartComposer.updateRememberedValue(rememberedUrl)
            }
            // The remembered slot can hold a null URL, so the cast keeps it nullable. The
            // between-cards branch does not read it; only the remote-image branch uses it.
            val imageUrl = rememberedUrl as String?
            restartComposer.endReplaceableGroup()
            // Transfers between the user's own cards always show the local money-sent drawable and
            // ignore the URL. Every other P2P transfer type goes to the remote-image branch.
            if (payment.transferType() == TransferType.BETWEEN_CARDS) {
                restartComposer.startReplaceableGroup(-460306004)
                val painter = Painters.fromResource(R.drawable.ic_p2p_money_sent, restartComposer, 0)
                val scale = ImageScales.Presets.iconScale()
                // The modifier chain is applied innermost first: a 32dp square centred in the box,
                // clipped to 8dp rounded corners, filled with the theme's icon background, then
                // padded by 7dp. The drawable therefore gets 32 - 2 × 7 = 18dp on each side inside
                // a 32dp tile.
                ImageComposables.image(
                    painter, null,
                    Paddings.padding(
                        Backgrounds.background(
                            Clips.clip(
                                boxScope.align(
                                    Sizes.square(UiModifier.EMPTY as UiModifier, Dimens.dp(32.0f)),
                                    Alignments.Presets.center()
                                ),
                                CornerShapes.rounded(Dimens.dp(8.0f)) as ClipShape
                            ),
                            ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).iconBackground()
                        ),
                        Dimens.dp(7.0f)
                    ),
                    null, scale, 0.0f, null, restartComposer, 24632, 104
                )
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(-460305356)
                // The vector painter is remembered through the composer and is passed to
                // RemoteImages.image alongside the image options.
                val placeholderPainter = VectorPainters.rememberPainter(AppIcons.Presets.placeholder(), restartComposer)
                val imageOptions = ImageDisplayOptions(
                    null, null, ImageScales.Presets.iconScale(), null, 0.0f, 0L, null, 123
                )
                // Same tile as the local-drawable branches (centred 32dp square, 8dp rounded clip,
                // icon background) but without the 7dp padding, so the remote image covers the
                // whole 32dp tile.
                val imageModifier = Backgrounds.background(
                    Clips.clip(
                        boxScope.align(
                            Sizes.square(UiModifier.EMPTY as UiModifier, Dimens.dp(32.0f)),
                            Alignments.Presets.center()
                        ),
                        CornerShapes.rounded(Dimens.dp(8.0f)) as ClipShape
                    ),
                    ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).iconBackground()
                )
                // Remembers a lambda that returns imageUrl and rebuilds it only when imageUrl
                // changes. RemoteImages.image therefore receives the same lambda instance across
                // recompositions while the URL stays the same.
                restartComposer.startReplaceableGroup(-460305277)
                val modelChanged = restartComposer.changed(imageUrl)
                var rememberedModel = restartComposer.rememberedValue()
                if (modelChanged || rememberedModel == Composer.Empty) {
                    val model: () -> Any? = { imageUrl }
                    restartComposer.updateRememberedValue(model)
                    rememberedModel = model
                }
                // The slot read here only ever receives the lambda stored just above within this
                // group, which is what the cast relies on.
                @Suppress("UNCHECKED_CAST")
                val imageModel = rememberedModel as () -> Any?
                restartComposer.endReplaceableGroup()
                // The remembered model lambda, the tile modifier, PaymentImageContent, the
                // placeholder painter and the display options are passed to the remote image
                // composable through the same composer.
                RemoteImages.image(
                    imageModel, imageModifier, null, null,
                    PaymentImageContent.INSTANCE,
                    null,
                    placeholderPainter as IconPainter,
                    imageOptions, false, null, 0, null, null, null, restartComposer,
                    12582918, 0, 16172
                )
                // Closes the remote-image group. The P2P branch's outer group is closed right
                // after this if/else.
                restartComposer.endReplaceableGroup()
            }
            restartComposer.endReplaceableGroup()
        }

        // Account-transfer icon: the same padded 32dp tile as the between-cards case; only the
        // drawable resource and the group key differ.
        PaymentType.IBAN -> {
            restartComposer.startReplaceableGroup(-460304187)
            val painter = Painters.fromResource(R.drawable.ic_account, restartComposer, 0)
            val scale = ImageScales.Presets.iconScale()
            ImageComposables.image(
                painter, null,
                Paddings.padding(
                    Backgrounds.background(
                        Clips.clip(
                            boxScope.align(
                                Sizes.square(UiModifier.EMPTY as UiModifier, Dimens.dp(32.0f)),
                                Alignments.Presets.center()
                            ),
                            CornerShapes.rounded(Dimens.dp(8.0f)) as ClipShape
                        ),
                        ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).iconBackground()
                    ),
                    Dimens.dp(7.0f)
                ),
                null, scale, 0.0f, null, restartComposer, 24632, 104
            )
            restartComposer.endReplaceableGroup()
        }

        // Alias-payment icon: identical tile and scaling, drawn from its own drawable inside its
        // own keyed group.
        PaymentType.ALIAS_PAY_PAYMENT -> {
            restartComposer.startReplaceableGroup(-460303543)
            val painter = Painters.fromResource(R.drawable.ic_account_alias_payment, restartComposer, 0)
            val scale = ImageScales.Presets.iconScale()
            ImageComposables.image(
                painter, null,
                Paddings.padding(
                    Backgrounds.background(
                        Clips.clip(
                            boxScope.align(
                                Sizes.square(UiModifier.EMPTY as UiModifier, Dimens.dp(32.0f)),
                                Alignments.Presets.center()
                            ),
                            CornerShapes.rounded(Dimens.dp(8.0f)) as ClipShape
                        ),
                        ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).iconBackground()
                    ),
                    Dimens.dp(7.0f)
                ),
                null, scale, 0.0f, null, restartComposer, 24632, 104
            )
            restartComposer.endReplaceableGroup()
        }

        // Bill-payment icon, drawn with the same padded tile layout as the other fixed-drawable
        // branches.
        PaymentType.BILL_PAYMENT -> {
            restartComposer.startReplaceableGroup(-460302890)
            val painter = Painters.fromResource(R.drawable.ic_pago_payment, restartComposer, 0)
            val scale = ImageScales.Presets.iconScale()
            ImageComposables.image(
                painter, null,
                Paddings.padding(
                    Backgrounds.background(
                        Clips.clip(
                            boxScope.align(
                                Sizes.square(UiModifier.EMPTY as UiModifier, Dimens.dp(32.0f)),
                                Alignments.Presets.center()
                            ),
                            CornerShapes.rounded(Dimens.dp(8.0f)) as ClipShape
                        ),
                        ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).iconBackground()
                    ),
                    Dimens.dp(7.0f)
                ),
                null, scale, 0.0f, null, restartComposer, 24632, 104
            )
            restartComposer.endReplaceableGroup()
        }

        // Subscription-payment icon, same tile layout. Its distinct group key keeps its slots
        // separate from the bill-payment branch.
        PaymentType.SUBSCRIPTION_PAYMENT -> {
            restartComposer.startReplaceableGroup(-460302238)
            val painter = Painters.fromResource(R.drawable.ic_pago_subscription, restartComposer, 0)
            val scale = ImageScales.Presets.iconScale()
            ImageComposables.image(
                painter, null,
                Paddings.padding(
                    Backgrounds.background(
                        Clips.clip(
                            boxScope.align(
                                Sizes.square(UiModifier.EMPTY as UiModifier, Dimens.dp(32.0f)),
                                Alignments.Presets.center()
                            ),
                            CornerShapes.rounded(Dimens.dp(8.0f)) as ClipShape
                        ),
                        ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).iconBackground()
                    ),
                    Dimens.dp(7.0f)
                ),
                null, scale, 0.0f, null, restartComposer, 24632, 104
            )
            restartComposer.endReplaceableGroup()
        }

        // Round-up icon, the last fixed-drawable branch, laid out identically to the others.
        PaymentType.ROUNDUP_PAYMENT -> {
            restartComposer.startReplaceableGroup(-460301586)
            val painter = Painters.fromResource(R.drawable.ic_card_round_up, restartComposer, 0)
            val scale = ImageScales.Presets.iconScale()
            ImageComposables.image(
                painter, null,
                Paddings.padding(
                    Backgrounds.background(
                        Clips.clip(
                            boxScope.align(
                                Sizes.square(UiModifier.EMPTY as UiModifier, Dimens.dp(32.0f)),
                                Alignments.Presets.center()
                            ),
                            CornerShapes.rounded(Dimens.dp(8.0f)) as ClipShape
                        ),
                        ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).iconBackground()
                    ),
                    Dimens.dp(7.0f)
                ),
                null, scale, 0.0f, null, restartComposer, 24632, 104
            )
            restartComposer.endReplaceableGroup()
        }

        else -> {
            // An empty group keeps the slot structure consistent for unlisted types. The box then
            // shows no main icon, only the badge if there is one.
            restartComposer.startReplaceableGroup(-460300979)
            restartComposer.endReplaceableGroup()
        }
    }
    // The badge group is opened whether or not a badge is drawn, so the group structure after the
    // when block has the same shape for every entry.
    restartComposer.startReplaceableGroup(1474649914)
    // A status icon of 0 means no badge. Any other value is used as a drawable resource id and
    // drawn at 16dp, placed by the corner alignment preset on top of the main icon in the same
    // box.
    if (payment.statusIcon() != 0) {
        ImageComposables.image(
            Painters.fromResource(payment.statusIcon(), restartComposer, 0), null,
            boxScope.align(
                Sizes.square(UiModifier.EMPTY as UiModifier, Dimens.dp(16.0f)),
                Alignments.Presets.cornerAlignment()
            ),
            null, null, 0.0f, null, restartComposer, 56, 120
        )
    }
    // Ends the badge group, then the box's content group, then the box node and its two outer
    // groups. This is the reverse of the order in which they were opened.
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()

    // Title column
    val titleColumnAlignment = Alignments.Presets.leadingHorizontal()
    // The title column is the only row child given a weight through the row scope, with a value of
    // 1.0. The amount column that follows gets no weight.
    val titleColumnModifier = RowSlot.weight(rowScope, UiModifier.EMPTY as UiModifier, 1.0f)
    restartComposer.startReplaceableGroup(-483455358)
    // The column measure policy combines the column arrangement preset with leading horizontal
    // alignment, so the title and subtitle line up on the same edge.
    val titleColumnPolicy = ColumnLayouts.measurePolicy(
        Arrangements.Presets.columnArrangement(), titleColumnAlignment, restartComposer, 48
    )
    restartComposer.startReplaceableGroup(-1323940314)
    val titleColumnKeyHash = ComposerUtils.compositeKeyHash(restartComposer)
    val titleColumnLocals = restartComposer.currentCompositionLocalMap
    val titleColumnFactory = UiNode.OPERATIONS.nodeFactory()
    val titleColumnContent = Materializers.materializerOf(titleColumnModifier)
    if (restartComposer.applier !is Applier<*>) {
        ComposerUtils.invalidApplier()
    }
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
        restartComposer.createNode(titleColumnFactory)
    } else {
        restartComposer.useNode()
    }
    val titleColumnUpdater = NodeUpdater.of(restartComposer)
    NodeUpdater.set(titleColumnUpdater, titleColumnPolicy, UiNode.OPERATIONS.setMeasurePolicy())
    NodeUpdater.set(titleColumnUpdater, titleColumnLocals, UiNode.OPERATIONS.setCompositionLocals())
    val titleColumnSetKeyHash = UiNode.OPERATIONS.setCompositeKeyHash()
    if (titleColumnUpdater.inserting || titleColumnUpdater.rememberedValue() != titleColumnKeyHash) {
        titleColumnUpdater.updateRememberedValue(titleColumnKeyHash)
        titleColumnUpdater.apply(titleColumnKeyHash, titleColumnSetKeyHash)
    }
    titleColumnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
    restartComposer.startReplaceableGroup(2058660585)
    val titleColumnScope = ColumnSlots.INSTANCE as ColumnSlot
    // The title gets 10dp on the first edge argument and zero on the others; the trailing 14 is a
    // mask argument passed to paddingEdges. The subtitle below gets the same padding, so both
    // lines sit the same distance from the icon box.
    val titleModifier = Paddings.paddingEdges(
        UiModifier.EMPTY as UiModifier, Dimens.dp(10.0f), 0.0f, 0.0f, 0.0f, 14
    )
    val title = payment.title()
    val titleStyle = TextStyles.titleStyle()
    // The title is drawn in the theme's primary text colour with ellipsis overflow and a line
    // limit of 1, using the title text style.
    Texts.text(
        title, titleModifier,
        ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).primaryText(),
        0L, null, null, null, 0L, null, null, 0L,
        Overflows.Presets.ellipsis(), false, 1, 0, null, titleStyle,
        restartComposer, 48, 3120, 55288
    )
    val subtitleModifier = Paddings.paddingEdges(
        UiModifier.EMPTY as UiModifier, Dimens.dp(10.0f), 0.0f, 0.0f, 0.0f, 14
    )
    val subtitle = payment.subtitle()
    val subtitleStyle = TextStyles.subtitleStyle()
    // The subtitle uses the secondary text colour and its own style, and passes 0 where the title
    // passes the ellipsis overflow and the line limit of 1.
    Texts.text(
        subtitle, subtitleModifier,
        ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).secondaryText(),
        0L, null, null, null, 0L, null, null, 0L,
        0, false, 0, 0, null, subtitleStyle,
        restartComposer, 48, 0, 65528
    )
    // Closes the title column's content group, its node and its two outer groups, in reverse order
    // of opening.
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()

    // Amount column
    val amountColumnAlignment = Alignments.Presets.trailingHorizontal()
    // The amount column has no weight and an empty modifier. Its trailing horizontal alignment
    // lines up the amount and its detail line on the trailing edge of the column.
    restartComposer.startReplaceableGroup(-483455358)
    val amountColumnModifier = UiModifier.EMPTY as UiModifier
    val amountColumnPolicy = ColumnLayouts.measurePolicy(
        Arrangements.Presets.columnArrangement(), amountColumnAlignment, restartComposer, 48
    )
    restartComposer.startReplaceableGroup(-1323940314)
    val amountColumnKeyHash = ComposerUtils.compositeKeyHash(restartComposer)
    val amountColumnLocals = restartComposer.currentCompositionLocalMap
    val amountColumnFactory = UiNode.OPERATIONS.nodeFactory()
    // The materializer is built from the empty modifier, so the node only receives the column
    // measure policy, locals and key hash.
    val amountColumnContent = Materializers.materializerOf(amountColumnModifier)
    if (restartComposer.applier !is Applier<*>) {
        ComposerUtils.invalidApplier()
    }
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
        restartComposer.createNode(amountColumnFactory)
    } else {
        restartComposer.useNode()
    }
    val amountColumnUpdater = NodeUpdater.of(restartComposer)
    NodeUpdater.set(amountColumnUpdater, amountColumnPolicy, UiNode.OPERATIONS.setMeasurePolicy())
    NodeUpdater.set(amountColumnUpdater, amountColumnLocals, UiNode.OPERATIONS.setCompositionLocals())
    val amountColumnSetKeyHash = UiNode.OPERATIONS.setCompositeKeyHash()
    if (amountColumnUpdater.inserting || amountColumnUpdater.rememberedValue() != amountColumnKeyHash) {
        amountColumnUpdater.updateRememberedValue(amountColumnKeyHash)
        amountColumnUpdater.apply(amountColumnKeyHash, amountColumnSetKeyHash)
    }
    amountColumnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
    restartComposer.startReplaceableGroup(2058660585)
    val amountColumnScope = ColumnSlots.INSTANCE as ColumnSlot
    val amount = payment.amount()
    val amountStyle = TextStyles.amountStyle()
    // The amount is drawn with no modifier, in the primary text colour, with a line limit of 1.
    Texts.text(
        amount, null,
        ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).primaryText(),
        0L, null, null, null, 0L, null, null, 0L,
        0, false, 1, 0, null, amountStyle,
        restartComposer, 0, 3072, 57338
    )
    // The detail line also uses amountStyle; the only visible difference from the amount line is
    // the secondary colour and no line limit.
    val amountDetail = payment.amountDetail()
    val amountDetailStyle = TextStyles.amountStyle()
    Texts.text(
        amountDetail, null,
        ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).secondaryText(),
        0L, null, null, null, 0L, null, null, 0L,
        0, false, 0, 0, null, amountDetailStyle,
        restartComposer, 0, 0, 65530
    )
    // Closes the amount column, then the next four calls close the outer row's content group, node
    // and two groups.
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()

    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    // Ends the trace section that was started at the top of this call when tracing was running.
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // If the composer returns a scope, the registered lambda calls PaymentItem again with the same
    // entry, the already-resolved modifier and unchanged defaults. It passes changed with its
    // lowest bit set, run through ChangedFlags.update. When bit 1 of defaults is set, the rerun
    // again replaces the modifier with UiModifier.EMPTY.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        PaymentItem(payment, itemModifier, scopeComposer, ChangedFlags.update(changed or 1), defaults)
    }
}

/**
 * Produces a string into out[0]. DecoderState.prepare returns a character array from the seed, the
 * chars and count. Each character from index 4 onward is transformed through two reflectively
 * invoked methods, and the first four characters are dropped from the result.
 */
private fun decode(chars: CharArray, count: Int, out: Array<Any?>) {
    val state = DecoderState()
    val decoded = DecoderState.prepare(STRING_KEY xor -0x3d9cc8e7288da91cL, chars, count)
    // Characters 0 to 3 are a prefix that masks the rest, so transformation starts at index 4. The
    // offset passed along is counted from 0 at that point.
    state.position = 4
    // Nothing in the loop body changes state.position directly. The loop ends only when the
    // reflective step method moves it to the end of the array.
    while (state.position < decoded.size) {
        state.offset = state.position - 4
        val index = state.position
        // Each character is XORed with prefix character position % 4 before the reflective call.
        // For example, index 6 is XORed with index 2, and index 9 with index 1.
        val value = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = STRING_KEY
        try {
            // Both Method objects are looked up once, then cached in ReflectionCache.METHODS under
            // fixed integer keys, so later characters skip the class resolution and getMethod
            // lookup.
            var charMethod = ReflectionCache.METHODS.get(-1783642377)
            if (charMethod == null) {
                charMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                ReflectionCache.METHODS.put(-1783642377, charMethod)
            }
            // The per-character method is static, so it is invoked with a null receiver and three
            // longs: the masked value, the offset and the seed. Its Char result overwrites the
            // array entry in place.
            val charValue = (charMethod as Method).invoke(null, value, offset, key) as Char
            decoded[index] = charValue
            var stepMethod = ReflectionCache.METHODS.get(-551961777)
            if (stepMethod == null) {
                stepMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.METHODS.put(-551961777, stepMethod)
            }
            // Advances the decoder state
            (stepMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            // Reflective calls wrap the callee's exception, so the underlying cause is rethrown
            // when there is one; otherwise the caught throwable itself is rethrown.
            throw e.cause ?: e
        }
    }
    // The final string is built from everything after the four-character prefix.
    out[0] = String(decoded, 4, decoded.size - 4)
}

/**
 * Draws the loading skeleton of a payment row. It takes no data, so once it has been composed it
 * is skipped whenever changed is 0 and the composer reports that skipping is allowed.
 */
fun PaymentPreview(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(252186854)
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // As in PaymentItem, the trace label is decoded only while a trace is running.
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1, traceInfo)
            traceEventStart(252186854, changed, -1, (traceInfo[0] as String).intern())
        }

        // Placeholder row
        val rowModifier = LoadingEffects.shimmer(
            Paddings.paddingSymmetric(
                Sizes.fillWidth(UiModifier.EMPTY as UiModifier), 0.0f, Dimens.dp(11.0f), 1
            ),
            null, restartComposer, 1
        )
        // The outer row's modifier fills the width, adds 11dp on the second paddingSymmetric
        // argument (0 on the first) and is wrapped by LoadingEffects.shimmer. The whole skeleton
        // therefore shares one shimmer.
        restartComposer.startReplaceableGroup(693286680)
        // This row uses the placeholder row alignment preset and passes 0 as the flags argument,
        // where PaymentItem's row passes 48.
        val rowPolicy = RowLayouts.measurePolicy(
            Arrangements.Presets.rowArrangement(), Alignments.Presets.placeholderRowAlignment(), restartComposer, 0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposerUtils.compositeKeyHash(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = UiNode.OPERATIONS.nodeFactory()
        val rowContent = Materializers.materializerOf(rowModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposerUtils.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.OPERATIONS.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.OPERATIONS.setCompositionLocals())
        val rowSetKeyHash = UiNode.OPERATIONS.setCompositeKeyHash()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val rowScope = RowSlots.INSTANCE as RowSlot
        // Icon placeholder: padding comes before size in the chain, so the 19dp and 11dp on the
        // first and third edge arguments sit outside the box. The clipped, 10dp-rounded
        // placeholder fill stays a 32dp square.
        Boxes.emptyBox(
            Backgrounds.background(
                Clips.clip(
                    Sizes.square(
                        Paddings.paddingEdges(
                            UiModifier.EMPTY as UiModifier,
                            Dimens.dp(19.0f), 0.0f, Dimens.dp(11.0f), 0.0f, 10
                        ),
                        Dimens.dp(32.0f)
                    ),
                    CornerShapes.rounded(Dimens.dp(10.0f)) as ClipShape
                ),
                ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).placeholder()
            ),
            restartComposer, 0
        )

        // Inner row with both text columns
        val innerRowModifier = Sizes.fillWidth(UiModifier.EMPTY as UiModifier)
        // The inner row fills the remaining width and uses the placeholder arrangement preset,
        // cast to the presets type before it is passed to the measure policy.
        val innerRowArrangement = Arrangements.Presets.placeholderArrangement() as Arrangements.Presets
        restartComposer.startReplaceableGroup(693286680)
        val innerRowPolicy = RowLayouts.measurePolicy(
            innerRowArrangement, Alignments.Presets.placeholderRowAlignment(), restartComposer, 6
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val innerRowKeyHash = ComposerUtils.compositeKeyHash(restartComposer)
        val innerRowLocals = restartComposer.currentCompositionLocalMap
        val innerRowFactory = UiNode.OPERATIONS.nodeFactory()
        val innerRowContent = Materializers.materializerOf(innerRowModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposerUtils.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(innerRowFactory)
        } else {
            restartComposer.useNode()
        }
        val innerRowUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(innerRowUpdater, innerRowPolicy, UiNode.OPERATIONS.setMeasurePolicy())
        NodeUpdater.set(innerRowUpdater, innerRowLocals, UiNode.OPERATIONS.setCompositionLocals())
        val innerRowSetKeyHash = UiNode.OPERATIONS.setCompositeKeyHash()
        if (innerRowUpdater.inserting || innerRowUpdater.rememberedValue() != innerRowKeyHash) {
            innerRowUpdater.updateRememberedValue(innerRowKeyHash)
            innerRowUpdater.apply(innerRowKeyHash, innerRowSetKeyHash)
        }
        innerRowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val innerRowScope = RowSlots.INSTANCE as RowSlot

        // Left placeholder column
        val leftColumnAlignment = Alignments.Presets.leadingHorizontal()
        // The left column stacks two bars aligned on the leading edge, matching the title and
        // subtitle lines of a real row.
        restartComposer.startReplaceableGroup(-483455358)
        val leftColumnModifier = UiModifier.EMPTY as UiModifier
        val leftColumnPolicy = ColumnLayouts.measurePolicy(
            Arrangements.Presets.columnArrangement(), leftColumnAlignment, restartComposer, 48
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val leftColumnKeyHash = ComposerUtils.compositeKeyHash(restartComposer)
        val leftColumnLocals = restartComposer.currentCompositionLocalMap
        val leftColumnFactory = UiNode.OPERATIONS.nodeFactory()
        val leftColumnContent = Materializers.materializerOf(leftColumnModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposerUtils.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(leftColumnFactory)
        } else {
            restartComposer.useNode()
        }
        val leftColumnUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(leftColumnUpdater, leftColumnPolicy, UiNode.OPERATIONS.setMeasurePolicy())
        NodeUpdater.set(leftColumnUpdater, leftColumnLocals, UiNode.OPERATIONS.setCompositionLocals())
        val leftColumnSetKeyHash = UiNode.OPERATIONS.setCompositeKeyHash()
        if (leftColumnUpdater.inserting || leftColumnUpdater.rememberedValue() != leftColumnKeyHash) {
            leftColumnUpdater.updateRememberedValue(leftColumnKeyHash)
            leftColumnUpdater.apply(leftColumnKeyHash, leftColumnSetKeyHash)
        }
        leftColumnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val leftColumnScope = ColumnSlots.INSTANCE as ColumnSlot
        // The upper bar is 76×14dp. The 7dp on the fourth edge argument is applied before the
        // size, so it sits outside the bar and separates it from the 44×12dp bar below.
        Boxes.emptyBox(
            Backgrounds.background(
                Clips.clip(
                    Sizes.size(
                        Paddings.paddingEdges(
                            UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, 0.0f, Dimens.dp(7.0f), 7
                        ),
                        Dimens.dp(76.0f), Dimens.dp(14.0f)
                    ),
                    CornerShapes.rounded(Dimens.dp(10.0f)) as ClipShape
                ),
                ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).placeholder()
            ),
            restartComposer, 0
        )
        Boxes.emptyBox(
            Backgrounds.background(
                Clips.clip(
                    Sizes.size(UiModifier.EMPTY as UiModifier, Dimens.dp(44.0f), Dimens.dp(12.0f)),
                    CornerShapes.rounded(Dimens.dp(10.0f)) as ClipShape
                ),
                ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).placeholder()
            ),
            restartComposer, 0
        )
        // Closes the left column's content group, node and two outer groups.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // Right placeholder column
        val rightColumnModifier = Paddings.paddingEdges(
            UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, Dimens.dp(20.0f), 0.0f, 11
        )
        // The right column has 20dp on the third edge argument and trailing alignment, so its bars
        // line up on the trailing side like the amount column.
        val rightColumnAlignment = Alignments.Presets.trailingHorizontal()
        restartComposer.startReplaceableGroup(-483455358)
        val rightColumnPolicy = ColumnLayouts.measurePolicy(
            Arrangements.Presets.columnArrangement(), rightColumnAlignment, restartComposer, 48
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val rightColumnKeyHash = ComposerUtils.compositeKeyHash(restartComposer)
        val rightColumnLocals = restartComposer.currentCompositionLocalMap
        val rightColumnFactory = UiNode.OPERATIONS.nodeFactory()
        val rightColumnContent = Materializers.materializerOf(rightColumnModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposerUtils.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rightColumnFactory)
        } else {
            restartComposer.useNode()
        }
        val rightColumnUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(rightColumnUpdater, rightColumnPolicy, UiNode.OPERATIONS.setMeasurePolicy())
        NodeUpdater.set(rightColumnUpdater, rightColumnLocals, UiNode.OPERATIONS.setCompositionLocals())
        val rightColumnSetKeyHash = UiNode.OPERATIONS.setCompositeKeyHash()
        if (rightColumnUpdater.inserting || rightColumnUpdater.rememberedValue() != rightColumnKeyHash) {
            rightColumnUpdater.updateRememberedValue(rightColumnKeyHash)
            rightColumnUpdater.apply(rightColumnKeyHash, rightColumnSetKeyHash)
        }
        rightColumnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val rightColumnScope = ColumnSlots.INSTANCE as ColumnSlot
        // The upper right bar is 68×14dp, with the same 7dp outside spacing as the left bar above
        // its shorter companion.
        Boxes.emptyBox(
            Backgrounds.background(
                Clips.clip(
                    Sizes.size(
                        Paddings.paddingEdges(
                            UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, 0.0f, Dimens.dp(7.0f), 7
                        ),
                        Dimens.dp(68.0f), Dimens.dp(14.0f)
                    ),
                    CornerShapes.rounded(Dimens.dp(10.0f)) as ClipShape
                ),
                ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).placeholder()
            ),
            restartComposer, 0
        )
        Boxes.emptyBox(
            Backgrounds.background(
                Clips.clip(
                    Sizes.size(UiModifier.EMPTY as UiModifier, Dimens.dp(44.0f), Dimens.dp(12.0f)),
                    CornerShapes.rounded(Dimens.dp(10.0f)) as ClipShape
                ),
                ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED_FLAGS).placeholder()
            ),
            restartComposer, 0
        )
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // Closes the inner row. The next group of four calls closes the outer shimmer row, in the
        // reverse of the opening order.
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
    }
    // The registered lambda calls PaymentPreview again with the new composer and changed with its
    // lowest bit set, passed through ChangedFlags.update.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        PaymentPreview(scopeComposer, ChangedFlags.update(changed or 1))
    }
}
