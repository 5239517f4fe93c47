/*
 * Draws Compose screens made of tiles and rows that pair an icon with a label, an optional
 * uppercase "new" badge and, on one tile, a small count badge. Click handlers log the label and
 * hand the action to a remembered ClickGuard. Each composable reads the change-flag and defaults
 * bitmasks, works out for each parameter whether its value changed, skips its body when nothing
 * did and the composer is skipping, and registers a restart lambda that calls it again with bit 0
 * of changed set. Several entry points pack their arguments into an array and go through dispatch,
 * whose three integer keys pick the body to run. Trace labels and log prefixes are built at run
 * time by decoder routines that resolve helper methods reflectively and cache them by integer id,
 * and many methods step shared static counters kept between 0 and 127 by taking them modulo 128.
 */
package o

import app.Layouts
import app.PainterResources
import app.ImageComposables
import app.ColumnLayoutScope
import app.Clips
import app.BoxScopes
import java.nio.ByteBuffer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.util.Locale
import java.lang.reflect.Method
import o.CreatePublicKeyCredentialException
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0
import o.getTransactionExecutor
import ro.fenbeto.pay.R
import kotlin.jvm.internal.Lambda

class NfcNotSupportedScreen {
    companion object {
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private val MASK: Int
        private var cursorA: Int
        private var cursorB: Int
        private var offset: Int
        private var step: Int
        private var table: CharArray
        private var seed: Long

        /**
         * Runs once, when the companion is first initialised, and gives the cursors, the step, the
         * character table and the seed their starting values before any member of the companion
         * can read them.
         */
        init {
            try {
                MASK = 121

                cursorA = 0
                cursorB = 1
                offset = 0
                step = 1

                // The char array is filled by viewing the bytes as a big-endian CharBuffer, so
                // every two bytes form one char, and get asks for exactly 1136 chars starting at
                // index 0.
                val cs = CharArray(1136)
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1))
                    .asCharBuffer().get(cs, 0, 1136)
                table = cs

                seed = 9121697616636932571L
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        // Control-flow counters that the branches below update in turn.
        private var flowCounter = 0
        /**
         * Both counters start at 0 and every update takes a sum modulo 128, so they stay between 0
         * and 127 however often the branches below run.
         */
        private var flowState = 0

        // The three keys are mixed into a selector that picks the member to run with the packed arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? {
            // Each branch assigns result exactly once; the two composable bodies set it to null,
            // so only the branch that calls forward can return something other than null.
            val result: Any?
            when (key1 * 273 + key2 * -271 +
                    ((key1.inv() or key2.inv() or key3.inv()).inv() or (key1 or key2 or key3).inv()) * -272 +
                    ((key1.inv() or key2).inv() or (key1.inv() or key3).inv()) * -272 +
                    ((key1 or key3).inv() or key2) * 272) {
                // This branch expects eight entries in this order: icon resource id, label, badge
                // flag, width fraction, click lambda, Composer, changed flags and defaults flags.
                // showRow, actionItem and the action branch of PaddedScreenContent build arrays in
                // this layout, and an array in any other layout fails one of the casts below with
                // a ClassCastException.
                1 -> {
                    val iconRes = (args[0] as Number).toInt()
                    val text = args[1] as String
                    var showNewBadge = args[2] as Boolean
                    val fraction = (args[3] as Number).toFloat()
                    @Suppress("UNCHECKED_CAST")
                    val onClick = args[4] as () -> Unit
                    val composer = args[5] as Composer
                    val changed = (args[6] as Number).toInt()
                    val defaults = (args[7] as Number).toInt()
                    // The restart group opened here is closed by endRestartGroup at the end of the
                    // branch whether the body runs or is skipped, and its key has to stay the same
                    // between compositions so the composer can match the slots it stored last
                    // time.
                    val restartGroup = composer.startRestartGroup(892108712)
                    var dirty: Int
                    // Each parameter owns three bits of changed, starting at bit 1: 0xe for the
                    // icon, 0x70 for the label, 0x380 for the badge flag, 0x1c00 for the fraction
                    // and 0xe000 for the click lambda. Within a slot 2 means unchanged, 4 changed
                    // and 6 static. A set bit in defaults means the caller took the default value,
                    // which is recorded as static, as with the 6 here.
                    if ((defaults and 1) != 0) {
                        dirty = changed or 6
                    } else if ((changed and 0xe) == 0) {
                        val counter = flowCounter + 81
                        flowState = counter % 128
                        dirty = (if (restartGroup.changed(iconRes)) 4 else 2) or changed
                    } else {
                        dirty = changed
                    }
                    // Same pattern for the label: defaults bit 2 marks slot 0x70 static with 0x30,
                    // otherwise an empty slot is filled with 32 for a different label or 16 for an
                    // equal one.
                    if ((defaults and 2) != 0) {
                        val counter = flowState + 3
                        flowCounter = counter % 128
                        dirty = dirty or 0x30
                    } else if ((changed and 0x70) == 0) {
                        val counter = flowCounter + 31
                        flowState = counter % 128
                        dirty = dirty or (if (restartGroup.changed(text)) 32 else 16)
                    }
                    // The defaults bit is kept in badgeDefault because it is needed twice: here to
                    // mark the slot static, and later to replace showNewBadge with false once the
                    // body actually runs.
                    val badgeDefault = defaults and 4
                    if (badgeDefault != 0) {
                        val counter = flowState + 111
                        flowCounter = counter % 128
                        dirty = dirty or 0x180
                    } else if ((changed and 0x380) == 0) {
                        dirty = dirty or (if (restartGroup.changed(showNewBadge)) 256 else 128)
                    }
                    // The fraction uses slot 0x1c00; defaults bit 8 marks it static with 0xc00,
                    // otherwise the composer compares the float only when the caller left the slot
                    // empty.
                    if ((defaults and 8) != 0) {
                        dirty = dirty or 0xc00
                    } else if ((changed and 0x1c00) == 0) {
                        val flag: Int
                        if (restartGroup.changed(fraction)) {
                            val counter = flowState + 5
                            flowCounter = counter % 128
                            flag = if (counter % 2 != 0) 17998 else 2048
                        } else {
                            flag = 1024
                        }
                        dirty = dirty or flag
                    }
                    // The click lambda is compared with changedInstance, which compares by
                    // reference, so a newly created lambda object counts as changed even if it
                    // runs the same code; 16384 marks it changed and 8192 unchanged.
                    if ((defaults and 0x10) != 0) {
                        val counter = flowCounter + 93
                        flowState = counter % 128
                        dirty = dirty or 0x6000
                    } else if ((0xe000 and changed) == 0) {
                        dirty = (if (restartGroup.changedInstance(onClick)) 16384 else 8192) or dirty
                    }
                    // 0xb6db keeps bit 0 plus the lowest and highest bit of each of the five
                    // slots, and 9362 is 2 + 16 + 128 + 1024 + 8192, every slot unchanged with no
                    // force bit. For example all-unchanged flags give 9362 and the group is
                    // skipped while the composer is skipping. A changed icon puts 4 in the first
                    // slot, bit 2 is masked out, the result is 9360, and the body runs. A static
                    // slot (6) passes as unchanged because its bit 2 is masked out too.
                    if ((0xb6db and dirty) == 9362 && restartGroup.skipping) {
                        val counter = flowState + 23
                        flowCounter = counter % 128
                        restartGroup.skipToGroupEnd()
                    } else {
                        // The default is applied only inside the body, after the skip test, so a
                        // skipped pass leaves showNewBadge exactly as the caller passed it.
                        if (badgeDefault != 0) {
                            showNewBadge = false
                        }
                        // The trace label is decoded only while a system trace is recording, so
                        // ordinary composition does no decoding work. traceEventStart here and
                        // traceEventEnd at the end of the body must stay paired.
                        if (isTraceInProgress()) {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(86, '\u7ac8', 786, decoded)
                            traceEventStart(892108712, dirty, -1, (decoded[0] as String).intern())
                        }
                        // rememberedValue returns Composer.Empty only until a value has been
                        // stored at this slot, so the RememberedState is created on the first
                        // composition and the same instance comes back on every later pass;
                        // RowClick below receives that instance.
                        restartGroup.startReplaceableGroup(-700349219)
                        var rememberedValue = restartGroup.rememberedValue()
                        if (rememberedValue === Composer.Empty) {
                            val counter = flowCounter + 115
                            flowState = counter % 128
                            rememberedValue = RememberedStateFactory.create(RememberedState.COMPANION)
                            restartGroup.updateRememberedValue(rememberedValue)
                        }
                        val state = rememberedValue as RememberedState
                        restartGroup.endReplaceableGroup()
                        // Column holding the icon area and the label: 5 dp of top padding, then
                        // the fraction from args[3] passed to SizeModifiers.withFraction.
                        val columnModifier = SizeModifiers.withFraction(
                            Paddings.paddedSides(UiModifier.COMPANION, 0.0f, Dimensions.dp(5.0f), 0.0f, 0.0f, 13),
                            fraction
                        )
                        // Group -483455358 wraps the column layout and the nested -1323940314
                        // group wraps its node; both are closed at the end of the body in reverse
                        // order of opening.
                        restartGroup.startReplaceableGroup(-483455358)
                        val measurePolicy = ColumnPolicies.measurePolicy(
                            Arrangements.COMPANION.top(),
                            ContentAlignment.COMPANION.start(),
                            restartGroup,
                            0
                        )
                        restartGroup.startReplaceableGroup(-1323940314)
                        val keyHash = ComposeNodes.compositeKeyHash(restartGroup)
                        val currentCompositionLocalMap = restartGroup.currentCompositionLocalMap
                        val nodeFactory = UiNode.COMPANION.nodeFactory()
                        val materializer = LayoutMaterializer.materializerOf(columnModifier)
                        if (restartGroup.applier !is Applier<*>) {
                            ComposeNodes.invalidApplier()
                        }
                        // A node is created only while the composer is inserting new content; on
                        // later passes useNode moves onto the node already in the tree, so the
                        // node is kept rather than rebuilt on recomposition.
                        restartGroup.startReusableNode()
                        if (restartGroup.inserting) {
                            restartGroup.createNode(nodeFactory)
                        } else {
                            restartGroup.useNode()
                        }
                        // The updater writes the measure policy and the current composition locals
                        // into the node; ComposerUpdater.set receives the value together with the
                        // setter that applies it.
                        val updater = ComposerUpdater.of(restartGroup)
                        ComposerUpdater.set(updater, measurePolicy, UiNode.COMPANION.setMeasurePolicy())
                        ComposerUpdater.set(updater, currentCompositionLocalMap, UiNode.COMPANION.setLocals())
                        val setKeyHash = UiNode.COMPANION.setKeyHash()
                        // The composite key hash is written only while inserting or when the
                        // remembered copy differs, so an unchanged node skips the setter.
                        // updateRememberedValue comes before apply so that the next pass compares
                        // against the new hash.
                        if (updater.inserting || updater.rememberedValue() != keyHash) {
                            updater.updateRememberedValue(keyHash)
                            updater.apply(keyHash, setKeyHash)
                        }
                        // The materializer applies columnModifier once the node exists, and group
                        // 2058660585 opened next holds the column's children.
                        materializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartGroup)), restartGroup, 0)
                        restartGroup.startReplaceableGroup(2058660585)
                        val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
                        // The two branches build different icon areas. With the badge, a
                        // full-width box stacks the badge and a 32 dp icon aligned top-centre 15
                        // dp down, and attaches no click handler. Without it, a 55 dp rounded,
                        // filled box centred in the column carries the RowClick handler and a 32
                        // dp icon. Each branch has its own group key, so switching between them
                        // replaces the content rather than reusing slots.
                        if (showNewBadge) {
                            restartGroup.startReplaceableGroup(-301810492)
                            val boxModifier = SizeModifiers.filled(UiModifier.COMPANION)
                            restartGroup.startReplaceableGroup(733328855)
                            val boxPolicy = BoxPolicies.measurePolicy(ContentAlignment.COMPANION.topStart(), false, restartGroup, 0)
                            restartGroup.startReplaceableGroup(-1323940314)
                            val boxKeyHash = ComposeNodes.compositeKeyHash(restartGroup)
                            val boxLocalMap = restartGroup.currentCompositionLocalMap
                            val boxNodeFactory = UiNode.COMPANION.nodeFactory()
                            val boxMaterializer = LayoutMaterializer.materializerOf(boxModifier)
                            if (restartGroup.applier !is Applier<*>) {
                                ComposeNodes.invalidApplier()
                            }
                            restartGroup.startReusableNode()
                            if (restartGroup.inserting) {
                                restartGroup.createNode(boxNodeFactory)
                            } else {
                                restartGroup.useNode()
                            }
                            val boxUpdater = ComposerUpdater.of(restartGroup)
                            ComposerUpdater.set(boxUpdater, boxPolicy, UiNode.COMPANION.setMeasurePolicy())
                            ComposerUpdater.set(boxUpdater, boxLocalMap, UiNode.COMPANION.setLocals())
                            val boxSetKeyHash = UiNode.COMPANION.setKeyHash()
                            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                                boxUpdater.updateRememberedValue(boxKeyHash)
                                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
                            }
                            // The box goes through the same node steps as the column: create while
                            // inserting, set the policy and locals, write the key hash only when
                            // new or different, then materialise boxModifier.
                            boxMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartGroup)), restartGroup, 0)
                            restartGroup.startReplaceableGroup(2058660585)
                            val boxScope = BoxScopes.INSTANCE as BoxContentScope
                            val badgeModifier = Paddings.paddedAll(UiModifier.COMPANION, Dimensions.dp(10.0f))
                            // The badge text comes from a string resource and is upper-cased with
                            // the device's default Locale, so the result follows that locale's
                            // case rules (for example Turkish dotted i).
                            val uppercase = TextResources.string(ro.fenbeto.pay.R.string.designated_holder_cost_new_badge, restartGroup, 0)
                                .uppercase(Locale.getDefault())
                            Badges.badge(
                                badgeModifier,
                                uppercase,
                                BadgeKind.New,
                                null,
                                restartGroup,
                                390,
                                8
                            )
                            // The icon is pushed down 15 dp so it sits below the badge, sized 32
                            // dp and aligned top-centre inside the box scope.
                            val iconModifier = boxScope.align(
                                SizeModifiers.sized(
                                    Paddings.paddedSides(UiModifier.COMPANION, 0.0f, Dimensions.dp(15.0f), 0.0f, 0.0f, 13),
                                    Dimensions.dp(32.0f)
                                ),
                                ContentAlignment.COMPANION.topCenter()
                            )
                            // Besides the aligned modifier, the same top-centre alignment is
                            // passed again to the image call itself.
                            val iconAlignment = ContentAlignment.COMPANION.topCenter()
                            ImageComposables.image(
                                Painters.fromResource(iconRes, restartGroup, dirty and 0xe),
                                null,
                                iconModifier,
                                iconAlignment,
                                null,
                                0.0f,
                                null,
                                restartGroup,
                                3128,
                                112
                            )
                            // The five closing calls mirror the openings in reverse: the content
                            // group, the box node, the key-hash group, the box layout group and
                            // the branch group -301810492. Adding or dropping one leaves the
                            // composer's group stack out of step.
                            restartGroup.endReplaceableGroup()
                            restartGroup.endNode()
                            restartGroup.endReplaceableGroup()
                            restartGroup.endReplaceableGroup()
                            restartGroup.endReplaceableGroup()
                        } else {
                            restartGroup.startReplaceableGroup(-301809783)
                            // The chain is built inside-out: the innermost call, the RowClick
                            // clickable, comes first in the resulting modifier, followed by
                            // horizontal centring in the column, 5 dp of top padding, 5 dp at the
                            // sides and bottom, a 55 dp size, a layer, a clip to a 42.5 dp rounded
                            // shape and finally the theme background colour.
                            val rowModifier = Backgrounds.withBackground(
                                Clipping.clip(
                                    Layers.withLayer(
                                        SizeModifiers.sized(
                                            Paddings.paddedSides(
                                                Paddings.paddedSides(
                                                    columnScope.align(
                                                        ClickModifiers.clickable(
                                                            UiModifier.COMPANION,
                                                            0L,
                                                            0L,
                                                            RowClick(text, state, onClick),
                                                            restartGroup,
                                                            6,
                                                            3
                                                        ),
                                                        ContentAlignment.COMPANION.centerHorizontally()
                                                    ),
                                                    0.0f,
                                                    Dimensions.dp(5.0f),
                                                    0.0f,
                                                    0.0f,
                                                    13
                                                ),
                                                Dimensions.dp(5.0f),
                                                0.0f,
                                                Dimensions.dp(5.0f),
                                                Dimensions.dp(5.0f),
                                                2
                                            ),
                                            Dimensions.dp(55.0f)
                                        ),
                                        0L,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        127
                                    ),
                                    (RoundedShapes.rounded(Dimensions.dp(42.5f)) as ClipShape)
                                ),
                                ThemeColors.current(
                                    AppTheme.INSTANCE,
                                    restartGroup,
                                    AppTheme.STABLE
                                ).backgroundColor()
                            )
                            // The box centres its single child, the icon, inside the rounded
                            // clickable area.
                            val boxAlignment = ContentAlignment.COMPANION.center()
                            restartGroup.startReplaceableGroup(733328855)
                            // Unlike the badge branch, which passes 0, this measure policy call
                            // receives 6 as its last argument.
                            val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false, restartGroup, 6)
                            restartGroup.startReplaceableGroup(-1323940314)
                            val boxKeyHash = ComposeNodes.compositeKeyHash(restartGroup)
                            val boxLocalMap = restartGroup.currentCompositionLocalMap
                            val boxNodeFactory = UiNode.COMPANION.nodeFactory()
                            val boxMaterializer = LayoutMaterializer.materializerOf(rowModifier)
                            if (restartGroup.applier !is Applier<*>) {
                                ComposeNodes.invalidApplier()
                            }
                            restartGroup.startReusableNode()
                            if (restartGroup.inserting) {
                                restartGroup.createNode(boxNodeFactory)
                            } else {
                                restartGroup.useNode()
                            }
                            val boxUpdater = ComposerUpdater.of(restartGroup)
                            ComposerUpdater.set(boxUpdater, boxPolicy, UiNode.COMPANION.setMeasurePolicy())
                            ComposerUpdater.set(boxUpdater, boxLocalMap, UiNode.COMPANION.setLocals())
                            val boxSetKeyHash = UiNode.COMPANION.setKeyHash()
                            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                                boxUpdater.updateRememberedValue(boxKeyHash)
                                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
                            }
                            boxMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartGroup)), restartGroup, 0)
                            restartGroup.startReplaceableGroup(2058660585)
                            val boxScope = BoxScopes.INSTANCE as BoxContentScope
                            // Without the badge, the icon is simply sized to 32 dp and centred by
                            // the surrounding box policy, with no alignment argument of its own.
                            val iconModifier = SizeModifiers.sized(UiModifier.COMPANION, Dimensions.dp(32.0f))
                            ImageComposables.image(Painters.fromResource(iconRes, restartGroup, dirty and 0xe), null, iconModifier, null, null, 0.0f, null, restartGroup, 440, 120)
                            restartGroup.endReplaceableGroup()
                            restartGroup.endNode()
                            restartGroup.endReplaceableGroup()
                            restartGroup.endReplaceableGroup()
                            restartGroup.endReplaceableGroup()
                        }
                        // The label sits under the icon area, filling the width with 4 dp of
                        // padding at the sides and bottom, centred, with a 15.5 sp value passed as
                        // lineHeight.
                        val textModifier = Paddings.paddedSides(SizeModifiers.filled(UiModifier.COMPANION), Dimensions.dp(4.0f), 0.0f, Dimensions.dp(4.0f),
                            Dimensions.dp(4.0f), 2)
                        val textAlign = TextAlignment.Companion.center()
                        val textColor = ThemeColors.current(AppTheme.INSTANCE, restartGroup, AppTheme.STABLE).contentColor()
                        val textStyle = TextStyles.body()
                        val lineHeight = TextUnits.sp(15.5)
                        // The flags argument moves the label's slot into the first position: dirty
                        // shr 3 shifts bits 4 to 6 down to bits 1 to 3, and 0x30 marks the second
                        // argument, the modifier, as static. For example a changed label (32)
                        // becomes 4, so Texts.text sees its text as changed.
                        Texts.text(
                            text,
                            textModifier,
                            textColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment.box(textAlign),
                            lineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            restartGroup,
                            ((dirty shr 3) and 0xe) or 0x30,
                            6,
                            63992
                        )
                        // These four calls close the column's content group, its node, the
                        // key-hash group and the layout group -483455358 in that order, matching
                        // the openings above.
                        restartGroup.endReplaceableGroup()
                        restartGroup.endNode()
                        restartGroup.endReplaceableGroup()
                        restartGroup.endReplaceableGroup()
                        // The trace section is closed only if one is recording, matching the
                        // conditional start above.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    // endRestartGroup can return null; only a non-null scope receives a
                    // RestartScreen holding the effective showNewBadge, which is false if it was
                    // defaulted, plus the original changed and defaults values.
                    restartGroup.endRestartGroup()?.updateScope(
                        RestartScreen(iconRes, text, showNewBadge, fraction, onClick, changed, defaults)
                    )
                    result = null
                }
                // The whole array is handed to forward untouched, and its return value becomes the
                // result of dispatch.
                2 -> result = forward(args)
                else -> {
                    // Any other selector value treats the array as four entries (resource id,
                    // label, Composer and changed flags), the layout built by content, and passes
                    // them to renderItem, so this branch returns null.
                    val resId = (args[0] as Number).toInt()
                    val text = args[1] as String
                    val composer = args[2] as Composer
                    val changed = (args[3] as Number).toInt()
                    val counter = flowCounter + 117
                    flowState = counter % 128
                    renderItem(resId, text, composer, changed)
                    val nextCounter = flowCounter + 69
                    flowState = nextCounter % 128
                    result = null
                }
            }
            return result
        }

    // Public entry points of NfcNotSupportedScreen. Each one forwards to another member of this object
    // and advances the two branch counters, whose parity decides whether the trap branch runs.
    // Members used here, declared elsewhere in this object:
    // fun dispatch(args: Array<Any?>, keyLow: Int, keyHigh: Int, selector: Int): Any?
    // private fun isChecked(state: ValueHolder<Boolean>): Boolean
    // private fun applyFlag(state: ValueHolder<Boolean>, value: Boolean)
    // private fun renderBanner(resId: Int, text: String, enabled: Boolean, highlighted: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int)
        private var branchSeed = 0
        private var branchState = 0
        private var mixValue = 0L

        /**
         * Forwards state and value to applyFlag after stepping branchState from branchSeed.
         */
        @JvmStatic
        fun updateState(state: ValueHolder<Boolean>, value: Boolean) {
            val entry = branchSeed + 91
            branchState = entry % 128
            applyFlag(state, value)
            if (entry % 2 == 0) {
                // Trap branch: fails on this counter parity
                throw NullPointerException()
            }
        }

        /**
         * Returns what isChecked reports for the holder; branchState is stepped before the call
         * and branchSeed after it.
         */
        @JvmStatic
        fun checkState(state: ValueHolder<Boolean>): Boolean {
            val entry = branchSeed + 107
            branchState = entry % 128
            val checked = isChecked(state)
            val exit = branchState + 49
            branchSeed = exit % 128
            if (exit % 2 != 0) {
                // Trap branch: fails on this counter parity
                throw NullPointerException()
            }
            return checked
        }

        /**
         * Packs the five values into the icon, label, fraction, Composer, changed layout and
         * routes them through dispatch with the same first two keys as textItem. The third key is
         * the resource id, so the selected branch can depend on it too.
         */
        @JvmStatic
        fun showSizedLabel(resId: Int, text: String, size: Float, composer: Composer, changed: Int) {
            val entry = branchSeed + 5
            branchState = entry % 128
            dispatch(arrayOf<Any?>(resId, text, size, composer, changed), -389190393, 389190395, resId)
            val exit = branchState + 101
            branchSeed = exit % 128
            if (exit % 2 != 0) {
                // Trap branch: fails on this counter parity
                throw NullPointerException()
            }
        }

        /**
         * Unlike the other entry points, this one calls renderBanner directly instead of going
         * through dispatch, passing all eight values unchanged.
         */
        @JvmStatic
        fun showBanner(
            resId: Int,
            text: String,
            enabled: Boolean,
            highlighted: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val entry = branchSeed + 97
            branchState = entry % 128
            renderBanner(resId, text, enabled, highlighted, onClick, composer, changed, defaults)
            val exit = branchSeed + 115
            branchState = exit % 128
        }

        /**
         * Builds the eight-entry array that the first branch of dispatch unpacks, with the same
         * keys that actionItem uses.
         */
        @JvmStatic
        fun showRow(
            resId: Int,
            text: String,
            enabled: Boolean,
            size: Float,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val entry = branchSeed + 39
            branchState = entry % 128
            dispatch(
                arrayOf<Any?>(resId, text, enabled, size, onClick, composer, changed, defaults),
                -171562243, 171562244, resId
            )
            if (entry % 2 == 0) {
                // Trap branch: fails on this counter parity
                throw NullPointerException()
            }
            val exit = branchSeed + 35
            branchState = exit % 128
        }

        /**
         * State for the table decoder below and for read, paddingFor and the screen composables;
         * each update is taken modulo 128, keeping the counters between 0 and 127.
         */
        private var contentCursorA = 0
        private var contentCursorB = 0
        private var stateA = 0
        private var contentSeed = 0L
        private var cursorC = 0
        private lateinit var decodeTable: CharArray

        // Decodes a string from the character table. The reflective call at the end of each pass
        // advances cursor.index.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = contentCursorA + 113
                contentCursorB = step % 128
                val position = cursor.index
                // Each input char comes from decodeTable at index plus offset, so offset picks
                // where this string starts in the table and length how many chars it spans; offset
                // + length must not go past the end of the table.
                val encoded = decodeTable[cursor.index + offset]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Method objects are cached in ReflectCache.methodCache under fixed ids, so
                    // the class lookup and the name building run only until the first successful
                    // put for that id.
                    var method: Any? = ReflectCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectCache.decodeClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeName(zero.toInt(), zero.toShort(), zero, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause passes the original exception on, and the wrapper
                    // itself is thrown when there is no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val currentSeed = contentSeed
                // The second call receives the first call's Long, the current position,
                // contentSeed and the key's char code, and the Long it returns is stored in values
                // at the position captured before the cursor moves.
                val decoded: Long = try {
                    val args = arrayOfNulls<Any?>(4)
                    args[3] = key.code
                    args[2] = currentSeed
                    args[1] = index
                    args[0] = mixed
                    var method: Any? = ReflectCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectCache.decodeClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "q",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectCache.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ReflectCache.decodeClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeName(zero.toInt(), zero.toShort(), (zero + 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = contentCursorA + 77
                contentCursorB = endStep % 128
            }
            // Once all values exist, a second pass narrows each Long to a char, keeping only the
            // low 16 bits, so for example 0x10041 becomes 0x41. The cursor is reset to 0 and moved
            // by the same reflective call as in the first loop.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectCache.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ReflectCache.decodeClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeName(zero.toInt(), zero.toShort(), (zero + 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through out[0]; callers read that slot and cast it to
            // String, and several then intern it.
            out[0] = String(chars)
        }

        /**
         * Reads a Boolean by casting the holder to the ...Lambda0 class and calling its read();
         * passing any other implementation fails with ClassCastException, and a non-Boolean result
         * fails the second cast.
         */
        private fun read(state: CreatePublicKeyCredentialException<Boolean>): Boolean {
            val step = cursorC + 93
            stateA = step % 128
            val booleanValue: Boolean =
                (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>).read() as Boolean
            val endStep = stateA + 117
            cursorC = endStep % 128
            return booleanValue
        }

        /**
         * Maps a SizeClass by ordinal to a value from ActivityViewModelLazyKt: ordinal 2 uses
         * 4.0f, 1 uses 50.0f and 0 uses 10.0f. Any further ordinal throws
         * NoWhenBranchMatchedException, so a new enum constant needs its own case here.
         */
        private fun paddingFor(size: SizeClass): Float {
            val ordinal = size.ordinal
            val padding: Float = when {
                ordinal == 2 -> getTransactionExecutor.ActivityViewModelLazyKt(4.0f)
                else -> {
                    val step = cursorC + 107
                    stateA = step % 128
                    when (ordinal) {
                        1 -> {
                            val large = getTransactionExecutor.ActivityViewModelLazyKt(50.0f)
                            val endStep = stateA + 1
                            cursorC = endStep % 128
                            large
                        }
                        0 -> {
                            val endStep = stateA + 43
                            cursorC = endStep % 128
                            getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            return padding
        }

        /**
         * One-parameter composable: the state uses slot 0xe, and the body is skipped only when
         * (dirty and 11) equals 2, meaning the state is unchanged or static, no recomposition was
         * forced, and the composer is skipping.
         */
        fun ScreenContent(state: ScreenState, composer: Composer, changed: Int) {
            val composer1 = composer.startRestartGroup(1314495551)
            val dirty = if ((changed and 14) == 0) {
                val flag = if (composer1.changed(state)) {
                    val step = stateA + 27
                    cursorC = step % 128
                    if (step % 2 != 0) 5 else 4
                } else {
                    2
                }
                flag or changed
            } else {
                val step = cursorC + 121
                stateA = step % 128
                changed
            }
            // 11 keeps bit 0 and the lowest and highest bit of the first slot; for example a
            // changed state (4) masks to 0, which is not 2, so the body runs.
            if ((dirty and 11) != 2 || !composer1.skipping) {
                if (isTraceInProgress()) {
                    val step = stateA + 85
                    cursorC = step % 128
                    val out = arrayOfNulls<Any?>(1)
                    val info = if (step % 2 != 0) {
                        decodeString(21, '\u8b10', 9198, out)
                        out[0] as String
                    } else {
                        decodeString(79, '\u8b10', 449, out)
                        out[0] as String
                    }
                    traceEventStart(1314495551, dirty, -1, info.intern())
                }
                // A state with an action is drawn by ActionContent with its image, message,
                // enabled and loading flags and its callback, with 0 for both flag words so that
                // call compares every argument itself; otherwise MessageContent gets only the
                // image and message. Each branch has its own group key, so switching between them
                // replaces the content.
                if (state.hasAction()) {
                    composer1.startReplaceableGroup(-1993975682)
                    val image = state.imageRes()
                    val message = state.message()
                    val onAction = state.onAction()
                    val enabled = state.isEnabled()
                    val loading = state.isLoading()
                    ActionContent(image, message, enabled, loading, onAction, composer1, 0, 0)
                    composer1.endReplaceableGroup()
                } else {
                    composer1.startReplaceableGroup(-1993975364)
                    MessageContent(state.imageRes(), state.message(), composer1, 0)
                    composer1.endReplaceableGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer1.skipToGroupEnd()
            }
            // The restart lambda calls ScreenContent again with the same state and changed or 1,
            // passed through ...Lambda1.read; bit 0 is the force flag, so the replayed call does
            // not skip on its unchanged arguments.
            val endRestartGroup = composer1.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(object : Function2<Composer, Int, Unit> {
                    override fun invoke(composer2: Composer, flags: Int) {
                        ScreenContent(state, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
                    }
                })
            }
            val step = cursorC + 109
            stateA = step % 128
            if (step % 2 == 0) {
                // Deliberately throws ArithmeticException on this path.
                val trap = 85 / 0
            }
        }

        /**
         * Two-parameter composable: the state occupies slot 0xe and the padding slot 0x70, and the
         * body is skipped only when (dirty and 91) equals 18, meaning both slots are unchanged or
         * static, there is no force bit and the composer is skipping.
         */
        fun PaddedScreenContent(state: ScreenState, padding: Float, composer: Composer, changed: Int) {
            val composer1 = composer.startRestartGroup(1973289698)
            val stateDirty = if ((changed and 14) == 0) {
                val step = stateA + 71
                cursorC = step % 128
                val flag = if (step % 2 != 0) {
                    val isChanged = composer1.changed(state)
                    // Deliberately throws ArithmeticException on this path.
                    val trap = 3 / 0
                    if (isChanged) 4 else 2
                } else {
                    if (composer1.changed(state)) 4 else 2
                }
                changed or flag
            } else {
                changed
            }
            // An unchanged padding adds 16 and a changed one 32; when the caller already set slot
            // 0x70 its value is kept as it is.
            val dirty = if ((changed and 112) == 0) {
                val flag = if (!composer1.changed(padding)) {
                    val step = cursorC + 21
                    stateA = step % 128
                    16
                } else {
                    val step = stateA + 17
                    cursorC = step % 128
                    val endStep = stateA + 123
                    cursorC = endStep % 128
                    32
                }
                flag or stateDirty
            } else {
                stateDirty
            }
            // 91 keeps bit 0 and the lowest and highest bit of the first two slots, and 18 is 2 +
            // 16; for example a changed padding (32) masks to 2, not 18, so the body runs.
            if ((dirty and 91) != 18 || !composer1.skipping) {
                if (isTraceInProgress()) {
                    val step = stateA + 123
                    cursorC = step % 128
                    val out = arrayOfNulls<Any?>(1)
                    val info = if (step % 2 != 0) {
                        decodeString(74, '\u0000', 0, out)
                        out[0] as String
                    } else {
                        decodeString(79, '\u0000', 0, out)
                        out[0] as String
                    }
                    traceEventStart(1973289698, dirty, -1, info.intern())
                }
                // Without an action, the five-entry layout is used with the padding in the
                // fraction position. (dirty shl 3) and 896 moves the padding's bits 4 to 6 up to
                // bits 7 to 9, the callee's third slot, so a changed padding (32) arrives as 256
                // and the state's own bits are masked off.
                if (!state.hasAction()) {
                    composer1.startReplaceableGroup(754085500)
                    val image = state.imageRes()
                    val message = state.message()
                    dispatch(
                        arrayOf<Any?>(image, message, padding, composer1, (dirty shl 3) and 896),
                        -389190393, 389190395, image
                    )
                    composer1.endReplaceableGroup()
                } else {
                    composer1.startReplaceableGroup(754085206)
                    val image = state.imageRes()
                    val message = state.message()
                    val onAction = state.onAction()
                    val enabled = state.isEnabled()
                    // With an action, the eight-entry layout is used: the value of isEnabled fills
                    // the badge-flag position and the padding the fraction position. (dirty shl 6)
                    // and 7168 shifts the padding's slot into bits 10 to 12, so a changed padding
                    // (32) arrives as 2048. A defaults word of 0 means every argument is taken as
                    // passed.
                    dispatch(
                        arrayOf<Any?>(image, message, enabled, padding, onAction, composer1, (dirty shl 6) and 7168, 0),
                        -171562243, 171562244, image
                    )
                    composer1.endReplaceableGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer1.skipToGroupEnd()
            }
            // As in ScreenContent, a non-null scope gets a lambda that replays this call with the
            // same state and padding and changed or 1.
            val endRestartGroup = composer1.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(object : Function2<Composer, Int, Unit> {
                    override fun invoke(composer2: Composer, flags: Int) {
                        PaddedScreenContent(state, padding, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
                    }
                })
            }
        }

    /**
     * Composables of the screen shown when NFC is not supported.
     */
        // Branch state advanced on every pass through the screen functions.
        private var predicateState = 0
        /**
         * Both counters start at 0 and every update takes a sum modulo 128, so they stay between 0
         * and 127.
         */
        private var predicateSeed = 0
        private var seedValue = 0L

        /**
         * Screen content: draws the row described by the given screen state.
         */
        @JvmStatic
        fun write(screenState: ScreenState, composer: Composer, changed: Int) {
            val entry = predicateSeed + 37
            predicateState = entry % 128
            if (entry % 2 != 0) {
            }
            // One-parameter restart group: screenState uses slot 0xe, and the body runs unless
            // (dirty and 0xb) equals 2 and the composer is skipping.
            val restartComposer = composer.startRestartGroup(-59823195)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                val check = predicateState + 81
                predicateSeed = check % 128
                if (check % 2 == 0) {
                }
                val stateFlag: Int
                if (restartComposer.changed(screenState)) {
                    val next = predicateSeed + 69
                    predicateState = next % 128
                    if (next % 2 != 0) {
                    }
                    stateFlag = 4
                } else {
                    stateFlag = 2
                }
                dirty = stateFlag or changed
            } else {
                dirty = changed
            }
            // The labelled run block lets every skip path leave the body with return@content while
            // still reaching endRestartGroup below, which must be called on every path.
            run content@{
                if ((dirty and 0xb) == 2) {
                    if (restartComposer.skipping) {
                        val skip = predicateState + 89
                        predicateSeed = skip % 128
                        if (skip % 2 == 0) {
                            restartComposer.skipToGroupEnd()
                            17 / 0
                            return@content
                        }
                        restartComposer.skipToGroupEnd()
                        return@content
                    }
                }
                if (isTraceInProgress()) {
                    val trace = predicateSeed + 5
                    predicateState = trace % 128
                    if (trace % 2 != 0) {
                    }
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(82, '\u5fee', 367, decoded)
                    traceEventStart(-59823195, dirty, -1, (decoded[0] as String).intern())
                }
                // The values are read from the state once per pass and passed on as they are; the
                // state is not kept beyond this call except by the restart lambda.
                val iconRes = screenState.iconRes()
                val text = screenState.write()
                val enabled = screenState.isEnabled()
                val onClose = screenState.onClose()
                // The icon, text, enabled flag and close callback, plus screenState.read(), go to
                // the eight-argument read overload with 0 for both flag words, so that call
                // compares every argument itself and applies no defaults.
                read(iconRes, text, screenState.read(), enabled, onClose, restartComposer, 0, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda replays write with the same screenState and changed or 1
                // passed through RecomposeFlags.read, setting the force bit so the replay does not
                // skip.
                scope.updateScope { nextComposer, _ ->
                    write(screenState, nextComposer, RecomposeFlags.read(changed or 1))
                }
            }
        }

        /**
         * Packed-argument form of the icon row: icon, text, width fraction, composer and change flags.
         */
        @JvmStatic
        private fun read(args: Array<Any?>): Any? {
            // The casts follow the five-entry layout: args[0] and args[2] only need to be Numbers,
            // converted with toInt and toFloat, while args[1] must be a String and args[3] a
            // Composer.
            val iconRes = (args[0] as Number).toInt()
            val text = args[1] as String
            val fraction = (args[2] as Number).toFloat()
            val composer = args[3] as Composer
            val changed = (args[4] as Number).toInt()
            // Group -1801391065 is distinct from the key used by the eight-entry body in dispatch,
            // so the two layouts keep separate slots.
            val restartComposer = composer.startRestartGroup(-1801391065)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                val iconFlag: Int
                if (restartComposer.changed(iconRes)) {
                    val check = predicateSeed + 119
                    predicateState = check % 128
                    iconFlag = 4
                } else {
                    iconFlag = 2
                }
                dirty = iconFlag or changed
            } else {
                dirty = changed
            }
            // Slot 0x70 holds the text: 32 when it differs from last time and 16 when it does not,
            // filled only when the caller left the slot at 0.
            if ((changed and 0x70) == 0) {
                val check = predicateSeed + 89
                predicateState = check % 128
                val textFlag: Int
                if (check % 2 != 0) {
                    val textChanged = restartComposer.changed(text)
                    (null as Any?)!!.hashCode()
                    textFlag = if (textChanged) 32 else 16
                } else if (restartComposer.changed(text)) {
                    textFlag = 32
                } else {
                    textFlag = 16
                }
                dirty = dirty or textFlag
            }
            // Slot 0x380 holds the fraction: 256 when it differs and 128 when it does not, again
            // filled only when the caller left the slot empty.
            if ((changed and 0x380) == 0) {
                val check = predicateState + 107
                predicateSeed = check % 128
                val fractionFlag: Int
                if (check % 2 == 0) {
                    val fractionChanged = restartComposer.changed(fraction)
                    3 / 0
                    fractionFlag = if (fractionChanged) 256 else 128
                } else if (!restartComposer.changed(fraction)) {
                    fractionFlag = 128
                } else {
                    fractionFlag = 256
                }
                dirty = fractionFlag or dirty
            }
            run content@{
                // Three slots are tested: 0x2db keeps bit 0 and the lowest and highest bit of
                // slots 0xe, 0x70 and 0x380, and 146 is 2 + 16 + 128. For example an unchanged
                // icon and text with a changed fraction give 2 + 16 + 256, which masks to 18, so
                // the body runs.
                if ((dirty and 0x2db) == 146) {
                    val check = predicateState + 57
                    predicateSeed = check % 128
                    if (check % 2 != 0) {
                        if (restartComposer.skipping) {
                            restartComposer.skipToGroupEnd()
                            return@content
                        }
                    } else {
                        val skipping = restartComposer.skipping
                        46 / 0
                        if (skipping) {
                            restartComposer.skipToGroupEnd()
                            return@content
                        }
                    }
                }
                if (isTraceInProgress()) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(87, '\ubb4e', 528, decoded)
                    traceEventStart(-1801391065, dirty, -1, (decoded[0] as String).intern())
                }
                // The ActionHolder is remembered the same way: created from ActionHolder.DEFAULT
                // on the first composition only and returned unchanged on every later pass, so
                // NfcNotSupportedScreenClick below always gets the same holder.
                restartComposer.startReplaceableGroup(-517998253)
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ActionHolderFactory.create(ActionHolder.DEFAULT)
                    restartComposer.updateRememberedValue(remembered)
                }
                val holder = remembered as ActionHolder
                restartComposer.endReplaceableGroup()

                // Column holding the icon box and the text
                val columnModifier = SizeModifiers.read(
                    PaddingModifiers.padding(ModifierChain.Companion, 0.0f, Dimensions.dp(5.0f), 0.0f, 0.0f, 13),
                    fraction
                )
                // The column stacks its children from the top and aligns them to the start edge.
                restartComposer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.write(
                    Arrangements.INSTANCE.top(),
                    Alignments.Companion.start(),
                    restartComposer,
                    0
                )
                restartComposer.startReplaceableGroup(-1323940314)
                val columnKeyHash = ComposeNodes.keyHash(restartComposer)
                val columnLocals = restartComposer.currentCompositionLocalMap
                val columnFactory = UiNode.Companion.factory()
                val columnMaterializer = Materializers.materializerOf(columnModifier)
                if (restartComposer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    val check = predicateState + 19
                    predicateSeed = check % 128
                    if (check % 2 == 0) {
                    }
                    restartComposer.createNode(columnFactory)
                } else {
                    restartComposer.useNode()
                }
                // The usual node steps follow: set the measure policy and locals, write the key
                // hash only while inserting or when it differs, then materialise columnModifier.
                val columnUpdater = NodeUpdater.write(restartComposer)
                NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdater.set(columnUpdater, columnLocals, UiNode.Companion.setLocalMap())
                val setColumnKeyHash = UiNode.Companion.setKeyHash()
                if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                }
                columnMaterializer.invoke(SkippableNode.read(SkippableNode.write(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)

                // Clickable rounded box around the icon
                val clickable = ClickModifiers.read(
                    arrayOf<Any?>(ModifierChain.Companion, NfcNotSupportedScreenClick(text, holder)),
                    -156989080,
                    156989080,
                    System.currentTimeMillis().toInt()
                ) as ModifierChain
                // Rounded 55 dp box around the icon, chained inside-out: the clickable aligned
                // centre, 5 dp of top padding, 5 dp at the sides and bottom, a 55 dp size, a
                // layer, a clip to a 42.5 dp rounded shape and the theme's iconBackground colour.
                val boxModifier = BackgroundModifiers.read(
                    ClipModifiers.clip(
                        LayerModifiers.read(
                            SizeModifiers.invoke(
                                PaddingModifiers.padding(
                                    PaddingModifiers.padding(
                                        (BoxScopeHolder.INSTANCE as BoxScopeApi).align(clickable, Alignments.Companion.center()),
                                        0.0f, Dimensions.dp(5.0f), 0.0f, 0.0f, 13
                                    ),
                                    Dimensions.dp(5.0f), 0.0f, Dimensions.dp(5.0f), Dimensions.dp(5.0f), 2
                                ),
                                Dimensions.dp(55.0f)
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        RoundedShapes.write(Dimensions.dp(42.5f)) as ClipShape
                    ),
                    ThemeColors.current(ThemeDefaults.source, restartComposer, ThemeDefaults.changedFlags).iconBackground()
                )
                // The box aligns its content to the top-start corner, unlike the centred box in
                // the dispatch body.
                val alignment = Alignments.Companion.topStart()
                restartComposer.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.write(alignment, false, restartComposer, 6)
                restartComposer.startReplaceableGroup(-1323940314)
                val boxKeyHash = ComposeNodes.keyHash(restartComposer)
                val boxLocals = restartComposer.currentCompositionLocalMap
                val boxFactory = UiNode.Companion.factory()
                val boxMaterializer = Materializers.materializerOf(boxModifier)
                if (restartComposer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    val check = predicateSeed + 121
                    predicateState = check % 128
                    if (check % 2 != 0) {
                    }
                    restartComposer.createNode(boxFactory)
                } else {
                    restartComposer.useNode()
                }
                val boxUpdater = NodeUpdater.write(restartComposer)
                NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdater.set(boxUpdater, boxLocals, UiNode.Companion.setLocalMap())
                val setBoxKeyHash = UiNode.Companion.setKeyHash()
                if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, setBoxKeyHash)
                }
                boxMaterializer.invoke(SkippableNode.read(SkippableNode.write(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)

                // Icon
                val iconModifier = SizeModifiers.invoke(ModifierChain.Companion, Dimensions.dp(32.0f))
                // The painter call receives dirty and 0xe, only the icon's slot, so it can tell
                // whether iconRes changed; 0.2f is passed in the sixth argument position.
                ImageComposables.image(
                    Painters.painter(iconRes, restartComposer, dirty and 0xe),
                    null,
                    iconModifier,
                    null,
                    null,
                    0.2f,
                    null,
                    restartComposer,
                    197048,
                    88
                )
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()

                // Text below the icon
                val textModifier = FractionModifiers.withFraction(
                    PaddingModifiers.padding(
                        SizeModifiers.write(ModifierChain.Companion),
                        Dimensions.dp(4.0f), 0.0f, Dimensions.dp(4.0f), Dimensions.dp(4.0f), 2
                    ),
                    0.2f
                )
                // Text settings: centred, the theme's textColor, the body style and a 15.5 sp
                // value; the flags move the text slot to the first position and mark the modifier
                // static, as in the dispatch body.
                val textAlign = TextAlignment.Companion.center()
                val textColor = ThemeColors.current(ThemeDefaults.source, restartComposer, ThemeDefaults.changedFlags).textColor()
                val textStyle = TextStyles.body()
                val lineHeight = TextUnits.sp(15.5)
                Texts.text(
                    text, textModifier, textColor, 0L, null, null, null, 0L, null,
                    TextAlignment.box(textAlign), lineHeight, 0, false, 0, 0, null, textStyle, restartComposer,
                    ((dirty shr 3) and 0xe) or 0x30, 6, 63992
                )
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                    val check = predicateState + 9
                    predicateSeed = check % 128
                    if (check % 2 == 0) {
                    }
                }
            }
            // A non-null restart scope stores NfcNotSupportedScreenRestart built from the unpacked
            // icon, text and fraction and the original changed word.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NfcNotSupportedScreenRestart(iconRes, text, fraction, changed))
                val check = predicateSeed + 61
                predicateState = check % 128
                if (check % 2 != 0) {
                }
            }
            // The body always returns null, whether it ran or was skipped.
            return null
        }

      // Draws a tile with an icon, a label, an optional "new" badge and an optional counter badge.
      @JvmStatic
      fun NfcNotSupportedContent(
          titleRes: Int,
          label: String,
          isNew: Boolean,
          badgeCount: Int,
          onBack: () -> Unit,
          composer: Composer,
          changed: Int,
          defaults: Int,
      ) {
        // Five parameters with the same slot layout as the first dispatch branch: titleRes 0xe,
        // label 0x70, isNew 0x380, badgeCount 0x1c00 and onBack 0xe000. defaults bits 1, 2, 4, 8
        // and 16 mark each as defaulted and set its slot to static.
        val tileComposer = composer.startRestartGroup(-1383425662)
        var showNewBadge = isNew
        var count = badgeCount
        var dirty: Int
        if ((defaults and 1) != 0) {
          dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
          val iconFlag: Int
          if (tileComposer.changed(titleRes)) {
            val step = branchToggle + 15
            branchCounter = step % 128
            iconFlag = if (step % 2 != 0) 2 else 4
          } else {
            iconFlag = 2
          }
          dirty = iconFlag or changed
        } else {
          dirty = changed
        }
        // A defaulted label is recorded as static with 0x30; otherwise a caller-empty slot gets 32
        // or 16 depending on whether the label changed.
        if ((defaults and 2) != 0) {
          dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
          val step = branchToggle + 97
          branchCounter = step % 128
          dirty = (if (tileComposer.changed(label)) 32 else 16) or dirty
        }
        // newBadgeDefault and countDefault are kept because the body resets showNewBadge to false
        // and count to 0 when their bits are set, and the restart lambda captures those reset
        // values.
        val newBadgeDefault = defaults and 4
        if (newBadgeDefault != 0) {
          dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
          val step = branchCounter + 67
          branchToggle = step % 128
          val newBadgeFlag: Int
          if (step % 2 != 0) {
            newBadgeFlag = if (!tileComposer.changed(isNew)) 128 else 256
          } else {
            val newBadgeChanged = tileComposer.changed(isNew)
            val quotient = 52 / 0
            newBadgeFlag = if (newBadgeChanged) 256 else 128
          }
          dirty = newBadgeFlag or dirty
        }
        // Slot 0x1c00 holds badgeCount: static when defaulted, otherwise 2048 for a different
        // count and 1024 for an equal one when the caller left the slot at 0.
        val countDefault = defaults and 8
        if (countDefault != 0) {
          dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
          dirty = dirty or (if (tileComposer.changed(badgeCount)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
          dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
          val step = branchCounter + 83
          branchToggle = step % 128
          dirty = (if (tileComposer.changedInstance(onBack)) 16384 else 8192) or dirty
        }
        // Same five-slot skip test as the first dispatch branch: 9362 means every slot unchanged
        // or static with no force bit.
        if ((0xb6db and dirty) == 9362 && tileComposer.skipping) {
          tileComposer.skipToGroupEnd()
        } else {
          if (newBadgeDefault != 0) {
            val step = branchToggle + 119
            branchCounter = step % 128
            showNewBadge = false
          }
          if (countDefault != 0) {
            count = 0
          }
          if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeText(86, '\uabf5', 872, traceName)
            traceEventStart(-1383425662, dirty, -1, (traceName[0] as String).intern())
          }
          // The ClickGuard is remembered under group 846563369: created from ClickGuard.DEFAULT on
          // the first composition and reused afterwards, so repeated taps on the tile reach the
          // same guard instance.
          tileComposer.startReplaceableGroup(846563369)
          var remembered = tileComposer.rememberedValue()
          if (remembered == Composer.Empty) {
            val step = branchCounter + 79
            branchToggle = step % 128
            if (step % 2 == 0) {
              remembered = ClickGuards.create(ClickGuard.DEFAULT)
              tileComposer.updateRememberedValue(remembered)
              (null as Any?)!!.hashCode()
            } else {
              remembered = ClickGuards.create(ClickGuard.DEFAULT)
              tileComposer.updateRememberedValue(remembered)
            }
          }
          val clickGuard = remembered as ClickGuard
          tileComposer.endReplaceableGroup()
          // Tile container, chained inside-out: 5 dp of top padding, a 0.33 fraction width, 5 dp
          // of padding at the sides and bottom, a fixed 90 dp height, a layer, a clip to 10 dp
          // rounded corners and the theme's background colour.
          val tileModifier = BackgroundModifiers.background(
              ClipModifiers.clip(
                  LayerModifiers.layer(
                      SizeModifiers.fixedHeight(
                          PaddingModifiers.padding(
                              SizeModifiers.fractionWidth(
                                  PaddingModifiers.padding(UiModifier.EMPTY as UiModifier,
                                      0.0f, Dimens.dp(5.0f), 0.0f, 0.0f, 13), 0.33f),
                              Dimens.dp(5.0f), 0.0f,
                              Dimens.dp(5.0f),
                              Dimens.dp(5.0f), 2),
                          Dimens.dp(90.0f)), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                  ShapeFactory.rounded(Dimens.dp(10.0f)) as UiShape),
              ThemeColors.current(AppTheme.INSTANCE, tileComposer, AppTheme.STABLE).backgroundColor())
          // The tile box aligns its children with contentAlignment; the count badge later aligns
          // itself to a different corner through the same box scope.
          val tileAlignment = LayoutAlignment.Defaults.contentAlignment()
          tileComposer.startReplaceableGroup(733328855)
          val tilePolicy = BoxMeasure.measurePolicy(tileAlignment, false, tileComposer, 6)
          tileComposer.startReplaceableGroup(-1323940314)
          val tileKeyHash = ComposeNodes.compositeKeyHash(tileComposer)
          val tileLocalMap = tileComposer.currentCompositionLocalMap
          val tileFactory = UiNode.OPS.nodeFactory()
          val tileContent = LayoutMaterializer.materializerOf(tileModifier)
          if (tileComposer.applier !is Applier<*>) {
            val step = branchCounter + 25
            branchToggle = step % 128
            if (step % 2 == 0) {
              ComposeNodes.invalidApplier()
              (null as Any?)!!.hashCode()
            } else {
              ComposeNodes.invalidApplier()
            }
          }
          tileComposer.startReusableNode()
          if (tileComposer.inserting) {
            tileComposer.createNode(tileFactory)
          } else {
            tileComposer.useNode()
          }
          val tileUpdater = NodeUpdater.of(tileComposer)
          NodeUpdater.set(tileUpdater, tilePolicy, UiNode.OPS.setMeasurePolicy())
          NodeUpdater.set(tileUpdater, tileLocalMap, UiNode.OPS.setCompositionLocalMap())
          val setTileKeyHash = UiNode.OPS.setCompositeKeyHash()
          if (tileUpdater.inserting || tileUpdater.rememberedValue() != tileKeyHash) {
            tileUpdater.updateRememberedValue(tileKeyHash)
            tileUpdater.apply(tileKeyHash, setTileKeyHash)
          }
          tileContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(tileComposer)), tileComposer, 0)
          tileComposer.startReplaceableGroup(2058660585)
          val tileScope = BoxScopeHolder.INSTANCE as BoxLayoutScope
          // The column inside the tile fills the box, is aligned within it and carries the click
          // handler, so CreatePromiseAndAwait receives the label, the remembered guard and onBack.
          val columnModifier = tileScope.align(
              SizeModifiers.fullSize(
                  ClickModifiers.clickable(UiModifier.EMPTY as UiModifier, 0L, 0L,
                      CreatePromiseAndAwait(label, clickGuard, onBack), tileComposer, 6, 3)),
              LayoutAlignment.Defaults.contentAlignment())
          // The column uses columnArrangement and columnAlignment for its children, the icon area
          // followed by the label.
          tileComposer.startReplaceableGroup(-483455358)
          val columnPolicy = ColumnMeasure.measurePolicy(Arrangements.DEFAULTS.columnArrangement(),
              LayoutAlignment.Defaults.columnAlignment(), tileComposer, 0)
          tileComposer.startReplaceableGroup(-1323940314)
          val columnKeyHash = ComposeNodes.compositeKeyHash(tileComposer)
          val columnLocalMap = tileComposer.currentCompositionLocalMap
          val columnFactory = UiNode.OPS.nodeFactory()
          val columnContent = LayoutMaterializer.materializerOf(columnModifier)
          if (tileComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
          }
          tileComposer.startReusableNode()
          if (tileComposer.inserting) {
            tileComposer.createNode(columnFactory)
          } else {
            tileComposer.useNode()
          }
          val columnUpdater = NodeUpdater.of(tileComposer)
          NodeUpdater.set(columnUpdater, columnPolicy, UiNode.OPS.setMeasurePolicy())
          NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.OPS.setCompositionLocalMap())
          val setColumnKeyHash = UiNode.OPS.setCompositeKeyHash()
          // Split form of the usual key-hash check: written at once while inserting, otherwise
          // only when the remembered hash differs from columnKeyHash.
          if (columnUpdater.inserting) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
          } else {
            val step = branchToggle + 39
            branchCounter = step % 128
            if (columnUpdater.rememberedValue() != columnKeyHash) {
              columnUpdater.updateRememberedValue(columnKeyHash)
              columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
          }
          columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(tileComposer)), tileComposer, 0)
          tileComposer.startReplaceableGroup(2058660585)
          val columnScope = ColumnScopeHolder.INSTANCE as ColumnLayoutScope
          // With the new badge, a full-width box holds the badge and a 40 dp icon pushed 15 dp
          // down and centred. Without it, only a 40 dp icon is placed with 12 dp above and 4 dp
          // below, aligned horizontally in the column. Each branch has its own group key, so the
          // two layouts do not share slots.
          if (showNewBadge) {
            tileComposer.startReplaceableGroup(-1749858541)
            val iconBoxModifier = SizeModifiers.fullWidth(UiModifier.EMPTY as UiModifier)
            tileComposer.startReplaceableGroup(733328855)
            val iconBoxPolicy = BoxMeasure.measurePolicy(LayoutAlignment.Defaults.iconBoxAlignment(),
                false, tileComposer, 0)
            tileComposer.startReplaceableGroup(-1323940314)
            val iconBoxKeyHash = ComposeNodes.compositeKeyHash(tileComposer)
            val iconBoxLocalMap = tileComposer.currentCompositionLocalMap
            val iconBoxFactory = UiNode.OPS.nodeFactory()
            val iconBoxContent = LayoutMaterializer.materializerOf(iconBoxModifier)
            if (tileComposer.applier !is Applier<*>) {
              val step = branchCounter + 53
              branchToggle = step % 128
              if (step % 2 == 0) {
                ComposeNodes.invalidApplier()
                (null as Array<Any?>?)!!.size
              } else {
                ComposeNodes.invalidApplier()
              }
            }
            tileComposer.startReusableNode()
            if (tileComposer.inserting) {
              tileComposer.createNode(iconBoxFactory)
            } else {
              tileComposer.useNode()
            }
            val iconBoxUpdater = NodeUpdater.of(tileComposer)
            NodeUpdater.set(iconBoxUpdater, iconBoxPolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(iconBoxUpdater, iconBoxLocalMap, UiNode.OPS.setCompositionLocalMap())
            val setIconBoxKeyHash = UiNode.OPS.setCompositeKeyHash()
            if (iconBoxUpdater.inserting) {
              iconBoxUpdater.updateRememberedValue(iconBoxKeyHash)
              iconBoxUpdater.apply(iconBoxKeyHash, setIconBoxKeyHash)
            } else if (iconBoxUpdater.rememberedValue() != iconBoxKeyHash) {
              iconBoxUpdater.updateRememberedValue(iconBoxKeyHash)
              iconBoxUpdater.apply(iconBoxKeyHash, setIconBoxKeyHash)
            }
            iconBoxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(tileComposer)), tileComposer, 0)
            tileComposer.startReplaceableGroup(2058660585)
            val iconBoxScope = BoxScopeHolder.INSTANCE as BoxLayoutScope
            val newBadgeModifier = PaddingModifiers.paddingAll(UiModifier.EMPTY as UiModifier,
                Dimens.dp(10.0f))
            // The badge label is a string resource upper-cased with the default Locale, so its
            // case follows the device language.
            val newBadgeText = StringResources.get(R.string.designated_holder_cost_new_badge,
                tileComposer, 0).uppercase(Locale.getDefault())
            BadgeViews.badge(newBadgeModifier, newBadgeText, BadgeType.New, null, tileComposer, 390, 8)
            val iconModifier = iconBoxScope.align(
                SizeModifiers.fixedSize(
                    PaddingModifiers.padding(UiModifier.EMPTY as UiModifier,
                        0.0f, Dimens.dp(15.0f), 0.0f, 0.0f, 13),
                    Dimens.dp(40.0f)),
                LayoutAlignment.Defaults.center())
            val iconAlignment = LayoutAlignment.Defaults.center()
            // The icon painter gets dirty and 0xe, only the titleRes slot, so it reloads only when
            // the resource id changes.
            ImageViews.image(PainterResources.load(titleRes, tileComposer, dirty and 0xe), null,
                iconModifier, iconAlignment, null, 0.0f, null, tileComposer, 3128, 112)
            tileComposer.endReplaceableGroup()
            tileComposer.endNode()
            tileComposer.endReplaceableGroup()
            tileComposer.endReplaceableGroup()
            tileComposer.endReplaceableGroup()
          } else {
            tileComposer.startReplaceableGroup(-1749857764)
            val base = UiModifier.EMPTY
            val bottom = Dimens.dp(4.0f)
            val top = Dimens.dp(12.0f)
            val iconModifier = columnScope.align(
                SizeModifiers.fixedSize(
                    PaddingModifiers.padding(base as UiModifier, 0.0f, top, 0.0f, bottom, 5),
                    Dimens.dp(40.0f)),
                LayoutAlignment.Defaults.iconHorizontalAlignment())
            ImageViews.image(PainterResources.load(titleRes, tileComposer, dirty and 0xe), null,
                iconModifier, null, null, 0.0f, null, tileComposer, 56, 120)
            tileComposer.endReplaceableGroup()
          }
          // Label under the icon, full width with 4 dp at the sides and bottom; the flags pass the
          // label slot down as the first argument and mark the modifier static with 0x30.
          val labelModifier = PaddingModifiers.padding(SizeModifiers.fullWidth(UiModifier.EMPTY as UiModifier),
              Dimens.dp(4.0f), 0.0f,
              Dimens.dp(4.0f),
              Dimens.dp(4.0f), 2)
          val labelAlign = TextAlignment.Companion.labelAlignment()
          val labelColor = ThemeColors.current(AppTheme.INSTANCE, tileComposer, AppTheme.STABLE).textColor()
          val labelStyle = TextStyles.labelStyle()
          val labelLineHeight = TextUnits.sp(15.5)
          Texts.text(label, labelModifier, labelColor, 0L, null, null, null, 0L, null,
              TextAlignment.box(labelAlign), labelLineHeight, 0, false, 0, 0, null, labelStyle, tileComposer,
              ((dirty shr 3) and 0xe) or 0x30, 6, 63992)
          tileComposer.endReplaceableGroup()
          tileComposer.endNode()
          tileComposer.endReplaceableGroup()
          tileComposer.endReplaceableGroup()
          // Group 846565721 is opened whether or not the count badge is drawn, so its slots stay
          // at the same position in the tile between compositions.
          tileComposer.startReplaceableGroup(846565721)
          // The count badge is drawn only for a positive count; zero, the default, and negative
          // values draw nothing. It is a 16 dp circle with badgeBackground colour and 8 dp of
          // padding, aligned by badgeAlignment inside the tile box.
          if (count > 0) {
            val countBoxModifier = tileScope.align(
                BackgroundModifiers.backgroundShaped(
                    SizeModifiers.fixedSize(
                        PaddingModifiers.padding(UiModifier.EMPTY as UiModifier,
                            0.0f, Dimens.dp(8.0f),
                            Dimens.dp(8.0f), 0.0f, 9),
                        Dimens.dp(16.0f)),
                    AppColors.badgeBackground(),
                    ShapeFactory.circle() as UiShape),
                LayoutAlignment.Defaults.badgeAlignment())
            // The count box centres its text inside the circle.
            val countAlignment = LayoutAlignment.Defaults.contentAlignment()
            tileComposer.startReplaceableGroup(733328855)
            val countPolicy = BoxMeasure.measurePolicy(countAlignment, false, tileComposer, 6)
            tileComposer.startReplaceableGroup(-1323940314)
            val countKeyHash = ComposeNodes.compositeKeyHash(tileComposer)
            val countLocalMap = tileComposer.currentCompositionLocalMap
            val countFactory = UiNode.OPS.nodeFactory()
            val countContent = LayoutMaterializer.materializerOf(countBoxModifier)
            if (tileComposer.applier !is Applier<*>) {
              ComposeNodes.invalidApplier()
            }
            tileComposer.startReusableNode()
            if (tileComposer.inserting) {
              val step = branchCounter + 13
              branchToggle = step % 128
              tileComposer.createNode(countFactory)
            } else {
              tileComposer.useNode()
            }
            val countUpdater = NodeUpdater.of(tileComposer)
            NodeUpdater.set(countUpdater, countPolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(countUpdater, countLocalMap, UiNode.OPS.setCompositionLocalMap())
            val setCountKeyHash = UiNode.OPS.setCompositeKeyHash()
            if (countUpdater.inserting || countUpdater.rememberedValue() != countKeyHash) {
              countUpdater.updateRememberedValue(countKeyHash)
              countUpdater.apply(countKeyHash, setCountKeyHash)
            }
            countContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(tileComposer)), tileComposer, 0)
            tileComposer.startReplaceableGroup(2058660585)
            val countScope = BoxScopeHolder.INSTANCE as BoxLayoutScope
            val countText: String
            // Counts from 1 to 9 are shown as their digits, for example 3 as "3"; any larger count
            // shows a fixed two-char decoded text instead of the number.
            if (count > 9) {
              val decoded = arrayOfNulls<Any>(1)
              decodeText(2, '\u0000', 958, decoded)
              countText = (decoded[0] as String).intern()
            } else {
              countText = count.toString()
            }
            // The count text uses badgeText colour and badgeStyle with no modifier; all other
            // settings are left to their defaults.
            Texts.text(countText, null,
                AppColors.badgeText(), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.badgeStyle(),
                tileComposer, 0, 0, 65530)
            tileComposer.endReplaceableGroup()
            tileComposer.endNode()
            tileComposer.endReplaceableGroup()
            tileComposer.endReplaceableGroup()
          }
          // Closes, in order, the count group, the tile box's content group, its node, its
          // key-hash group and its layout group 733328855.
          tileComposer.endReplaceableGroup()
          tileComposer.endReplaceableGroup()
          tileComposer.endNode()
          tileComposer.endReplaceableGroup()
          tileComposer.endReplaceableGroup()
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        // endRestartGroup may return null; when it does not, the lambda captures showNewBadge and
        // count after defaulting and passes the original defaults again, so the defaulted
        // parameters are reset the same way on replay.
        val restartScope = tileComposer.endRestartGroup()
        if (restartScope != null) {
          val restartNewBadge = showNewBadge
          val restartCount = count
          restartScope.updateScope { nextComposer: Composer, _: Int ->
            NfcNotSupportedContent(titleRes, label, restartNewBadge, restartCount, onBack, nextComposer,
                ChangedFlags.update(changed or 1), defaults)
          }
        }
      }

        // Click action of the tile: reports the click, then runs the action through the click guard.
        private class CreatePromiseAndAwait(
            private val label: String,
            private val clickGuard: ClickGuard,
            private val onBack: () -> Unit,
        ) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {

            /**
             * Runs performClick once per call and steps callCounter before and callToggle after;
             * as the tile's click lambda, it runs on each tap.
             */
            override fun invoke() {
                val step = callToggle + 9
                callCounter = step % 128
                if (step % 2 != 0) {
                    performClick()
                    (null as Array<Any?>?)!!.size
                } else {
                    performClick()
                }
                val next = callCounter + 107
                callToggle = next % 128
            }

            /**
             * The label is reported to DefaultEvaluator.evaluate behind a decoded prefix before
             * the action; onBack runs only inside the block handed to clickGuard.process, so
             * whether and when it runs is up to that guard.
             */
            fun performClick() {
                val evaluator = DefaultEvaluator.INSTANCE
                val text = label
                val prefixBytes = byteArrayOf()
                val prefix = arrayOfNulls<Any>(1)
                // decodeFromTable is given the byte input and an offset of 127; with useByteInput
                // true, as it starts, the byte path is taken.
                decodeFromTable(null, 127, null, prefixBytes, prefix)
                val decodedPrefix = (prefix[0] as String).intern()
                evaluator.evaluate(StringBuilder(decodedPrefix).append(text).toString())
                val guard = clickGuard
                val action = onBack
                guard.process { action() }
                val step = callCounter + 125
                callToggle = step % 128
            }

            companion object {
                private val NAME_BYTES = byteArrayOf()
                private val NAME_SEED = 233
                private var decodeCounter = 0
                private var decodeToggle = 1
                private var callCounter = 0
                private var callToggle = 1
                /**
                 * decodeFromTable reads these on every call: charTable is the lookup table,
                 * charKey is turned into the value subtracted from each char, and the two flags
                 * choose which input array is used.
                 */
                private var charTable: CharArray? = charArrayOf()
                private var charKey = -1975575317
                private var useCharInput = true
                private var useByteInput = true

                // Decodes a text through the character table, reading indices from the input in use.
                private fun decodeFromTable(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                    val cursor = DecodeCursor()
                    // A working copy of charTable is built by passing every char through a cached
                    // static method, so every call maps the table afresh; a null table is used as
                    // it is.
                    val table = charTable
                    val decodedTable: CharArray?
                    if (table != null) {
                        val first = decodeToggle + 1
                        decodeCounter = first % 128
                        var index: Int
                        val length: Int
                        val converted: CharArray
                        if (first % 2 != 0) {
                            length = table.size
                            converted = CharArray(length)
                            index = 1
                        } else {
                            length = table.size
                            converted = CharArray(length)
                            index = 0
                        }
                        val second = decodeToggle + 117
                        decodeCounter = second % 128
                        while (index < length) {
                            val step = decodeCounter + 79
                            decodeToggle = step % 128
                            val c = table[index]
                            val charValue = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.METHODS.get(678113782)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                    val size = NAME_BYTES.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName((-1).toByte(), size, (size - 4).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.METHODS.put(678113782, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            converted[index] = charValue
                            index++
                        }
                        decodedTable = converted
                    } else {
                        decodedTable = table
                    }
                    // charKey goes through a second cached static method, and the Int it returns
                    // is subtracted from every output char below.
                    val key = charKey
                    val intValue = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.METHODS.get(1899903855)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                            val start = (-1).toByte()
                            val shifted = (start + 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start, shifted, (shifted - 3).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.METHODS.put(1899903855, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Byte input is read back to front: output position i takes bytes[length - 1 -
                    // i], adds offset, looks that index up in the mapped table and subtracts the
                    // key. For example with three bytes, position 0 reads bytes[2] and position 2
                    // reads bytes[0]. The reflective call on the cursor is what moves the index
                    // forward.
                    if (useByteInput) {
                        val step = decodeToggle + 79
                        decodeCounter = step % 128
                        val result: CharArray
                        if (step % 2 != 0) {
                            cursor.length = bytes!!.size
                            result = CharArray(cursor.length)
                            cursor.index = 1
                        } else {
                            cursor.length = bytes!!.size
                            result = CharArray(cursor.length)
                            cursor.index = 0
                        }
                        while (true) {
                            if (cursor.index < cursor.length) {
                                val next = decodeToggle + 89
                                decodeCounter = next % 128
                                result[cursor.index] = (decodedTable!![bytes!![cursor.length - 1
                                        - cursor.index] + offset].code - intValue).toChar()
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = cursor
                                    args[0] = cursor
                                    var method = ReflectionCache.METHODS.get(-1584789702)
                                    if (method == null) {
                                        val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                        val start = (-1).toByte()
                                        val shifted = (start + 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMethodName(start, shifted, shifted.toInt(), name)
                                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.METHODS.put(-1584789702, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                continue
                            }
                            out[0] = String(result)
                            break
                        }
                    } else if (!useCharInput) {
                        cursor.length = ints!!.size
                        val result = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            val step = decodeToggle + 101
                            decodeCounter = step % 128
                            if (step % 2 != 0) {
                                result[cursor.index] = (decodedTable!![ints[cursor.length * 1
                                        - cursor.index] * offset].code - intValue).toChar()
                                cursor.index += 0
                                continue
                            }
                            result[cursor.index] = (decodedTable!![ints[cursor.length - 1 - cursor.index]
                                    - offset].code - intValue).toChar()
                            cursor.index++
                        }
                        out[0] = String(result)
                    } else {
                        val step = decodeToggle + 111
                        decodeCounter = step % 128
                        val parity = step % 2
                        val result: CharArray
                        if (parity != 0) {
                            cursor.length = chars!!.size
                            result = CharArray(cursor.length)
                            cursor.index = 1
                        } else {
                            val length = chars!!.size
                            cursor.length = length
                            result = CharArray(cursor.length)
                            cursor.index = 0
                        }
                        while (true) {
                            if (cursor.index < cursor.length) {
                                result[cursor.index] = (decodedTable!![chars!![cursor.length - 1
                                        - cursor.index].code - offset].code - intValue).toChar()
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = cursor
                                    args[0] = cursor
                                    var method = ReflectionCache.METHODS.get(-1584789702)
                                    if (method == null) {
                                        val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                        val start = (-1).toByte()
                                        val shifted = (start + 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMethodName(start, shifted, shifted.toInt(), name)
                                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.METHODS.put(-1584789702, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                continue
                            }
                            val text = String(result)
                            val next = decodeToggle + 101
                            decodeCounter = next % 128
                            if (next % 2 != 0) {
                                (null as Any?)!!.hashCode()
                                out[0] = text
                                break
                            }
                            out[0] = text
                            break
                        }
                    }
                }

                // Builds a method name for the reflective lookups from NAME_BYTES.
                private fun decodeMethodName(start: Byte, shift: Byte, count: Int, out: Array<Any?>) {
                    // Builds count * 3 + 1 bytes: the first is shift + 97, and each later byte
                    // adds the next NAME_BYTES entry, starting at start + 5. For example count 1
                    // gives four bytes that add NAME_BYTES[start + 5] through NAME_BYTES[start +
                    // 7].
                    var position = start + 4
                    val size = count * 3 + 1
                    val source: ByteArray? = NAME_BYTES
                    var value = shift + 97
                    val result = ByteArray(size)
                    var index: Int
                    if (source == null) {
                        index = 0
                        value = position + size
                    } else {
                        index = 0
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = value.toByte()
                        if (next == size) {
                            // The String(byte[], hibyte) constructor with hibyte 0 maps each byte
                            // to the char with the same low eight bits and a zero high byte.
                            out[0] = java.lang.String(result, 0).toString()
                            return
                        }
                        position++
                        val delta = source!![position]
                        index = next
                        value += delta
                    }
                }
            }
        }

        private var branchCounter = 0
        private var branchParity = 1

        // Row with an icon, an optional "new" badge and a label; dims and disables itself when not enabled.
        private fun ActionItem(
            iconRes: Int,
            label: String,
            isNew: Boolean,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // The parameters are copied into vars because isNew, enabled and onClick can be
            // replaced by their defaults (false, true and an empty lambda) inside the body, and
            // the restart lambda must capture the replaced values.
            var isNew = isNew
            var enabled = enabled
            var onClick = onClick
            val entryStep = branchCounter + 73
            branchParity = entryStep % 128
            if (entryStep % 2 == 0) {
            }
            val composer1 = composer.startRestartGroup(-156254518)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) != 0) {
                dirty = changed
            } else {
                val step = branchCounter + 57
                branchParity = step % 128
                if (step % 2 == 0) {
                }
                dirty = (if (composer1.changed(iconRes)) 4 else 2) or changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                val step = branchCounter + 59
                branchParity = step % 128
                if (step % 2 == 0) {
                }
                dirty = (if (composer1.changed(label)) 32 else 16) or dirty
            }
            val isNewDefault = defaults and 4
            if (isNewDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                val step = branchCounter + 9
                branchParity = step % 128
                if (step % 2 == 0) {
                }
                dirty = dirty or (if (composer1.changed(isNew)) 256 else 128)
            }
            // enabled uses slot 0x1c00: static when defaulted, otherwise 2048 or 1024 depending on
            // whether the composer reports a change.
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                val step = branchParity + 107
                branchCounter = step % 128
                if (step % 2 != 0) {
                }
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = (if (composer1.changed(enabled)) 2048 else 1024) or dirty
            }
            val onClickDefault = defaults and 0x10
            if (onClickDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = (if (composer1.changedInstance(onClick)) 16384 else 8192) or dirty
            }
            val restartOnClick: () -> Unit
            // Same five-slot test as the other rows: the body runs unless (0xb6db and dirty)
            // equals 9362 and the composer is skipping; the else branch still records onClick for
            // the restart lambda.
            if ((0xb6db and dirty) != 9362 || !composer1.skipping) {
                if (isNewDefault != 0) {
                    isNew = false
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                if (onClickDefault != 0) {
                    onClick = {}
                }
                if (isTraceInProgress()) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(82, '\u0000', 79, decoded)
                    traceEventStart(-156254518, dirty, -1, (decoded[0] as String).intern())
                }
                // The ClickGuard is created from ClickGuard.Companion on the first composition
                // only and reused afterwards, so both click actions below share one guard per row.
                composer1.startReplaceableGroup(-717032881)
                var remembered = composer1.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ClickGuards.create(ClickGuard.Companion)
                    composer1.updateRememberedValue(remembered)
                }
                val clickGuard = remembered as ClickGuard
                composer1.endReplaceableGroup()
                // Container, chained inside-out: 5 dp of top padding, full width, 20 dp of
                // horizontal padding, a 40 dp height, a layer, a 10 dp rounded clip and the theme
                // background colour.
                val containerModifier = Backgrounds.background(
                    Clips.clip(
                        Layers.layer(
                            Sizes.height(
                                Paddings.paddingAxes(
                                    Sizes.fillWidth(
                                        Paddings.paddingEdges(
                                            UiModifier.Companion as UiModifier,
                                            0.0f, Dimens.dp(5.0f), 0.0f, 0.0f, 13
                                        )
                                    ),
                                    Dimens.dp(20.0f), 0.0f, 2
                                ),
                                Dimens.dp(40.0f)
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        CornerShapes.rounded(Dimens.dp(10.0f)) as UiShape
                    ),
                    AppTheme.INSTANCE.colors(composer1, AppTheme.STABLE).backgroundColor()
                )
                val centerAlignment = LayoutAlignment.Companion.center()
                composer1.startReplaceableGroup(733328855)
                // The container box centres its content, the clickable row.
                val boxPolicy = BoxLayout.measurePolicy(centerAlignment, false, composer1, 6)
                composer1.startReplaceableGroup(-1323940314)
                val keyHash = ComposeNodes.currentKeyHash(composer1)
                val localMap = composer1.currentCompositionLocalMap
                val nodeFactory = UiNode.Companion.nodeConstructor()
                val materialized = Layouts.materializerOf(containerModifier)
                if (composer1.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(nodeFactory)
                } else {
                    composer1.useNode()
                }
                val updater = NodeUpdater.of(composer1)
                NodeUpdater.set(updater, boxPolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdater.set(updater, localMap, UiNode.Companion.setLocals())
                val setKeyHash = UiNode.Companion.setKeyHash()
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                materialized.invoke(SkippableUpdate.box(SkippableUpdate.of(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val boxScope = BoxAreaImpl.INSTANCE as BoxArea
                // Group -1683873770 wraps the choice of click modifier. An enabled row gets a
                // clickable with EnabledClickAction, which runs onClick; a disabled row goes
                // through Clickables.dispatch with DisabledClickAction, which logs the tap and
                // runs no action, and a time-based third key.
                composer1.startReplaceableGroup(-1683873770)
                val clickableModifier: UiModifier
                if (enabled) {
                    clickableModifier = Clickables.clickable(
                        UiModifier.Companion as UiModifier,
                        0L, 0L, EnabledClickAction(label, clickGuard, onClick), composer1, 6, 3
                    )
                } else {
                    clickableModifier = Clickables.dispatch(
                        arrayOf<Any?>(UiModifier.Companion as UiModifier, DisabledClickAction(label, clickGuard)),
                        -156989080, 156989080, System.currentTimeMillis().toInt()
                    ) as UiModifier
                }
                composer1.endReplaceableGroup()
                // The row fills the box so the whole container area carries the chosen click
                // modifier.
                val rowModifier = Sizes.fillSize(clickableModifier)
                val verticalAlignment = LayoutAlignment.Companion.centerVertically()
                val horizontalArrangement = Arrangements.INSTANCE.horizontal()
                composer1.startReplaceableGroup(693286680)
                // The row lays out badge, icon and label horizontally, centred vertically.
                val rowPolicy = RowLayout.measurePolicy(
                    horizontalArrangement as Arrangements.HorizontalOrVertical,
                    verticalAlignment, composer1, 54
                )
                composer1.startReplaceableGroup(-1323940314)
                val rowKeyHash = ComposeNodes.currentKeyHash(composer1)
                val rowLocalMap = composer1.currentCompositionLocalMap
                val rowNodeFactory = UiNode.Companion.nodeConstructor()
                val rowMaterialized = Layouts.materializerOf(rowModifier)
                if (composer1.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(rowNodeFactory)
                } else {
                    composer1.useNode()
                }
                val rowUpdater = NodeUpdater.of(composer1)
                NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.Companion.setLocals())
                val rowSetKeyHash = UiNode.Companion.setKeyHash()
                // keyHashUpToDate stays false while inserting, so a new node always gets the hash;
                // otherwise it becomes true only when the remembered hash equals rowKeyHash.
                var keyHashUpToDate = false
                if (!rowUpdater.inserting) {
                    val step = branchParity + 87
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        val sameHash = rowUpdater.rememberedValue() == rowKeyHash
                        (null as Array<Any?>?)!!.size
                        if (sameHash) {
                            keyHashUpToDate = true
                        }
                    } else if (rowUpdater.rememberedValue() == rowKeyHash) {
                        keyHashUpToDate = true
                    }
                }
                if (!keyHashUpToDate) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
                rowMaterialized.invoke(SkippableUpdate.box(SkippableUpdate.of(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val rowScope = RowAreaImpl.INSTANCE as RowArea
                composer1.startReplaceableGroup(260253013)
                // The badge appears only when the row is both new and enabled, so a disabled row
                // never shows it even with isNew set.
                if (isNew && enabled) {
                    val step = branchCounter + 121
                    branchParity = step % 128
                    if (step % 2 == 0) {
                    }
                    val badgeModifier = Paddings.paddingAll(UiModifier.Companion as UiModifier, Dimens.dp(10.0f))
                    val badgeText = StringResources.string(
                        ro.fenbeto.pay.R.string.designated_holder_cost_new_badge, composer1, 0
                    ).uppercase(Locale.getDefault())
                    Badges.badge(badgeModifier, badgeText, BadgeKind.New, null, composer1, 390, 8)
                }
                composer1.endReplaceableGroup()
                val iconModifier = Sizes.size(UiModifier.Companion as UiModifier, Dimens.dp(24.0f))
                // The icon is drawn at full opacity when enabled and at 0.2 when not, and the
                // label gets the same two values, so a disabled row is dimmed as a whole.
                val iconAlpha: Float
                if (enabled) {
                    val step = branchCounter + 63
                    branchParity = step % 128
                    if (step % 2 == 0) {
                    }
                    iconAlpha = 1.0f
                } else {
                    iconAlpha = 0.2f
                }
                // The alpha is applied to the 24 dp icon modifier; the painter receives only the
                // iconRes slot of dirty.
                val fadedIcon = Alphas.alpha(iconModifier, iconAlpha)
                ImageComposables.image(
                    Painters.painter(iconRes, composer1, dirty and 0xe),
                    null, fadedIcon, null, null, 0.0f, null, composer1, 56, 120
                )
                // The label starts with 7 dp of horizontal padding and is left-aligned, with the
                // body style and an 18 sp value.
                val textModifier = Alphas.alpha(
                    Paddings.paddingAxes(UiModifier.Companion as UiModifier, Dimens.dp(7.0f), 0.0f, 2),
                    if (enabled) 1.0f else 0.2f
                )
                val textAlign = TextAligns.Companion.start()
                val textColor = AppTheme.INSTANCE.colors(composer1, AppTheme.STABLE).contentColor()
                val textStyle = TextStyles.body()
                val fontSize = TextUnits.sp(18)
                // The label flags are (dirty shr 3) and 0xe without the 0x30 static bit used by
                // the other texts, so the modifier slot stays 0 and Texts.text compares it itself.
                Texts.text(
                    label, textModifier, textColor, 0L, null, null, null, 0L, null,
                    TextAligns.box(textAlign), fontSize, 0, false, 0, 0, null, textStyle, composer1,
                    (dirty shr 3) and 0xe, 6, 63992
                )
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                    restartOnClick = onClick
                } else {
                    restartOnClick = onClick
                }
            } else {
                val step = branchCounter + 93
                branchParity = step % 128
                if (step % 2 == 0) {
                }
                composer1.skipToGroupEnd()
                restartOnClick = onClick
            }
            // The restart lambda calls restartActionItem, not ActionItem, with the values after
            // defaulting, the original defaults, and changed or 1 passed through
            // ChangedFlags.update.
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                val restartIsNew = isNew
                val restartEnabled = enabled
                val restartClick = restartOnClick
                restartScope.updateScope { composer4, _ ->
                    restartActionItem(
                        iconRes, label, restartIsNew, restartEnabled, restartClick, composer4,
                        ChangedFlags.update(changed or 1), defaults
                    )
                }
            }
        }

        // Click handler of the enabled row: logs the click and forwards it through the click guard.
        private class EnabledClickAction(
            private val label: String,
            private val clickGuard: ClickGuard,
            private val onClick: () -> Unit
        ) : Lambda<Unit>(0), () -> Unit {
            /**
             * State of the pair decoder and of invoke; cipherTable is mapped into a grid and
             * cipherKey supplies the grid width through the same cached method.
             */
            companion object {
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 103
                private var decodeCounter = 0
                private var decodeParity = 1
                private var invokeCounter = 0
                private var invokeParity = 1
                private var cipherTable: CharArray? = charArrayOf()
                private var cipherKey = '\u54b0'

                // Decodes an obfuscated string into out[0].
                private fun decode(shift: Byte, length: Int, source: CharArray, out: Array<Any?>) {
                    // count starts as the requested length and is reduced by one when it is odd,
                    // leaving the last char to be handled on its own.
                    var count = length
                    val state = CharDecodeState()
                    val table = cipherTable
                    val grid: CharArray?
                    if (table == null) {
                        grid = table
                    } else {
                        // The table is mapped char by char through a cached static method into
                        // mappedTable, which becomes the grid read by the lookups below.
                        val size = table.size
                        val mappedTable = CharArray(size)
                        for (index in 0 until size) {
                            val current = table[index]
                            val mapped = try {
                                val args = arrayOf<Any?>(current.code)
                                var method = ReflectionCache.methods.get(592732776)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    val zero = 0.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(53.toByte(), zero, (zero - 1).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(592732776, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mappedTable[index] = mapped
                        }
                        grid = mappedTable
                    }
                    // cipherKey is mapped through the same method; the code of the resulting char
                    // is used as the grid width, so an index is row * width + column.
                    val key = cipherKey
                    val keyValue = try {
                        val args = arrayOf<Any?>(key.code)
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53.toByte(), zero, (zero - 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val decoded = CharArray(count)
                    // An odd length leaves a last char without a partner; it is decoded alone by
                    // subtracting shift, and count drops by one so the pair loop stops before it.
                    // For example a length of 5 handles positions 0 to 3 in pairs and 4 alone.
                    if (count % 2 != 0) {
                        count--
                        decoded[count] = (source[count].code - shift).toChar()
                    }
                    if (count > 1) {
                        val step = decodeCounter + 119
                        decodeParity = step % 128
                        if (step % 2 == 0) {
                            state.index = 0
                        } else {
                            state.index = 0
                        }
                        while (state.index < count) {
                            state.firstChar = source[state.index]
                            state.secondChar = source[state.index + 1]
                            // Two equal chars in a pair are each decoded by subtracting shift;
                            // only unequal pairs go through the grid lookup.
                            if (state.firstChar == state.secondChar) {
                                decoded[state.index] = (state.firstChar.code - shift).toChar()
                                decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                            } else {
                                val column = try {
                                    val args = arrayOf<Any?>(
                                        state, state, keyValue.code, state, state, keyValue.code, state,
                                        state, keyValue.code, state, state, keyValue.code, state
                                    )
                                    var method = ReflectionCache.methods.get(-40273166)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                        val zero = 0.toByte()
                                        val same = zero
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(zero, same, (same - 1).toByte().toShort(), name)
                                        method = owner.getMethod(
                                            name[0] as String, Any::class.java,
                                            Any::class.java, Int::class.java, Any::class.java,
                                            Any::class.java, Int::class.java, Any::class.java,
                                            Any::class.java, Int::class.java, Any::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                        ReflectionCache.methods.put(-40273166, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // When both chars fall in the same column, the first char's index
                                // comes from another cached method and the second's from its own
                                // row and column.
                                if (column == state.secondColumn) {
                                    val firstIndex = try {
                                        val args = arrayOf<Any?>(
                                            state, state, keyValue.code, keyValue.code, state, state,
                                            keyValue.code, keyValue.code, state, keyValue.code, state
                                        )
                                        var method = ReflectionCache.methods.get(2034981593)
                                        if (method == null) {
                                            val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                            val seed = (NAME_SEED and 0xa).toByte()
                                            val lowered = (seed - 2).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(seed, lowered, (lowered - 1).toByte().toShort(), name)
                                            method = owner.getMethod(
                                                name[0] as String, Any::class.java,
                                                Any::class.java, Int::class.java, Int::class.java,
                                                Any::class.java, Any::class.java, Int::class.java,
                                                Int::class.java, Any::class.java, Int::class.java,
                                                Any::class.java
                                            )
                                            ReflectionCache.methods.put(2034981593, method)
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                                    decoded[state.index] = grid!![firstIndex]
                                    decoded[state.index + 1] = grid[secondIndex]
                                } else if (state.firstRow != state.secondRow) {
                                    val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                                    val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                                    decoded[state.index] = grid!![firstIndex]
                                    decoded[state.index + 1] = grid[secondIndex]
                                } else {
                                    val rowStep = decodeParity + 13
                                    decodeCounter = rowStep % 128
                                    if (rowStep % 2 != 0) {
                                    }
                                    state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                                    state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                                    val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                                    val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                                    decoded[state.index] = grid!![firstIndex]
                                    decoded[state.index + 1] = grid[secondIndex]
                                }
                            }
                            // Pairs advance by two positions at a time, which is why count was
                            // made even above.
                            state.index += 2
                        }
                    }
                    // Every output char, including a lone last one, is finally XORed with 0x359a
                    // before the string is built.
                    var index = 0
                    while (index < decoded.size) {
                        decoded[index] = (decoded[index].code xor 0x359a).toChar()
                        index++
                    }
                    out[0] = String(decoded)
                }

                // Builds a reflective member name from the name table into out[0].
                private fun decodeName(base: Byte, lengthSeed: Byte, offset: Short, out: Array<Any?>) {
                    // Builds 1 - lengthSeed * 3 bytes: the first is base + 65 and each later byte
                    // adds nameTable entries starting at offset + 5. For example lengthSeed -1
                    // gives four bytes that add nameTable[offset + 5] through nameTable[offset +
                    // 7].
                    val table = nameTable
                    var position = offset + 4
                    val length = 1 - lengthSeed * 3
                    var value = base + 65
                    val bytes = ByteArray(length)
                    var index: Int
                    if (table == null) {
                        value = length + value
                        index = 0
                    } else {
                        index = 0
                    }
                    while (true) {
                        position++
                        val next = index + 1
                        bytes[index] = value.toByte()
                        if (next == length) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value += table[position]
                        index = next
                    }
                }
            }

            /**
             * Runs performClick once per call, after stepping invokeParity from invokeCounter.
             */
            override fun invoke() {
                val step = invokeCounter + 25
                invokeParity = step % 128
                if (step % 2 != 0) {
                    performClick()
                } else {
                    performClick()
                    val trap = 4 / 0
                }
            }

            /**
             * The decoded prefix followed by the label is passed to EventLog.log before the
             * action, and onClick runs only inside the block given to clickGuard.process.
             */
            fun performClick() {
                val eventLog = EventLog.INSTANCE
                val text = label
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decode(82.toByte(), 22, encoded, decoded)
                val prefix = (decoded[0] as String).intern()
                eventLog.log(StringBuilder(prefix).append(text).toString())
                val guard = clickGuard
                val action = onClick
                guard.process { action.invoke() }
                val step = invokeCounter + 85
                invokeParity = step % 128
                if (step % 2 == 0) {
                }
            }
        }

        // Click handler of the disabled row: logs the click and passes an empty action to the click guard.
        private class DisabledClickAction(
            private val label: String,
            private val clickGuard: ClickGuard
        ) : Lambda<Unit>(0), () -> Unit {
            /**
             * State of the running-sum decoder and of invoke; byteTable is used when present and
             * shortTable otherwise.
             */
            companion object {
                private var shortTable: ShortArray? = null
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 217
                private var decodeCounter = 0
                private var decodeParity = 1
                private var invokeCounter = 0
                private var invokeParity = 1
                private var tableOffset = -303734261
                private var lengthKey = -178376920
                private var stepKey = 1591568110
                private var byteTable: ByteArray? = byteArrayOf()

                // Decodes an obfuscated string into out[0].
                private fun decode(stepSeed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
                    // The output is collected in a StringBuilder, and state carries the read
                    // position plus the current and previous chars between steps.
                    val state = ByteDecodeState()
                    val builder = StringBuilder()
                    val lengthKeyValue = lengthKey
                    // The string length comes from a cached static method given lengthSeed and
                    // lengthKey; a result of -1 switches to reading the length from byteTable or
                    // shortTable at a position derived from start.
                    var count = try {
                        val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val tableLength = nameTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, tableLength.toShort(), (tableLength - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val fromBytes: Int
                    if (count == -1) {
                        val step = decodeCounter + 13
                        decodeParity = step % 128
                        if (step % 2 == 0) {
                        }
                        fromBytes = 1
                    } else {
                        fromBytes = 0
                    }
                    // On the table path, byteTable is first mapped entry by entry through another
                    // cached method before the length is read from it.
                    if (fromBytes != 0) {
                        var table = byteTable
                        if (table != null) {
                            val size = table.size
                            val copy = ByteArray(size)
                            var index = 0
                            while (index < size) {
                                val loopStep = decodeCounter + 9
                                decodeParity = loopStep % 128
                                if (loopStep % 2 == 0) {
                                    val mapped = try {
                                        val args = arrayOf<Any?>(table[index].toInt())
                                        var method = ReflectionCache.methods.get(26780931)
                                        if (method == null) {
                                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                            val zero = 0.toByte()
                                            val three = (zero + 3).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(zero.toInt(), three.toShort(), (three - 3).toByte().toShort(), name)
                                            method = owner.getMethod(name[0] as String, Int::class.java)
                                            ReflectionCache.methods.put(26780931, method)
                                        }
                                        (method as Method).invoke(null, *args) as Byte
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    copy[index] = mapped
                                    index = index shr 0
                                    continue
                                }
                                val mapped = try {
                                    val args = arrayOf<Any?>(table[index].toInt())
                                    var method = ReflectionCache.methods.get(26780931)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val zero = 0.toByte()
                                        val three = (zero + 3).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(zero.toInt(), three.toShort(), (three - 3).toByte().toShort(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.java)
                                        ReflectionCache.methods.put(26780931, method)
                                    }
                                    (method as Method).invoke(null, *args) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                copy[index] = mapped
                                index++
                            }
                            val endStep = decodeCounter + 95
                            decodeParity = endStep % 128
                            if (endStep % 2 == 0) {
                                table = copy
                            } else {
                                table = copy
                            }
                        }
                        if (table != null) {
                            val parityStep = decodeParity + 29
                            decodeCounter = parityStep % 128
                            if (parityStep % 2 != 0) {
                                val bytes = byteTable
                                val offsetValue = tableOffset
                                val position = try {
                                    val args = arrayOf<Any?>(start, offsetValue)
                                    var method = ReflectionCache.methods.get(-2013912985)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                        val tableLength = nameTable.size.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(0, tableLength.toShort(), (tableLength - 4).toByte().toShort(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                        ReflectionCache.methods.put(-2013912985, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                count = ((bytes!![position].toLong() or 0x264559edf55e2f5eL).toInt().toByte()
                                        / (lengthKey / 2757709225393008478L).toInt()).toByte().toInt()
                            } else {
                                val bytes = byteTable
                                val offsetValue = tableOffset
                                val position = try {
                                    val args = arrayOf<Any?>(start, offsetValue)
                                    var method = ReflectionCache.methods.get(-2013912985)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                        val tableLength = nameTable.size.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(0, tableLength.toShort(), (tableLength - 4).toByte().toShort(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                        ReflectionCache.methods.put(-2013912985, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                count = ((bytes!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                        + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                            }
                        } else {
                            val value = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start]
                                    .toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                    + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                            val tailStep = decodeParity + 121
                            decodeCounter = tailStep % 128
                            if (tailStep % 2 != 0) {
                                count = value.toInt()
                            } else {
                                count = value.toInt()
                            }
                        }
                    }
                    // Nothing is appended for a count of 0 or less. Otherwise the first char comes
                    // from a reflective call given the state, stepSeed, stepKey and the builder,
                    // and is appended to the builder that call returns.
                    if (count > 0) {
                        state.position = (if (fromBytes != 0) 1 else 0) +
                                ((tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + count - 2))
                        val stepKeyValue = stepKey
                        val appended = try {
                            val args = arrayOf<Any?>(state, stepSeed, stepKeyValue, builder)
                            var method = ReflectionCache.methods.get(-225920088)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero = 0.toByte()
                                val same = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), same.toShort(), same.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-225920088, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (appended as StringBuilder).append(state.current)
                        // The first char becomes previous, because each later char is computed
                        // relative to the one before it.
                        state.previous = state.current
                        var table = byteTable
                        if (table != null) {
                            val size = table.size
                            val copy = ByteArray(size)
                            var index = 0
                            while (index < size) {
                                copy[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                index++
                            }
                            table = copy
                        }
                        val useBytes: Int
                        if (table != null) {
                            val step = decodeParity + 101
                            decodeCounter = step % 128
                            if (step % 2 != 0) {
                            }
                            useBytes = 1
                        } else {
                            useBytes = 0
                        }
                        // The loop starts at 1 because the first char is already in place, so it
                        // produces count - 1 more chars. Each takes the table entry at
                        // state.position, moving the position back by one, XORs it with the long
                        // constant, adds shift, XORs with mask and adds the previous char's code.
                        state.index = 1
                        while (state.index < count) {
                            if (useBytes != 0) {
                                val step = decodeParity + 1
                                decodeCounter = step % 128
                                if (step % 2 != 0) {
                                }
                                state.current = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL)
                                        .toInt().toByte() + shift).toByte().toInt() xor mask.toInt())
                                        + state.previous.code).toChar()
                            } else {
                                state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL)
                                        .toInt().toShort() + shift).toShort().toInt() xor mask.toInt())
                                        + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.index++
                        }
                    }
                    // The result is read from the builder after the loop, so a non-positive count
                    // leaves it with no characters.
                    val result = builder.toString()
                    val endStep = decodeCounter + 105
                    decodeParity = endStep % 128
                    if (endStep % 2 == 0) {
                    }
                    out[0] = result
                }

                // Builds a reflective member name from the name table into out[0].
                private fun decodeName(lengthSeed: Int, valueSeed: Short, offsetSeed: Short, out: Array<Any?>) {
                    // Builds 1 - lengthSeed * 3 bytes, the first being 110 - valueSeed * 2;
                    // position starts at 3 - offsetSeed * 2 and each later byte adds the next
                    // nameTable entry after it. For example lengthSeed -1 and offsetSeed 0 give
                    // four bytes that add nameTable[4], [5] and [6].
                    val length = 1 - lengthSeed * 3
                    val table = nameTable
                    var position = 3 - offsetSeed * 2
                    var value = 110 - valueSeed * 2
                    val bytes = ByteArray(length)
                    val last = length - 1
                    var index: Int
                    if (table == null) {
                        index = 0
                        value = last + position
                    } else {
                        index = 0
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        position++
                        val next = index + 1
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        val delta = table[position]
                        index = next
                        value += delta
                    }
                }
            }

            /**
             * Runs performClick once per tap, after stepping invokeParity from invokeCounter.
             */
            override fun invoke() {
                val step = invokeCounter + 5
                invokeParity = step % 128
                if (step % 2 == 0) {
                    performClick()
                    (null as Array<Any?>?)!!.size
                } else {
                    performClick()
                }
            }

            /**
             * The tap is logged as a decoded prefix plus the label, and clickGuard.process
             * receives an empty block, so the guard still sees the tap but no action runs.
             */
            fun performClick() {
                val eventLog = EventLog.INSTANCE
                val text = label
                val decoded = arrayOfNulls<Any>(1)
                decode(1417459345, (-33).toByte(), -414928213, 50.toShort(), -96, decoded)
                val prefix = (decoded[0] as String).intern()
                eventLog.log(StringBuilder(prefix).append(text).toString())
                clickGuard.process {}
                val step = invokeParity + 73
                invokeCounter = step % 128
                if (step % 2 != 0) {
                }
            }
        }

        /**
         * Byte source of the Short/Byte overload of decodeString below, plus counters and a Long
         * used by deliverResult's neighbours.
         */
        private val encodedBytes = byteArrayOf()
        private var resultBranchCounter: Int = 0
        private var resultBranchState: Int = 0
        private var storedLong: Long = 0L

        /**
         * Passes value to callback.onResult, with the result counters stepped before and after the
         * call.
         */
        private fun deliverResult(callback: Callback<Boolean>, value: Boolean) {
            val first = resultBranchCounter + 35
            resultBranchState = first % 128
            callback.onResult(value)
            val second = resultBranchCounter + 77
            resultBranchState = second % 128
            if (second % 2 == 0) {
                // Deliberate null access: this branch always throws a NullPointerException
                (null as Array<Any?>?)!!.size
            }
        }

        // The composable bodies below are all run through the shared dispatcher
        @JvmStatic
        fun content(number: Int, text: String, composer: Composer, changed: Int) {
            // Builds the four-entry array (resource id, label, Composer, changed) in the layout
            // that the final branch of dispatch unpacks; the third key is the number itself.
            dispatch(arrayOf<Any?>(number, text, composer, changed), -805017972, 805017972, number)
        }

        /**
         * Builds the eight-entry array in the layout the first branch of dispatch unpacks, with
         * the same keys as showRow; weight fills the fraction position.
         */
        private fun actionItem(
            number: Int,
            text: String,
            enabled: Boolean,
            weight: Float,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            dispatch(
                arrayOf<Any?>(number, text, enabled, weight, onClick, composer, changed, defaults),
                -171562243,
                171562244,
                number,
            )
        }

        /**
         * Builds the five-entry array (number, text, weight, Composer, changed) that read(Array)
         * unpacks, with the keys showSizedLabel and PaddedScreenContent also use.
         */
        private fun textItem(number: Int, text: String, weight: Float, composer: Composer, changed: Int) {
            dispatch(arrayOf<Any?>(number, text, weight, composer, changed), -389190393, 389190395, number)
        }

        // Rebuilds a string from encodedBytes and stores it in out[0]
        private fun decodeString(start: Int, size: Short, base: Byte, out: Array<Any?>) {
            // Calls that pass a Char second argument resolve to the table-based decodeString
            // above; this overload takes a Short and a Byte. It builds size * 3 + 1 bytes, the
            // first being base * 4 + 112, and subtracts successive encodedBytes entries from
            // there. For example start 0 and size 1 give four bytes that subtract encodedBytes[4],
            // [5] and [6].
            val length = size * 3 + 1
            var index = 3 - start * 2
            var current = base * 4 + 112
            val source = encodedBytes
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                current += -index
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = current.toByte()
                if (next == length) {
                    // The bytes are read as ISO-8859-1, so each byte maps to the char with the
                    // same value from 0 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                position = next
                current += -delta
            }
        }
    }
}
