/*
 * Draws three variants of a top app bar with a text input, as Jetpack Compose composables written
 * directly against the Composer API. It also holds helpers that build the labels handed to the
 * trace hooks. Each bar function folds its parameters into a dirty bitmask and skips its body when
 * every parameter reads as unchanged. Otherwise it substitutes defaults, remembers a click state
 * and renders an elevated surface whose content lambda builds the bar. After its restart group
 * closes, each bar registers a lambda that calls the same function again with the resolved values.
 * The label helpers run only while a trace is active. They look up static methods by reflection
 * once per key, cache them, and build characters from keyed tables.
 */
package app

import o.RowContentScope
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Stateless holder. Every bar function is JVM-static, so Java callers see plain static methods,
 * and the decoders keep no state between calls apart from the method cache they share.
 */
object TopBars {
    /**
     * 64-bit mask XORed with the keys and table entries below. It is always combined through a
     * Long xor, and the result is then truncated to Int, Byte or Short.
     */
    private const val KEY_MASK = 0x264559edf55e2f5eL
    /**
     * XORed with KEY_MASK to give the base offset into the tables. decodeString also passes it
     * unmasked to the position helper.
     */
    private const val INDEX_KEY = 1949777839
    /**
     * Passed unmasked to the count helper. Its masked form is added to a length read from a table.
     */
    private const val LENGTH_KEY = -178376864
    /**
     * Passed with the seed to the helper that produces the first character of a label.
     */
    private const val SEED_KEY = -1015189454
    /**
     * Byte table read by decodeString. Whether it is null selects between the byte path and the
     * short path.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    /**
     * Short table, read only on paths where encodedBytes is null.
     */
    private val encodedShorts: ShortArray? = null
    /**
     * Delta table for decodeName. Its size is also passed as decodeName's third argument for one
     * helper name.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    /**
     * The primitive int class, so getMethod matches helper parameters declared as int rather than
     * Integer.
     */
    private val intClass: Class<*> = Int::class.javaPrimitiveType!!
    /**
     * Parameter type used where the helpers take plain objects, such as the decode state and the
     * StringBuilder.
     */
    private val objectClass: Class<*> = Any::class.java

