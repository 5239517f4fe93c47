/*
 * Draws a payment card in a Compose UI: a 200 dp wide box holding the card image, which loads
 * asynchronously into a 200×126 dp shadowed area, plus optional overlays, a title row, a badge and
 * an expiry line. PaymentCard first packs each parameter's changed-or-default state into a dirty
 * bit mask, and skips the whole body when every parameter is reported unchanged. Otherwise it
 * applies defaults and emits the layout nodes, reading remembered values from the composer in a
 * fixed group order. On exit it registers a restart lambda that calls itself again with the
 * resolved values. The static counters invokeIndex and writeIndex are shared across calls, and
 * their parity picks a few constants.
 */
package o

import app.PainterResources
import ui.ShadowModifiers

import android.content.Context
import android.graphics.ColorMatrix
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object PaymentCardUi {

    private var activityIndex: Int = 0
    private var iconChar: Char = '\u0000'
    private var invokeIndex: Int = 0
    private var readLong: Long = 0L
    private var remoteIndex: Int = 0
    private var writeIndex: Int = 0

    /**
     * Parameter slots in remoteIndexArg follow Compose's changed layout: three bits per parameter
     * starting at bit 1, with 2 meaning same, 4 meaning different and 6 meaning static. Bits 1, 2,
     * 4, 8 and 0x10 of activityArg mark card, showOverlay, overlayDisabled, hideDetails and
     * function as defaulted.
     */
    @JvmStatic
    public fun PaymentCard(
        card: PaymentCardModel,
        showOverlay: Boolean,
        overlayDisabled: Boolean,
        hideDetails: Boolean,
        function: Function0<Unit>?,
        composer: Composer,
        remoteIndexArg: Int,
        activityArg: Int,
    ) {
        val entryStep = invokeIndex + 105
        writeIndex = entryStep % 128
        var zFlag = showOverlay
        var z1Flag = overlayDisabled
        var z2Flag = hideDetails
        var functionFlag: Function0<Unit>? = function
        val composer1 = composer.startRestartGroup(-1384107493)

        // Work out which parameters changed since the last composition
        var dirty: Int
        // When entryStep is odd, the card default bit is masked to zero, so the card slot is
        // always worked out from remoteIndexArg or composer.changed.
        val cardDefault = if (entryStep % 2 != 0) activityArg and 0 else activityArg and 1
        if (cardDefault != 0) {
            // A defaulted card is marked static (6) so that the skip test can treat it as
            // unchanged.
            dirty = remoteIndexArg or 6
        } else if ((remoteIndexArg and 0xe) == 0) {
            // Compose asks the composer only when the caller left the slot's bits at zero; bits
            // the caller already supplied are kept as they are.
            dirty = (if (composer1.changed(card)) 4 else 2) or remoteIndexArg
        } else {
            dirty = remoteIndexArg
        }
        val zDefault = activityArg and 2
        if (zDefault != 0) {
            // 0x30 is the static value 6 moved into the showOverlay slot at bits 4–6.
            dirty = dirty or 0x30
        } else if ((remoteIndexArg and 0x70) == 0) {
            dirty = (if (composer1.changed(zFlag)) 32 else 16) or dirty
        }
        val z1Default = activityArg and 4
        if (z1Default != 0) {
            val step = writeIndex + 61
            invokeIndex = step % 128
            // 0x180 puts the static value into the overlayDisabled slot (bits 7–9); the parity of
            // step chooses between the two constants.
            dirty = if (step % 2 == 0) dirty or 0x330c else dirty or 0x180
        } else if ((remoteIndexArg and 0x380) == 0) {
            val step = writeIndex + 103
            invokeIndex = step % 128
            val changedBits: Int
            if (step % 2 == 0) {
                val changed = composer1.changed(z1Flag)
                // Throws NullPointerException
                (null as Array<Any>?)!!.size
                changedBits = if (changed) 256 else 128
            } else {
                changedBits = if (composer1.changed(z1Flag)) 256 else 128
            }
            dirty = dirty or changedBits
        }
        val z2Default = activityArg and 8
        if (z2Default != 0) {
            // 0xc00 marks hideDetails static in bits 10–12.
            dirty = dirty or 0xc00
        } else if ((remoteIndexArg and 0x1c00) == 0) {
            val step = writeIndex + 95
            invokeIndex = step % 128
            val changedBits: Int
            if (step % 2 == 0) {
                val changed = composer1.changed(z2Flag)
                // Throws ArithmeticException
                62 / 0
                changedBits = if (changed) 2048 else 1024
            } else {
                changedBits = if (composer1.changed(z2Flag)) 2048 else 1024
            }
            dirty = changedBits or dirty
        }
        val functionDefault = activityArg and 0x10
        if (functionDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and remoteIndexArg) == 0) {
            dirty = (if (composer1.changedInstance(functionFlag)) 16384 else 8192) or dirty
        }

        val resultFunction: Function0<Unit>?
        if ((0xb6db and dirty) == 9362 && composer1.skipping) {
            composer1.skipToGroupEnd()
            resultFunction = functionFlag
        } else {
            // Defaults are applied only on this path, which gives showOverlay true,
            // overlayDisabled false, hideDetails false and function null.
            if (zDefault != 0) {
                val step = writeIndex + 75
                invokeIndex = step % 128
                zFlag = true
            }
            if (z1Default != 0) {
                z1Flag = false
            }
            if (z2Default != 0) {
                z2Flag = false
            }
            if (functionDefault != 0) {
                functionFlag = null
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, charArrayOf(), '\uc68b', charArrayOf(), traceName)
                // The event name is taken from decodeString's one-element output array, and the
                // key is the same one used by the restart group.
                traceEventStart(-1384107493, dirty, -1, (traceName[0] as String).intern())
            }

            // Outer box holding the card image and its overlays
            val boxModifier = PaddingModifiers.paddingWithDefaults(
                SizeModifiers.viewModels(LayoutModifier.EMPTY, Dimensions.dp(200.0f)), 0.0f, 0.0f, 0.0f,
                Dimensions.dp(12.0f), 7
            )
            val boxAlignment = CredentialProviderCreatePasswordController.read.defaultAlignment()
            composer1.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.write(boxAlignment, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val boxKeyHash = CompositionHelpers.compositeKeyHash(composer1)
            val boxLocalMap = composer1.currentCompositionLocalMap
            val boxNodeFactory = UiNode.NODES.nodeFactory()
            val boxMaterializer = ModifierMaterializer.materializerOf(boxModifier)
            // invalidApplier is called when the composer's applier fails the Applier check.
            if (composer1.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer1.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer1.inserting) {
                composer1.createNode(boxNodeFactory)
            } else {
                composer1.useNode()
            }
            val composer2 = NodeUpdates.write(composer1)
            NodeUpdates.assign(composer2, boxPolicy, UiNode.NODES.setMeasurePolicy())
            NodeUpdates.assign(composer2, boxLocalMap, UiNode.NODES.setLocalMap())
            val boxSetKeyHash = UiNode.NODES.setKeyHash()
            // The key hash is written when inserting, or when it differs from the remembered one,
            // so an unchanged hash does no node update.
            if (composer2.inserting) {
                composer2.updateRememberedValue(boxKeyHash)
                composer2.apply(boxKeyHash, boxSetKeyHash)
            } else {
                val step = invokeIndex + 41
                writeIndex = step % 128
                if (composer2.rememberedValue() != boxKeyHash) {
                    composer2.updateRememberedValue(boxKeyHash)
                    composer2.apply(boxKeyHash, boxSetKeyHash)
                }
            }
            boxMaterializer.invoke(NodeUpdater.read(NodeUpdater.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = BoxContentScopes.DEFAULT

            // Grayscale filter, remembered once
            composer1.startReplaceableGroup(1125081730)
            var filterValue = composer1.rememberedValue()
            if (filterValue === Composer.Empty) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0.0f)
                val filterFactory = ImageColorFilter.FACTORY
                val array = matrix.array
                filterValue = filterFactory.read(ColorMatrices.read(array))
                composer1.updateRememberedValue(filterValue)
            }
            var colorFilter = filterValue as ImageColorFilter?
            composer1.endReplaceableGroup()

            composer1.startReplaceableGroup(1125081977)
            var repeatedValue = composer1.rememberedValue()
            if (repeatedValue === Composer.Empty) {
                repeatedValue = TextRepeat.read("", 4)
                composer1.updateRememberedValue(repeatedValue)
            }
            val placeholder = repeatedValue as String
            composer1.endReplaceableGroup()

            val imageUrl = card.imageUrl()
            composer1.startReplaceableGroup(1125082118)
            // The image source is worked out again only when imageUrl changes. For example, with
            // an empty URL and hasFallbackImage true it is card.fallbackImage(), and with any
            // non-empty URL it is that URL.
            val urlChanged = composer1.changed(imageUrl)
            var imageData = composer1.rememberedValue()
            if (urlChanged || imageData === Composer.Empty) {
                imageData = if (hasFallbackImage(card) && card.imageUrl().length == 0) {
                    card.fallbackImage()
                } else {
                    card.imageUrl()
                }
                composer1.updateRememberedValue(imageData)
            }
            composer1.endReplaceableGroup()

            composer1.startReplaceableGroup(1125082306)
            var failedValue = composer1.rememberedValue()
            if (failedValue === Composer.Empty) {
                failedValue = StateFactory.create(false)
                composer1.updateRememberedValue(failedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val loadFailed = failedValue as CreatePublicKeyCredentialException<Boolean>
            composer1.endReplaceableGroup()

            val statusText = card.statusText()
            composer1.startReplaceableGroup(1125082366)
            val statusChanged = composer1.changed(statusText)
            var statusValue = composer1.rememberedValue()
            // A fresh state is created whenever statusText changes and otherwise only on first
            // composition, so a stable status keeps the same state object.
            if (!statusChanged) {
                if (statusValue === Composer.Empty) {
                    statusValue = StateFactory.create(card.statusText())
                    composer1.updateRememberedValue(statusValue)
                }
            } else {
                statusValue = StateFactory.create(card.statusText())
                composer1.updateRememberedValue(statusValue)
            }
            val statusState = statusValue as CreatePublicKeyCredentialException<*>
            composer1.endReplaceableGroup()

            val context: Context = composer1.consume(AndroidLocals.localContext())
            // The data's string form serves as the request key and as the disk cache key, with
            // disk caching turned on. The !! on imageData throws NullPointerException if the
            // remembered source is null.
            val request = ImageLoadRequest.Builder(context).data(imageData)
                .write().write(imageData!!.toString()).diskCacheKey(imageData.toString())
                .diskCachePolicy(WebViewOptions.ENABLED).read(WebViewOptions.ENABLED)
                .build()
            val cardSize = SizeModifiers.write(
                LayoutModifier.EMPTY, Dimensions.dp(200.0f), Dimensions.dp(126.0f)
            )
            val shadowOffset = Dimensions.dp(1.0f)
            val cardModifier = ShadowModifiers.read(
                cardSize, 0L, 0.1f, Dimensions.dp(8.0f), 0.0f, 0.0f, shadowOffset, 0.0f, 89
            )
            // The placeholder and error painters are loaded from the same drawable resource id.
            val placeholderPainter = PainterResources.painterFor(2131230878, composer1, 0)
            val errorPainter = PainterResources.painterFor(2131230878, composer1, 0)
            // Active cards get no colour filter, so only inactive cards are drawn through the
            // grayscale filter.
            if (card.isActive()) {
                val step = writeIndex + 19
                invokeIndex = step % 128
                colorFilter = null
            }
            val contentScale = ImageScale.VALUES.write()
            composer1.startReplaceableGroup(1125083422)
            var errorValue = composer1.rememberedValue()
            if (errorValue === Composer.Empty) {
                // The lambda is remembered, so asyncImage receives the same callback instance on
                // each recomposition.
                errorValue = { _: AsyncPainter.State.write -> markLoadFailed(loadFailed) }
                composer1.updateRememberedValue(errorValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onError = errorValue as (AsyncPainter.State.write) -> Unit
            composer1.endReplaceableGroup()
            RcaValidateCnpDto.asyncImage(
                request, cardModifier, placeholderPainter, errorPainter, onError, contentScale, 0.0f,
                colorFilter, 0, false, composer1, 12619832, 60256
            )

            // Overlay shown when the card image failed to load
            composer1.startReplaceableGroup(1125083494)
            // Overlays appear only when showOverlay is true, overlayDisabled is false and the
            // image load is marked as failed.
            if (zFlag && !z1Flag && isLoadFailed(loadFailed)) {
                // Action text with no status text shows the action overlay, which is wired to the
                // function callback.
                if (card.actionText().length > 0 && card.statusText().length == 0) {
                    composer1.startReplaceableGroup(1125083659)
                    CardOverlays.actionOverlay(
                        SizeModifiers.write(LayoutModifier.EMPTY, Dimensions.dp(200.0f), Dimensions.dp(126.0f)),
                        card.actionText(), functionFlag, composer1, ((dirty shr 6) and 0x380) or 6, 0
                    )
                    composer1.endReplaceableGroup()
                } else if (!card.isStatusVisible()
                    && card.write() !in GenericSydeVioBuilder.INSTANCE.write()
                    || card.statusText().length <= 0
                ) {
                    val step = writeIndex + 55
                    invokeIndex = step % 128
                    if (card.write() in GenericSydeVioBuilder.INSTANCE.messageStatuses()) {
                        if (card.statusText().length > 0) {
                            composer1.startReplaceableGroup(1125084402)
                            CardOverlays.write(
                                SizeModifiers.write(LayoutModifier.EMPTY, Dimensions.dp(200.0f), Dimensions.dp(126.0f)),
                                null,
                                dispatch(
                                    arrayOf<Any?>(statusState), 1631811022, -1631811018,
                                    System.currentTimeMillis().toInt()
                                ) as String?,
                                null, null, null, composer1, 6, 58
                            )
                            OverlayFooter(composer1, 0)
                            composer1.endReplaceableGroup()
                        } else {
                            // Empty groups with a shared key keep the group structure in step when
                            // nothing is drawn.
                            composer1.startReplaceableGroup(1125084692)
                            composer1.endReplaceableGroup()
                        }
                    } else {
                        composer1.startReplaceableGroup(1125084692)
                        composer1.endReplaceableGroup()
                    }
                } else {
                    // Reached when status text is present and either the status is visible or
                    // write() is in the set; it shows the status overlay with no footer.
                    composer1.startReplaceableGroup(1125084083)
                    CardOverlays.write(
                        SizeModifiers.write(LayoutModifier.EMPTY, Dimensions.dp(200.0f), Dimensions.dp(126.0f)),
                        null,
                        dispatch(
                            arrayOf<Any?>(statusState), 1631811022, -1631811018,
                            System.currentTimeMillis().toInt()
                        ) as String?,
                        null, null, null, composer1, 6, 58
                    )
                    composer1.endReplaceableGroup()
                }
            }
            composer1.endReplaceableGroup()

            // Title and subtitle row under the card
            composer1.startReplaceableGroup(1125084711)
            // The title row is emitted only when hideDetails is false, so hiding details removes
            // this whole node subtree.
            if (!z2Flag) {
                val rowModifier = PaddingModifiers.paddingWithDefaults(
                    SymmetricPadding.paddingWithDefaults(
                        boxScope.align(
                            SizeModifiers.viewModels(LayoutModifier.EMPTY, Dimensions.dp(200.0f)),
                            CredentialProviderCreatePasswordController.read.defaultAlignment()
                        ), 0.0f, Dimensions.dp(6.0f), 1
                    ),
                    Dimensions.dp(10.0f), 0.0f, Dimensions.dp(17.0f), 0.0f, 10
                )
                // The row is built in the same node sequence as the box, here with vertically
                // centred children and a 200 dp width aligned inside the box.
                val rowArrangement = SnapshotApplyConflictException.read.write() as SnapshotApplyConflictException.read
                composer1.startReplaceableGroup(693286680)
                val rowPolicy = RowLayouts.read(
                    rowArrangement, CredentialProviderCreatePasswordController.read.centerVertically(), composer1, 6
                )
                composer1.startReplaceableGroup(-1323940314)
                val rowKeyHash = CompositionHelpers.compositeKeyHash(composer1)
                val rowLocalMap = composer1.currentCompositionLocalMap
                val rowNodeFactory = UiNode.NODES.nodeFactory()
                val rowMaterializer = ModifierMaterializer.materializerOf(rowModifier)
                if (composer1.applier !is Applier<*>) {
                    CompositionHelpers.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(rowNodeFactory)
                } else {
                    composer1.useNode()
                }
                val composer3 = NodeUpdates.write(composer1)
                NodeUpdates.assign(composer3, rowPolicy, UiNode.NODES.setMeasurePolicy())
                NodeUpdates.assign(composer3, rowLocalMap, UiNode.NODES.setLocalMap())
                val rowSetKeyHash = UiNode.NODES.setKeyHash()
                if (composer3.inserting || composer3.rememberedValue() != rowKeyHash) {
                    composer3.updateRememberedValue(rowKeyHash)
                    composer3.apply(rowKeyHash, rowSetKeyHash)
                }
                rowMaterializer.invoke(NodeUpdater.read(NodeUpdater.write(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                // Weight 1 lets the title take the space the subtitle row leaves, and the title is
                // ellipsized when it overflows.
                val titleModifier = with(RowContentScopes.DEFAULT) { LayoutModifier.EMPTY.weight(1.0f) }
                val textAlign = TextAlignment.Companion.start()
                val overflow = TextOverflowMode.VALUES.ellipsis()
                val titleStyle = TypeStyles.nameStyle()
                // Only card's dirty bits (0xe) go to textColor, which is the parameter the color
                // is derived from.
                val cardChanged = dirty and 0xe
                val titleColor = textColor(card, composer1, cardChanged)
                Texts.text(
                    card.title(), titleModifier, titleColor, 0L, null, null, null, 0L, null,
                    TextAlignment.box(textAlign), 0L, overflow, false, 1, 0, null, titleStyle, composer1, 0,
                    1575984, 54776
                )
                val innerArrangement = SnapshotApplyConflictException.read.spacedArrangement()
                val innerAlignment = CredentialProviderCreatePasswordController.read.invoke()
                composer1.startReplaceableGroup(693286680)
                val innerModifier = LayoutModifier.EMPTY
                val innerPolicy = RowLayouts.read(innerArrangement, innerAlignment, composer1, 54)
                composer1.startReplaceableGroup(-1323940314)
                val innerKeyHash = CompositionHelpers.compositeKeyHash(composer1)
                val innerLocalMap = composer1.currentCompositionLocalMap
                val innerNodeFactory = UiNode.NODES.nodeFactory()
                val innerMaterializer = ModifierMaterializer.materializerOf(innerModifier)
                if (composer1.applier !is Applier<*>) {
                    CompositionHelpers.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(innerNodeFactory)
                } else {
                    composer1.useNode()
                }
                val composer4 = NodeUpdates.write(composer1)
                NodeUpdates.assign(composer4, innerPolicy, UiNode.NODES.setMeasurePolicy())
                NodeUpdates.assign(composer4, innerLocalMap, UiNode.NODES.setLocalMap())
                val innerSetKeyHash = UiNode.NODES.setKeyHash()
                if (composer4.inserting || composer4.rememberedValue() != innerKeyHash) {
                    composer4.updateRememberedValue(innerKeyHash)
                    composer4.apply(innerKeyHash, innerSetKeyHash)
                }
                innerMaterializer.invoke(NodeUpdater.read(NodeUpdater.write(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val innerScope = RowContentScopes.DEFAULT
                composer1.startReplaceableGroup(1906757462)
                // An empty subtitle leaves the inner row with no children.
                if (card.subtitle().length > 0) {
                    Texts.text(
                        placeholder,
                        innerScope.align(
                            PaddingModifiers.paddingWithDefaults(
                                SymmetricPadding.paddingWithDefaults(
                                    LayoutModifier.EMPTY, 0.0f, Dimensions.dp(3.0f), 1
                                ), 0.0f, 0.0f, Dimensions.dp(2.0f), 0.0f, 11
                            ),
                            CredentialProviderCreatePasswordController.read.centerVertically()
                        ),
                        textColor(card, composer1, cardChanged), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, TypeStyles.labelStyle(), composer1, 6, 1575936, 57336
                    )
                    val subtitleColor = textColor(card, composer1, cardChanged)
                    Texts.text(
                        card.subtitle(), null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, TypeStyles.nameStyle(), composer1, 0, 1575936, 57338
                    )
                }
                // Groups and nodes close in reverse of their opening order: first the subtitle
                // group, the inner content, the inner node and its two groups, then the outer
                // row's content, node and groups.
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            composer1.endReplaceableGroup()

            // Badge icon in the card corner
            composer1.startReplaceableGroup(1125086436)
            // The badge shows when the dispatch check on the card returns true and card.read() is
            // non-zero; that value is used as the painter resource id.
            if (PaymentCardModel.dispatch(
                    arrayOf<Any?>(card), -904011925, 904011926, System.identityHashCode(card)
                ) as Boolean
            ) {
                if (card.read() != 0) {
                    val badgeSize = boxScope.align(
                        SizeModifiers.invoke(LayoutModifier.EMPTY, Dimensions.dp(24.0f)),
                        CredentialProviderCreatePasswordController.read.write()
                    )
                    val badgeShadowOffset = Dimensions.dp(1.0f)
                    val badgeModifier = SymmetricPadding.paddingWithDefaults(
                        ShadowModifiers.read(
                            badgeSize, 0L, 0.1f, Dimensions.dp(8.0f), 0.0f, 0.0f, badgeShadowOffset, 0.0f, 89
                        ), 0.0f, Dimensions.dp(12.0f), 1
                    )
                    ImageViews.write(
                        PainterResources.painterFor(card.read(), composer1, 0), null, badgeModifier, null, null,
                        0.0f, null, composer1, 56, 120
                    )
                }
            }
            composer1.endReplaceableGroup()

            // Expiration date text
            composer1.startReplaceableGroup(1334407197)
            // The expiry line is emitted only when the card's dispatch lookup gives a non-null
            // string, and that string is formatted into card_expiration_date.
            if (PaymentCardModel.dispatch(
                    arrayOf<Any?>(card), 132783942, -132783942, System.identityHashCode(card)
                ) as String? != null
            ) {
                val dateBase = boxScope.align(
                    LayoutModifier.EMPTY, CredentialProviderCreatePasswordController.read.dateAlignment()
                )
                val bottomPadding: Int
                // For statuses in offsetStatuses the bottom padding is 4 or 5 dp, depending on the
                // parity of step, and the start padding is 110 dp; other statuses get 15 dp and 10
                // dp.
                if (card.write() in GenericSydeVioBuilder.INSTANCE.offsetStatuses()) {
                    val step = writeIndex + 59
                    invokeIndex = step % 128
                    bottomPadding = if (step % 2 == 0) 4 else 5
                } else {
                    bottomPadding = 15
                }
                val datePadded = PaddingModifiers.paddingWithDefaults(
                    dateBase, 0.0f, 0.0f, 0.0f, Dimensions.dp(bottomPadding.toFloat()), 7
                )
                val startPadding: Int
                if (card.write() in GenericSydeVioBuilder.INSTANCE.offsetStatuses()) {
                    val step = writeIndex + 23
                    invokeIndex = step % 128
                    startPadding = 110
                } else {
                    startPadding = 10
                }
                val dateModifier = PaddingModifiers.paddingWithDefaults(
                    datePadded, Dimensions.dp(startPadding.toFloat()), 0.0f, 0.0f, 0.0f, 14
                )
                val dateStyle = TypeStyles.read()
                val dateColor = textColor(card, composer1, dirty and 0xe)
                Texts.text(
                    StringResources.formattedString(
                        ro.fenbeto.pay.R.string.card_expiration_date,
                        arrayOf<Any?>(
                            PaymentCardModel.dispatch(
                                arrayOf<Any?>(card), 132783942, -132783942, System.identityHashCode(card)
                            ) as String?
                        ),
                        composer1, 64
                    ),
                    dateModifier, dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    dateStyle, composer1, 0, 1572864, 65528
                )
            }
            // These calls close the expiry group, the box content group, the box node, and the
            // groups -1323940314 and 733328855.
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Both paths return the function with its default applied (or as skipped), so the
            // restart lambda reuses it.
            resultFunction = functionFlag
        }

        // endRestartGroup returns null when nothing was read that can trigger recomposition, and
        // then no restart lambda is registered.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            // The resolved values are captured in vals so the restart lambda sees the post-default
            // values, not the mutable locals.
            val finalShowOverlay = zFlag
            val finalOverlayDisabled = z1Flag
            val finalHideDetails = z2Flag
            val finalFunction = resultFunction
            // Recomposition calls PaymentCard again with the force bit ORed into the changed
            // flags. activityArg is passed unchanged, so defaulted parameters are reset to their
            // defaults again.
            restartScope.updateScope { composer5: Composer, _: Int ->
                PaymentCard(
                    card, finalShowOverlay, finalOverlayDisabled, finalHideDetails, finalFunction, composer5,
                    ChangedFlags.read(remoteIndexArg or 1), activityArg
                )
            }
        }
    }
}
