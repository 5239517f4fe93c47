/*
 * Draws a 54dp-tall rounded action-bar row and holds three private text decoders that supply
 * strings the row needs. WorkflowLoadingContent is a Compose function in the form the Compose
 * runtime expects. It packs a change state per parameter into the dirty and dirty1 bit sets, skips
 * work when nothing changed, and otherwise fills in defaults. It then emits, inside one outer row,
 * a back button, a weighted text column (content above an inner row of optional top nav selector
 * and title) and an info note column. decodePairs builds the trace name and decodeBlocks builds
 * the text compared with arrowText. Both resolve helper methods by reflection through decodeName
 * and cache them in DecodeRuntime.methodCache.
 */
package o

import ui.Shapes

import shared.CurrencyCode

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object WorkflowLoadingFragment {
    /**
     * Byte deltas read only by decodeName, and only when it needs more than one character.
     */
    private val encodedBytes = byteArrayOf()
    private const val keyMask = 248
    /**
     * Character table that decodePairs maps entry by entry into its lookup alphabet; when it is
     * null, decodePairs uses null as the alphabet.
     */
    private var decodeTable: CharArray? = charArrayOf()
    /**
     * decodeA to decodeE are key characters: decodePairs reads decodeA to get the grid width, and
     * decodeBlocks reads decodeB to decodeE in each round.
     */
    private var decodeA = '\u54b3'
    private var decodeB = '\u8c81'
    private var decodeC = '\ub027'
    private var decodeD = '\uc532'
    private var decodeE = '\uac74'

    /**
     * Composable entry point. The three trailing ints follow the Compose convention: changed and
     * changed1 carry per-parameter change states from the caller, and defaults has one bit per
     * defaultable parameter, set when the caller left it out.
     */
    @JvmStatic
    fun WorkflowLoadingContent(
        content: String,
        title: String,
        arrowText: String?,
        showBackArrow: Boolean,
        isNeutral: Boolean,
        actionBarState: ActionBarState,
        mode: BackButtonMode,
        contentDescription: String?,
        handleBack: (() -> Unit)?,
        updateActionBar: ((String) -> Unit)?,
        onPerformCheckAction: (() -> Unit)?,
        onTopNavChange: ((TopNavInfo) -> Unit)?,
        modifier: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Mutable copies of the defaultable parameters, so the defaults block can replace them and
        // the restart lambda can pass the resolved values back in.
        var arrowText = arrowText
        var showBackArrow = showBackArrow
        var contentDescription = contentDescription
        var handleBack = handleBack
        var updateActionBar = updateActionBar
        var onPerformCheckAction = onPerformCheckAction
        var onTopNavChange = onTopNavChange
        var modifier = modifier
        // The restart group key must stay the same across recompositions, or the runtime treats
        // this as a new call site and drops remembered state.
        val restartComposer = composer.startRestartGroup(1517237805)

        // Change flags for the first twelve parameters
        var dirty: Int
        // Each parameter owns three bits, and the lowest bit of changed is a force flag. Here
        // content uses bits 1 to 3. 2 means unchanged and 4 means changed, while a defaulted
        // parameter gets 6. The composer is asked only when the caller left the slot empty
        // (changed and 0xe equal to zero). Example: changed = 0, content differs from last time,
        // so dirty = 4.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(content)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The same pattern shifts by three bits for each later parameter: title uses 0x70,
        // arrowText 0x380, showBackArrow 0x1c00, and so on up to updateActionBar at 0x70000000.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(title)) 32 else 16)
        }
        val arrowTextDefault = defaults and 4
        if (arrowTextDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changed(arrowText)) 256 else 128)
        }
        val showBackArrowDefault = defaults and 8
        if (showBackArrowDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.changed(showBackArrow)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (restartComposer.changed(isNeutral)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (restartComposer.changed(actionBarState)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (restartComposer.changed(mode)) 1048576 else 524288)
        }
        // contentDescription has no defaulted slot value. When its default bit 0x80 is set, it is
        // first marked unchanged (4194304, that is 1 shl 22), and the slot is cleared once the
        // default is chosen.
        if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && restartComposer.changed(contentDescription)) 8388608 else 4194304)
        }
        // Lambda parameters use changedInstance, so a new lambda instance counts as a change even
        // if it behaves the same.
        val handleBackDefault = defaults and 0x100
        if (handleBackDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(handleBack)) 67108864 else 33554432)
        }
        val updateActionBarDefault = defaults and 0x200
        if (updateActionBarDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(updateActionBar)) 536870912 else 268435456)
        }

        // Change flags for the last three parameters
        val onPerformDefault = defaults and 0x400
        // dirty has only ten three-bit slots, so the last three parameters (onPerformCheckAction,
        // onTopNavChange, modifier) go into dirty1, starting again at bits 1 to 3.
        var dirty1: Int
        if (onPerformDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (restartComposer.changedInstance(onPerformCheckAction)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val onTopNavDefault = defaults and 0x800
        if (onTopNavDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (restartComposer.changedInstance(onTopNavChange)) 32 else 16)
        }
        val modifierDefault = defaults and 0x1000
        if (modifierDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = (if (restartComposer.changed(modifier)) 256 else 128) or dirty1
        }

        // Skips the whole body only when every slot reads unchanged and the force bit is clear.
        // 0x5b6db6db keeps the low two bits of each slot plus bit 0, and 306783378 (0x12492492) is
        // the value 1 in every slot. Likewise 0x2db and 146 check the three slots of dirty1. The
        // composer must also report that skipping is allowed.
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Defaults are resolved inside their own group, so the runtime can skip recomputing
            // them on a forced restart.
            restartComposer.startDefaults()
            // A set force bit with valid defaults means this is a rerun from the restart lambda,
            // which already passes resolved values. So the defaults group is skipped and only the
            // contentDescription slot is cleared again.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the contentDescription slot, so a defaulted
                    // description is never read as "unchanged" by the info note.
                    dirty = dirty and 0xfe3fffff.toInt()
                }
            } else {
                // Fills in each parameter whose defaults bit is set: empty arrow text, no back
                // arrow, and no-op lambdas for the callbacks. With these defaults the later !!
                // calls never meet null.
                if (arrowTextDefault != 0) {
                    arrowText = ""
                }
                if (showBackArrowDefault != 0) {
                    showBackArrow = false
                }
                if ((defaults and 0x80) != 0) {
                    // The default description comes from CurrencyCode.RON.label(); the slot is
                    // then cleared for the same reason as in the other branch.
                    contentDescription = CurrencyCode.RON.label()
                    dirty = dirty and 0xfe3fffff.toInt()
                }
                if (handleBackDefault != 0) {
                    handleBack = {}
                }
                if (updateActionBarDefault != 0) {
                    updateActionBar = {}
                }
                if (onPerformDefault != 0) {
                    onPerformCheckAction = {}
                }
                if (onTopNavDefault != 0) {
                    onTopNavChange = {}
                }
                if (modifierDefault != 0) {
                    modifier = false
                }
            }
            restartComposer.endDefaults()
            // The trace name is decoded only while a trace is being recorded, so normal frames
            // never pay for decodePairs. The string is interned before being handed to
            // traceEventStart.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodePairs(0, 92, charArrayOf(), traceName)
                traceEventStart(1517237805, dirty, dirty1, (traceName[0] as String).intern())
            }

            // Full-width, 54dp-high base shape with 10dp rounded corners; the background colour is
            // added on top afterwards.
            val cardModifier = ClipModifiers.clip(
                SizeModifiers.height(SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier), Dimensions.dp(54.0f)),
                Shapes.roundedCorners(Dimensions.dp(10.0f)) as UiShape
            )
            // Accent and regular backgrounds are read under replaceable groups with different
            // keys, so switching actionBarState between the two swaps the group instead of reusing
            // the other branch's slots.
            val backgroundColor: Long
            if (actionBarState is ActionBarState.Accent) {
                restartComposer.startReplaceableGroup(-733568587)
                backgroundColor = PaletteAccess.current(ThemeDefaults.THEME, restartComposer, ThemeDefaults.CHANGED)
                    .accentBackground()
            } else {
                restartComposer.startReplaceableGroup(-733568539)
                backgroundColor = PaletteAccess.current(ThemeDefaults.THEME, restartComposer, ThemeDefaults.CHANGED)
                    .regularBackground()
            }
            restartComposer.endReplaceableGroup()
            val rowModifier = BackgroundModifiers.background(cardModifier, backgroundColor)

            // Outer row: back button, texts and info note
            val rowAlignment = Alignments.Horizontal.forRow()
            // Outer row layout: the keys 693286680, -1323940314 and 2058660585 open the row, its
            // layout node and its content. Each is closed in reverse order near the end of the
            // function, after the note column.
            restartComposer.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.Horizontal.forRow(), rowAlignment, restartComposer, 48)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = CompositionKeys.keyHash(restartComposer)
            val rowLocals = restartComposer.currentCompositionLocalMap
            val rowFactory = UiNode.OPERATIONS.nodeFactory()
            val rowContent = Materializers.contentOf(rowModifier)
            // The node is only emitted when the composer's applier is an Applier; otherwise
            // CompositionKeys.reportInvalidApplier is called first.
            if (restartComposer.applier !is Applier<*>) {
                CompositionKeys.reportInvalidApplier()
            }
            restartComposer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused in place.
            if (restartComposer.inserting) {
                restartComposer.createNode(rowFactory)
            } else {
                restartComposer.useNode()
            }
            // The measure policy and composition locals are always set through the updater. The
            // key hash is written only on insert or when it differs from the remembered one, which
            // avoids a redundant write on every recomposition.
            val rowUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.OPERATIONS.measurePolicySetter())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.OPERATIONS.localsSetter())
            val rowKeyHashSetter = UiNode.OPERATIONS.keyHashSetter()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
            }
            // Applies the materialized modifier content to the node before the row's children are
            // emitted.
            rowContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowContentInstance.INSTANCE as RowContent
            restartComposer.startReplaceableGroup(1432272465)
            // The remembered back-click lambda is rebuilt only when the handleBack slot reads
            // changed (value 4 in bits 25 to 27, that is 67108864) or the remembered slot equals
            // Composer.Companion.ActivityViewModelLazyKt(). Otherwise the same lambda instance is
            // passed on, which lets the back button skip.
            val handleBackChanged = (dirty and 0xe000000) == 67108864
            var backClick = restartComposer.rememberedValue()
            if (handleBackChanged || backClick == Composer.Companion.ActivityViewModelLazyKt()) {
                val onBack = handleBack
                // handleBack is read with !! only when the click fires, so an explicitly passed
                // null throws at click time, not during composition.
                val onBackClick: () -> Unit = { onBack!!.invoke() }
                backClick = onBackClick
                restartComposer.updateRememberedValue(backClick)
            }
            val backClickHandler = backClick as () -> Unit
            restartComposer.endReplaceableGroup()
            // Remaps this function's flags to the back button's own slots. mode moves from bits 19
            // to 21 down to bits 1 to 3 (shr 18), and isNeutral moves from bits 13 to 15 to bits 4
            // to 6 (shr 9), matching the argument order mode, isNeutral.
            BackButtons.backButton(
                mode, isNeutral, backClickHandler, restartComposer,
                (dirty shr 18 and 0xe) or 0 or (dirty shr 9 and 0x70)
            )

            // Text column
            val columnAlignment = Alignments.Horizontal.forTextColumn()
            // The text column is padded and weighted with 1.0f inside the outer row scope, placing
            // it between the back button and the note column.
            val columnModifier = RowContent.weighted(
                rowScope,
                PaddingModifiers.padding(UiModifier.EMPTY as UiModifier, Dimensions.dp(10.0f), 0.0f, 2),
                1.0f
            )
            // Text column layout follows the same node sequence as the outer row, with column
            // keys.
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Horizontal.forColumn(), columnAlignment, restartComposer, 48)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = CompositionKeys.keyHash(restartComposer)
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnFactory = UiNode.OPERATIONS.nodeFactory()
            val columnContent = Materializers.contentOf(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                CompositionKeys.reportInvalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.OPERATIONS.measurePolicySetter())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.OPERATIONS.localsSetter())
            val columnKeyHashSetter = UiNode.OPERATIONS.keyHashSetter()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
            }
            columnContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnContentInstance.INSTANCE as ColumnContent
            val contentStyle = TextStyles.titleStyle()
            val contentPalette = PaletteAccess.current(ThemeDefaults.THEME, restartComposer, ThemeDefaults.CHANGED)
            // The content line is ellipsized to one line. dirty and 0xe passes content's own
            // change slot unchanged as the label's first slot.
            TextLabels.label(
                content, null,
                (ColorPalette.dispatch(arrayOf<Any?>(contentPalette), -262854451, 262854453, System.identityHashCode(contentPalette)) as Long),
                0L, null, null, null, 0L,
                null, null, 0L, TextOverflowModes.DEFAULTS.ellipsis(), false, 1, 0,
                null, contentStyle, restartComposer, dirty and 0xe, 3120, 55290
            )

            // Inner row: optional top nav selector and title
            val innerRowAlignment = Alignments.Horizontal.forRow()
            // Inner row inside the text column, holding the optional top nav selector followed by
            // the title.
            val innerRowArrangement = Arrangements.Horizontal.forInnerRow()
            restartComposer.startReplaceableGroup(693286680)
            val innerRowModifier = UiModifier.EMPTY as UiModifier
            val innerRowPolicy = RowPolicies.rowPolicy(
                innerRowArrangement as Arrangements.Horizontal,
                innerRowAlignment, restartComposer, 54
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val innerRowKeyHash = CompositionKeys.keyHash(restartComposer)
            val innerRowLocals = restartComposer.currentCompositionLocalMap
            val innerRowFactory = UiNode.OPERATIONS.nodeFactory()
            val innerRowContent = Materializers.contentOf(innerRowModifier)
            if (restartComposer.applier !is Applier<*>) {
                CompositionKeys.reportInvalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(innerRowFactory)
            } else {
                restartComposer.useNode()
            }
            val innerRowUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(innerRowUpdater, innerRowPolicy, UiNode.OPERATIONS.measurePolicySetter())
            NodeUpdater.set(innerRowUpdater, innerRowLocals, UiNode.OPERATIONS.localsSetter())
            val innerRowKeyHashSetter = UiNode.OPERATIONS.keyHashSetter()
            if (innerRowUpdater.inserting || innerRowUpdater.rememberedValue() != innerRowKeyHash) {
                innerRowUpdater.updateRememberedValue(innerRowKeyHash)
                innerRowUpdater.apply(innerRowKeyHash, innerRowKeyHashSetter)
            }
            innerRowContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val innerRowScope = RowContentInstance.INSTANCE as RowContent
            // The selector sits in its own replaceable group, so toggling showBackArrow inserts or
            // removes just that part.
            restartComposer.startReplaceableGroup(-1205535909)
            if (showBackArrow) {
                val topNavInfo = TopNavInfo(null, arrowText, null, null, 0, 29)
                val selectedText = arrayOfNulls<Any>(1)
                decodeBlocks(charArrayOf(), 3, selectedText)
                // isSelected is true only when arrowText equals the interned text built by
                // decodeBlocks.
                val isSelected = arrowText == (selectedText[0] as String).intern()
                val navItems = TopNavMenus.defaultItems()
                val navPalette = PaletteAccess.current(ThemeDefaults.THEME, restartComposer, ThemeDefaults.CHANGED)
                val navColor = (ColorPalette.dispatch(arrayOf<Any?>(navPalette), 333131969, -333131966, System.identityHashCode(navPalette)) as Long)
                val navStyle = TextStyles.bodyStyle()
                restartComposer.startReplaceableGroup(-1205535673)
                // Like the back click, the top nav lambda is rebuilt only when the onTopNavChange
                // slot in dirty1 (bits 4 to 6) reads changed (32), or the remembered slot equals
                // Composer.Companion.ActivityViewModelLazyKt().
                val topNavChanged = (dirty1 and 0x70) == 32
                var topNavClick = restartComposer.rememberedValue()
                if (topNavChanged || topNavClick == Composer.Companion.ActivityViewModelLazyKt()) {
                    val onTopNav = onTopNavChange
                    val onTopNavClick: (TopNavInfo) -> Unit = { info -> onTopNav!!.invoke(info) }
                    restartComposer.updateRememberedValue(onTopNavClick)
                    topNavClick = onTopNavClick
                }
                val topNavHandler = topNavClick as (TopNavInfo) -> Unit
                restartComposer.endReplaceableGroup()
                TopNavSelector.show(
                    null, topNavInfo, false, false, false, navStyle, navColor, topNavHandler,
                    navItems, isSelected, restartComposer, 134242304, 13
                )
            }
            restartComposer.endReplaceableGroup()
            val titleStyle = TextStyles.bodyStyle()
            val titlePalette = PaletteAccess.current(ThemeDefaults.THEME, restartComposer, ThemeDefaults.CHANGED)
            // The title uses its own change slot, moved from bits 4 to 6 down to 1 to 3 by shr 3.
            TextLabels.label(
                title, null,
                (ColorPalette.dispatch(arrayOf<Any?>(titlePalette), 333131969, -333131966, System.identityHashCode(titlePalette)) as Long),
                0L, null, null, null, 0L,
                null, null, 0L, TextOverflowModes.DEFAULTS.ellipsis(), false, 1, 0,
                null, titleStyle, restartComposer, dirty shr 3 and 0xe, 3120, 55290
            )
            // Closes the inner row's content, node and groups, then the text column's. A mismatch
            // in this order would corrupt the slot table.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()

            // Info note column
            val noteAlignment = Alignments.Horizontal.forNoteColumn()
            // The note column is still inside the outer row, because the outer row's groups close
            // only after it.
            restartComposer.startReplaceableGroup(-483455358)
            val noteModifier = UiModifier.EMPTY as UiModifier
            val notePolicy = ColumnPolicies.columnPolicy(Arrangements.Horizontal.forColumn(), noteAlignment, restartComposer, 48)
            restartComposer.startReplaceableGroup(-1323940314)
            val noteKeyHash = CompositionKeys.keyHash(restartComposer)
            val noteLocals = restartComposer.currentCompositionLocalMap
            val noteFactory = UiNode.OPERATIONS.nodeFactory()
            val noteContent = Materializers.contentOf(noteModifier)
            if (restartComposer.applier !is Applier<*>) {
                CompositionKeys.reportInvalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(noteFactory)
            } else {
                restartComposer.useNode()
            }
            val noteUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(noteUpdater, notePolicy, UiNode.OPERATIONS.measurePolicySetter())
            NodeUpdater.set(noteUpdater, noteLocals, UiNode.OPERATIONS.localsSetter())
            val noteKeyHashSetter = UiNode.OPERATIONS.keyHashSetter()
            if (noteUpdater.inserting || noteUpdater.rememberedValue() != noteKeyHash) {
                noteUpdater.updateRememberedValue(noteKeyHash)
                noteUpdater.apply(noteKeyHash, noteKeyHashSetter)
            }
            noteContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val noteScope = ColumnContentInstance.INSTANCE as ColumnContent
            val shiftedDirty = dirty shr 21
            // Builds the note's flags from five slots in argument order. contentDescription goes
            // from bits 22 to 24 to 1 to 3, actionBarState from 16 to 18 to 4 to 6,
            // updateActionBar from 28 to 30 to 7 to 9, onPerformCheckAction from dirty1 bits 1 to
            // 3 to 10 to 12, and modifier from dirty1 bits 7 to 9 to 13 to 15.
            InfoNotes.note(
                contentDescription, actionBarState, updateActionBar,
                onPerformCheckAction, modifier, restartComposer,
                (shiftedDirty and 0xe) or (dirty shr 12 and 0x70) or (shiftedDirty and 0x380) or
                    (dirty1 shl 9 and 0x1c00) or (dirty1 shl 6 and 0xe000),
                0
            )
            // Closes the note column, then the outer row's content, node and the two groups opened
            // before it.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            // Ends the trace section begun above, only if a trace is running.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Snapshots the resolved values so the restart lambda passes defaults back already
        // applied. Together with the force bit (changed or 1), this sends a rerun into the skip
        // branch of the defaults block.
        val restartArrowText = arrowText
        val restartShowBackArrow = showBackArrow
        val restartContentDescription = contentDescription
        val restartHandleBack = handleBack
        val restartUpdateActionBar = updateActionBar
        val restartOnPerformCheckAction = onPerformCheckAction
        val restartOnTopNavChange = onTopNavChange
        val restartModifier = modifier
        // endRestartGroup returns null when this group needs no restart lambda; otherwise the
        // lambda re-invokes this function with the next composer.
        val scopeUpdater = restartComposer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.updateScope { nextComposer, _ ->
                WorkflowLoadingContent(
                    content, title, restartArrowText, restartShowBackArrow, isNeutral, actionBarState, mode,
                    restartContentDescription, restartHandleBack, restartUpdateActionBar,
                    restartOnPerformCheckAction, restartOnTopNavChange, restartModifier, nextComposer,
                    ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults
                )
            }
        }
    }

    // Decodes the encoded text in two-character blocks, sixteen rounds per block.
    private fun decodeBlocks(encoded: CharArray, length: Int, out: Array<Any?>) {
        // The cursor's position marks the current block start. It is changed only through the
        // reflective call at the end of each block, so the loop ends only when that call moves it
        // past encoded.size.
        val cursor = DecodeCursor()
        val decoded = CharArray(encoded.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < encoded.size) {
            block[0] = encoded[cursor.position]
            // Reads two characters per block, so an odd-length input would index past the end on
            // the last block.
            block[1] = encoded[cursor.position + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Example: after
            // the first round it is 17721, after the second -22782.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                // Each round first replaces block[1] with a reflective function of its old value,
                // a mix of block[0] with sum and a key term, block[0] shifted right by 5, and
                // decodeE. block[0] is then updated the same way from the new block[1], using
                // decodeB and decodeC.
                val mixedRight = (block[0].code + sum) xor
                    ((block[0].code shl 4) + (decodeD.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                val shiftedRight = block[0].code ushr 5
                val rightKey = decodeE
                block[1] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = rightKey.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = right.code
                    // The reflective Method is looked up once per cache key and stored in
                    // DecodeRuntime.methodCache, so later rounds reuse it.
                    var method: Any? = DecodeRuntime.methodCache[1430812162]
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeRuntime.methodCache[1430812162] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause
                    // surfaces the original exception instead of the wrapper.
                    throw e.cause ?: e
                }
                val left = block[0]
                val mixedLeft = (block[1].code + sum) xor
                    ((block[1].code shl 4) + (decodeB.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                val shiftedLeft = block[1].code ushr 5
                val leftKey = decodeC
                block[0] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = leftKey.code
                    args[2] = shiftedLeft
                    args[1] = mixedLeft
                    args[0] = left.code
                    var method: Any? = DecodeRuntime.methodCache[1430812162]
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeRuntime.methodCache[1430812162] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Subtracting 40503 per round is plain Int arithmetic, so sum goes negative after
                // the second round and stays an Int throughout.
                sum -= 40503
                round++
            }
            // The decoded block is written at the same position it was read from, before the
            // cursor moves on.
            decoded[cursor.position] = block[0]
            decoded[cursor.position + 1] = block[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = DecodeRuntime.methodCache[-1313859182]
                if (method == null) {
                    val owner = DecodeRuntime.loadClass('\u0000', 456, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 7, names)
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    DecodeRuntime.methodCache[-1313859182] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters of the decoded buffer become the result.
        out[0] = String(decoded, 0, length)
    }

    // Decodes the encoded text pair by pair against a square character table.
    private fun decodePairs(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
        // The table is rebuilt on every call by passing each entry through the same cached
        // reflective method that also yields the grid width.
        var size = length
        val state = PairDecodeState()
        val table = decodeTable
        val alphabet: CharArray?
        if (table != null) {
            val count = table.size
            alphabet = CharArray(count)
            for (index in 0 until count) {
                val entry = table[index]
                val mapped = try {
                    val args = arrayOf<Any?>(entry.code)
                    var method: Any? = DecodeRuntime.methodCache[592732776]
                    if (method == null) {
                        val owner = DecodeRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x35, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        DecodeRuntime.methodCache[592732776] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                alphabet[index] = mapped
            }
        } else {
            alphabet = table
        }
        // width is a char from that reflective method applied to decodeA. Its code is the grid
        // width used for every index, computed as row times width plus column.
        val width = try {
            val args = arrayOf<Any?>(decodeA.code)
            var method: Any? = DecodeRuntime.methodCache[592732776]
            if (method == null) {
                val owner = DecodeRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                val names = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0x35, names)
                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                DecodeRuntime.methodCache[592732776] = method
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(size)
        // With an odd length the last character has no partner, so it is only shifted down by
        // shift and left out of pair decoding. Example: length 5 makes size 4, decodes pairs 0-1
        // and 2-3, and shifts index 4.
        if (size % 2 != 0) {
            size--
            decoded[size] = (encoded[size].code - shift).toChar()
        }
        if (size > 1) {
            state.index = 0
            while (state.index < size) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                // Two equal characters in a pair are shifted by shift alone, without using the
                // table.
                if (state.first == state.second) {
                    decoded[state.index] = (state.first.code - shift).toChar()
                    decoded[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // For unequal characters, a reflective call over the shared state yields a
                    // column. The branches below then read the row and column fields that state
                    // holds after this call.
                    val column = try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = state
                        args[11] = width.code
                        args[10] = state
                        args[9] = state
                        args[8] = width.code
                        args[7] = state
                        args[6] = state
                        args[5] = width.code
                        args[4] = state
                        args[3] = state
                        args[2] = width.code
                        args[1] = state
                        args[0] = state
                        var method: Any? = DecodeRuntime.methodCache[-40273166]
                        if (method == null) {
                            val owner = DecodeRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java)
                            DecodeRuntime.methodCache[-40273166] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same-column case: the first index comes from a further reflective call, and
                    // the second is the plain row times width plus column of the second character.
                    if (column == state.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = state
                            args[9] = width.code
                            args[8] = state
                            args[7] = width.code
                            args[6] = width.code
                            args[5] = state
                            args[4] = state
                            args[3] = width.code
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = DecodeRuntime.methodCache[2034981593]
                            if (method == null) {
                                val owner = DecodeRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 2, names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                DecodeRuntime.methodCache[2034981593] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = alphabet!![firstIndex]
                        decoded[state.index + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = alphabet!![firstIndex]
                        decoded[state.index + 1] = alphabet[secondIndex]
                    } else {
                        // Otherwise the two characters swap columns while keeping their rows,
                        // taking the opposite corners of their rectangle in the grid.
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        decoded[state.index] = alphabet!![firstIndex]
                        decoded[state.index + 1] = alphabet[secondIndex]
                    }
                }
                // Moves to the next pair; the loop covers exactly size characters, already made
                // even above.
                state.index += 2
            }
        }
        var position = 0
        while (position < decoded.size) {
            // Every decoded character, including any shifted or paired one, is finally xored with
            // 0x359a.
            decoded[position] = (decoded[position].code xor 0x359a).toChar()
            position++
        }
        out[0] = String(decoded)
    }

    // Builds a name from the encoded byte deltas, one byte per character.
    private fun decodeName(sizeSeed: Int, startSeed: Short, base: Byte, out: Array<Any?>) {
        // Builds a byte string from a start value plus successive deltas. index and position both
        // advance before each write.
        var index = -1
        val bytes: ByteArray? = encodedBytes
        // With sizeSeed 0, size is 1 and last is 0, so the loop writes one byte and returns before
        // bytes is indexed. Larger sizes read the following deltas from encodedBytes.
        val size = 1 - sizeSeed * 3
        var position = 3 - startSeed * 2
        // The first byte is base plus 65, and each later byte adds the next delta from bytes.
        var value = base + 65
        val result = ByteArray(size)
        val last = size - 1
        // When bytes is null, value is moved ahead by last instead.
        if (bytes == null) {
            value += last
        }
        while (true) {
            position++
            index++
            result[index] = value.toByte()
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to the char of the same low eight
                // bits, so a negative byte turns into a char from 128 to 255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            // The delta is read only after the length check, so the byte for the final position is
            // never read.
            value += bytes!![position]
        }
    }
}