    // Compiled composable: "changed" carries 3 change bits per parameter, "defaults" one bit per defaulted parameter.
    @JvmStatic
    fun InputTopBar(
        titleRes: Int,
        elevation: Float,
        onNavigationClick: Function0<Unit>,
        actions: Function2<Composer, Int, Unit>?,
        navigationIconRes: Int,
        style: ToolbarStyle?,
        showNavigation: Boolean,
        text: String,
        onTextChange: Function1<String, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Parameters that may be replaced by defaults are copied into vars. The restart lambda at
        // the end captures these vars, so it sees the resolved values rather than the caller's.
        var elevation = elevation
        var navigationIconRes = navigationIconRes
        var style = style
        var showNavigation = showNavigation
        // This key must stay the same on every call so the runtime can match this call's slots
        // between compositions. It is reused below as the trace key.
        val startRestartGroup = composer.startRestartGroup(-100985186)
        // Slot 1 (bits 1-3) holds titleRes. A defaulted parameter gets 6 without any comparison.
        // If the caller left the slot at 0, the composer is asked, and the slot becomes 4 when the
        // value changed or 2 when it did not. Any other caller value is kept as passed.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (startRestartGroup.changed(titleRes)) 4 else 2) or changed
        } else {
            changed
        }
        // elevation is slot 2 (mask 0x70). The pattern repeats with each slot three bits higher,
        // so 0x30 is 6 shifted by 3, and 32 and 16 are 4 and 2 shifted by 3.
        val elevationDefault = defaults and 2
        if (elevationDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(elevation)) 32 else 16)
        }
        // Lambda parameters are compared with changedInstance, by identity, while plain values use
        // changed.
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(onNavigationClick)) 256 else 128)
        }
        val actionsDefault = defaults and 8
        if (actionsDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(actions)) 2048 else 1024)
        }
        // A defaulted navigationIconRes never gets the static value 6. Its slot is set to 8192 (2
        // shifted to bits 13-15) without asking the composer, and it is cleared later once the
        // default drawable is substituted.
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && startRestartGroup.changed(navigationIconRes)) 16384 else 8192)
        }
        val styleDefault = defaults and 0x20
        if (styleDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(style)) 131072 else 65536)
        }
        val navigationDefault = defaults and 0x40
        if (navigationDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(showNavigation)) 1048576 else 524288)
        }
        // text is slot 8. 12582912 is 6 shl 21, filling bits 22-24 under mask 0x1c00000.
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(text)) 8388608 else 4194304)
        }
        // onTextChange is slot 9. 100663296 is 6 shl 24, inside mask 0xe000000.
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 100663296
        } else if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(onTextChange)) 67108864 else 33554432)
        }
        val barActions: Function2<Composer, Int, Unit>?
        if ((0xb6db6db and dirty) == 38347922 && startRestartGroup.skipping) {
            // Skipping keeps every slot from the previous composition. barActions still needs a
            // value because the restart lambda captures it.
            startRestartGroup.skipToGroupEnd()
            barActions = actions
        } else {
            // startDefaults and endDefaults bracket the evaluation of defaults, so the runtime can
            // tell whether the stored defaults are still valid.
            startRestartGroup.startDefaults()
            // Bit 0 of changed is set only by the restart lambda below, whose arguments already
            // hold resolved defaults. Unless the runtime marks defaults invalid, those values are
            // kept and the default group is skipped.
            if ((changed and 1) != 0 && !startRestartGroup.defaultsInvalid) {
                startRestartGroup.skipToGroupEnd()
                // Clears slot 5 to 0, so dirty no longer claims a comparison result for an icon
                // the caller did not pass.
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                barActions = actions
            } else {
                if (elevationDefault != 0) {
                    // The default elevation is zero.
                    elevation = Dimension.of(0.0f)
                }
                // A defaulted actions parameter is taken from TopBarSingletons instead of staying
                // null.
                barActions = if (actionsDefault != 0) TopBarSingletons.INSTANCE.defaultActions() else actions
                if ((defaults and 0x10) != 0) {
                    navigationIconRes = R.drawable.ic_arrow_back
                    dirty = dirty and 0xe000.inv()
                }
                if (styleDefault != 0) {
                    style = null
                }
                if (navigationDefault != 0) {
                    showNavigation = true
                }
            }
            startRestartGroup.endDefaults()
            // traceEventStart takes the group key, the dirty flags and a label. The label is built
            // only while tracing is on, so the reflective decoding costs nothing otherwise. intern
            // returns one shared instance for equal strings.
            if (isTraceInProgress()) {
                traceEventStart(
                    -100985186,
                    dirty,
                    -1,
                    decodeString(-908287738, 0.toByte(), 2123820888, (-107).toShort(), -63).intern()
                )
            }
            // The replaceable group around the remembered value keeps this slot at a fixed
            // position in the slot table.
            startRestartGroup.startReplaceableGroup(191221972)
            var remembered: Any? = startRestartGroup.rememberedValue()
            // Composer.Empty marks a slot that was never written. The click state is therefore
            // created on the first composition and reused on every later one.
            if (remembered === Composer.Empty) {
                remembered = ClickStates.of(ClickState.INITIAL)
                startRestartGroup.updateRememberedValue(remembered)
            }
            val clickState = remembered as ClickState
            startRestartGroup.endReplaceableGroup()
            // The first five arguments are placeholders, replaced by their defaults because the
            // last argument, 31, sets default bits 0-4. ((dirty shl 12) and 0x70000) moves
            // elevation's slot from bits 4-6 to bits 16-18, which is slot 6, where render takes
            // elevation. 0x180000 marks the content lambda in slot 7 as static (6). For example,
            // an unchanged elevation gives 16, which shifts to 65536.
            ElevatedSurface.render(
                null,
                null,
                0L,
                0L,
                null,
                elevation,
                ComposableLambdas.create(
                    startRestartGroup,
                    -901553190,
                    TopBarSurfaceContent(
                        style,
                        titleRes,
                        showNavigation,
                        clickState,
                        onNavigationClick,
                        navigationIconRes,
                        barActions,
                        text,
                        onTextChange
                    )
                ) as Function2<Composer, Int, Unit>,
                startRestartGroup,
                ((dirty shl 12) and 0x70000) or 0x180000,
                31
            )
            // Closes the trace section opened before the defaults were resolved.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when this group needs no restart scope. Otherwise the
        // lambda reruns the bar with bit 0 of changed set, passing the values captured from the
        // vars above.
        val scope = startRestartGroup.endRestartGroup()
        scope?.updateScope { composer2, _ ->
            InputTopBar(
                titleRes,
                elevation,
                onNavigationClick,
                barActions,
                navigationIconRes,
                style,
                showNavigation,
                text,
                onTextChange,
                composer2,
                RecomposeFlags.updateChanged(changed or 1),
                defaults
            )
        }
    }

    /**
     * Follows InputTopBar step for step but has a tenth slot. value sits in slot 9 and is compared
     * by equality, and onValueChange sits in slot 10 and is compared by identity. actions takes an
     * InputValue as its first argument. The surface content receives value, text and onValueChange
     * together with the shared bar parameters.
     */
    @JvmStatic
    fun ValueInputTopBar(
        titleRes: Int,
        elevation: Float,
        onNavigationClick: Function0<Unit>,
        actions: Function3<InputValue, Composer, Int, Unit>?,
        navigationIconRes: Int,
        style: ToolbarStyle?,
        showNavigation: Boolean,
        text: String,
        value: InputValue,
        onValueChange: Function1<InputValue, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var elevation = elevation
        var actions = actions
        var navigationIconRes = navigationIconRes
        var style = style
        var showNavigation = showNavigation
        // Its own group key, so its slots never match those of the other bar variants.
        val startRestartGroup = composer.startRestartGroup(-128295491)
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (startRestartGroup.changed(titleRes)) 4 else 2) or changed
        } else {
            changed
        }
        val elevationDefault = defaults and 2
        if (elevationDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(elevation)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(onNavigationClick)) 256 else 128)
        }
        val actionsDefault = defaults and 8
        if (actionsDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(actions)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && startRestartGroup.changed(navigationIconRes)) 16384 else 8192)
        }
        val styleDefault = defaults and 0x20
        if (styleDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(style)) 131072 else 65536)
        }
        val navigationDefault = defaults and 0x40
        if (navigationDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(showNavigation)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(text)) 8388608 else 4194304)
        }
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 100663296
        } else if ((0xe000000 and changed) == 0) {
            // value is compared with changed, by equality, not by instance.
            dirty = dirty or (if (startRestartGroup.changed(value)) 67108864 else 33554432)
        }
        // Slot 10 covers bits 28-30. 805306368 is 6 shl 27.
        if ((defaults and 0x200) != 0) {
            dirty = dirty or 805306368
        } else if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(onValueChange)) 536870912 else 268435456)
        }
        val barActions: Function3<InputValue, Composer, Int, Unit>?
        if ((0x5b6db6db and dirty) == 306783378 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
            barActions = actions
        } else {
            startRestartGroup.startDefaults()
            if ((changed and 1) != 0 && !startRestartGroup.defaultsInvalid) {
                startRestartGroup.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                barActions = actions
            } else {
                if (elevationDefault != 0) {
                    elevation = Dimension.of(0.0f)
                }
                if (actionsDefault != 0) {
                    // Here the default is written back into actions, and barActions copies it once
                    // all defaults are applied.
                    actions = TopBarSingletons.INSTANCE.defaultScopedActions()
                }
                if ((defaults and 0x10) != 0) {
                    navigationIconRes = R.drawable.ic_arrow_back
                    dirty = dirty and 0xe000.inv()
                }
                if (styleDefault != 0) {
                    style = null
                }
                if (navigationDefault != 0) {
                    showNavigation = true
                }
                barActions = actions
            }
            startRestartGroup.endDefaults()
            if (isTraceInProgress()) {
                traceEventStart(
                    -128295491,
                    dirty,
                    -1,
                    decodeString(-908287738, 0.toByte(), 2123820815, (-90).toShort(), -63).intern()
                )
            }
            // A different remember key from InputTopBar's, so the click state slots stay separate.
            startRestartGroup.startReplaceableGroup(191225115)
            var remembered: Any? = startRestartGroup.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = ClickStates.of(ClickState.INITIAL)
                startRestartGroup.updateRememberedValue(remembered)
            }
            val clickState = remembered as ClickState
            startRestartGroup.endReplaceableGroup()
            // Uses the same flag arithmetic as InputTopBar. The content lambda uses key
            // 1291743489.
            ElevatedSurface.render(
                null,
                null,
                0L,
                0L,
                null,
                elevation,
                ComposableLambdas.create(
                    startRestartGroup,
                    1291743489,
                    ScopedTopBarSurfaceContent(
                        style,
                        titleRes,
                        showNavigation,
                        clickState,
                        onNavigationClick,
                        navigationIconRes,
                        barActions,
                        value,
                        text,
                        onValueChange
                    )
                ) as Function2<Composer, Int, Unit>,
                startRestartGroup,
                ((dirty shl 12) and 0x70000) or 0x180000,
                31
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart passes value and onValueChange through unchanged, together with the resolved
        // defaults.
        val scope = startRestartGroup.endRestartGroup()
        scope?.updateScope { composer2, _ ->
            ValueInputTopBar(
                titleRes,
                elevation,
                onNavigationClick,
                barActions,
                navigationIconRes,
                style,
                showNavigation,
                text,
                value,
                onValueChange,
                composer2,
                RecomposeFlags.updateChanged(changed or 1),
                defaults
            )
        }
    }

    /**
     * Builds its surface content inline: a column holding a full-width bar row 56 high, then a
     * padded box with a text field. The extra slot 8 is titleStyle, an Int taken from
     * TitleDefaults when defaulted. A null style makes the bar take its colour from the theme.
     */
    @JvmStatic
    fun StyledInputTopBar(
        titleRes: Int,
        elevation: Float,
        onNavigationClick: Function0<Unit>,
        actions: Function2<Composer, Int, Unit>?,
        navigationIconRes: Int,
        style: ToolbarStyle?,
        showNavigation: Boolean,
        titleStyle: Int,
        text: String,
        onTextChange: Function1<String, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var elevation = elevation
        var navigationIconRes = navigationIconRes
        var showNavigation = showNavigation
        var titleStyle = titleStyle
        val startRestartGroup = composer.startRestartGroup(959328172)
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (startRestartGroup.changed(titleRes)) 4 else 2) or changed
        } else {
            changed
        }
        val elevationDefault = defaults and 2
        if (elevationDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(elevation)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(onNavigationClick)) 256 else 128)
        }
        val actionsDefault = defaults and 8
        if (actionsDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(actions)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && startRestartGroup.changed(navigationIconRes)) 16384 else 8192)
        }
        val styleDefault = defaults and 0x20
        if (styleDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(style)) 131072 else 65536)
        }
        val navigationDefault = defaults and 0x40
        if (navigationDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(showNavigation)) 1048576 else 524288)
        }
        val titleStyleDefault = defaults and 0x80
        if (titleStyleDefault != 0) {
            // titleStyle uses 0xc00000 (6 shl 21), the same value that text uses in InputTopBar's
            // slot 8.
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(titleStyle)) 8388608 else 4194304)
        }
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 100663296
        } else if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(text)) 67108864 else 33554432)
        }
        if ((defaults and 0x200) != 0) {
            dirty = dirty or 805306368
        } else if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(onTextChange)) 536870912 else 268435456)
        }
        val barActions: Function2<Composer, Int, Unit>?
        val barStyle: ToolbarStyle?
        if ((0x5b6db6db and dirty) == 306783378 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
            barActions = actions
            barStyle = style
        } else {
            startRestartGroup.startDefaults()
            if ((changed and 1) != 0 && !startRestartGroup.defaultsInvalid) {
                startRestartGroup.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                barActions = actions
                barStyle = style
            } else {
                if (elevationDefault != 0) {
                    elevation = Dimension.of(0.0f)
                }
                barActions = if (actionsDefault != 0) TopBarSingletons.INSTANCE.defaultTrailingActions() else actions
                if ((defaults and 0x10) != 0) {
                    navigationIconRes = R.drawable.ic_arrow_back
                    dirty = dirty and 0xe000.inv()
                }
                barStyle = if (styleDefault != 0) null else style
                if (navigationDefault != 0) {
                    showNavigation = true
                }
                if (titleStyleDefault != 0) {
                    // The default title style comes from TitleDefaults.
                    titleStyle = TitleDefaults.INSTANCE.defaultTitleStyle()
                }
            }
            startRestartGroup.endDefaults()
            if (isTraceInProgress()) {
                traceEventStart(
                    959328172,
                    dirty,
                    -1,
                    decodeString(-908287738, 0.toByte(), 2123820960, (-79).toShort(), -63).intern()
                )
            }
            startRestartGroup.startReplaceableGroup(964839883)
            var remembered: Any? = startRestartGroup.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = ClickStates.of(ClickState.INITIAL)
                startRestartGroup.updateRememberedValue(remembered)
            }
            val clickState = remembered as ClickState
            startRestartGroup.endReplaceableGroup()
            // Column holding the top bar row and the padded text input box
            val content = { composer2: Composer, changed2: Int ->
                if ((changed2 and 0xb) == 2 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val encoded = charArrayOf()
                        // The trace key 1915660264 equals the key this lambda is registered under
                        // below.
                        traceEventStart(1915660264, changed2, -1, TitleTraceDecoder.decodeChars(encoded, 94).intern())
                    }
                    // The column opens groups -483455358 and -1323940314, a node, and then group
                    // 2058660585. These are closed in exactly the reverse order at the end of the
                    // lambda, and a mismatch would corrupt the slot table.
                    composer2.startReplaceableGroup(-483455358)
                    val columnModifier = UiModifier.EMPTY as UiModifier
                    // The column policy is built from the default vertical arrangement and
                    // alignment.
                    val columnPolicy = ColumnLayouts.policy(
                        Arrangements.INSTANCE.verticalDefault(),
                        Alignments.INSTANCE.columnDefault(),
                        composer2,
                        0
                    )
                    composer2.startReplaceableGroup(-1323940314)
                    // Hash of this position in the composition, written to the node below.
                    val columnKeyHash = ComposeNodes.keyHash(composer2)
                    val columnLocalMap = composer2.currentCompositionLocalMap
                    val columnFactory = UiNode.OPERATIONS.nodeFactory()
                    val columnContent = LayoutMaterializer.of(columnModifier)
                    // Guard run before a node is emitted.
                    if (composer2.applier !is Applier<*>) {
                        ComposeNodes.reportInvalidApplier()
                    }
                    // On the first composition a new node is created. On later compositions the
                    // existing node at this position is reused.
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(columnFactory)
                    } else {
                        composer2.useNode()
                    }
                    val columnUpdater = NodeUpdater.wrap(composer2)
                    NodeUpdater.set(columnUpdater, columnPolicy, UiNode.OPERATIONS.setLayoutPolicy())
                    NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.OPERATIONS.setLocalMap())
                    val columnKeyHashSetter = UiNode.OPERATIONS.setKeyHash()
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, which avoids calling the setter on every pass.
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                        columnUpdater.updateRememberedValue(columnKeyHash)
                        columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
                    }
                    // Applies the column's modifier to the node just emitted.
                    columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer2)), composer2, 0)
                    composer2.startReplaceableGroup(2058660585)
                    val rowAlignment = Alignments.INSTANCE.rowDefault()
                    val rowArrangement = Arrangements.INSTANCE.horizontalDefault()
                    composer2.startReplaceableGroup(693286680)
                    val rowModifier = UiModifier.EMPTY as UiModifier
                    // 54 is 6 or (6 shl 3), marking both the arrangement and the alignment as
                    // static.
                    val rowPolicy = RowLayouts.policy(
                        rowArrangement as Arrangements.RowArrangement,
                        rowAlignment,
                        composer2,
                        54
                    )
                    composer2.startReplaceableGroup(-1323940314)
                    val rowKeyHash = ComposeNodes.keyHash(composer2)
                    val rowLocalMap = composer2.currentCompositionLocalMap
                    val rowFactory = UiNode.OPERATIONS.nodeFactory()
                    val rowContent = LayoutMaterializer.of(rowModifier)
                    if (composer2.applier !is Applier<*>) {
                        ComposeNodes.reportInvalidApplier()
                    }
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(rowFactory)
                    } else {
                        composer2.useNode()
                    }
                    val rowUpdater = NodeUpdater.wrap(composer2)
                    NodeUpdater.set(rowUpdater, rowPolicy, UiNode.OPERATIONS.setLayoutPolicy())
                    NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.OPERATIONS.setLocalMap())
                    val rowKeyHashSetter = UiNode.OPERATIONS.setKeyHash()
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                    }
                    rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer2)), composer2, 0)
                    composer2.startReplaceableGroup(2058660585)
                    // The row scope instance is passed to the navigation icon lambda.
                    val rowScope = RowContentScopes.INSTANCE as RowContentScope
                    // The bar is 56 high and fills the width.
                    val barModifier = SizeModifiers.fillWidth(
                        SizeModifiers.height(UiModifier.EMPTY as UiModifier, Dimension.of(56.0f))
                    )
                    composer2.startReplaceableGroup(-566769044)
                    // The bar uses the theme's bar colour when no style is set, and otherwise the
                    // style's own colour. The group keeps the slots of the theme lookup separate.
                    val barColor: Long = if (barStyle == null) {
                        ThemeColors.current(ThemeDefaults.LOCAL, composer2, ThemeDefaults.FLAGS).getBarColor()
                    } else {
                        barStyle.barColor()
                    }
                    composer2.endReplaceableGroup()
                    // The bar itself has zero elevation. The outer surface applies the caller's
                    // elevation.
                    val barElevation = Dimension.of(0.0f)
                    // Title, navigation icon and actions are each wrapped as keyed lambdas. In the
                    // last argument, 32 is default bit 5, so the sixth argument, the 0L
                    // placeholder, takes its default.
                    AppBars.topBar(
                        ComposableLambdas.create(
                            composer2,
                            556606407,
                            TopBarTitleContent(titleRes, titleStyle)
                        ) as Function2<Composer, Int, Unit>,
                        barModifier,
                        ComposableLambdas.create(
                            composer2,
                            -472565431,
                            TopBarNavigationIcon(showNavigation, rowScope, clickState, onNavigationClick, navigationIconRes)
                        ) as Function2<Composer, Int, Unit>,
                        ComposableLambdas.create(
                            composer2,
                            1726664114,
                            TopBarActionsContent(barActions)
                        ) as Function3<RowContentScope, Composer, Int, Unit>,
                        barColor,
                        0L,
                        barElevation,
                        composer2,
                        1576374,
                        32
                    )
                    // Closes the row's content group, the row node, its composite group and the
                    // row group, in reverse order of opening.
                    composer2.endReplaceableGroup()
                    composer2.endNode()
                    composer2.endReplaceableGroup()
                    composer2.endReplaceableGroup()
                    // The box fills the width and gets the four padding values 20, 10, 20 and 20.
                    val boxModifier = PaddingModifiers.padding(
                        SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier),
                        Dimension.of(20.0f),
                        Dimension.of(10.0f),
                        Dimension.of(20.0f),
                        Dimension.of(20.0f)
                    )
                    composer2.startReplaceableGroup(733328855)
                    // Box policy with the default alignment and false as the second argument.
                    val boxPolicy = BoxLayouts.policy(Alignments.INSTANCE.boxDefault(), false, composer2, 0)
                    composer2.startReplaceableGroup(-1323940314)
                    val boxKeyHash = ComposeNodes.keyHash(composer2)
                    val boxLocalMap = composer2.currentCompositionLocalMap
                    val boxFactory = UiNode.OPERATIONS.nodeFactory()
                    val boxContent = LayoutMaterializer.of(boxModifier)
                    if (composer2.applier !is Applier<*>) {
                        ComposeNodes.reportInvalidApplier()
                    }
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(boxFactory)
                    } else {
                        composer2.useNode()
                    }
                    val boxUpdater = NodeUpdater.wrap(composer2)
                    NodeUpdater.set(boxUpdater, boxPolicy, UiNode.OPERATIONS.setLayoutPolicy())
                    NodeUpdater.set(boxUpdater, boxLocalMap, UiNode.OPERATIONS.setLocalMap())
                    val boxKeyHashSetter = UiNode.OPERATIONS.setKeyHash()
                    if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                        boxUpdater.updateRememberedValue(boxKeyHash)
                        boxUpdater.apply(boxKeyHash, boxKeyHashSetter)
                    }
                    boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer2)), composer2, 0)
                    composer2.startReplaceableGroup(2058660585)
                    // The listener wrapper is rebuilt whenever onTextChange is a different
                    // instance or the slot is empty. The field therefore always forwards to the
                    // caller's current lambda.
                    composer2.startReplaceableGroup(-566766886)
                    val textChanged = composer2.changedInstance(onTextChange)
                    var rememberedListener: Any? = composer2.rememberedValue()
                    if (textChanged || rememberedListener === Composer.Empty) {
                        val created = TextChangeForwarder(onTextChange) as Function1<String, Unit>
                        composer2.updateRememberedValue(created)
                        rememberedListener = created
                    }
                    val listener = rememberedListener as Function1<String, Unit>
                    composer2.endReplaceableGroup()
                    // In the last argument, 2 is default bit 1, so the null second argument is
                    // replaced by its default.
                    InputFields.textInput(text, null, listener, composer2, 0, 2)
                    // Closes the box content, the box node and the box groups, then the column's
                    // content group.
                    composer2.endReplaceableGroup()
                    composer2.endNode()
                    composer2.endReplaceableGroup()
                    composer2.endReplaceableGroup()
                    composer2.endReplaceableGroup()
                    // Closes the column node and its two outer groups, which matches the opening
                    // sequence.
                    composer2.endNode()
                    composer2.endReplaceableGroup()
                    composer2.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Same flags as the other bars: elevation moved into render's slot 6, the content
            // marked static, and the first five arguments defaulted.
            ElevatedSurface.render(
                null,
                null,
                0L,
                0L,
                null,
                elevation,
                ComposableLambdas.create(startRestartGroup, 1915660264, content) as Function2<Composer, Int, Unit>,
                startRestartGroup,
                ((dirty shl 12) and 0x70000) or 0x180000,
                31
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart uses barActions and barStyle, so defaults are not evaluated again.
        val scope = startRestartGroup.endRestartGroup()
        scope?.updateScope { composer2, _ ->
            StyledInputTopBar(
                titleRes,
                elevation,
                onNavigationClick,
                barActions,
                navigationIconRes,
                barStyle,
                showNavigation,
                titleStyle,
                text,
                onTextChange,
                composer2,
                RecomposeFlags.updateChanged(changed or 1),
                defaults
            )
        }
    }

    // Resolves a reflective helper once per key and calls it; a failure is rethrown as its cause when it has one.
    private fun invokeDecoder(
        key: Int,
        owner: () -> Class<*>,
        name: () -> String,
        parameterTypes: Array<Class<*>>,
        args: Array<Any?>
    ): Any? {
        // The try covers both the lookup and the call, so failures from either one pass through
        // the single catch.
        try {
            // Shared cache keyed by an int. The owner and name lambdas run only on a cache miss,
            // so the class is loaded and the name built once per key.
            var method: Any? = StringDecoderSupport.methodCache.get(key)
            if (method == null) {
                // getMethod finds public methods only, including inherited ones, and matches the
                // parameter types exactly.
                method = owner().getMethod(name(), *parameterTypes)
                StringDecoderSupport.methodCache.put(key, method)
            }
            // The null receiver requires the looked-up method to be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException.
            // Unwrapping it gives the caller the helper's own exception. An exception with no
            // cause is rethrown unchanged.
            throw e.cause ?: e
        }
    }

    // Decodes an obfuscated trace label.
    private fun decodeString(seed: Int, mask: Byte, start: Int, shift: Short, lengthIndex: Int): String {
        // state carries index, current, previous and position between this method and the
        // reflective helpers.
        val state = DecodeState()
        val builder = StringBuilder()
        // A helper computes the label length from lengthIndex and LENGTH_KEY. A result of -1 means
        // the length must be read from the tables instead.
        var count = invokeDecoder(
            -2013912985,
            { StringDecoderSupport.loadClass('\u3a43', 1518, 41) as Class<*> },
            { decodeName(0, 0, 0) },
            arrayOf(intClass, intClass),
            arrayOf(lengthIndex, LENGTH_KEY)
        ) as Int
        val fromTable = count == -1
        // When the length comes from a table, the byte table is first run through a helper one
        // byte at a time into a new array. Only the local copy holds the result.
        if (fromTable) {
            var bytes: ByteArray? = encodedBytes
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    decoded[index] = invokeDecoder(
                        26780931,
                        { StringDecoderSupport.loadClass('\u0000', 2057, 20) as Class<*> },
                        { decodeName(0, 0, 1) },
                        arrayOf(intClass),
                        arrayOf(bytes[index].toInt())
                    ) as Byte
                }
                bytes = decoded
            }
            // Without a byte table, the length is the short entry at the masked base plus start,
            // unmasked, plus the masked LENGTH_KEY, truncated to a Short.
            count = if (bytes == null) {
                ((encodedShorts!![(INDEX_KEY.toLong() xor KEY_MASK).toInt() + start].toLong() xor KEY_MASK).toInt()
                    .toShort() + (LENGTH_KEY.toLong() xor KEY_MASK).toInt()).toShort().toInt()
            } else {
                // Otherwise a helper computes the position of the byte entry that holds the
                // length.
                val position = invokeDecoder(
                    -2013912985,
                    { StringDecoderSupport.loadClass('\u3a43', 1518, 41) as Class<*> },
                    { decodeName(0, 0, 0) },
                    arrayOf(intClass, intClass),
                    arrayOf(start, INDEX_KEY)
                ) as Int
                ((encodedBytes!![position].toLong() xor KEY_MASK).toInt().toByte() +
                    (LENGTH_KEY.toLong() xor KEY_MASK).toInt()).toByte().toInt()
            }
        }
        // A count of zero or less leaves the builder empty, so an empty string is returned.
        if (count > 0) {
            // index starts at the last entry of this label: the masked base plus start + count -
            // 2, plus 1 when the length was read from a table. The loop then walks downward.
            state.index = (if (fromTable) 1 else 0) + ((INDEX_KEY.toLong() xor KEY_MASK).toInt() + (start + count - 2))
            // The first character comes from a helper that receives the state, the seed, SEED_KEY
            // and the builder, and leaves the character in state.current.
            val result = invokeDecoder(
                -225920088,
                { StringDecoderSupport.loadClass('\u0000', 2057, 20) as Class<*> },
                { decodeName(0, 0, nameBytes!!.size.toByte()) },
                arrayOf(objectClass, intClass, intClass, objectClass),
                arrayOf(state, seed, SEED_KEY, builder)
            ) as StringBuilder
            result.append(state.current)
            state.previous = state.current
            val source = encodedBytes
            val masked = if (source == null) {
                null
            } else {
                ByteArray(source.size) { (source[it].toLong() xor KEY_MASK).toInt().toByte() }
            }
            // The masked copy only selects the path. The loop reads encodedBytes itself.
            val fromBytes = masked != null
            // position starts at 1 because the first character is already written.
            state.position = 1
            // Each later character is the previous character's code plus (entry xor KEY_MASK, plus
            // shift, truncated, then xor mask). For example, a previous code of 100 and a step of
            // 3 give 103, so an error in one character shifts every character after it.
            while (state.position < count) {
                if (fromBytes) {
                    val bytes = encodedBytes!!
                    val index = state.index--
                    state.current = ((((bytes[index].toLong() xor KEY_MASK).toInt().toByte() + shift).toByte()
                        .toInt() xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((encodedShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort() + shift)
                        .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        return builder.toString()
    }

    /**
     * Builds a byte string whose first byte is third * 2 + 102. Each further byte adds the next
     * delta from nameBytes, starting at index first * 3 + 4, and the length is 1 - second * 2.
     * Every call here passes second as 0, so the size is 1 and the method returns after the first
     * byte without indexing the table.
     */
    private fun decodeName(first: Byte, second: Short, third: Byte): String {
        val bytes = nameBytes
        var value = third * 2 + 102
        var index = first * 3 + 4
        val size = 1 - second * 2
        val result = ByteArray(size)
        val last = size - 1
        var position = 0
        // With no table, the start value moves by last and the index advances by one.
        if (bytes == null) {
            value = last + value
            index++
        }
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // every byte becomes the char with the same low 8 bits
                return String(result, Charsets.ISO_8859_1)
            }
            val delta = bytes!![index]
            position++
            value += delta
            index++
        }
    }

    // Decodes the trace label of the styled bar's content.
    private object TitleTraceDecoder {
        /**
         * Delta table that decodeStepName subtracts instead of adding.
         */
        private val stepNameBytes: ByteArray? = byteArrayOf()
        /**
         * 64-bit mask XORed with the key chars below. Each result is truncated back to a char.
         */
        private val charMask = 0xbe1ed7534af03308uL.toLong()
        private const val FIRST_WORD_SHIFT_KEY = '\ufde5'
        private const val FIRST_WORD_MIX_KEY = '\u3dcc'
        private const val SECOND_WORD_SHIFT_KEY = '\ubd8b'
        private const val SECOND_WORD_MIX_KEY = '\u7003'

        /**
         * Works on the input two chars at a time through 16 rounds. Each round updates the second
         * char from the first, then the first from the new second, through a reflective helper.
         * sum starts at 58224 and drops by 40503 per round, reaching -589824 after 16 rounds. Only
         * the first length chars of the output are returned.
         */
        fun decodeChars(encoded: CharArray, length: Int): String {
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.offset = 0
            val pair = CharArray(2)
            // The loop ends only when the helper called at its bottom moves state.offset to the
            // end of the input.
            while (state.offset < encoded.size) {
                pair[0] = encoded[state.offset]
                pair[1] = encoded[state.offset + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    // The old second char is kept because the helper combines it with the mixed
                    // value and the shifted value of the first char.
                    val second = pair[1]
                    val mixedFirst = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (SECOND_WORD_SHIFT_KEY.code.toLong() xor charMask).toInt().toChar().code)
                    val shiftedFirst = pair[0].code ushr 5
                    pair[1] = invokeDecoder(
                        1430812162,
                        { StringDecoderSupport.loadClass('\u0011', 0, 8) as Class<*> },
                        { "" },
                        arrayOf(intClass, intClass, intClass, intClass),
                        arrayOf(second.code, mixedFirst, shiftedFirst, SECOND_WORD_MIX_KEY.code)
                    ) as Char
                    // The same step with the roles swapped, using the just-updated second char and
                    // the first-word keys.
                    val first = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (FIRST_WORD_SHIFT_KEY.code.toLong() xor charMask).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    pair[0] = invokeDecoder(
                        1430812162,
                        { StringDecoderSupport.loadClass('\u0011', 0, 8) as Class<*> },
                        { "" },
                        arrayOf(intClass, intClass, intClass, intClass),
                        arrayOf(first.code, mixedSecond, shiftedSecond, FIRST_WORD_MIX_KEY.code)
                    ) as Char
                    sum -= 40503
                }
                // The pair is written at the same offset it was read from, so the output lines up
                // with the input.
                decoded[state.offset] = pair[0]
                decoded[state.offset + 1] = pair[1]
                // advances state.offset
                invokeDecoder(
                    -1313859182,
                    { StringDecoderSupport.loadClass('\u0000', 456, 37) as Class<*> },
                    { decodeStepName(0, 0, 0) },
                    arrayOf(objectClass, objectClass),
                    arrayOf(state, state)
                )
            }
            // Builds the string from the first length decoded chars.
            return String(decoded, 0, length)
        }

        /**
         * Builds a byte string whose first byte is 72 - second * 2. Each further byte subtracts a
         * delta read from stepNameBytes, starting at index third * 4 + 4, and the size is first *
         * 2 + 1. The only call passes zeros, so the size is 1 and the method returns before
         * indexing the table.
         */
        private fun decodeStepName(first: Int, second: Int, third: Int): String {
            val size = first * 2 + 1
            var index = third * 4 + 4
            val bytes = stepNameBytes
            var value = 72 - second * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                // With no table, the start value becomes index minus value and the index advances
                // by one.
                value = index + -value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // every byte becomes the char with the same low 8 bits
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = bytes!![index]
                position++
                value += -delta
                index++
            }
        }
    }
}
