/*
 * Draws four app-bar composables with Jetpack Compose: a dashboard bar with a menu button, a
 * centred title, an optional action icon and an optional chatbot button; a navigation bar with a
 * back icon, a title and actions; a title-only header bar; and the round chatbot button itself.
 * Each public composable packs per-parameter change flags into dirty words and skips its body when
 * every tracked slot reads unchanged. Otherwise it resolves default parameters from the theme,
 * emits its layout nodes with matched start and end groups, and registers a restart lambda that
 * calls it again with the resolved values. The navigation and title bars hand their bodies to
 * private content classes, which the surface invokes. Trace names come from private decoding
 * routines that find reflective helpers through a shared method cache.
 */
package o

import app.PainterResources
import app.ImageComposables
import app.TextOverflows
import app.BoxScopes
import ui.HeaderTitleContent

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Holds the composables as JvmStatic members. The private counters below are shared mutable fields
 * that several members read and advance, so a call to any one of them changes what the others see
 * next.
 */
object DashboardTopBars {
    /**
     * Delta table for decodeName. Each byte after the first is the previous value minus the next
     * entry, read from a position set by the offset argument.
     */
    private val nameBytes = byteArrayOf()
    private val nameSeed = 172
    /**
     * Counters that decodeString advances modulo 128 and tests for parity. Each update writes one
     * counter from the other plus a constant, so once written both stay in 0..127.
     */
    private var decodeCounter0 = 0
    private var decodeCounter1 = 1
    /**
     * Counters the composables advance the same way, as (other + constant) % 128, and branch on by
     * parity. They keep their values across every composition.
     */
    private var stepA = 0
    private var stepB = 1
    /**
     * Grid that decodeString reads at index row * width + column. Each entry is first passed
     * through a reflective Int-to-Char helper, and this happens on every decode, not once.
     */
    private var decodeTable: CharArray? = charArrayOf()
    /**
     * Also passed through that helper. The resulting character code is both the grid width and the
     * modulus for column shifts.
     */
    private var decodeKey = '\u54b3'
    private var reserveLong = 9091969481185780490L
    private var reserveInt = 1657103114
    private var reserveChar = '\u3518'

