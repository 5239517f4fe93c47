/*
 * Provides screen composables that all end in one shared scaffold. LazyListScreen and ColumnScreen
 * fill in defaults for missing arguments and wrap their content in a list or column lambda. They
 * then call ScreenScaffoldContent, which lays out the top bar, bottom bar, snackbar host and
 * content through ScaffoldLayouts.render and draws an overlay afterwards when asked. Each
 * composable records argument changes in a dirty word with one three-bit slot per parameter above
 * bit 0, and skips its body when every slot reads unchanged. When it must recompose, its restart
 * scope calls the public entry point again with bit 0 of changed set. Trace section names are
 * built at run time by decodeTraceName and decodeChars, which find helper methods by reflection
 * and cache them in DecoderRegistry.methodCache.
 */
package ui

import o.BoxContentScope
import o.ContentPadding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ScreenScaffolds {
    /**
     * Cipher table that decodeTraceName reads instead of cipherBytes when that array is null; each
     * entry is xor'd with the same 64-bit constant as the other cipher fields before use.
     */
    private var cipherShorts: ShortArray? = null

    /**
     * Step table read by decodeMethodName; its size also supplies the first argument when the name
     * of the string-building helper in decodeTraceName is built.
     */
    private val nameBytes: ByteArray = byteArrayOf()

    /**
     * Only its low three bits are used, as the first argument when building the name of the
     * byte-mapping helper in decodeTraceName.
     */
    private val nameSeed: Int = 33

    /**
     * decodeParity and decodeStep are rolling counters stepped while decoding; every update stores
     * a sum modulo 128, so both stay within 0..127.
     */
    private var decodeParity: Int = 0

    private var decodeStep: Int = 1

    /**
     * flowParity and flowStep are shared by every composable in this object. Each update adds a
     * constant to one of them and stores the result modulo 128 in the other, and the parity of
     * that sum chooses between the alternative branches that follow.
     */
    private var flowParity: Int = 0

    private var flowStep: Int = 1

    /**
     * Xor'd with the shared 64-bit constant in decodeTraceName to give the base index into the
     * cipher tables; also passed raw to the reflective index helper.
     */
    private var cipherOffset: Int = -878443676

    /**
     * Passed raw to the reflective length helper and, once xor'd with the shared constant, added
     * to a length read from the cipher tables.
     */
    private var cipherBase: Int = -178376928

    /**
     * Handed unchanged to the reflective helper that produces the first character in
     * decodeTraceName.
     */
    private var cipherSeed: Int = 1406297436

    /**
     * Main cipher table for decodeTraceName; when it is non-null the decoder maps it byte by byte,
     * takes the length from it and reads characters from it backwards.
     */
    private var cipherBytes: ByteArray? = byteArrayOf()

    private var cipherMask: Long = -7304605209661623761L

    /**
     * Public entry for the placeholder box and the target of BoxPlaceholderContent's restart
     * scope, which calls back here with bit 0 of changed set; the shared counters are stepped
     * around the call.
     */
    @JvmStatic
    fun BoxPlaceholder(composer: Composer, changed: Int) {
        val step = flowStep + 51
        flowParity = step % 128
        if (step % 2 != 0) {
            BoxPlaceholderContent(composer, changed)
            (null as Array<Any>?)!!.size
        } else {
            BoxPlaceholderContent(composer, changed)
        }
        val next = flowStep + 81
        flowParity = next % 128
    }

    /**
     * Forwards every argument unchanged to ScreenScaffoldContent, whose restart scope calls back
     * into this method, so the two signatures must stay in step. defaults holds one bit per
     * parameter in declaration order (1 modifier, 2 topBar, 4 showOverlay, 8 overlay, 0x10
     * content, 0x20 bottomBar, 0x40 snackbarHostState); a set bit asks for the default value in
     * place of the argument.
     */
    @JvmStatic
    fun ScreenScaffold(
        modifier: UiModifier?,
        topBar: ((Composer, Int) -> Unit)?,
        showOverlay: Boolean,
        overlay: ((Composer, Int) -> Unit)?,
        content: ((BoxContentScope, Composer, Int) -> Unit)?,
        bottomBar: ((Composer, Int) -> Unit)?,
        snackbarHostState: MessageHostState?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val step = flowStep + 69
        flowParity = step % 128
        ScreenScaffoldContent(
            modifier,
            topBar,
            showOverlay,
            overlay,
            content,
            bottomBar,
            snackbarHostState,
            composer,
            changed,
            defaults,
        )
        val next = flowParity + 51
        flowStep = next % 128
        if (next % 2 == 0) {
            65 / 0
        }
    }

    /**
     * Entry reached from ColumnScreen. The arguments arrive packed in a twelve-element array in
     * ColumnScreen's parameter order and are unpacked by columnScreenContent, whose null result is
     * returned.
     */
    @JvmStatic
    fun dispatchColumnScreen(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        val mixed = first * -520 + second * 522 + (first.inv() or second or third).inv() * 521 +
            (second.inv() or first).inv() * -1042 +
            ((second.inv() or first).inv() or (first.inv() or third.inv() or second).inv()) * 521
        return columnScreenContent(args)
    }

    /**
     * Wraps ScreenSnackbarHostContent, whose restart scope calls back here. SnackbarHostSlot calls
     * it with changed 0, so the host asks the composer whether the state changed.
     */
    @JvmStatic
    fun ScreenSnackbarHost(snackbarHostState: MessageHostState?, composer: Composer, changed: Int) {
        val step = flowParity + 7
        flowStep = step % 128
        ScreenSnackbarHostContent(snackbarHostState, composer, changed)
        val next = flowStep + 79
        flowParity = next % 128
    }

    /**
     * Composes a screen whose body is a lazy list. Defaults apply where defaults has a bit set (1
     * contentPadding, 2 listState, 4 topBar, 8 showOverlay, 0x10 overlay, 0x20 content, 0x40
     * bottomBar, 0x80 snackbarHostState). The list is then wrapped in a box-scoped lambda and
     * everything goes to ScreenScaffoldContent. changed holds one three-bit slot per parameter
     * starting at bit 1, and bit 0 is set on restarts.
     */
    @JvmStatic
    fun LazyListScreen(
        contentPadding: ContentPadding?,
        listState: ListState?,
        topBar: ((Composer, Int) -> Unit)?,
        showOverlay: Boolean,
        overlay: ((Composer, Int) -> Unit)?,
        content: (ListContentScope) -> Unit,
        bottomBar: ((Composer, Int) -> Unit)?,
        snackbarHostState: MessageHostState?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Parameters are copied into vars so the defaults block can replace them, and so the
        // restart lambda captures the resolved values rather than the caller's nulls.
        var contentPadding = contentPadding
        var listState = listState
        var topBar = topBar
        var showOverlay = showOverlay
        var overlay = overlay
        var bottomBar = bottomBar
        var snackbarHostState = snackbarHostState
        // The group key has to stay constant between passes so the composer can match this call to
        // its stored slots; the matching endRestartGroup closes the group at the end.
        val restartComposer = composer.startRestartGroup(778260148)
        val paddingDefault = defaults and 1
        var dirty: Int
        // Slot 0 (mask 0xe) for contentPadding: 6 marks a defaulted value. Otherwise, if the
        // caller left the slot empty, the composer compares the value and stores 4 (changed) or 2
        // (unchanged).
        if (paddingDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(contentPadding)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Slot 1 (mask 0x70) for listState, filled only when the caller left it empty: 16 when the
        // defaults test passes or the composer reports no change, 32 otherwise.
        if ((changed and 0x70) == 0) {
            val step = flowParity + 35
            flowStep = step % 128
            val stateBits: Int
            if ((if (step % 2 == 0) (defaults and 5) != 0 else (defaults and 2) != 0) ||
                !restartComposer.changed(listState)
            ) {
                stateBits = 16
            } else {
                val next = flowParity + 115
                flowStep = next % 128
                stateBits = 32
            }
            dirty = stateBits or dirty
        }
        // Slot 2 (mask 0x380) for topBar: 0x180 marks the default lambda. Otherwise
        // changedInstance compares by identity, and 128 records the same instance as last time.
        val topBarDefault = defaults and 4
        if (topBarDefault != 0) {
            dirty = dirty or 0x180
            val step = flowParity + 43
            flowStep = step % 128
        } else if ((changed and 0x380) == 0) {
            val topBarBits: Int
            if (restartComposer.changedInstance(topBar)) {
                val step = flowParity + 101
                flowStep = step % 128
                topBarBits = if (step % 2 == 0) 4247 else 256
            } else {
                topBarBits = 128
            }
            dirty = dirty or topBarBits
            val next = flowStep + 119
            flowParity = next % 128
        }
        // Slot 3 (mask 0x1c00) for showOverlay: 0xc00 when defaulted, otherwise 2048 if the
        // boolean differs from the last pass and 1024 if it does not.
        val showOverlayDefault = defaults and 8
        if (showOverlayDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val step = flowStep + 119
            flowParity = step % 128
            val showOverlayBits: Int
            if (step % 2 != 0) {
                val showOverlayChanged = restartComposer.changed(showOverlay)
                13 / 0
                showOverlayBits = if (showOverlayChanged) 2048 else 1024
            } else if (restartComposer.changed(showOverlay)) {
                showOverlayBits = 2048
            } else {
                showOverlayBits = 1024
            }
            dirty = showOverlayBits or dirty
        }
        // Slot 4 (mask 0xe000) for overlay, compared by instance: 16384 changed, 8192 unchanged,
        // 0x6000 defaulted.
        val overlayDefault = defaults and 0x10
        if (overlayDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(overlay)) 16384 else 8192)
        }
        // Slot 5 (mask 0x70000) for content; 196608 is 0x30000, the defaulted code for this slot,
        // and 131072 or 65536 otherwise.
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            val step = flowParity + 45
            flowStep = step % 128
            val contentBits: Int
            if (step % 2 == 0) {
                val contentChanged = restartComposer.changedInstance(content)
                (null as Array<Any>?)!!.size
                contentBits = if (contentChanged) 131072 else 65536
            } else if (restartComposer.changedInstance(content)) {
                contentBits = 131072
            } else {
                contentBits = 65536
            }
            dirty = dirty or contentBits
        }
        // Slot 6 (mask 0x380000) for bottomBar: 1048576 changed, 524288 unchanged, 0x180000
        // defaulted.
        val bottomBarDefault = defaults and 0x40
        if (bottomBarDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(bottomBar)) 1048576 else 524288)
        }
        // Slot 7 (mask 0x1c00000) for snackbarHostState. A defaulted state is always recorded as
        // unchanged (4194304) without asking the composer, because a fresh MessageHostState is
        // created below and its slot is cleared then.
        if ((0x1c00000 and changed) == 0) {
            val step = flowStep + 93
            flowParity = step % 128
            val hostStateBits =
                if ((defaults and 0x80) == 0 && restartComposer.changed(snackbarHostState)) 8388608 else 4194304
            dirty = dirty or hostStateBits
        }
        // 4793490 is the sum of the eight unchanged codes,
        // 2+16+128+1024+8192+65536+524288+4194304. The mask keeps bit 0 plus the low and high bit
        // of each slot, so the body is skipped only when no restart is forced, each slot reads
        // unchanged or defaulted, and the composer is in skipping mode.
        if ((0x16db6db and dirty) == 4793490 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Defaults are resolved inside a defaults group, and every path has to reach
            // endDefaults before content is emitted, or the composer's group structure no longer
            // matches.
            restartComposer.startDefaults()
            // The restart lambda sets bit 0 of changed. If the stored defaults are still valid,
            // skipToGroupEnd keeps the values from the earlier pass, and the slots of remembered
            // defaults are cleared so they are not passed on as defaulted.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 2) != 0) {
                    // 0x70.inv() clears slot 1, so the remembered listState is reported as
                    // uncertain rather than with the defaulted code.
                    dirty = dirty and 0x70.inv()
                }
                if ((defaults and 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the snackbarHostState slot, for the same
                    // reason.
                    dirty = dirty and 0xfe3fffff.toInt()
                }
            } else {
                if (paddingDefault != 0) {
                    val step = flowStep + 71
                    flowParity = step % 128
                    // Default content padding is built from a 20 dp value, the same default
                    // ColumnScreen uses.
                    contentPadding = Paddings.of(Dimensions.dp(20.0f), 0.0f, 2)
                }
                if ((defaults and 2) != 0) {
                    // The remembered list state lives in the composer's slots, so it must be
                    // requested at the same position on every full defaults pass.
                    listState = ListStates.rememberState(restartComposer)
                    dirty = dirty and 0x70.inv()
                }
                if (topBarDefault != 0) {
                    // Default bars and overlays come from ScreenComposableSingletons, so each
                    // default keeps one identity across passes and changedInstance sees no change.
                    topBar = ScreenComposableSingletons.lazyTopBar()
                    val step = flowStep + 85
                    flowParity = step % 128
                }
                if (showOverlayDefault != 0) {
                    showOverlay = false
                }
                if (overlayDefault != 0) {
                    overlay = ScreenComposableSingletons.lazyOverlay()
                }
                if (bottomBarDefault != 0) {
                    bottomBar = ScreenComposableSingletons.lazyBottomBar()
                }
                if ((defaults and 0x80) != 0) {
                    // A new MessageHostState is made only on a full defaults pass. Restarts keep
                    // the earlier one, because the restart lambda passes the captured value back
                    // in and the skipToGroupEnd branch runs instead.
                    snackbarHostState = MessageHostState()
                    dirty = dirty and 0xfe3fffff.toInt()
                }
            }
            restartComposer.endDefaults()
            // The trace name is decoded only while tracing is active, so decodeTraceName adds no
            // work otherwise; the decoded string is interned before it names the section.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(1500755568, 74, -1056582572, 0, -56, traceName)
                traceEventStart(778260148, dirty, -1, (traceName[0] as String).intern())
            }
            // The list lambda is created under a fixed key. It ignores the box scope and its
            // changed argument and renders the list with the resolved listState and
            // contentPadding.
            val listContent = ComposableLambdas.create(
                restartComposer,
                -406751445,
                { _: BoxContentScope, innerComposer: Composer, _: Int ->
                    LazyColumns.render(listState, contentPadding, content, innerComposer, 0)
                },
            ) as (BoxContentScope, Composer, Int) -> Unit
            // Shifting by 3 moves each slot down one position, because ScreenScaffoldContent has
            // modifier in slot 0 and no padding or listState. For example, topBar unchanged at 128
            // becomes 16, the unchanged code of slot 1 there.
            val shifted = dirty shr 3
            // modifier goes as null with defaults 1, so ScreenScaffoldContent substitutes its own
            // default. 0x6000 gives the new listContent in slot 4 the defaulted code, and the
            // other slots are carried over from dirty.
            ScreenScaffoldContent(
                null,
                topBar,
                showOverlay,
                overlay,
                listContent,
                bottomBar,
                snackbarHostState,
                restartComposer,
                (shifted and 0x70) or 0x6000 or (shifted and 0x380) or (shifted and 0x1c00) or
                    (0x70000 and shifted) or (shifted and 0x380000),
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the group read no state. Otherwise the scope reruns
        // LazyListScreen with the resolved arguments and bit 0 of changed set through
        // RecomposeFlags.update.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            LazyListScreen(
                contentPadding,
                listState,
                topBar,
                showOverlay,
                overlay,
                content,
                bottomBar,
                snackbarHostState,
                nextComposer,
                RecomposeFlags.update(changed or 1),
                defaults,
            )
        }
    }

    /**
     * Body of ColumnScreen. It unpacks the argument array in ColumnScreen's order and resolves
     * defaults (1 modifier, 2 topBar, 4 showOverlay, 8 overlay, 0x10 content, 0x20
     * contentModifier, 0x40 contentPadding, 0x80 bottomBar, 0x100 snackbarHostState). It then
     * wraps content in a column lambda, passes everything to ScreenScaffoldContent, and returns
     * null.
     */
    private fun columnScreenContent(args: Array<Any?>): Any? {
        var modifier = args[0] as UiModifier?
        var topBar = args[1] as ((Composer, Int) -> Unit)?
        var showOverlay = args[2] as Boolean
        var overlay = args[3] as ((Composer, Int) -> Unit)?
        val content = args[4] as (ColumnContentScope, Composer, Int) -> Unit
        var contentModifier = args[5] as UiModifier?
        var contentPadding = args[6] as ContentPadding?
        var bottomBar = args[7] as ((Composer, Int) -> Unit)?
        var snackbarHostState = args[8] as MessageHostState?
        val composer = args[9] as Composer
        // changed and defaults arrive boxed in the array, so they are read through Number; an
        // element of the wrong type fails with ClassCastException at these casts.
        val changed = (args[10] as Number).toInt()
        val defaults = (args[11] as Number).toInt()
        val step = flowStep + 31
        flowParity = step % 128
        // The same key identifies this composable's trace event below.
        val restartComposer = composer.startRestartGroup(1981238625)
        val modifierDefault = if (step % 2 != 0) defaults and 0 else defaults and 1
        var dirty: Int
        // Slot 0 (mask 0xe) for modifier uses the same codes as the other screens: 6 defaulted, 4
        // changed, 2 unchanged.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Slot 1 (mask 0x70) for topBar, compared by instance: 0x30 defaulted, 32 changed, 16
        // unchanged.
        val topBarDefault = defaults and 2
        if (topBarDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val topBarStep = flowStep + 53
            flowParity = topBarStep % 128
            val topBarBits: Int
            if (topBarStep % 2 != 0) {
                val topBarChanged = restartComposer.changedInstance(topBar)
                43 / 0
                topBarBits = if (topBarChanged) 32 else 16
            } else if (restartComposer.changedInstance(topBar)) {
                topBarBits = 32
            } else {
                topBarBits = 16
            }
            dirty = dirty or topBarBits
        }
        // Slot 2 (mask 0x380) for showOverlay: 0x180 defaulted, 256 changed, 128 unchanged.
        val showOverlayDefault = defaults and 4
        if (showOverlayDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changed(showOverlay)) 256 else 128)
        }
        // Slot 3 (mask 0x1c00) for overlay, compared by instance: 0xc00 defaulted, 2048 changed,
        // 1024 unchanged.
        val overlayDefault = defaults and 8
        if (overlayDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val overlayBits: Int
            if (restartComposer.changedInstance(overlay)) {
                overlayBits = 2048
            } else {
                overlayBits = 1024
                val overlayStep = flowStep + 21
                flowParity = overlayStep % 128
            }
            dirty = dirty or overlayBits
        }
        // Slot 4 (mask 0xe000) for content: 0x6000 defaulted, otherwise compared by instance.
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 16384 else 8192)
        }
        // Slot 5 (mask 0x70000) for contentModifier, compared by equality through changed rather
        // than by instance.
        val contentModifierDefault = defaults and 0x20
        if (contentModifierDefault != 0) {
            val modifierStep = flowStep + 71
            flowParity = modifierStep % 128
            dirty = dirty or 0x30000
            if (modifierStep % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changed(contentModifier)) 131072 else 65536)
        }
        // Slot 6 (mask 0x380000) for contentPadding, also compared by equality.
        val paddingDefault = defaults and 0x40
        if (paddingDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changed(contentPadding)) 1048576 else 524288)
        }
        // Slot 7 (mask 0x1c00000) for bottomBar: 0xc00000 defaulted, 8388608 changed, 4194304
        // unchanged.
        val bottomBarDefault = defaults and 0x80
        if (bottomBarDefault != 0) {
            val bottomBarStep = flowParity + 115
            flowStep = bottomBarStep % 128
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            val bottomBarStep = flowParity + 73
            flowStep = bottomBarStep % 128
            dirty = dirty or (if (restartComposer.changedInstance(bottomBar)) 8388608 else 4194304)
        }
        // Slot 8 (mask 0xe000000) for snackbarHostState. A defaulted state is recorded as
        // unchanged (33554432) without asking the composer, since a fresh instance is created
        // below.
        if ((0xe000000 and changed) == 0) {
            val hostStateBits: Int
            if ((defaults and 0x100) == 0) {
                val hostStep = flowStep + 71
                flowParity = hostStep % 128
                if (hostStep % 2 != 0) {
                    val hostStateChanged = restartComposer.changed(snackbarHostState)
                    (null as Any?)!!.hashCode()
                    hostStateBits = if (!hostStateChanged) 33554432 else 67108864
                } else if (!restartComposer.changed(snackbarHostState)) {
                    hostStateBits = 33554432
                } else {
                    hostStateBits = 67108864
                }
            } else {
                hostStateBits = 33554432
            }
            dirty = hostStateBits or dirty
        }
        // 38347922 is 4793490 plus 33554432, the unchanged codes of all nine slots. As elsewhere,
        // the mask keeps bit 0 and the low and high bit of each slot, so a skip needs every slot
        // unchanged or defaulted and no forced restart.
        if ((0xb6db6db and dirty) == 38347922 && restartComposer.skipping) {
            val skipStep = flowParity + 5
            flowStep = skipStep % 128
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            // On a restart with still-valid defaults, the earlier values are kept and the snackbar
            // slot is cleared, as in the full defaults branch.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 0x100) != 0) {
                    // 0xf1ffffff clears bits 25 to 27, the snackbarHostState slot, so the kept
                    // instance is not reported with the defaulted code.
                    dirty = dirty and 0xf1ffffff.toInt()
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = UiModifier.Companion
                }
                if (topBarDefault != 0) {
                    topBar = ScreenComposableSingletons.columnTopBar()
                    val topBarStep = flowParity + 93
                    flowStep = topBarStep % 128
                }
                if (showOverlayDefault != 0) {
                    showOverlay = false
                }
                if (overlayDefault != 0) {
                    overlay = ScreenComposableSingletons.columnOverlay()
                }
                if (contentModifierDefault != 0) {
                    contentModifier = UiModifier.Companion
                }
                if (paddingDefault != 0) {
                    // Same 20 dp default padding as LazyListScreen.
                    contentPadding = Paddings.of(Dimensions.dp(20.0f), 0.0f, 2)
                }
                if (bottomBarDefault != 0) {
                    val bottomBarStep = flowStep + 81
                    flowParity = bottomBarStep % 128
                    bottomBar = ScreenComposableSingletons.columnBottomBar()
                }
                if ((defaults and 0x100) != 0) {
                    snackbarHostState = MessageHostState()
                    dirty = dirty and 0xf1ffffff.toInt()
                }
            }
            restartComposer.endDefaults()
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(1500755568, 106, -1056582644, 0, -53, traceName)
                traceEventStart(1981238625, dirty, -1, (traceName[0] as String).intern())
            }
            // The column lambda is created under a fixed key. It ignores the box scope and its
            // changed argument and renders content in a column with the resolved contentModifier
            // and contentPadding.
            val columnContent = ComposableLambdas.create(
                restartComposer,
                -1052966760,
                { _: BoxContentScope, innerComposer: Composer, _: Int ->
                    Columns.render(contentModifier, contentPadding, content, innerComposer, 0)
                },
            ) as (BoxContentScope, Composer, Int) -> Unit
            // Slots 0 to 3 line up with ScreenScaffoldContent and pass as they are. bottomBar and
            // snackbarHostState sit two slots higher here, so shifting by 6 moves them down; for
            // example, bottomBar unchanged at 4194304 becomes 65536, the unchanged code of slot 5
            // there.
            val shifted = dirty shr 6
            // defaults is 0, so ScreenScaffoldContent keeps every argument passed here, including
            // the resolved modifier.
            ScreenScaffoldContent(
                modifier,
                topBar,
                showOverlay,
                overlay,
                columnContent,
                bottomBar,
                snackbarHostState,
                restartComposer,
                (dirty and 0x1c00) or ((dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380)) or
                    (0x70000 and shifted) or (shifted and 0x380000),
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart scope goes through ColumnScreen, which packs the arguments into a fresh
        // array and comes back here by way of dispatchColumnScreen.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            ColumnScreen(
                modifier,
                topBar,
                showOverlay,
                overlay,
                content,
                contentModifier,
                contentPadding,
                bottomBar,
                snackbarHostState,
                nextComposer,
                RecomposeFlags.update(changed or 1),
                defaults,
            )
        }
        return null
    }

    /**
     * Shared scaffold body for every screen. It resolves defaults (1 modifier, 2 topBar, 4
     * showOverlay, 8 overlay, 0x10 content, 0x20 bottomBar, 0x40 snackbarHostState) and builds
     * themed colours, a snackbar host and a content lambda. It lays these out with
     * ScaffoldLayouts.render, then draws the overlay when showOverlay is true.
     */
    private fun ScreenScaffoldContent(
        modifier: UiModifier?,
        topBar: ((Composer, Int) -> Unit)?,
        showOverlay: Boolean,
        overlay: ((Composer, Int) -> Unit)?,
        content: ((BoxContentScope, Composer, Int) -> Unit)?,
        bottomBar: ((Composer, Int) -> Unit)?,
        snackbarHostState: MessageHostState?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var modifier = modifier
        var topBar = topBar
        var showOverlay = showOverlay
        var bottomBar = bottomBar
        var snackbarHostState = snackbarHostState
        // Fixed group key, also used as the trace event key below.
        val restartComposer = composer.startRestartGroup(-1739716876)
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            val step = flowStep + 105
            flowParity = step % 128
            if (step % 2 != 0) {
                dirty = changed or 0xf
            } else {
                dirty = changed or 6
            }
        } else if ((changed and 0xe) == 0) {
            // When the caller left slot 0 empty, the composer compares modifier by equality: 4
            // changed, 2 unchanged.
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Slots 1 to 5 follow the same pattern with masks 0x70, 0x380, 0x1c00, 0xe000 and 0x70000;
        // lambdas are compared by instance and the boolean by value.
        val topBarDefault = defaults and 2
        if (topBarDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(topBar)) 32 else 16)
        }
        val showOverlayDefault = defaults and 4
        if (showOverlayDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val step = flowStep + 43
            flowParity = step % 128
            val showOverlayBits: Int
            if (step % 2 != 0) {
                val showOverlayChanged = restartComposer.changed(showOverlay)
                (null as Array<Any>?)!!.size
                showOverlayBits = if (showOverlayChanged) 256 else 128
            } else if (restartComposer.changed(showOverlay)) {
                showOverlayBits = 256
            } else {
                showOverlayBits = 128
            }
            dirty = showOverlayBits or dirty
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(overlay)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 16384 else 8192)
        }
        val bottomBarDefault = defaults and 0x20
        if (bottomBarDefault != 0) {
            val step = flowParity + 57
            flowStep = step % 128
            dirty = 0x30000 or dirty
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        } else if ((0x70000 and changed) == 0) {
            val bottomBarBits: Int
            if (restartComposer.changedInstance(bottomBar)) {
                val step = flowStep + 117
                flowParity = step % 128
                bottomBarBits = 131072
            } else {
                bottomBarBits = 65536
            }
            dirty = dirty or bottomBarBits
        }
        // Slot 6 (mask 0x380000): a defaulted snackbarHostState is recorded as unchanged (524288),
        // and its slot is cleared once the new instance exists.
        if ((0x380000 and changed) == 0) {
            dirty = dirty or
                (if ((defaults and 0x40) == 0 && restartComposer.changed(snackbarHostState)) 1048576 else 524288)
        }
        // 599186 is the sum of the seven unchanged codes, 2+16+128+1024+8192+65536+524288. The
        // body is skipped only when every slot is unchanged or defaulted, bit 0 is clear and the
        // composer is skipping.
        if ((0x2db6db and dirty) == 599186 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    // 0x380000.inv() clears the snackbarHostState slot.
                    dirty = 0x380000.inv() and dirty
                }
            } else {
                if (modifierDefault != 0) {
                    val step = flowStep + 85
                    flowParity = step % 128
                    modifier = UiModifier.Companion
                }
                if (topBarDefault != 0) {
                    val step = flowParity + 75
                    flowStep = step % 128
                    topBar = ScreenComposableSingletons.scaffoldTopBar()
                    if (step % 2 == 0) {
                        3 / 0
                    }
                }
                if (showOverlayDefault != 0) {
                    val step = flowParity + 47
                    flowStep = step % 128
                    if (step % 2 == 0) {
                        showOverlay = true
                    } else {
                        showOverlay = false
                    }
                }
                if (bottomBarDefault != 0) {
                    bottomBar = ScreenComposableSingletons.scaffoldBottomBar()
                    val step = flowParity + 91
                    flowStep = step % 128
                }
                if ((defaults and 0x40) != 0) {
                    snackbarHostState = MessageHostState()
                    dirty = 0x380000.inv() and dirty
                }
            }
            restartComposer.endDefaults()
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(1500755568, 70, -1056582714, 0, -55, traceName)
                traceEventStart(-1739716876, dirty, -1, (traceName[0] as String).intern())
            }
            // Both colours come from the current theme's background: the container uses it
            // directly, and contentColorFor derives the matching content colour from the same
            // value.
            val containerColor = ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY).background
            val contentColor = ContentColors.contentColorFor(
                ThemeColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY).background,
                restartComposer,
                0,
            )
            // The snackbar host slot wraps the resolved state and is created under the key that
            // SnackbarHostSlot also uses for its trace event.
            val snackbarHost = ComposableLambdas.create(
                restartComposer,
                476369902,
                SnackbarHostSlot(snackbarHostState),
            ) as (Composer, Int) -> Unit
            // ScaffoldLayouts.render hands inner padding to this lambda, which ignores it and its
            // changed argument and invokes content in BoxContentScopeInstance; a null content
            // renders nothing.
            val scaffoldContent = ComposableLambdas.create(
                restartComposer,
                -1822584379,
                { _: ContentPadding, innerComposer: Composer, _: Int ->
                    content?.invoke(BoxContentScopeInstance as BoxContentScope, innerComposer, 0)
                },
            ) as (ContentPadding, Composer, Int) -> Unit
            // Shifting by 9 moves bottomBar from slot 5 to slot 2 for render, and overlay from
            // slot 3 to slot 0. For example, bottomBar changed at 131072 becomes 256, and overlay
            // unchanged at 1024 becomes 2.
            val shifted = dirty shr 9
            // render gets modifier, topBar and bottomBar in slots 0 to 2 from dirty. 0xc00 and
            // 0x30000000 give the snackbar host (slot 3) and the content lambda (slot 9) the
            // defaulted code. defaults 304 (0x130) asks for defaults on argument indices 4, 5 and
            // 8, the null, 0 and null passed here.
            ScaffoldLayouts.render(
                modifier,
                topBar,
                bottomBar,
                snackbarHost,
                null,
                0,
                containerColor,
                contentColor,
                null,
                scaffoldContent,
                restartComposer,
                (dirty and 0xe) or 0x30000c00 or (dirty and 0x70) or (shifted and 0x380),
                304,
            )
            // The overlay is emitted after the scaffold layout in the same group. overlay has to
            // be non-null whenever showOverlay is true, since the !! call throws otherwise.
            if (showOverlay) {
                val step = flowStep + 41
                flowParity = step % 128
                if (step % 2 != 0) {
                    overlay!!.invoke(restartComposer, shifted and 0x47)
                } else {
                    overlay!!.invoke(restartComposer, shifted and 0xe)
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Restarts go through ScreenScaffold, which forwards straight back here with bit 0 of
        // changed set.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            ScreenScaffold(
                modifier,
                topBar,
                showOverlay,
                overlay,
                content,
                bottomBar,
                snackbarHostState,
                nextComposer,
                RecomposeFlags.update(changed or 1),
                defaults,
            )
        }
    }

    /** Decodes an encrypted trace name into out[0]. */
    private fun decodeTraceName(tableKey: Int, mask: Byte, offset: Int, bias: Short, lengthKey: Int, out: Array<Any?>) {
        // The cursor carries the read index, the current and previous character and the loop
        // position; the reflective first-character helper receives it, and its current character
        // is appended afterwards.
        val cursor = CipherCursor()
        val builder = StringBuilder()
        val base = cipherBase
        // The length comes from a reflective helper given lengthKey and cipherBase; a result of -1
        // means the length has to be read from the cipher tables instead.
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = base
            args[0] = lengthKey
            // Each helper is looked up by an integer key in DecoderRegistry.methodCache. On a
            // miss, the owner class is loaded, the method name is built by decodeMethodName, and
            // the resolved Method is stored, so later calls skip the lookup.
            var method = DecoderRegistry.methodCache.get(-2013912985)
            if (method == null) {
                val owner = DecoderRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(first.toShort(), second, second.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                DecoderRegistry.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps the helper's own exception, so the cause is rethrown when present
            // to surface the original error to the caller.
            throw e.cause ?: e
        }
        val useBytes = if (length == -1) 1 else 0
        if (useBytes != 0) {
            // When cipherBytes exists it is first mapped byte by byte through another reflective
            // helper into a new array of the same size; the field itself is left as it is.
            var bytes = cipherBytes
            if (bytes != null) {
                val size = bytes.size
                val decodedBytes = ByteArray(size)
                var i = 0
                while (i < size) {
                    val raw = bytes[i]
                    val value: Byte = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method = DecoderRegistry.methodCache.get(26780931)
                        if (method == null) {
                            val owner = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = (nameSeed and 7).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second, second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            DecoderRegistry.methodCache.put(26780931, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedBytes[i] = value
                    i++
                    val step = decodeStep + 7
                    decodeParity = step % 128
                }
                bytes = decodedBytes
            }
            if (bytes != null) {
                val table = cipherBytes
                val offsetBase = cipherOffset
                // The table index comes from the same two-int helper as the length, this time
                // given offset and cipherOffset.
                val tableIndex: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = offsetBase
                    args[0] = offset
                    var method = DecoderRegistry.methodCache.get(-2013912985)
                    if (method == null) {
                        val owner = DecoderRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second, second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        DecoderRegistry.methodCache.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Length from the byte table: the entry and cipherBase are each xor'd with the
                // shared 64-bit constant, added, and truncated to a byte, so this length lies in
                // -128..127.
                length = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                    (cipherBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                // Without a byte table, the length comes from cipherShorts at the decoded base
                // plus offset, combined the same way but truncated to a short.
                length = ((cipherShorts!![(cipherOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor
                    0x264559edf55e2f5eL).toInt().toShort() +
                    (cipherBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length leaves the builder empty, so out[0] receives an empty string.
        if (length > 0) {
            // Characters are read backwards from the decoded base plus offset + length - 2, one
            // position further along when the byte table is in use.
            val start = (cipherOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
            val extra: Int
            if (useBytes != 0) {
                extra = 1
            } else {
                extra = 0
                val step = decodeParity + 9
                decodeStep = step % 128
            }
            cursor.index = extra + start
            val seed = cipherSeed
            // The first character comes from a reflective helper given the cursor, tableKey,
            // cipherSeed and the builder; the cursor's current character is then appended and kept
            // as previous.
            val appended: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = seed
                args[1] = tableKey
                args[0] = cursor
                var method = DecoderRegistry.methodCache.get(-225920088)
                if (method == null) {
                    val owner = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = nameBytes.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toShort(), second, second.toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.java,
                        Int::class.java,
                        Any::class.java,
                    )
                    DecoderRegistry.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(cursor.current)
            cursor.previous = cursor.current
            val bytes = cipherBytes
            val missing = if (bytes != null) 0 else 1
            val decoded: ByteArray?
            if (missing == 1) {
                decoded = bytes
            } else {
                val step = decodeParity + 17
                decodeStep = step % 128
                val size = bytes!!.size
                val fresh = ByteArray(size)
                var i = 0
                while (i < size) {
                    val loopStep = decodeParity + 51
                    decodeStep = loopStep % 128
                    if (loopStep % 2 == 0) {
                        fresh[i] = (bytes[i] + 2757709225393008478L).toInt().toByte()
                        i = i shr 0
                        continue
                    }
                    fresh[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    i++
                }
                decoded = fresh
            }
            // hasTable is 1 exactly when cipherBytes is non-null, and it picks which table the
            // character loop reads.
            val hasTable: Int
            if (decoded != null) {
                val step = decodeStep + 119
                decodeParity = step % 128
                hasTable = 1
            } else {
                hasTable = 0
            }
            // Position 0 is the character already appended, so the loop adds the remaining length
            // - 1 characters.
            cursor.position = 1
            while (cursor.position < length) {
                if (hasTable != 0) {
                    // Each character is the table entry xor'd with the 64-bit constant, plus bias,
                    // truncated to the table's width, xor'd with mask, and added to the previous
                    // character's code. Every character therefore depends on the one before it,
                    // and cursor.index drops by one per step.
                    cursor.current = ((((cipherBytes!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        bias).toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                } else {
                    cursor.current = ((((cipherShorts!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        bias).toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.position++
            }
        }
        // The caller reads the name from out[0] and casts it to String.
        out[0] = builder.toString()
    }

    /**
     * Emits a box node by hand: a default-size modifier, a measure policy for the default
     * alignment, node creation or reuse, measure policy, composition locals and key hash set on
     * the node, the modifier materialized, then BoxIndicators rendered inside. The replaceable
     * groups and the node open and close in strict nesting order, which the composer requires.
     */
    private fun BoxPlaceholderContent(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-564596231)
        // With no parameters, changed == 0 together with the composer's skipping flag is enough to
        // reuse the previous output.
        if (changed == 0 && restartComposer.skipping) {
            val step = flowStep + 111
            flowParity = step % 128
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = flowParity + 65
                flowStep = step % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(1500755568, -118, -1056582433, 0, -65, traceName)
                traceEventStart(-564596231, changed, -1, (traceName[0] as String).intern())
            }
            val boxModifier = SizeModifiers.defaultSize(UiModifier.Companion, 0.0f, 0.0f, 3)
            // This outer group is closed last, after the node group and the inner group.
            restartComposer.startReplaceableGroup(733328855)
            val measurePolicy = BoxMeasurePolicies.rememberPolicy(
                Alignments.Companion.boxAlignment(),
                false,
                restartComposer,
                0,
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.constructorFactory()
            val materializer = Materializers.of(boxModifier)
            // The node is created only through an Applier; otherwise
            // CompositionKeys.invalidApplier is called first.
            if (restartComposer.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition a node is created with the factory; on later passes the
            // existing node is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.Companion.setCompositionLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is written when the node is inserted, and afterwards only when it
            // differs from the remembered value, so an unchanged hash causes no node update.
            if (updater.inserting) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            } else if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The modifier materializer runs against a skippable updater for this composer before
            // the children are emitted.
            materializer.invoke(SkipUpdater.box(SkipUpdater.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            // 6 gives the box scope argument in slot 0 the defaulted code.
            BoxIndicators.render(BoxContentScopeInstance as BoxContentScope, restartComposer, 6)
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = flowStep + 63
                flowParity = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    67 / 0
                }
                val next = flowParity + 89
                flowStep = next % 128
            }
        }
        // The restart scope calls BoxPlaceholder with bit 0 of changed set, which comes back into
        // this method.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                BoxPlaceholder(nextComposer, RecomposeFlags.update(changed or 1))
            }
            val step = flowStep + 73
            flowParity = step % 128
        }
    }

    /**
     * Renders a snackbar host for the given state. Slot 0 (mask 0xe) gets 4 or 2 unless the caller
     * already filled it, and the body is skipped when that slot reads unchanged. Otherwise
     * SnackbarHosts.render runs with the state and the shared snackbar lambda.
     */
    private fun ScreenSnackbarHostContent(snackbarHostState: MessageHostState?, composer: Composer, changed: Int) {
        val step = flowStep + 35
        flowParity = step % 128
        val restartComposer = composer.startRestartGroup(1333631920)
        val dirty: Int
        if ((changed and 0xe) != 0) {
            dirty = changed
        } else {
            val stateBits: Int
            if (restartComposer.changed(snackbarHostState)) {
                val next = flowParity + 77
                flowStep = next % 128
                stateBits = 4
            } else {
                stateBits = 2
            }
            dirty = stateBits or changed
        }
        // Mask 0xb keeps bit 0 and the low and high bit of slot 0, so 2 means no forced restart
        // and an unchanged or defaulted state.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceStep = flowStep + 11
                flowParity = traceStep % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(1500755568, 34, -1056582503, 0, -55, traceName)
                traceEventStart(1333631920, dirty, -1, (traceName[0] as String).intern())
            }
            // Slot 0 is passed through, 0x180 gives the singleton lambda in slot 2 the defaulted
            // code, and defaults 2 asks render to default its second argument, the null.
            SnackbarHosts.render(
                snackbarHostState,
                null,
                ScreenComposableSingletons.snackbar(),
                restartComposer,
                (dirty and 0xe) or 0x180,
                2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Restarts re-enter through ScreenSnackbarHost with bit 0 of changed set.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            ScreenSnackbarHost(snackbarHostState, nextComposer, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * Public entry for a column screen. It packs all twelve arguments, composer, changed and
     * defaults included, into an array in this order and passes it to dispatchColumnScreen, so
     * columnScreenContent's indices must match this list.
     */
    @JvmStatic
    fun ColumnScreen(
        modifier: UiModifier?,
        topBar: ((Composer, Int) -> Unit)?,
        showOverlay: Boolean,
        overlay: ((Composer, Int) -> Unit)?,
        content: (ColumnContentScope, Composer, Int) -> Unit,
        contentModifier: UiModifier?,
        contentPadding: ContentPadding?,
        bottomBar: ((Composer, Int) -> Unit)?,
        snackbarHostState: MessageHostState?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        dispatchColumnScreen(
            arrayOf<Any?>(
                modifier,
                topBar,
                showOverlay,
                overlay,
                content,
                contentModifier,
                contentPadding,
                bottomBar,
                snackbarHostState,
                composer,
                changed,
                defaults,
            ),
            231182541,
            -231182541,
            changed,
        )
    }

    /** Builds a reflective method name from the name table. */
    private fun decodeMethodName(first: Short, second: Byte, third: Short, out: Array<Any?>) {
        // size is third*3+1, the first byte is first*2+102, and table reads start at index 4 -
        // second*2.
        var index = 4 - second * 2
        val size = third * 3 + 1
        var value = first * 2 + 102
        val bytes = nameBytes
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (bytes == null) {
            position = 0
            value = index + -last
            index++
        } else {
            position = 0
        }
        // Each following byte is the previous value minus the next nameBytes entry. The loop stops
        // after writing byte size - 1, so when third is 0 only one byte is written and the table
        // is not read.
        while (true) {
            result[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one character, so the name has size
                // characters.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = bytes[index]
            position = next
            value += -delta
            index++
        }
    }

    /** Snackbar host slot handed to the scaffold. */
    private class SnackbarHostSlot(private val snackbarHostState: MessageHostState?) : (Composer, Int) -> Unit {
        /**
         * Composable body of the slot. It skips when no restart is forced and the composer is
         * skipping; otherwise it calls ScreenSnackbarHost with changed 0, so the host compares the
         * state itself, inside a trace section while tracing is active.
         */
        fun render(slotComposer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && slotComposer.skipping) {
                val step = renderParity + 123
                renderStep = step % 128
                slotComposer.skipToGroupEnd()
                if (step % 2 == 0) {
                    3 / 0
                }
            } else {
                if (isTraceInProgress()) {
                    val step = renderParity + 85
                    renderStep = step % 128
                    val traceName = arrayOfNulls<Any>(1)
                    if (step % 2 != 0) {
                        decodeChars(83, '\u07e2', 0, traceName)
                    } else {
                        decodeChars(74, '\u07e2', 1, traceName)
                    }
                    // The trace event uses 476369902, the same key ScreenScaffoldContent gives
                    // ComposableLambdas.create for this slot.
                    traceEventStart(476369902, changed, -1, (traceName[0] as String).intern())
                }
                ScreenScaffolds.ScreenSnackbarHost(snackbarHostState, slotComposer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val step = renderParity + 63
                renderStep = step % 128
                if (step % 2 == 0) {
                    28 / 0
                }
            }
        }

        /**
         * Function-type entry used by the scaffold layout; it forwards to render and steps the
         * slot's counters around the call.
         */
        override fun invoke(slotComposer: Composer, changed: Int) {
            val step = renderStep + 33
            renderParity = step % 128
            render(slotComposer, changed)
            val next = renderStep + 13
            renderParity = next % 128
        }

        /**
         * Tables and counters used only by the slot's own decoding helpers and render path.
         */
        companion object {
            /**
             * Step table for decodeName; its entries are added, whereas decodeMethodName
             * subtracts.
             */
            private val slotNameBytes: ByteArray = byteArrayOf()

            private val slotNameSeed: Int = 6

            private var slotDecodeParity: Int = 0

            private var slotDecodeStep: Int = 1

            /**
             * renderParity and renderStep serve render and invoke as flowParity and flowStep serve
             * the outer object, stored modulo 128.
             */
            private var renderParity: Int = 0

            private var renderStep: Int = 1

            /**
             * Read by decodeChars at cursor.index + offset, so it must hold at least length +
             * offset entries or the read throws.
             */
            private var slotCipherChars: CharArray = charArrayOf()

            /**
             * Passed as the key argument to the combining helper in decodeChars.
             */
            private var slotCipherKey: Long = -2647940565024961186L

            /** Decodes an encrypted trace name into out[0]. */
            private fun decodeChars(length: Int, mask: Char, offset: Int, out: Array<Any?>) {
                // Works in two passes. First, each encoded char is mapped to a Long by one
                // reflective helper, and a second helper combines that value with the index,
                // slotCipherKey and mask. Then each resulting Long is cut down to a char.
                val cursor = CharCipherCursor()
                val decoded = LongArray(length)
                cursor.index = 0
                // The loop body never increments cursor.index itself; it moves only through the
                // third reflective call, which receives the cursor as both arguments.
                while (cursor.index < length) {
                    val step = slotDecodeStep + 75
                    slotDecodeParity = step % 128
                    val position = cursor.index
                    val encoded = slotCipherChars[cursor.index + offset]
                    val mapped: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = DecoderRegistry.methodCache.get(-1906896943)
                        if (method == null) {
                            val owner = DecoderRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            DecoderRegistry.methodCache.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val key = slotCipherKey
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mask.code
                        args[2] = key
                        args[1] = index
                        args[0] = mapped
                        var method = DecoderRegistry.methodCache.get(-1618389283)
                        if (method == null) {
                            method = (DecoderRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            DecoderRegistry.methodCache.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each result is stored at the index read before the advancing call, so every
                    // position is written once.
                    decoded[position] = value
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = DecoderRegistry.methodCache.get(-583565890)
                        if (method == null) {
                            val owner = DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = slotDecodeStep + 65
                    slotDecodeParity = next % 128
                }
                // Second pass: the same advancing helper steps the cursor while each Long is cut
                // to its low 16 bits as a char.
                val chars = CharArray(decoded.size)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = slotDecodeStep + 121
                    slotDecodeParity = step % 128
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = DecoderRegistry.methodCache.get(-583565890)
                        if (method == null) {
                            val owner = DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = slotDecodeStep + 103
                    slotDecodeParity = next % 128
                }
                // The caller reads the name from out[0] and casts it to String.
                out[0] = String(chars)
            }

            /** Builds a reflective method name from the name table. */
            private fun decodeName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
                // size is 1 - second*4 and the first byte is third*4+112. Each following byte adds
                // the next slotNameBytes entry, starting at index first + 5 because index is
                // incremented before each read.
                var value = third * 4 + 112
                var index = first + 4
                val bytes = slotNameBytes
                val size = 1 - second * 4
                val result = ByteArray(size)
                val last = size - 1
                var position: Int
                if (bytes == null) {
                    position = 0
                    value += index
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    result[position] = value.toByte()
                    if (position == last) {
                        // Read as ISO-8859-1, so each byte becomes one character of the method
                        // name.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = bytes[index]
                    position++
                    value += delta
                }
            }
        }
    }
}