    /**
     * Emits the dashboard header: a 56 dp full-width row holding a menu box, the title, an
     * optional 40 dp action box and an optional chatbot button. changed and changed1 carry a
     * three-bit slot per parameter from the caller. defaults carries one bit per parameter whose
     * value this call must fill in: 0x2 for title, 0x4 for actionIconRes, and so on in parameter
     * order up to 0x4000 for titleStyle. The skip, default and restart steps below all read this
     * same slot layout.
     */
    @JvmStatic
    fun DashboardTopBar(
        titleSource: ValueSource<String>,
        title: String,
        actionIconRes: Int?,
        showAction: Boolean,
        showMenuBadge: Boolean,
        showActionBadge: Boolean,
        chatbotEnabled: Boolean,
        chatbotVisible: Boolean,
        onMenuClick: (() -> Unit)?,
        onActionClick: (() -> Unit)?,
        onChatbotClick: (() -> Unit)?,
        showMenu: Boolean,
        backgroundColor: Long,
        titleColor: Long,
        titleStyle: TextStyleSpec?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Defaultable parameters are copied to vars so the defaults step can overwrite them and
        // the restart lambda at the end can capture the values actually used.
        var showAction = showAction
        var showActionBadge = showActionBadge
        var chatbotEnabled = chatbotEnabled
        var chatbotVisible = chatbotVisible
        var onMenuClick = onMenuClick
        var onActionClick = onActionClick
        var onChatbotClick = onChatbotClick
        var showMenu = showMenu
        var backgroundColor = backgroundColor
        var titleColor = titleColor
        var titleStyle = titleStyle
        // Opens the restart group for this call site. Both the skip path and the full path fall
        // through to endRestartGroup, so the group is closed exactly once.
        val composer1 = composer.startRestartGroup(477148613)
        // Builds the title slot in bits 4-6 of dirty. A default bit marks it 0b11. Otherwise, if
        // the caller left the slot zero, the composer compares title with the stored value: 32
        // (0b10) when it differs, 16 (0b01) when it matches. A non-zero slot from the caller is
        // kept as given. For example, a new title with changed = 0 gives dirty = 32.
        var dirty: Int = if ((defaults and 2) != 0) {
            changed or 0x30
        } else if ((changed and 0x70) == 0) {
            (if (composer1.changed(title)) 32 else 16) or changed
        } else {
            changed
        }
        // actionIconRes gets bits 7-9 the same way: 0x180 when defaulted, 256 when changed, 128
        // when unchanged.
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(actionIconRes)) 256 else 128)
        }
        // The default bit is kept in a local because the defaults step further down tests it again
        // to set showAction to true.
        val actionDefault = defaults and 8
        if (actionDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(showAction)) 2048 else 1024)
        }
        // showMenuBadge uses bits 13-15 and is marked 0x6000 when its default bit is set.
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(showMenuBadge)) 16384 else 8192)
        }
        // showActionBadge uses bits 16-18. When defaulted, it becomes false in the defaults step.
        val actionBadgeDefault = defaults and 0x20
        if (actionBadgeDefault != 0) {
            val step = stepA + 83
            stepB = step % 128
            if (step % 2 == 0) {}
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(showActionBadge)) 131072 else 65536)
        }
        // chatbotEnabled (bits 19-21) and chatbotVisible (bits 22-24) both default to false below.
        // The chatbot button therefore appears only when the caller passes both as true.
        val chatbotEnabledDefault = defaults and 0x40
        if (chatbotEnabledDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(chatbotEnabled)) 1048576 else 524288)
        }
        val chatbotVisibleDefault = defaults and 0x80
        if (chatbotVisibleDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(chatbotVisible)) 8388608 else 4194304)
        }
        // Callbacks use changedInstance, which compares by identity. A new lambda object reads as
        // changed even if it behaves the same. onMenuClick takes bits 25-27.
        val menuClickDefault = defaults and 0x100
        if (menuClickDefault != 0) {
            val step = stepB + 73
            stepA = step % 128
            dirty = dirty or 0x6000000
            if (step % 2 != 0) {
                val crash = 1 / 0
            }
        } else if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onMenuClick)) 67108864 else 33554432)
        }
        // onActionClick fills the last slot of dirty, bits 28-30. The remembered action handler
        // further down is rebuilt only when this slot reads 0b10.
        val actionClickDefault = defaults and 0x200
        if (actionClickDefault != 0) {
            dirty = 0x30000000 or dirty
        } else if ((0x70000000 and changed) == 0) {
            dirty = (if (composer1.changedInstance(onActionClick)) 536870912 else 268435456) or dirty
        }
        val chatbotClickDefault = defaults and 0x400
        // dirty is now full, so later parameters go into dirty1, built from changed1 with the same
        // slot scheme: onChatbotClick in bits 1-3 and showMenu in bits 4-6.
        var dirty1: Int = if (chatbotClickDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            changed1 or (if (composer1.changedInstance(onChatbotClick)) 4 else 2)
        } else {
            changed1
        }
        val showMenuDefault = defaults and 0x800
        if (showMenuDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(showMenu)) 32 else 16)
        }
        // backgroundColor takes bits 7-9 of dirty1. With its default bit set, the slot is marked
        // unchanged (128) without comparing, and the defaults step clears it to zero after
        // choosing the theme colour.
        if ((changed1 and 0x380) == 0) {
            val backgroundFlag: Int
            if ((defaults and 0x1000) == 0) {
                val step = stepB + 117
                stepA = step % 128
                if (step % 2 != 0) {}
                backgroundFlag = if (composer1.changed(backgroundColor)) 256 else 128
            } else {
                backgroundFlag = 128
            }
            dirty1 = dirty1 or backgroundFlag
        }
        // titleColor (bits 10-12) is compared only when not defaulted. A defaulted one is marked
        // 1024 and cleared later, like backgroundColor.
        if ((changed1 and 0x1c00) == 0) {
            val step = stepB + 9
            stepA = step % 128
            if (step % 2 != 0) {}
            val titleColorFlag: Int
            if ((defaults and 0x2000) == 0 && composer1.changed(titleColor)) {
                val step2 = stepA + 65
                stepB = step2 % 128
                if (step2 % 2 == 0) {}
                titleColorFlag = 2048
            } else {
                titleColorFlag = 1024
            }
            dirty1 = dirty1 or titleColorFlag
        }
        // titleStyle (bits 13-15) follows the same rule: 16384 when it changed, 8192 otherwise.
        if ((0xe000 and changed1) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x4000) == 0 && composer1.changed(titleStyle)) 16384 else 8192)
        }
        // Skips the whole body only if every tracked slot has its low bit set and its high bit
        // clear, and bit 0 of each word is clear. Both 0b01 (unchanged) and 0b11 (defaulted) pass;
        // 0b10 (changed) fails. 306783376 is 0x12492490, one 0b01 in each slot from title to
        // onActionClick; 9362 is 0x2492, the same for onChatbotClick through titleStyle. If only
        // the title changed, its slot holds 0b10, bit 4 is clear, the match fails and the bar
        // recomposes.
        if ((0x5b6db6d1 and dirty) == 306783376 && (0xb6db and dirty1) == 9362 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // Defaults are resolved between startDefaults and endDefaults so the theme reads they
            // make are grouped apart from the layout that follows.
            composer1.startDefaults()
            // Bit 0 of changed is set when the restart lambda calls this function again. If the
            // stored defaults are still valid, the default group is skipped and the captured
            // values are reused. The slots of the theme-derived parameters are still cleared to
            // zero, matching what the first run left in dirty1 after resolving them.
            if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                composer1.skipToGroupEnd()
                if ((defaults and 0x1000) != 0) {
                    dirty1 = dirty1 and 0x380.inv()
                }
                if ((defaults and 0x2000) != 0) {
                    dirty1 = dirty1 and 0x1c00.inv()
                }
                if ((defaults and 0x4000) != 0) {
                    val step = stepA + 53
                    stepB = step % 128
                    dirty1 = dirty1 and 0xe000.inv()
                    if (step % 2 == 0) {
                        val missing: Any? = null
                        missing!!.hashCode()
                    }
                }
            } else {
                // On the first composition, or after defaults are invalidated, each defaulted
                // parameter gets its fixed value. showAction defaults to true, while both badges
                // and both chatbot flags default to false.
                if (actionDefault != 0) {
                    showAction = true
                }
                if (actionBadgeDefault != 0) {
                    showActionBadge = false
                }
                if (chatbotEnabledDefault != 0) {
                    chatbotEnabled = false
                }
                if (chatbotVisibleDefault != 0) {
                    chatbotVisible = false
                }
                if (menuClickDefault != 0) {
                    // Defaulted callbacks become empty lambdas, so the non-null assertions in the
                    // click handlers further down hold for them.
                    onMenuClick = {}
                }
                if (actionClickDefault != 0) {
                    onActionClick = {}
                }
                if (chatbotClickDefault != 0) {
                    onChatbotClick = {}
                }
                if (showMenuDefault != 0) {
                    val step = stepB + 109
                    stepA = step % 128
                    if (step % 2 != 0) showMenu = true else showMenu = true
                }
                // Colour defaults come from the current theme colours, read through the composer,
                // so they follow theme changes on recomposition. Each one clears its own slot
                // afterwards.
                if ((defaults and 0x1000) != 0) {
                    backgroundColor = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                        .headerBackground()
                    dirty1 = dirty1 and 0x380.inv()
                }
                if ((defaults and 0x2000) != 0) {
                    val themeColors = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                    // The title colour is taken from the theme colours via AppColors.dispatch and
                    // cast to Long. The cast throws if the call returns any other type.
                    titleColor = AppColors.dispatch(arrayOf<Any?>(themeColors), 333131969, -333131966,
                        System.identityHashCode(themeColors)) as Long
                    dirty1 = dirty1 and 0x1c00.inv()
                }
                if ((defaults and 0x4000) != 0) {
                    // The default title style comes from TextStyles.topBarTitle, and its slot is
                    // then cleared like the colour slots.
                    titleStyle = TextStyles.topBarTitle()
                    dirty1 = dirty1 and 0xe000.inv()
                }
            }
            composer1.endDefaults()
            // Tracing is optional. When a trace is running, the start event carries both dirty
            // words and a name that decodeString writes into names[0], which is interned before
            // use.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val names = arrayOfNulls<Any>(1)
                decodeString(92.toByte(), 62, encoded, names)
                traceEventStart(477148613, dirty, dirty1, (names[0] as String).intern())
            }
            // Keeps one ClickGuard per call site. Composer.Empty marks a slot never written, so
            // the guard is created on the first composition and reused after that.
            composer1.startReplaceableGroup(1212428810)
            var guardValue = composer1.rememberedValue()
            if (guardValue == Composer.Empty) {
                guardValue = ClickGuards.create(ClickGuard.defaults)
                composer1.updateRememberedValue(guardValue)
            }
            val clickGuard = guardValue as ClickGuard
            composer1.endReplaceableGroup()
            // Resolved on every composition and used as the menu's accessibility label. The
            // semantics lambda below is rebuilt only when this text changes.
            val menuDescription = StringResources.get(R.string.content_description_application_menu, composer1, 0)
            // One theme colour fills both the menu circle and the action circle, so they always
            // match.
            val circleColor = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags).iconBackground()
            // Row modifier chain, innermost first: full width, 56 dp tall, the background colour,
            // then symmetric padding with values of 16 dp and 0 dp.
            val rowModifier = Paddings.symmetric(
                Backgrounds.solid(Sizes.height(Sizes.fillWidth(UiModifier.Base), Dimens.dp(56.0f)), backgroundColor),
                Dimens.dp(16.0f), 0.0f, 2)
            val verticalAlignment = Alignments.shared.centerVertically()
            val arrangement = Arrangements.shared.start()
            // Row emission: a group for the row, an inner group for the layout node, then either
            // createNode on insertion or useNode to reuse the existing node. The same pattern
            // repeats for each box below. Each start must be matched by an end in reverse order.
            composer1.startReplaceableGroup(693286680)
            // Row measure policy built from a start arrangement and vertical centring. Children
            // are placed from the start edge in the order they are emitted.
            val rowPolicy = RowLayouts.measurePolicy(arrangement, verticalAlignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.keyHash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = UiNode.Factory.nodeFactory()
            val rowContent = Materializers.of(rowModifier)
            // Node emission needs an applier. ComposeNodes.invalidApplier is called when the
            // composer's applier is not an Applier.
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            // The measure policy and composition locals are handed to the node through the updater
            // on every pass. The key hash is written only when inserting or when it differs from
            // the stored one.
            val rowUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.setLocalMap())
            val rowSetKeyHash = UiNode.Factory.setKeyHash()
            if (!rowUpdater.inserting) {
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            // Applies the materialized row modifier to the node before any child is emitted.
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // Row scope used to align and weight the children inside this row.
            val rowScope: RowLayoutScope = RowScopes.INSTANCE
            val menuBoxBase = rowScope.align(UiModifier.Base, Alignments.shared.centerVertically())
            composer1.startReplaceableGroup(-211244096)
            // The semantics lambda is remembered. It is rebuilt only when the menu description
            // changes or the slot is still empty.
            val descriptionChanged = composer1.changed(menuDescription)
            var semanticsValue = composer1.rememberedValue()
            if (descriptionChanged || semanticsValue == Composer.Empty) {
                val properties: (SemanticsReceiver) -> Unit = { receiver ->
                    SemanticsSetters.contentDescription(receiver, menuDescription)
                }
                semanticsValue = properties
                composer1.updateRememberedValue(semanticsValue)
            }
            val semanticsProperties = semanticsValue as (SemanticsReceiver) -> Unit
            composer1.endReplaceableGroup()
            // Copied into a val for the lambda to capture. Unlike the action and chatbot handlers
            // further down, this handler is built fresh on every composition. The non-null
            // assertion throws on click if a null onMenuClick was passed without its default bit.
            val menuClick = onMenuClick
            // Menu clicks pass through the remembered guard before reaching the callback.
            val menuClickHandler: () -> Unit = {
                clickGuard.handle { menuClick!!.invoke() }
            }
            // Combines the semantics modifier and the guarded handler into the menu box's
            // clickable modifier through ClickableCalls.dispatch; the result is cast to
            // UiModifier.
            val menuBoxModifier = ClickableCalls.dispatch(
                arrayOf<Any?>(SemanticsModifiers.semantics(menuBoxBase, true, semanticsProperties), menuClickHandler),
                -156989080, 156989080, System.currentTimeMillis().toInt()) as UiModifier
            // Menu box: a top-start box with no size of its own, so it takes the size of the 40 dp
            // circle box it wraps.
            composer1.startReplaceableGroup(733328855)
            val menuBoxPolicy = BoxLayouts.measurePolicy(Alignments.shared.topStart(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val menuBoxKeyHash = ComposeNodes.keyHash(composer1)
            val menuBoxLocals = composer1.currentCompositionLocalMap
            val menuBoxFactory = UiNode.Factory.nodeFactory()
            val menuBoxContent = Materializers.of(menuBoxModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(menuBoxFactory)
            } else {
                composer1.useNode()
            }
            val menuBoxUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(menuBoxUpdater, menuBoxPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(menuBoxUpdater, menuBoxLocals, UiNode.Factory.setLocalMap())
            val menuBoxSetKeyHash = UiNode.Factory.setKeyHash()
            if (menuBoxUpdater.inserting || menuBoxUpdater.rememberedValue() != menuBoxKeyHash) {
                menuBoxUpdater.updateRememberedValue(menuBoxKeyHash)
                menuBoxUpdater.apply(menuBoxKeyHash, menuBoxSetKeyHash)
            }
            menuBoxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val menuBoxScope: BoxLayoutScope = BoxScopes.instance
            // The 40 dp inner box keeps the menu slot's width even when showMenu is false and
            // nothing is drawn inside. The menu box stays clickable in that case.
            val circleBoxModifier = Sizes.size(UiModifier.Base, Dimens.dp(40.0f))
            composer1.startReplaceableGroup(733328855)
            val circleBoxPolicy = BoxLayouts.measurePolicy(Alignments.shared.topStart(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val circleBoxKeyHash = ComposeNodes.keyHash(composer1)
            val circleBoxLocals = composer1.currentCompositionLocalMap
            val circleBoxFactory = UiNode.Factory.nodeFactory()
            val circleBoxContent = Materializers.of(circleBoxModifier)
            if (composer1.applier !is Applier<*>) {
                val step = stepA + 59
                stepB = step % 128
                if (step % 2 == 0) {
                    ComposeNodes.invalidApplier()
                    val missing: Array<Any>? = null
                    missing!!.size
                } else {
                    ComposeNodes.invalidApplier()
                }
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(circleBoxFactory)
            } else {
                composer1.useNode()
            }
            val circleBoxUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(circleBoxUpdater, circleBoxPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(circleBoxUpdater, circleBoxLocals, UiNode.Factory.setLocalMap())
            val circleBoxSetKeyHash = UiNode.Factory.setKeyHash()
            if (circleBoxUpdater.inserting || circleBoxUpdater.rememberedValue() != circleBoxKeyHash) {
                circleBoxUpdater.updateRememberedValue(circleBoxKeyHash)
                circleBoxUpdater.apply(circleBoxKeyHash, circleBoxSetKeyHash)
            }
            circleBoxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val circleBoxScope: BoxLayoutScope = BoxScopes.instance
            // The conditional content sits in its own group, so toggling showMenu does not shift
            // the slots of the content after it.
            composer1.startReplaceableGroup(-1351189851)
            if (showMenu) {
                // A 32 dp circle centred in the 40 dp box, which leaves 4 dp on each side.
                val circleModifier = circleBoxScope.align(Sizes.size(UiModifier.Base, Dimens.dp(32.0f)),
                    Alignments.shared.center())
                composer1.startReplaceableGroup(-1398808718)
                val circleColorChanged = composer1.changed(circleColor)
                var circleDrawValue = composer1.rememberedValue()
                // Draw lambda remembered per circle colour. A theme change that alters
                // iconBackground rebuilds it; otherwise the stored lambda is reused.
                if (circleColorChanged || circleDrawValue == Composer.Empty) {
                    val draw: (DrawingScope) -> Unit = { scope ->
                        DrawingScope.circle(scope, circleColor, 0.0f, 0L, 0.0f, null, 0, 126)
                    }
                    circleDrawValue = draw
                    composer1.updateRememberedValue(circleDrawValue)
                }
                val circleDraw = circleDrawValue as (DrawingScope) -> Unit
                composer1.endReplaceableGroup()
                Canvases.draw(circleModifier, circleDraw, composer1, 0)
                // Menu icon centred with 4 dp padding and scaled to fit. Its content description
                // is null because the parent box carries the label through semantics.
                val menuIconModifier = Paddings.all(circleBoxScope.align(UiModifier.Base, Alignments.shared.center()),
                    Dimens.dp(4.0f))
                val menuIconScale = ContentScales.shared.fit()
                ImageComposables.image(PainterResources.load(R.drawable.ic_button_dashboard_menu, composer1, 0), null,
                    menuIconModifier, null, menuIconScale, 0.0f, null, composer1, 24632, 104)
                // Badge: a 16 dp circle at the top-end corner, filled by MenuBadgeFill and then
                // outlined with a 1.5 dp stroke in the theme's badge outline colour. The outline
                // lambda is remembered per colour.
                if (showMenuBadge) {
                    val badgeOutline = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                        .badgeOutline()
                    Canvases.draw(circleBoxScope.align(Sizes.size(UiModifier.Base, Dimens.dp(16.0f)),
                        Alignments.shared.topEnd()), MenuBadgeFill.instance, composer1, 48)
                    val badgeModifier = circleBoxScope.align(Sizes.size(UiModifier.Base, Dimens.dp(16.0f)),
                        Alignments.shared.topEnd())
                    composer1.startReplaceableGroup(-1398807730)
                    val outlineChanged = composer1.changed(badgeOutline)
                    var outlineDrawValue = composer1.rememberedValue()
                    if (outlineChanged || outlineDrawValue == Composer.Empty) {
                        // The 1.5 dp width is converted to pixels inside the draw scope, so the
                        // stroke follows the screen density at draw time.
                        val draw: (DrawingScope) -> Unit = { scope ->
                            val outlineColor = badgeOutline
                            val outlineWidth = Dimens.dp(1.5f)
                            DrawingScope.circle(scope, outlineColor, 0.0f, 0L, 0.0f,
                                OutlineStroke(scope.toPx(outlineWidth), 0.0f, 0, 0, 30), 0, 110)
                        }
                        outlineDrawValue = draw
                        composer1.updateRememberedValue(outlineDrawValue)
                    }
                    val outlineDraw = outlineDrawValue as (DrawingScope) -> Unit
                    composer1.endReplaceableGroup()
                    Canvases.draw(badgeModifier, outlineDraw, composer1, 0)
                }
            }
            // Closes, in reverse order, the showMenu group, the circle box's content, node and
            // groups, then the menu box's content, node and groups.
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // With an action icon and showAction true, the title takes the remaining width and a
            // 40 dp action box follows it. Otherwise the else branch gives the title 40 dp of
            // padding instead. A null actionIconRes always takes the else branch, whatever
            // showAction says.
            if (actionIconRes != null && showAction) {
                composer1.startReplaceableGroup(-211242372)
                // Change flags for the text call are moved from this function's slots. title's
                // bits 4-6 shift down to bits 1-3, titleColor's bits 10-12 to bits 7-9, and
                // titleStyle's bits 13-15 up to bits 19-21. A changed title (32) therefore arrives
                // as 4.
                Texts.text(title,
                    rowScope.align(RowLayoutScope.weight(rowScope, UiModifier.Base, 1.0f),
                        Alignments.shared.centerVertically()),
                    titleColor, 0L, null, null, null, 0L, null,
                    TextAlignments.box(TextAlignments.shared.center()),
                    0L, 0, false, 0, 0, null, titleStyle, composer1,
                    ((dirty shr 3) and 0xe) or ((dirty1 shr 3) and 0x380),
                    (dirty1 shl 6) and 0x380000, 65016)
                val actionBoxBase = rowScope.align(Sizes.size(UiModifier.Base, Dimens.dp(40.0f)),
                    Alignments.shared.centerVertically())
                // The interaction source for the action box is created once and remembered, so its
                // state survives recomposition.
                composer1.startReplaceableGroup(-211241823)
                var interactionValue = composer1.rememberedValue()
                if (interactionValue == Composer.Empty) {
                    val step = stepB + 91
                    stepA = step % 128
                    interactionValue = InteractionSources.create()
                    composer1.updateRememberedValue(interactionValue)
                    if (step % 2 != 0) {
                        val missing: Any? = null
                        missing!!.hashCode()
                    }
                }
                val interactions = interactionValue as InteractionTracker
                composer1.endReplaceableGroup()
                composer1.startReplaceableGroup(-211241708)
                // True only when the onActionClick slot reads 0b10 (536870912). An unchanged or
                // defaulted slot keeps the stored handler even if a different lambda was passed
                // with a caller-set slot.
                val actionClickChanged = (0x70000000 and dirty) == 536870912
                var actionClickValue = composer1.rememberedValue()
                if (actionClickChanged || actionClickValue == Composer.Empty) {
                    val actionClick = onActionClick
                    // The handler calls through the captured callback. A null onActionClick passed
                    // without its default bit throws here on click.
                    val handler: () -> Unit = { actionClick!!.invoke() }
                    composer1.updateRememberedValue(handler)
                    actionClickValue = handler
                }
                val actionClickHandler = actionClickValue as () -> Unit
                composer1.endReplaceableGroup()
                // Clickable action box, always enabled, using the remembered interaction source
                // and handler.
                val actionBoxModifier = ClickModifiers.clickable(actionBoxBase, interactions, null, true, null,
                    actionClickHandler, 24)
                composer1.startReplaceableGroup(733328855)
                val actionBoxPolicy = BoxLayouts.measurePolicy(Alignments.shared.topStart(), false, composer1, 0)
                composer1.startReplaceableGroup(-1323940314)
                val actionBoxKeyHash = ComposeNodes.keyHash(composer1)
                val actionBoxLocals = composer1.currentCompositionLocalMap
                val actionBoxFactory = UiNode.Factory.nodeFactory()
                val actionBoxContent = Materializers.of(actionBoxModifier)
                if (composer1.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(actionBoxFactory)
                } else {
                    composer1.useNode()
                }
                val actionBoxUpdater = NodeUpdater.of(composer1)
                NodeUpdater.set(actionBoxUpdater, actionBoxPolicy, UiNode.Factory.setMeasurePolicy())
                NodeUpdater.set(actionBoxUpdater, actionBoxLocals, UiNode.Factory.setLocalMap())
                val actionBoxSetKeyHash = UiNode.Factory.setKeyHash()
                if (actionBoxUpdater.inserting || actionBoxUpdater.rememberedValue() != actionBoxKeyHash) {
                    actionBoxUpdater.updateRememberedValue(actionBoxKeyHash)
                    actionBoxUpdater.apply(actionBoxKeyHash, actionBoxSetKeyHash)
                }
                actionBoxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val actionBoxScope: BoxLayoutScope = BoxScopes.instance
                val actionCircleModifier = actionBoxScope.align(Sizes.size(UiModifier.Base, Dimens.dp(32.0f)),
                    Alignments.shared.center())
                composer1.startReplaceableGroup(-1351187591)
                val actionCircleChanged = composer1.changed(circleColor)
                var actionCircleValue = composer1.rememberedValue()
                if (actionCircleChanged || actionCircleValue == Composer.Empty) {
                    val draw: (DrawingScope) -> Unit = { scope ->
                        DrawingScope.circle(scope, circleColor, 0.0f, 0L, 0.0f, null, 0, 126)
                    }
                    actionCircleValue = draw
                    composer1.updateRememberedValue(actionCircleValue)
                }
                val actionCircleDraw = actionCircleValue as (DrawingScope) -> Unit
                composer1.endReplaceableGroup()
                Canvases.draw(actionCircleModifier, actionCircleDraw, composer1, 0)
                val actionIconModifier = Paddings.all(actionBoxScope.align(UiModifier.Base,
                    Alignments.shared.center()), Dimens.dp(4.0f))
                val actionIconScale = ContentScales.shared.fit()
                // The icon resource slot (bits 7-9) is shifted down to bits 1-3 for the painter
                // load. The icon carries the add-card string as its content description.
                ImageComposables.image(PainterResources.load(actionIconRes, composer1, (dirty shr 6) and 0xe),
                    StringResources.get(R.string.content_description_add_card, composer1, 0),
                    actionIconModifier, null, actionIconScale, 0.0f, null, composer1, 24584, 104)
                // The badge group mirrors the menu badge: 16 dp at the top end of the action box,
                // filled by ActionBadgeFill and outlined the same way.
                composer1.startReplaceableGroup(-211241039)
                if (showActionBadge) {
                    val badgeOutline = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                        .badgeOutline()
                    Canvases.draw(actionBoxScope.align(Sizes.size(UiModifier.Base, Dimens.dp(16.0f)),
                        Alignments.shared.topEnd()), ActionBadgeFill.instance, composer1, 48)
                    val badgeModifier = actionBoxScope.align(Sizes.size(UiModifier.Base, Dimens.dp(16.0f)),
                        Alignments.shared.topEnd())
                    composer1.startReplaceableGroup(-1351186643)
                    val outlineChanged = composer1.changed(badgeOutline)
                    var outlineDrawValue = composer1.rememberedValue()
                    if (outlineChanged || outlineDrawValue == Composer.Empty) {
                        val draw: (DrawingScope) -> Unit = { scope ->
                            val outlineColor = badgeOutline
                            val outlineWidth = Dimens.dp(1.5f)
                            DrawingScope.circle(scope, outlineColor, 0.0f, 0L, 0.0f,
                                OutlineStroke(scope.toPx(outlineWidth), 0.0f, 0, 0, 30), 0, 110)
                        }
                        outlineDrawValue = draw
                        composer1.updateRememberedValue(outlineDrawValue)
                    }
                    val outlineDraw = outlineDrawValue as (DrawingScope) -> Unit
                    composer1.endReplaceableGroup()
                    Canvases.draw(badgeModifier, outlineDraw, composer1, 0)
                }
                // Closes the badge group, the action box's content, node and groups, then the
                // branch group.
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            } else {
                // Without an action, the title is given 40 dp of padding, the width the action box
                // would take, and the same text flags as the other branch.
                composer1.startReplaceableGroup(-211240401)
                Texts.text(title,
                    rowScope.align(Paddings.each(RowLayoutScope.weight(rowScope, UiModifier.Base, 1.0f), 0.0f, 0.0f,
                        Dimens.dp(40.0f), 0.0f, 11), Alignments.shared.centerVertically()),
                    titleColor, 0L, null, null, null, 0L, null,
                    TextAlignments.box(TextAlignments.shared.center()),
                    0L, 0, false, 0, 0, null, titleStyle, composer1,
                    ((dirty shr 3) and 0xe) or ((dirty1 shr 3) and 0x380),
                    (dirty1 shl 6) and 0x380000, 65016)
                composer1.endReplaceableGroup()
            }
            // Group around the chatbot button so its presence does not move later slots.
            composer1.startReplaceableGroup(1212433525)
            if (chatbotEnabled && chatbotVisible) {
                composer1.startReplaceableGroup(-211239973)
                // The chatbot handler is rebuilt only when the onChatbotClick slot reads 0b10
                // (value 4 in bits 1-3) or on the first composition.
                val chatbotClickChanged = (dirty1 and 0xe) == 4
                var chatbotClickValue = composer1.rememberedValue()
                if (chatbotClickChanged || chatbotClickValue == Composer.Empty) {
                    val chatbotClick = onChatbotClick
                    val handler: () -> Unit = { chatbotClick!!.invoke() }
                    chatbotClickValue = handler
                    composer1.updateRememberedValue(chatbotClickValue)
                }
                val chatbotClickHandler = chatbotClickValue as () -> Unit
                composer1.endReplaceableGroup()
                // Passes changed = 0, so the button compares its own onClick with the remembered
                // one.
                ChatbotButton(chatbotClickHandler, composer1, 0)
            }
            // Closes the chatbot group, then the row's content, node and groups. After this the
            // layout groups are balanced again.
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = stepA + 71
                stepB = step % 128
                if (step % 2 == 0) {}
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when there is no scope to register. Otherwise the lambda
        // lets the runtime recompose this bar on its own.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // Captures the values after defaults were applied, so a restart reuses them instead of
            // the caller's originals.
            val showActionValue = showAction
            val showActionBadgeValue = showActionBadge
            val chatbotEnabledValue = chatbotEnabled
            val chatbotVisibleValue = chatbotVisible
            val onMenuClickValue = onMenuClick
            val onActionClickValue = onActionClick
            val onChatbotClickValue = onChatbotClick
            val showMenuValue = showMenu
            val backgroundColorValue = backgroundColor
            val titleColorValue = titleColor
            val titleStyleValue = titleStyle
            // Calls this function again with bit 0 of changed set, which sends the next run down
            // the restart path of the defaults step, and with the same defaults bits.
            scope.updateScope { composer6, _ ->
                DashboardTopBar(titleSource, title, actionIconRes, showActionValue, showMenuBadge,
                    showActionBadgeValue, chatbotEnabledValue, chatbotVisibleValue, onMenuClickValue,
                    onActionClickValue, onChatbotClickValue, showMenuValue, backgroundColorValue, titleColorValue,
                    titleStyleValue, composer6, ChangedFlags.update(changed or 1), ChangedFlags.update(changed1),
                    defaults)
            }
        }
    }

    /**
     * Decodes a trace name into out[0]. It converts the grid and the key through a cached
     * reflective helper, then substitutes the input two characters at a time using their positions
     * in the grid. An odd trailing character is handled separately, and an XOR pass over the
     * result finishes the name. The counters it advances are the object-level ones.
     */
    private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
        var count = length
        val state = PairCipherState()
        val table = decodeTable
        val tableChars: CharArray?
        if (table != null) {
            val step = decodeCounter1 + 63
            decodeCounter0 = step % 128
            if (step % 2 != 0) {}
            val size = table.size
            val converted = CharArray(size)
            for (index in 0 until size) {
                val loopStep = decodeCounter1 + 115
                decodeCounter0 = loopStep % 128
                if (loopStep % 2 != 0) {}
                val source = table[index]
                val value: Char
                try {
                    val args = arrayOf<Any?>(source.code)
                    // Looks the helper up in ReflectionCache.methods by its integer key. On a miss
                    // it loads the owner class, decodes the method name with decodeName and stores
                    // the Method, so later calls hit the cache.
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(53.toShort(), zero, zero.toInt(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception; any other failure is rethrown as is.
                    throw e.cause ?: e
                }
                converted[index] = value
            }
            tableChars = converted
        } else {
            tableChars = table
        }
        // The key goes through the same helper. Its character code is both the grid width and the
        // modulus for column shifts.
        val keySource = decodeKey
        val key: Char
        try {
            val args = arrayOf<Any?>(keySource.code)
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val zero: Byte = 0
                val names = arrayOfNulls<Any>(1)
                decodeName(53.toShort(), zero, zero.toInt(), names)
                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            key = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // An odd length is handled first: the last character is decoded alone by subtracting
        // shift, and count drops by one so the pair loop sees an even count. With length 7, the
        // character at index 6 is done here and the pairs cover indices 0-5.
        val result = CharArray(count)
        if (count % 2 != 0) {
            count--
            result[count] = (input[count].code - shift).toChar()
        }
        // Pairs are read from state.index and state.index + 1. The index advances by two at the
        // end of each pass.
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                val step = decodeCounter1 + 73
                decodeCounter0 = step % 128
                if (step % 2 != 0) {}
                state.first = input[state.index]
                state.second = input[state.index + 1]
                // A pair of equal characters is not looked up in the grid. Both are decoded
                // arithmetically from shift instead.
                if (state.first == state.second) {
                    val sameStep = decodeCounter1 + 43
                    decodeCounter0 = sameStep % 128
                    if (sameStep % 2 != 0) {
                        result[state.index] = (state.first.code % shift).toChar()
                        result[state.index shr 1] = (state.second.code % shift).toChar()
                    } else {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    }
                } else {
                    // For distinct characters, a reflective helper receives the state and the key
                    // and returns a column. That column is compared with state.col1 to pick one of
                    // three cases.
                    val firstColumn: Int
                    try {
                        val args = arrayOf<Any?>(state, state, key.code, state, state, key.code, state, state,
                            key.code, state, state, key.code, state)
                        var method = ReflectionCache.methods.get(-40273166)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zeroCopy, zeroCopy.toInt(), names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-40273166, method)
                        }
                        firstColumn = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Column case: the first index comes from a second reflective helper, and the
                    // second is row2 * width + col1.
                    if (firstColumn == state.col1) {
                        val firstIndex: Int
                        try {
                            val args = arrayOf<Any?>(state, state, key.code, key.code, state, state, key.code,
                                key.code, state, key.code, state)
                            var method = ReflectionCache.methods.get(2034981593)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val two: Byte = 2
                                val zero: Byte = (two - 2).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(two.toShort(), zero, zero.toInt(), names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(2034981593, method)
                            }
                            firstIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Indices are row * width + column, so the grid is stored row by row. With
                        // width 5, row 2 and column 3 give index 13.
                        val secondIndex = state.row2 * key.code + state.col1
                        result[state.index] = tableChars!![firstIndex]
                        result[state.index + 1] = tableChars[secondIndex]
                    } else if (state.row1 == state.row2) {
                        val rowStep = decodeCounter1 + 11
                        decodeCounter0 = rowStep % 128
                        if (rowStep % 2 != 0) {}
                        // Same-row case: both columns move one step back with wrap-around, (col +
                        // width - 1) % width. With width 5, column 0 becomes 4 and column 3
                        // becomes 2.
                        state.col2 = (state.col2 + key.code - 1) % key.code
                        state.col1 = (state.col1 + key.code - 1) % key.code
                        val firstIndex = state.row1 * key.code + state.col2
                        val secondIndex = state.row2 * key.code + state.col1
                        result[state.index] = tableChars!![firstIndex]
                        result[state.index + 1] = tableChars[secondIndex]
                    } else {
                        // Otherwise each output keeps its own row and column: row1 with col1 and
                        // row2 with col2.
                        val firstIndex = state.row1 * key.code + state.col1
                        val secondIndex = state.row2 * key.code + state.col2
                        result[state.index] = tableChars!![firstIndex]
                        result[state.index + 1] = tableChars[secondIndex]
                    }
                }
                state.index += 2
                val tailStep = decodeCounter0 + 3
                decodeCounter1 = tailStep % 128
                if (tailStep % 2 == 0) {}
            }
        }
        // A final pass XORs each visited character with one of two constants, chosen by the parity
        // of the advanced counter, and then steps the position forward.
        var position = 0
        while (position < result.size) {
            val step = decodeCounter0 + 71
            decodeCounter1 = step % 128
            if (step % 2 == 0) {
                result[position] = (result[position].code xor 0x5973).toChar()
                position += 96
            } else {
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
        }
        // The finished characters become the string in out[0]. Callers read names[0] after the
        // call returns.
        out[0] = String(result)
    }

    /**
     * Emits a navigation bar: a surface in the background colour whose content,
     * NavigationBarContent, lays out an app bar with the back icon, the title and the actions
     * lambda. Slots in dirty follow parameter order, from titleRes in bits 1-3 to titleColor in
     * bits 28-30. titleMaxLines and titleOverflow go into dirty1. Default bits also follow
     * parameter order, from 0x1 for titleRes to 0x800 for titleOverflow.
     */
    @JvmStatic
    fun NavigationTopBar(
        titleRes: Int,
        title: String?,
        elevation: Float,
        onBackClick: () -> Unit,
        actions: ((Composer, Int) -> Unit)?,
        navigationIconRes: Int,
        navigationIconTint: Long,
        colors: BarColors?,
        backgroundColor: Long,
        titleColor: Long,
        titleMaxLines: Int,
        titleOverflow: Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        var titleRes = titleRes
        var title = title
        var elevation = elevation
        var actions = actions
        var navigationIconRes = navigationIconRes
        var navigationIconTint = navigationIconTint
        var colors = colors
        var backgroundColor = backgroundColor
        var titleColor = titleColor
        var titleMaxLines = titleMaxLines
        var titleOverflow = titleOverflow
        val composer1 = composer.startRestartGroup(-1837521666)
        var dirty: Int
        // titleRes slot: a defaulted value is marked unchanged (2) without comparing, because its
        // resource is chosen later. Otherwise 4 means changed and 2 unchanged.
        if ((changed and 0xe) == 0) {
            val titleResFlag = if ((defaults and 1) == 0 && composer1.changed(titleRes)) 4 else 2
            dirty = titleResFlag or changed
        } else {
            dirty = changed
        }
        val titleDefault = defaults and 2
        if (titleDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(title)) 32 else 16)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onBackClick)) 2048 else 1024)
        }
        val actionsDefault = defaults and 0x10
        if (actionsDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(actions)) 16384 else 8192)
        }
        // navigationIconRes starts as unchanged (65536). It becomes changed (131072) only when not
        // defaulted and the composer reports a difference.
        if ((0x70000 and changed) == 0) {
            var iconFlag = 65536
            if ((defaults and 0x20) == 0) {
                val step = stepB + 45
                stepA = step % 128
                val iconChanged: Boolean
                if (step % 2 != 0) {
                    iconChanged = composer1.changed(navigationIconRes)
                    val missing: Array<Any>? = null
                    missing!!.size
                } else {
                    iconChanged = composer1.changed(navigationIconRes)
                }
                if (iconChanged) {
                    val step2 = stepB + 7
                    stepA = step2 % 128
                    if (step2 % 2 != 0) {}
                    iconFlag = 131072
                }
            }
            dirty = dirty or iconFlag
        }
        // The tint (bits 19-21), background (bits 25-27) and title colour (bits 28-30) slots use
        // the same rule: they are compared only when not defaulted.
        if ((0x380000 and changed) == 0) {
            val step = stepB + 123
            stepA = step % 128
            if (step % 2 != 0) {}
            dirty = dirty or (if ((defaults and 0x40) == 0 && composer1.changed(navigationIconTint)) 1048576 else 524288)
        }
        // colors (bits 22-24) is marked 0b11 when defaulted, since its default is simply null.
        val colorsDefault = defaults and 0x80
        if (colorsDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(colors)) 8388608 else 4194304)
        }
        if ((0xe000000 and changed) == 0) {
            val step = stepB + 105
            stepA = step % 128
            if (step % 2 != 0) {}
            val backgroundFlag = if ((defaults and 0x100) == 0 && composer1.changed(backgroundColor)) 67108864 else 33554432
            dirty = dirty or backgroundFlag
        }
        if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x200) == 0 && composer1.changed(titleColor)) 536870912 else 268435456)
        }
        // dirty1 holds titleMaxLines in bits 1-3 and titleOverflow in bits 4-6, each marked 0b11
        // when defaulted.
        val maxLinesDefault = defaults and 0x400
        var dirty1: Int
        if (maxLinesDefault != 0) {
            val step = stepA + 81
            stepB = step % 128
            if (step % 2 == 0) {}
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (composer1.changed(titleMaxLines)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val overflowDefault = defaults and 0x800
        if (overflowDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = (if (composer1.changed(titleOverflow)) 32 else 16) or dirty1
        }
        var skipped = false
        // Skip test for dirty. 306783250 is 0x12492412, a 0b01 in every slot except elevation's
        // bits 7-9, which lie outside the mask 0x5b6db45b. The dirty1 slots are tested next, and
        // the composer must also be skipping.
        if ((0x5b6db45b and dirty) == 306783250) {
            val step = stepA + 77
            stepB = step % 128
            val stable = if (step % 2 != 0) (dirty1 and 0x5b) == 18 else (dirty1 and 0x4e) == 55
            if (stable && composer1.skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            composer1.startDefaults()
            // Restart path: captured values are kept, but the slots of titleRes, the icon, the
            // tint, the background and the title colour are cleared to zero, as on the first run.
            if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                composer1.skipToGroupEnd()
                if ((defaults and 1) != 0) {
                    dirty = dirty and 0xe.inv()
                }
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaults and 0x100) != 0) {
                    val step = stepA + 77
                    stepB = step % 128
                    dirty = dirty and 0xe000000.inv()
                    if (step % 2 == 0) {
                        val crash = 64 / 0
                    }
                }
                dirty = if ((defaults and 0x200) != 0) dirty and 0x70000000.inv() else dirty
            } else {
                // First-run defaults: titleRes becomes R.string.empty and title an empty string.
                // Elevation is 0 dp, actions is the empty actions lambda and the icon is the
                // back-arrow drawable. Tint, background and title colour come from the theme,
                // colors is null, the title gets one line and overflow is clip.
                if ((defaults and 1) != 0) {
                    titleRes = R.string.empty
                    dirty = dirty and 0xe.inv()
                }
                if (titleDefault != 0) {
                    title = ""
                }
                if ((defaults and 4) != 0) {
                    elevation = Dimens.dp(0.0f)
                }
                if (actionsDefault != 0) {
                    actions = TopBarSingletons.instance.emptyActions()
                }
                if ((defaults and 0x20) != 0) {
                    val step = stepB + 23
                    stepA = step % 128
                    if (step % 2 != 0) {}
                    navigationIconRes = R.drawable.ic_arrow_back
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x40) != 0) {
                    // Tint and title colour share the theme's topBarContent colour, so by default
                    // the icon and the title match.
                    navigationIconTint = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                        .topBarContent()
                    dirty = dirty and 0x380000.inv()
                }
                if (colorsDefault != 0) {
                    val step = stepB + 59
                    stepA = step % 128
                    if (step % 2 != 0) {}
                    colors = null
                }
                if ((defaults and 0x100) != 0) {
                    backgroundColor = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                        .topBarBackground()
                    dirty = 0xe000000.inv() and dirty
                }
                if ((defaults and 0x200) != 0) {
                    titleColor = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                        .topBarContent()
                    dirty = dirty and 0x70000000.inv()
                }
                if (maxLinesDefault != 0) {
                    titleMaxLines = 1
                    val step = stepB + 119
                    stepA = step % 128
                    if (step % 2 != 0) {}
                }
                // Overflow defaults to clip; a caller value is kept as given.
                titleOverflow = if (overflowDefault != 0) TextOverflows.defaults.clip() else titleOverflow
            }
            composer1.endDefaults()
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val names = arrayOfNulls<Any>(1)
                decodeString(4.toByte(), 53, encoded, names)
                traceEventStart(-1837521666, dirty, dirty1, (names[0] as String).intern())
            }
            // A ClickGuard is remembered per call site, as in the dashboard bar, and handed to
            // NavigationIconContent together with onBackClick.
            composer1.startReplaceableGroup(-1214404404)
            var guardValue = composer1.rememberedValue()
            if (guardValue == Composer.Empty) {
                guardValue = ClickGuards.create(ClickGuard.defaults)
                composer1.updateRememberedValue(guardValue)
            }
            val clickGuard = guardValue as ClickGuard
            composer1.endReplaceableGroup()
            // The content object captures the resolved values. The surface invokes it through
            // ComposableLambdas.create with a fixed key.
            val content = NavigationBarContent(colors, title, titleColor, titleOverflow, titleMaxLines, titleRes,
                navigationIconRes, clickGuard, onBackClick, navigationIconTint, actions)
            // The background slot (bits 25-27) is shifted down to bits 7-9 for the surface call
            // and combined with the constant flags 0x1b0000.
            BarSurfaces.surface(null, null, backgroundColor, 0L, null, Dimens.dp(0.0f),
                ComposableLambdas.create(composer1, 493535554, content), composer1,
                ((dirty shr 18) and 0x380) or 0x1b0000, 27)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val titleResValue = titleRes
            val titleValue = title
            val elevationValue = elevation
            val actionsValue = actions
            val navigationIconResValue = navigationIconRes
            val navigationIconTintValue = navigationIconTint
            val colorsValue = colors
            val backgroundColorValue = backgroundColor
            val titleColorValue = titleColor
            val titleMaxLinesValue = titleMaxLines
            val titleOverflowValue = titleOverflow
            // Restart lambda: as in the dashboard bar, it calls this function again with bit 0 set
            // and the resolved values.
            scope.updateScope { composer2, _ ->
                NavigationTopBar(titleResValue, titleValue, elevationValue, onBackClick, actionsValue,
                    navigationIconResValue, navigationIconTintValue, colorsValue, backgroundColorValue,
                    titleColorValue, titleMaxLinesValue, titleOverflowValue, composer2,
                    ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults)
            }
        }
    }

    /**
     * Body of the navigation surface. It holds the resolved bar values and, when invoked, emits a
     * row containing a 56 dp full-width app bar with title, navigation icon and actions slots.
     */
    private class NavigationBarContent(
        private val colors: BarColors?,
        private val title: String?,
        private val titleColor: Long,
        private val titleOverflow: Int,
        private val titleMaxLines: Int,
        private val titleRes: Int,
        private val navigationIconRes: Int,
        private val clickGuard: ClickGuard,
        private val onBackClick: () -> Unit,
        private val navigationIconTint: Long,
        private val actions: ((Composer, Int) -> Unit)?
    ) : (Composer, Int) -> Unit {

        /**
         * invoke forwards to content with the same composer and flags.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = stepLow + 45
            stepHigh = step % 128
            if (step % 2 == 0) {
                content(composer, changed)
                val crash = 23 / 0
            } else {
                content(composer, changed)
            }
        }

        /**
         * Skips when its changed word reports nothing changed and the composer is skipping.
         * Otherwise it traces, then emits the row node and the app bar.
         */
        fun content(composer2: Composer, changed: Int) {
            val step = stepHigh + 15
            stepLow = step % 128
            val stable = if (step % 2 != 0) (changed and 0x45) == 5 else (changed and 0xb) == 2
            if (stable && composer2.skipping) {
                composer2.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceStep = stepHigh + 111
                stepLow = traceStep % 128
                if (traceStep % 2 != 0) {}
                val encoded = charArrayOf()
                val names = arrayOfNulls<Any>(1)
                decode(encoded, 65, names)
                traceEventStart(493535554, changed, -1, (names[0] as String).intern())
            }
            val verticalAlignment = Alignments.shared.centerVertically()
            val arrangement = Arrangements.shared.start()
            // Fields are copied into locals before they are handed to the slot lambdas below.
            val barColors = colors
            val barTitle = title
            val barTitleColor = titleColor
            val barTitleOverflow = titleOverflow
            val barTitleMaxLines = titleMaxLines
            val barTitleRes = titleRes
            val barIconRes = navigationIconRes
            val barClickGuard = clickGuard
            val barBackClick = onBackClick
            val barIconTint = navigationIconTint
            val barActions = actions
            composer2.startReplaceableGroup(693286680)
            val rowModifier = UiModifier.Base
            val rowPolicy = RowLayouts.measurePolicy(arrangement, verticalAlignment, composer2, 54)
            composer2.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.keyHash(composer2)
            val locals = composer2.currentCompositionLocalMap
            val factory = UiNode.Factory.nodeFactory()
            val rowContent = Materializers.of(rowModifier)
            if (composer2.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            val updater = NodeUpdater.of(composer2)
            NodeUpdater.set(updater, rowPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(updater, locals, UiNode.Factory.setLocalMap())
            val setKeyHash = UiNode.Factory.setKeyHash()
            // The key hash is written only when the node is new or the stored hash differs.
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            val rowScope: RowLayoutScope = RowScopes.INSTANCE
            // App bar modifier: 56 dp tall and full width.
            val barModifier = Sizes.fillWidth(Sizes.height(UiModifier.Base, Dimens.dp(56.0f)))
            composer2.startReplaceableGroup(-569053132)
            // The app bar background comes from colors when given, otherwise from the theme's
            // topBarBackground. The read is grouped because it is conditional.
            val barBackground: Long = if (barColors == null) {
                ThemeAccess.colors(AppTheme.instance, composer2, AppTheme.stableFlags).topBarBackground()
            } else {
                barColors.background()
            }
            composer2.endReplaceableGroup()
            val barElevation = Dimens.dp(0.0f)
            // Three composable slot lambdas with fixed keys hold the title, the navigation icon
            // (with row scope, guard, back callback and tint) and the actions. Elevation is 0 dp.
            AppBars.appBar(
                ComposableLambdas.create(composer2, -2100937075,
                    NavigationTitleContent(barTitle, barTitleColor, barTitleOverflow, barTitleMaxLines, barTitleRes)),
                barModifier,
                ComposableLambdas.create(composer2, -1552396853,
                    NavigationIconContent(barIconRes, rowScope, barClickGuard, barBackClick, barIconTint)),
                ComposableLambdas.create(composer2, 1524628162, NavigationActionsContent(barActions)),
                barBackground, 0L, barElevation, composer2, 1576374, 32)
            // Closes the row's content group, node and layout groups in reverse order.
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Per-class counters and round keys used by the content's parity branches and by decode.
         */
        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed = 108
            private var decodeCounter0 = 0
            private var decodeCounter1 = 1
            private var stepLow = 0
            private var stepHigh = 1
            private var roundKey3 = '\ub491'
            private var roundKey4 = '\u045f'
            private var roundKey1 = '\u96dd'
            private var roundKey2 = '\ub393'

            /**
             * Decodes a trace name two characters at a time. Each pair runs 16 rounds: in each,
             * the second character and then the first are replaced by a reflective helper's
             * result, and a running sum changes at the end of the round. The output is cut to
             * length characters.
             */
            private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                val state = BlockCipherState()
                val result = CharArray(input.size)
                state.index = 0
                val block = CharArray(2)
                while (state.index < input.size) {
                    val step = decodeCounter1 + 75
                    decodeCounter0 = step % 128
                    if (step % 2 != 0) {}
                    block[0] = input[state.index]
                    block[1] = input[state.index + 1]
                    // sum starts at 58224 and drops by 40503 each round, so the second round uses
                    // 17721.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val roundStep = decodeCounter0 + 123
                        decodeCounter1 = roundStep % 128
                        if (roundStep % 2 == 0) {}
                        val lowSource = block[1]
                        // Each half-round mixes the other half's code plus sum with that code
                        // shifted left by four plus a round key. roundKey1 feeds the second
                        // character's update and roundKey3 the first's, while roundKey2 and
                        // roundKey4 go to the helper.
                        val lowMix = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (roundKey1.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val lowShift = block[0].code ushr 5
                        val lowKey = roundKey2
                        val newLow: Char
                        try {
                            val args = arrayOf<Any?>(lowSource.code, lowMix, lowShift, lowKey.code)
                            // The helper Method is cached under one key and shared by both
                            // half-rounds.
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            newLow = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[1] = newLow
                        val highSource = block[0]
                        val highMix = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (roundKey3.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val highShift = block[1].code ushr 5
                        val highKey = roundKey4
                        val newHigh: Char
                        try {
                            val args = arrayOf<Any?>(highSource.code, highMix, highShift, highKey.code)
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            newHigh = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = newHigh
                        sum -= 40503
                        round++
                    }
                    result[state.index] = block[0]
                    result[state.index + 1] = block[1]
                    // After each block a second reflective helper receives the state. Nothing else
                    // in this loop changes state.index, so the loop ends only if that call
                    // advances it.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1313859182)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zeroCopy.toShort(), zeroCopy, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // length keeps a prefix of the decoded characters. A length above the input size
                // throws.
                out[0] = String(result, 0, length)
            }

            /**
             * Builds a name of 1 - size * 4 bytes. It starts from seed * 4 + 72 and adds nameBytes
             * deltas from a position set by offset. java.lang.String(bytes, 0) uses 0 as the high
             * byte, so each byte becomes one char. With size 0 the length is 1: one byte is
             * written and the loop returns before any delta is read.
             */
            private fun decodeName(seed: Int, offset: Short, size: Byte, out: Array<Any?>) {
                var position = 3 - offset * 3
                val length = 1 - size * 4
                var value = seed * 4 + 72
                val bytes = nameBytes
                val result = ByteArray(length)
                var index = 0
                if (bytes == null) {
                    value = length + value
                }
                while (true) {
                    val next = index + 1
                    position++
                    result[index] = value.toByte()
                    if (next == length) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    value += bytes[position]
                    index = next
                }
            }
        }
    }

    /**
     * Emits a header bar with only a title: a surface in the background colour whose
     * HeaderBarContent lays out an app bar with the title slot. Slots are titleRes in bits 1-3,
     * titleColor 4-6, elevation 7-9, colors 10-12 and backgroundColor 13-15. Default bits follow
     * the same order, from 0x1 to 0x10.
     */
    @JvmStatic
    fun TitleTopBar(
        titleRes: Int,
        titleColor: Long,
        elevation: Float,
        colors: BarColors?,
        backgroundColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var titleColor = titleColor
        var elevation = elevation
        var colors = colors
        var backgroundColor = backgroundColor
        val composer1 = composer.startRestartGroup(1731978348)
        // titleRes slot: 6 when defaulted; otherwise 4 when changed, 2 when unchanged.
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composer1.changed(titleRes)) 4 else 2) or changed
        } else {
            changed
        }
        // titleColor is compared only when not defaulted. When defaulted it keeps 16 (unchanged)
        // until the defaults step clears it.
        if ((changed and 0x70) == 0) {
            val step = stepB + 107
            stepA = step % 128
            if (step % 2 != 0) {}
            var titleColorFlag = 16
            if ((defaults and 2) == 0) {
                val step2 = stepB + 21
                stepA = step2 % 128
                if (step2 % 2 != 0) {}
                if (composer1.changed(titleColor)) {
                    val step3 = stepA + 75
                    stepB = step3 % 128
                    titleColorFlag = if (step3 % 2 == 0) 49 else 32
                }
            }
            dirty = titleColorFlag or dirty
        }
        // colors is marked 0xc00 when defaulted, since its default is null.
        val colorsDefault = defaults and 8
        if (colorsDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val colorsFlag: Int
            if (composer1.changed(colors)) {
                colorsFlag = 2048
                val step = stepB + 125
                stepA = step % 128
            } else {
                colorsFlag = 1024
            }
            dirty = colorsFlag or dirty
        }
        // backgroundColor is marked 16384 only when it is not defaulted and the composer reports a
        // change.
        if ((0xe000 and changed) == 0) {
            val backgroundFlag: Int
            if ((defaults and 0x10) == 0) {
                if (composer1.changed(backgroundColor)) {
                    val step = stepB + 15
                    stepA = step % 128
                    if (step % 2 != 0) {}
                    backgroundFlag = 16384
                } else {
                    backgroundFlag = 8192
                }
            } else {
                backgroundFlag = 8192
            }
            dirty = backgroundFlag or dirty
        }
        var skipped = false
        // 9234 is 0x2412, a 0b01 in the titleRes, titleColor, colors and background slots.
        // Elevation's slot is outside the mask 0xb45b.
        if ((0xb45b and dirty) == 9234) {
            val step = stepB + 107
            stepA = step % 128
            val canSkip: Boolean
            if (step % 2 != 0) {
                canSkip = composer1.skipping
                val crash = 26 / 0
            } else {
                canSkip = composer1.skipping
            }
            if (canSkip) {
                val step2 = stepA + 99
                stepB = step2 % 128
                composer1.skipToGroupEnd()
                if (step2 % 2 == 0) {
                    val crash = 86 / 0
                }
                skipped = true
            }
        }
        if (!skipped) {
            composer1.startDefaults()
            // Restart path: captured values are kept, and the title colour and background slots
            // are cleared.
            if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                val step = stepA + 73
                stepB = step % 128
                if (step % 2 == 0) {
                    composer1.skipToGroupEnd()
                    if ((defaults and 3) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else {
                    composer1.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                }
                dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
            } else {
                // First run: title colour and background come from the theme's header colours,
                // elevation is 0 dp and colors is null.
                if ((defaults and 2) != 0) {
                    titleColor = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                        .headerContent()
                    dirty = dirty and 0x70.inv()
                }
                if ((defaults and 4) != 0) {
                    elevation = Dimens.dp(0.0f)
                }
                if (colorsDefault != 0) {
                    colors = null
                    val step = stepA + 41
                    stepB = step % 128
                    if (step % 2 == 0) {}
                }
                if ((defaults and 0x10) != 0) {
                    backgroundColor = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                        .headerBackground()
                    dirty = dirty and 0xe000.inv()
                }
            }
            composer1.endDefaults()
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val names = arrayOfNulls<Any>(1)
                decodeString(13.toByte(), 61, encoded, names)
                traceEventStart(1731978348, dirty, -1, (names[0] as String).intern())
                val step = stepB + 71
                stepA = step % 128
                if (step % 2 != 0) {}
            }
            // The content captures colors, titleRes and the resolved title colour. The surface
            // receives it through a lambda with a fixed key.
            val content = HeaderBarContent(colors, titleRes, titleColor)
            // The background slot (bits 13-15) is shifted to bits 7-9 for the surface, combined
            // with the same constant flags as the navigation bar.
            BarSurfaces.surface(null, null, backgroundColor, 0L, null, Dimens.dp(0.0f),
                ComposableLambdas.create(composer1, -266594384, content), composer1,
                ((dirty shr 6) and 0x380) or 0x1b0000, 27)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val titleColorValue = titleColor
            val elevationValue = elevation
            val colorsValue = colors
            val backgroundColorValue = backgroundColor
            // Restart lambda: calls this function again with bit 0 set and the resolved values.
            scope.updateScope { composer2, _ ->
                TitleTopBar(titleRes, titleColorValue, elevationValue, colorsValue, backgroundColorValue, composer2,
                    ChangedFlags.update(changed or 1), defaults)
            }
        }
    }

    /**
     * Body of the header surface. It emits a row with a 56 dp full-width app bar whose only slot
     * is the title.
     */
    private class HeaderBarContent(
        private val colors: BarColors?,
        private val titleRes: Int,
        private val titleColor: Long
    ) : (Composer, Int) -> Unit {

        override fun invoke(composer: Composer, changed: Int) {
            val step = stepLow + 85
            stepHigh = step % 128
            if (step % 2 == 0) {
                content(composer, changed)
                val missing: Array<Any>? = null
                missing!!.size
            } else {
                content(composer, changed)
            }
        }

        fun content(composer2: Composer, changed: Int) {
            // Skipped when the changed word masked with 0xb equals 2 and the composer is skipping.
            if ((changed and 0xb) == 2) {
                if (composer2.skipping) {
                    composer2.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = stepHigh + 79
                stepLow = step % 128
                if (step % 2 != 0) {}
                val encoded = byteArrayOf()
                val names = arrayOfNulls<Any>(1)
                decode(null, 127, null, encoded, names)
                traceEventStart(-266594384, changed, -1, (names[0] as String).intern())
                val step2 = stepLow + 79
                stepHigh = step2 % 128
                if (step2 % 2 == 0) {}
            }
            val verticalAlignment = Alignments.shared.centerVertically()
            val arrangement = Arrangements.shared.start()
            val barColors = colors
            val barTitleRes = titleRes
            val barTitleColor = titleColor
            composer2.startReplaceableGroup(693286680)
            val rowModifier = UiModifier.Base
            val rowPolicy = RowLayouts.measurePolicy(arrangement, verticalAlignment, composer2, 54)
            composer2.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.keyHash(composer2)
            val locals = composer2.currentCompositionLocalMap
            val factory = UiNode.Factory.nodeFactory()
            val rowContent = Materializers.of(rowModifier)
            if (composer2.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            val updater = NodeUpdater.of(composer2)
            NodeUpdater.set(updater, rowPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(updater, locals, UiNode.Factory.setLocalMap())
            val setKeyHash = UiNode.Factory.setKeyHash()
            if (!updater.inserting) {
                val step = stepLow + 83
                stepHigh = step % 128
                if (step % 2 == 0) {
                    val same = updater.rememberedValue() == keyHash
                    val crash = 33 / 0
                    if (!same) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                } else if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            val rowScope: RowLayoutScope = RowScopes.INSTANCE
            val barModifier = Sizes.fillWidth(Sizes.height(UiModifier.Base, Dimens.dp(56.0f)))
            composer2.startReplaceableGroup(-1738527025)
            // Background comes from colors when given, otherwise the theme's headerBackground, the
            // same colour TitleTopBar uses by default.
            val barBackground: Long = if (barColors == null) {
                ThemeAccess.colors(AppTheme.instance, composer2, AppTheme.stableFlags).headerBackground()
            } else {
                barColors.background()
            }
            composer2.endReplaceableGroup()
            val barElevation = Dimens.dp(0.0f)
            // Only the title slot is filled. The navigation and actions slots are null, and
            // elevation is 0 dp.
            AppBars.appBar(
                ComposableLambdas.create(composer2, -1037643717, HeaderTitleContent(barTitleRes, barTitleColor)),
                barModifier, null, null, barBackground, 0L, barElevation, composer2, 1572918, 44)
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val step = stepHigh + 87
            stepLow = step % 128
            if (step % 2 != 0) {}
        }

        /**
         * Counters and decoding state for this class's trace name. useBytes and useChars choose
         * which input form decode reads.
         */
        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed = 58
            private var decodeCounter0 = 0
            private var decodeCounter1 = 1
            private var stepLow = 0
            private var stepHigh = 1
            private var decodeTable: CharArray? = charArrayOf()
            private var decodeKey = -1975575381
            private var useChars = true
            private var useBytes = true

            /**
             * Decodes a trace name into out[0] from one of three inputs, chosen in order: bytes if
             * useBytes, chars if useChars, otherwise codes. The chars and codes paths read their
             * input backwards, look each value up in the converted grid, and subtract the key from
             * the resulting char code.
             */
            private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                val state = IndexCipherState()
                val table = decodeTable
                val tableChars: CharArray?
                if (table != null) {
                    // Each grid entry is converted through a cached reflective Int-to-Char helper
                    // into a new array on every call.
                    val size = table.size
                    val converted = CharArray(size)
                    val step = decodeCounter0 + 95
                    decodeCounter1 = step % 128
                    if (step % 2 == 0) {}
                    for (index in 0 until size) {
                        val source = table[index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(source.code)
                            var method = ReflectionCache.methods.get(678113782)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val names = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zeroCopy.toShort(), zeroCopy.toShort(), names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(678113782, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                    }
                    tableChars = converted
                } else {
                    tableChars = table
                }
                // The key goes through another cached helper, which returns an Int.
                val keySource = decodeKey
                val key: Int
                try {
                    val args = arrayOf<Any?>(keySource)
                    var method = ReflectionCache.methods.get(1899903855)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val zero: Byte = 0
                        val one: Byte = (zero + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), one.toShort(), (one - 1).toByte().toShort(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1899903855, method)
                    }
                    key = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Because of the non-null assertions, the chosen input must be supplied: bytes
                // when useBytes is set, chars when useChars is set.
                if (useBytes) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val step = decodeCounter1 + 123
                        decodeCounter0 = step % 128
                        if (step % 2 != 0) {
                            result[state.index] =
                                (tableChars!![bytes[(state.length + 0) ushr state.index] % offset].code * key).toChar()
                        } else {
                            result[state.index] =
                                (tableChars!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        }
                        // As in the other decoder, only this reflective call can move state.index,
                        // so the loop depends on it to finish.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val size = nameBytes.size.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0.toShort(), size.toShort(), (size - 4).toByte().toShort(), names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                if (useChars) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (tableChars!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val size = nameBytes.size.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0.toShort(), size.toShort(), (size - 4).toByte().toShort(), names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Codes path: index i reads codes[n - 1 - i], so the output is reversed; with n =
                // 3, result[0] comes from codes[2]. Each value has offset subtracted before the
                // grid lookup, and the key is subtracted after it.
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (tableChars!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            /**
             * Builds a name of 1 - size * 2 bytes from 101 - seed plus nameBytes deltas read after
             * position 3 - offset * 3. With size 0, one byte is written and no delta is read.
             */
            private fun decodeName(offset: Short, seed: Short, size: Short, out: Array<Any?>) {
                var position = 3 - offset * 3
                val bytes = nameBytes
                val length = 1 - size * 2
                var value = 101 - seed
                val result = ByteArray(length)
                val last = length - 1
                var index = 0
                if (bytes == null) {
                    value = position + last
                }
                while (true) {
                    result[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    position++
                    val delta = bytes[position]
                    index = next
                    value += delta
                }
            }
        }
    }

    /**
     * Emits the chatbot button: a 40 dp clickable box with a 32 dp circle in the theme's icon
     * background and the chatbot icon centred in it. onClick is tracked in bits 1-3 of dirty.
     */
    @JvmStatic
    fun ChatbotButton(onClick: () -> Unit, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(873965488)
        val dirty: Int
        // Uses changedInstance, so a new lambda object reads as changed (4) even if it behaves the
        // same; unchanged gives 2.
        if ((changed and 0xe) == 0) {
            val step = stepB + 95
            stepA = step % 128
            val clickFlag: Int
            if (step % 2 != 0) {
                val instanceChanged = composer1.changedInstance(onClick)
                val missing: Array<Any>? = null
                missing!!.size
                clickFlag = if (instanceChanged) 4 else 2
            } else {
                clickFlag = if (composer1.changedInstance(onClick)) 4 else 2
            }
            dirty = clickFlag or changed
        } else {
            dirty = changed
        }
        var skipped = false
        // Skips when the onClick slot reads 0b01 and bit 0 is clear, that is (dirty and 0xb) == 2,
        // and the composer is skipping.
        if ((dirty and 0xb) == 2) {
            val step = stepA + 73
            stepB = step % 128
            if (step % 2 == 0) {}
            if (composer1.skipping) {
                val step2 = stepB + 97
                stepA = step2 % 128
                composer1.skipToGroupEnd()
                if (step2 % 2 != 0) {
                    val crash = 99 / 0
                }
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val step = stepB + 121
                stepA = step % 128
                val encoded = charArrayOf()
                val names = arrayOfNulls<Any>(1)
                if (step % 2 != 0) {
                    decodeString(44.toByte(), 54, encoded, names)
                } else {
                    decodeString(72.toByte(), 59, encoded, names)
                }
                traceEventStart(873965488, dirty, -1, (names[0] as String).intern())
            }
            // The theme colour is read on every run. The remembered draw lambda below is rebuilt
            // only when it changes.
            val circleColor = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags).iconBackground()
            val buttonBase = Sizes.size(UiModifier.Base, Dimens.dp(40.0f))
            composer1.startReplaceableGroup(-380086179)
            var interactionValue = composer1.rememberedValue()
            if (interactionValue == Composer.Empty) {
                interactionValue = InteractionSources.create()
                composer1.updateRememberedValue(interactionValue)
            }
            val interactions = interactionValue as InteractionTracker
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-380086080)
            // The remembered click handler is rebuilt only when onClick was reported changed (4)
            // or the slot is still empty.
            val clickChanged = (dirty and 0xe) == 4
            var clickValue = composer1.rememberedValue()
            var createHandler = clickChanged
            if (!createHandler) {
                val step = stepB + 1
                stepA = step % 128
                if (step % 2 != 0) {
                    val empty = Composer.Empty
                    val crash = 14 / 0
                    createHandler = clickValue == empty
                } else {
                    createHandler = clickValue == Composer.Empty
                }
            }
            if (createHandler) {
                val handler: () -> Unit = { onClick.invoke() }
                composer1.updateRememberedValue(handler)
                clickValue = handler
            }
            val clickHandler = clickValue as () -> Unit
            composer1.endReplaceableGroup()
            // Clickable 40 dp box, always enabled, using the remembered interaction source and
            // handler.
            val buttonModifier = ClickModifiers.clickable(buttonBase, interactions, null, true, null, clickHandler, 24)
            composer1.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.measurePolicy(Alignments.shared.topStart(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.keyHash(composer1)
            val locals = composer1.currentCompositionLocalMap
            val factory = UiNode.Factory.nodeFactory()
            val boxContent = Materializers.of(buttonModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                val step = stepA + 51
                stepB = step % 128
                if (step % 2 == 0) {}
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdater.of(composer1)
            NodeUpdater.set(updater, boxPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(updater, locals, UiNode.Factory.setLocalMap())
            val setKeyHash = UiNode.Factory.setKeyHash()
            if (!updater.inserting) {
                val step = stepB + 71
                stepA = step % 128
                if (step % 2 != 0) {
                    val same = updater.rememberedValue() == keyHash
                    val missing: Any? = null
                    missing!!.hashCode()
                    if (!same) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                } else if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope: BoxLayoutScope = BoxScopes.instance
            // A 32 dp circle centred in the 40 dp box.
            val circleModifier = boxScope.align(Sizes.size(UiModifier.Base, Dimens.dp(32.0f)), Alignments.shared.center())
            composer1.startReplaceableGroup(1328513180)
            val circleColorChanged = composer1.changed(circleColor)
            var circleDrawValue = composer1.rememberedValue()
            if (circleColorChanged || circleDrawValue == Composer.Empty) {
                val draw: (DrawingScope) -> Unit = { scope ->
                    DrawingScope.circle(scope, circleColor, 0.0f, 0L, 0.0f, null, 0, 126)
                }
                circleDrawValue = draw
                composer1.updateRememberedValue(circleDrawValue)
                val step = stepB + 69
                stepA = step % 128
                if (step % 2 != 0) {}
            }
            val circleDraw = circleDrawValue as (DrawingScope) -> Unit
            composer1.endReplaceableGroup()
            Canvases.draw(circleModifier, circleDraw, composer1, 0)
            val iconModifier = Paddings.all(boxScope.align(UiModifier.Base, Alignments.shared.center()), Dimens.dp(4.0f))
            // The icon uses the inside content scale, unlike the fit scale of the bar icons. It
            // has 4 dp padding and the chatbot title string as its content description.
            val iconScale = ContentScales.shared.inside()
            ImageComposables.image(PainterResources.load(R.drawable.ic_button_chatbot, composer1, 0),
                StringResources.get(R.string.about_chabot_title, composer1, 0), iconModifier, null, iconScale, 0.0f,
                null, composer1, 24584, 104)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Restart lambda: calls this function again with bit 0 set; onClick is captured unchanged.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer3, _ ->
                ChatbotButton(onClick, composer3, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Builds a name of size * 4 + 1 bytes. It starts from seed + 65 and subtracts nameBytes
     * entries read from position 4 - offset * 4 onward. With size 1 the name has 5 bytes and four
     * entries are read. The bytes become chars through java.lang.String with high byte 0.
     */
    private fun decodeName(seed: Short, size: Byte, offset: Int, out: Array<Any?>) {
        var index = -1
        val bytes = nameBytes
        var value = seed + 65
        val length = size * 4 + 1
        var position = 3 - offset * 4
        val result = ByteArray(length)
        val last = length - 1
        if (bytes == null) {
            value += -last
        }
        while (true) {
            index++
            result[index] = value.toByte()
            if (index == last) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            position++
            value += -bytes[position]
        }
    }
}
