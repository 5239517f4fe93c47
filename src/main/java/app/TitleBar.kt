/*
 * Draws a top bar. TitleBar resolves any defaulted modifier, slots, colours and elevation, then
 * passes a box-scoped content lambda to BarSurface. BarSurface lays a padded, full-width box of
 * barHeight() inside a surface and runs that lambda there. In the lambda, the navigation slot or a
 * spacer sits at the start, the title is centred under the theme's title style, and actions are
 * composed with medium alpha and three remembered value holders. Both composables build
 * per-parameter change bits, skip when all inputs read unchanged, and register restart scopes; the
 * private decoders build trace-section names only while tracing.
 */
package app

import o.Spacers
import o.MutableValue
import o.BoxContentScope
import o.RowContentScope
import o.LayoutAlignment
import o.SkippableUpdate
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Table read by methodName; each character after the first takes one entry from it.
 */
private val nameBytes: ByteArray = byteArrayOf()
/**
 * Only its low bit is used, as the value seed for the first name built in decodeStreamName.
 */
private val nameSeed: Int = 151

/**
 * Mixed into every character decodeStreamName emits; set by initDecodeKeys during file
 * initialization.
 */
private var decodeKeyLong: Long = 0L
private var decodeKeyInt: Int = 0
private var decodeKeyChar: Char = '\u0000'

// The decode keys are set before the sizes below are computed.
private val barHeightDp: Float = run {
    // Kotlin runs top-level initializers in textual order, so the key vars above already hold
    // their defaults when this call overwrites them; declaring them below this point would let
    // their own initializers reset the keys afterwards.
    initDecodeKeys()
    DpValue.of(56.0f)
}
/**
 * Subtracted from both title insets below.
 */
private val insetStep: Float = DpValue.of(4.0f)
/**
 * Title start offset used when a navigation slot is present: DpValue.of(68.0f) less insetStep.
 */
private val navigationTitleInset: Float = DpValue.of(DpValue.of(68.0f) - insetStep)
/**
 * Title start offset used when there is no navigation slot: DpValue.of(16.0f) less insetStep.
 */
private val defaultTitleInset: Float = DpValue.of(DpValue.of(16.0f) - insetStep)

/**
 * Table read by pairMethodName; unlike methodName, its entries are added to the running value.
 */
private val pairNameBytes: ByteArray = byteArrayOf()
/**
 * Round constants for decodePairName: the keys are XORed with a fixed mask and cut to a Char
 * before use, while the salts go unchanged to the cached mixing method.
 */
private val leftMixKey: Char = '\u400f'
private val leftMixSalt: Char = '\u4cfc'
private val rightMixKey: Char = '\uabc3'
private val rightMixSalt: Char = '\ub751'

/**
 * Used twice in decodeKeyedName: masked for MRTDData.prepare and unmasked for each character step.
 */
private val keyedNameKey: Long = 7124298874307331988L

/**
 * Runs from barHeightDp's initializer, so the keys are in place before any function in this file
 * can reach decodeStreamName; a second call writes the same values again.
 */
internal fun initDecodeKeys() {
    decodeKeyLong = 9091969481185780490L
    decodeKeyInt = 1657103114
    decodeKeyChar = '\u82a1'
}

/**
 * Unchecked cast: the holder must carry a Number, or floatOf's cast of current() throws.
 */
fun currentFloat(e: MutableValue<*>): Float {
    return floatOf(e as MutableValue<Float>)
}

/**
 * Stores a boxed DpValue, so the same holder must be read with currentInset, not currentFloat.
 */
fun updateInset(e: MutableValue<*>, f: Float) {
    storeInset(e as MutableValue<DpValue>, f)
}

/**
 * Reads exactly as currentFloat does; the two differ only in name.
 */
fun currentNumber(e: MutableValue<*>): Float {
    return numberOf(e as MutableValue<Float>)
}

/**
 * Pairs with updateInset; reading a holder that holds a plain Float fails at the DpValue cast.
 */
fun currentInset(e: MutableValue<*>): Float {
    return insetOf(e as MutableValue<DpValue>)
}

/**
 * Key sum -1918214089 + 1918214091 = 2, so dispatch routes to storeFloatCall; the timestamp never
 * changes the route.
 */
fun updateFloat(e: MutableValue<*>, f: Float) {
    dispatch(arrayOf<Any?>(e, f), -1918214089, 1918214091, System.currentTimeMillis().toInt())
}

/**
 * Key sum is 0, which dispatch forwards; forwardNumberCall then dispatches with sum 1, so the
 * value ends in storeNumberCall's update.
 */
fun updateNumber(e: MutableValue<*>, f: Float) {
    dispatch(arrayOf<Any?>(e, f), -570154617, 570154617, System.currentTimeMillis().toInt())
}

/**
 * Fixed once at file initialization, after initDecodeKeys has run.
 */
fun barHeight(): Float {
    return barHeightDp
}

/**
 * Routes to a value setter by the sum of the two keys; the last argument does not change the result.
 */
fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
    // Reduction: i.inv() * -333 is 333i + 333, and bit by bit the two bracketed ORs add to i +
    // i1.inv() = i - i1 - 1 whatever i2 holds. Everything then cancels to i + i1 under 32-bit
    // wraparound. Example: (-901810676, 901810677) gives 1.
    val key = i * -665 + i1 * 334 + i.inv() * -333 +
        ((i.inv() or i2.inv()).inv() or (i1 or i2).inv()) * 333 +
        ((i.inv() or i2).inv() or (i2.inv() or i1).inv()) * 333
    // Only sums 1 and 2 have their own setters; any other sum, 0 included, forwards.
    return when (key) {
        1 -> storeNumberCall(os)
        2 -> storeFloatCall(os)
        else -> forwardNumberCall(os)
    }
}

/**
 * Re-dispatches with a sum of 1, so it always ends in storeNumberCall; os[1] may be any Number and
 * is narrowed to Float first.
 */
private fun forwardNumberCall(os: Array<Any?>): Any? {
    val e = os[0] as MutableValue<*>
    val floatValue = (os[1] as Number).toFloat()
    dispatch(arrayOf<Any?>(e, floatValue), -901810676, 901810677, System.currentTimeMillis().toInt())
    return null
}

/**
 * os needs the holder at index 0 and a Number at index 1; a wrong type there throws a cast
 * exception before any write.
 */
private fun storeFloatCall(os: Array<Any?>): Any? {
    val e = os[0] as MutableValue<Float>
    val floatValue = (os[1] as Number).toFloat()
    storeFloat(e, floatValue)
    return null
}

/**
 * Calls update directly; the holder sees the same single update that storeFloat would make.
 */
private fun storeNumberCall(os: Array<Any?>): Any? {
    val e = os[0] as MutableValue<Float>
    val floatValue = (os[1] as Number).toFloat()
    e.update(floatValue)
    return null
}

/**
 * The holder must also implement ReadableValue; the stored DpValue is unboxed to a Float.
 */
private fun insetOf(e: MutableValue<DpValue>): Float {
    return ((e as ReadableValue<*>).current() as DpValue).unbox()
}

/**
 * Boxing keeps the holder's content a DpValue, matching insetOf's cast.
 */
private fun storeInset(e: MutableValue<DpValue>, f: Float) {
    e.update(DpValue.box(f))
}

/**
 * Narrows whatever Number the holder has to Float.
 */
private fun numberOf(e: MutableValue<Float>): Float {
    return ((e as ReadableValue<*>).current() as Number).toFloat()
}

private fun floatOf(e: MutableValue<Float>): Float {
    return ((e as ReadableValue<*>).current() as Number).toFloat()
}

/**
 * Writes f unboxed, so read this holder back with currentFloat or currentNumber.
 */
private fun storeFloat(e: MutableValue<Float>, f: Float) {
    e.update(f)
}

/**
 * Takes the dispatch route with key sum 1, ending in storeNumberCall.
 */
private fun storeNumber(e: MutableValue<Float>, f: Float) {
    dispatch(arrayOf<Any?>(e, f), -901810676, 901810677, System.currentTimeMillis().toInt())
}

/**
 * Composes the bar. changed holds a force bit (1) plus a three-bit slot per parameter in order:
 * title 0xe, modifier 0x70, navigationIcon 0x380, actions 0x1c00, backgroundColor 0xe000,
 * contentColor 0x70000, elevation 0x380000. defaults marks which parameters get a substituted
 * value: 2 modifier, 4 navigationIcon, 8 actions, 0x10 backgroundColor, 0x20 contentColor, 0x40
 * elevation. Any slot the caller left at zero is filled here by asking the composer whether that
 * argument changed.
 */
fun TitleBar(
    title: (Composer, Int) -> Unit,
    modifier: UiModifier?,
    navigationIcon: ((Composer, Int) -> Unit)?,
    actions: ((RowContentScope, Composer, Int) -> Unit)?,
    backgroundColor: Long,
    contentColor: Long,
    elevation: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // These copies receive the resolved defaults, and the restart scope later captures them.
    var modifierValue = modifier
    var navigationValue = navigationIcon
    var actionsValue = actions
    var backgroundValue = backgroundColor
    var contentValue = contentColor
    var elevationValue = elevation
    // This group key is closed by the endRestartGroup at the end; every path between them must
    // leave groups balanced.
    val composer1 = composer.startRestartGroup(1694860911)
    // Slot codes: 2 means unchanged and 4 means changed; 6 is written when defaults bit 1 is set.
    // Example: a new title instance puts 4 into bits 1-3.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer1.changedInstance(title)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = (if (composer1.changed(modifierValue)) 32 else 16) or dirty
    }
    val navigationDefault = defaults and 4
    if (navigationDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = (if (composer1.changedInstance(navigationValue)) 256 else 128) or dirty
    }
    val actionsDefault = defaults and 8
    if (actionsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer1.changedInstance(actionsValue)) 2048 else 1024)
    }
    // For the last three parameters the default bit is folded into the test: a defaulted value
    // records the unchanged code, and that slot is cleared later once the value is resolved.
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer1.changed(backgroundValue)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer1.changed(contentValue)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && composer1.changed(elevationValue)) 1048576 else 524288)
    }
    // 0x2db6db keeps the force bit and bits 1 and 3 of all seven slots; the result must equal
    // 0x92492, meaning force clear and each slot showing bit 1 without bit 3. Slots of 2 or 6
    // pass; a slot of 4 yields 0 there and stops the skip.
    if ((0x2db6db and dirty) == 599186 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        // Defaults are resolved in their own group so the composer can report whether stored
        // defaults are still valid.
        composer1.startDefaults()
        // A restart from the scope below arrives with bit 1 set and already-resolved values as
        // arguments, so nothing is recomputed; only the slots of computed defaults are cleared to
        // uncertain.
        if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
            composer1.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                // An empty modifier stands in for a missing one.
                modifierValue = UiModifier.EMPTY as UiModifier
            }
            if (navigationDefault != 0) {
                navigationValue = null
            }
            if (actionsDefault != 0) {
                // Default actions slot comes from AppBarLambdas rather than null, so the actions
                // content always has a lambda.
                actionsValue = AppBarLambdas.instance.emptyActions()
            }
            if ((defaults and 0x10) != 0) {
                // The default background comes from the theme colours through ThemeColors.call,
                // whose result must be a Long or the cast throws.
                val colors = ThemeAccess.colors(AppTheme.instance, composer1, AppTheme.stableFlags)
                backgroundValue = ThemeColors.call(arrayOf<Any?>(colors), 321012818, -321012813,
                    System.identityHashCode(colors)) as Long
                // Cleared to uncertain because this value was computed here rather than passed in.
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                // Must follow the background step: the default content colour is derived from the
                // resolved backgroundValue. (dirty shr 12) and 0xe moves background's slot (bits
                // 13-15) into slot 0 for colorOn.
                contentValue = ContentColors.colorOn(backgroundValue, composer1, (dirty shr 12) and 0xe)
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                elevationValue = BarDefaults.instance.elevation()
                dirty = dirty and 0x380000.inv()
            }
        }
        composer1.endDefaults()
        // The name is decoded only while tracing, so untraced compositions never reach the
        // reflective decoders.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val cs2 = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeStreamName(cs, 0, cs1, '\u196f', cs2, os)
            traceEventStart(1694860911, dirty, -1, (os[0] as String).intern())
        }
        // Follows the resolved navigation value: null gives defaultTitleInset, anything else
        // navigationTitleInset.
        val titleInset = if (navigationValue == null) defaultTitleInset else navigationTitleInset
        composer1.startReplaceableGroup(-398911611)
        // Composer.Empty comes back only on this group's first composition, so the holder is made
        // once; with no key on this remember, a later change of navigation does not reset it.
        var insetValue: Any? = composer1.rememberedValue()
        if (insetValue === Composer.Empty) {
            insetValue = ValueStates.create(DpValue.box(titleInset))
            composer1.updateRememberedValue(insetValue)
        }
        val insetState = insetValue as MutableValue<DpValue>
        composer1.endReplaceableGroup()
        composer1.startReplaceableGroup(-398911533)
        var measuredValue: Any? = composer1.rememberedValue()
        if (measuredValue === Composer.Empty) {
            // Starts at -1.0f; BarActionsContent receives this holder together with offsetState
            // and insetState.
            measuredValue = ValueStates.create(-1.0f)
            composer1.updateRememberedValue(measuredValue)
        }
        val measuredWidthState = measuredValue as MutableValue<Float>
        composer1.endReplaceableGroup()
        composer1.startReplaceableGroup(-398911469)
        var offsetValue: Any? = composer1.rememberedValue()
        if (offsetValue === Composer.Empty) {
            offsetValue = ValueStates.create(0.0f)
            composer1.updateRememberedValue(offsetValue)
        }
        val offsetState = offsetValue as MutableValue<Float>
        composer1.endReplaceableGroup()
        // Padding and shape are read each composition and passed straight to BarSurface.
        val padding = BarDefaults.instance.contentPadding()
        val shape = DefaultShapes.defaultShape()
        // Local vals captured by the content lambda below.
        val navigation = navigationValue
        val inset = titleInset
        val actionsSlot = actionsValue
        // Passed to BarSurface as its content and run inside BarSurface's box with that box's
        // scope.
        val content = ComposableLambdas.remember(composer1, -1914690549,
            { boxScope: BoxContentScope, composer2: Composer, changed2: Int ->
                var dirty2 = changed2
                // Only the boxScope slot is filled here; every other bit comes from the caller's
                // changed2.
                if ((dirty2 and 0xe) == 0) {
                    dirty2 = dirty2 or (if (composer2.changed(boxScope)) 4 else 2)
                }
                // 0x5b keeps the force bit and bits 1, 3, 4 and 6; 18 requires force clear, bit 1
                // in the first slot and bit 4 in the second.
                if ((dirty2 and 0x5b) == 18 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val cs3 = charArrayOf()
                        val os1 = arrayOfNulls<Any>(1)
                        decodePairName(cs3, 78, os1)
                        traceEventStart(-1914690549, dirty2, -1, (os1[0] as String).intern())
                    }
                    // Without navigation, a spacer as wide as insetState's current value holds the
                    // title's start gap.
                    if (navigation == null) {
                        composer2.startReplaceableGroup(101920159)
                        Spacers.spacer(SizeModifiers.width(UiModifier.EMPTY as UiModifier, currentInset(insetState)),
                            composer2, 0)
                        composer2.endReplaceableGroup()
                    } else {
                        composer2.startReplaceableGroup(101920229)
                        // The navigation box is aligned centre-start in the parent box, with
                        // DpValue.of(8.0f) as the first padding value.
                        val navigationModifier = Paddings.paddingWithDefaults(
                            boxScope.aligned(UiModifier.EMPTY as UiModifier, androidx.compose.ui.Alignment.CenterStart),
                            DpValue.of(8.0f), 0.0f, 0.0f, 0.0f, 14)
                        // Four groups and one node open from here, and after navigation runs they
                        // close innermost first; the composer requires each start to meet its
                        // matching end.
                        composer2.startReplaceableGroup(733328855)
                        val policy = BoxPolicies.rememberPolicy(LayoutAlignment.Defaults.topStart(), false, composer2, 0)
                        composer2.startReplaceableGroup(-1323940314)
                        val keyHash = ComposeHelpers.compositeKeyHash(composer2)
                        val localMap = composer2.currentCompositionLocalMap
                        val nodeFactory = UiNode.factories.nodeFactory()
                        val materializer = ModifierMaterializer.materializerOf(navigationModifier)
                        // A composer whose applier is not an Applier is reported through
                        // invalidApplier before any node work.
                        if (composer2.applier !is Applier<*>) {
                            ComposeHelpers.invalidApplier()
                        }
                        // A new node is created only while inserting; otherwise the node already
                        // at this position is reused.
                        composer2.startReusableNode()
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory)
                        } else {
                            composer2.useNode()
                        }
                        val updater = NodeUpdater.of(composer2)
                        NodeUpdater.set(updater, policy, UiNode.factories.setPolicy())
                        NodeUpdater.set(updater, localMap, UiNode.factories.setLocals())
                        val setKeyHash = UiNode.factories.setKeyHash()
                        // The key hash is written only when inserting or when it differs from the
                        // remembered one, so unchanged recompositions skip the setter.
                        if (updater.inserting || updater.rememberedValue() != keyHash) {
                            updater.updateRememberedValue(keyHash)
                            updater.apply(keyHash, setKeyHash)
                        }
                        // Applies the navigation modifier to the node just created or reused.
                        materializer.invoke(SkippableUpdate.box(SkippableUpdate.of(composer2)), composer2, 0)
                        composer2.startReplaceableGroup(2058660585)
                        // Passing 0 leaves every slot uncertain, so the navigation lambda checks
                        // its own inputs.
                        navigation(composer2, 0)
                        composer2.endReplaceableGroup()
                        composer2.endNode()
                        composer2.endReplaceableGroup()
                        composer2.endReplaceableGroup()
                        composer2.endReplaceableGroup()
                    }
                    // The title box fills the parent and centres what it holds.
                    val titleModifier = boxScope.aligned(SizeModifiers.fill(UiModifier.EMPTY as UiModifier),
                        LayoutAlignment.Defaults.center())
                    val titleAlignment = LayoutAlignment.Defaults.center()
                    composer2.startReplaceableGroup(733328855)
                    // changed 6 puts the code 6 in the alignment's slot.
                    val policy = BoxPolicies.rememberPolicy(titleAlignment, false, composer2, 6)
                    composer2.startReplaceableGroup(-1323940314)
                    val keyHash = ComposeHelpers.compositeKeyHash(composer2)
                    val localMap = composer2.currentCompositionLocalMap
                    val nodeFactory = UiNode.factories.nodeFactory()
                    val materializer = ModifierMaterializer.materializerOf(titleModifier)
                    if (composer2.applier !is Applier<*>) {
                        ComposeHelpers.invalidApplier()
                    }
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    val updater = NodeUpdater.of(composer2)
                    NodeUpdater.set(updater, policy, UiNode.factories.setPolicy())
                    NodeUpdater.set(updater, localMap, UiNode.factories.setLocals())
                    val setKeyHash = UiNode.factories.setKeyHash()
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                    materializer.invoke(SkippableUpdate.box(SkippableUpdate.of(composer2)), composer2, 0)
                    composer2.startReplaceableGroup(2058660585)
                    // The title lambda is wrapped in BarTitleContent, remembered under its own key
                    // and composed with the theme's title style in effect.
                    TextStyles.provide(AppTheme.instance.typography(composer2, AppTheme.stableFlags).titleStyle(),
                        ComposableLambdas.remember(composer2, 1831252916, BarTitleContent(title)) as (Composer, Int) -> Unit,
                        composer2, 48)
                    composer2.endReplaceableGroup()
                    composer2.endNode()
                    composer2.endReplaceableGroup()
                    composer2.endReplaceableGroup()
                    // Actions run with the content alpha set to the theme's medium level.
                    val alphaEntry = ContentLocals.alphaLocal()
                        .withValue(AlphaLevels.instance.medium(composer2, AlphaLevels.stableFlags))
                    // BarActionsContent gets the box scope, the title inset, the actions slot and
                    // all three remembered holders.
                    val actionsContent = ComposableLambdas.remember(composer2, 803694411,
                        BarActionsContent(boxScope, inset, actionsSlot, offsetState, measuredWidthState, insetState)
                    ) as (Composer, Int) -> Unit
                    LocalProviders.provide(alphaEntry, actionsContent, composer2, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }) as (BoxContentScope, Composer, Int) -> Unit
        // Remaps slots for BarSurface: shr 12 moves background (bits 13-15), content (16-18) and
        // elevation (19-21) to BarSurface slots 0-2. Modifier's bits 4-6 go by shl 12 to bits
        // 16-18. 0x186000 sets 6 in the shape and content slots, and padding's slot stays 0.
        val shifted = dirty shr 12
        BarSurface(backgroundValue, contentValue, elevationValue, padding, shape, modifierValue, content, composer1,
            (shifted and 0x70) or ((shifted and 0xe) or 0x186000) or (shifted and 0x380) or ((dirty shl 12) and 0x70000), 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // A restart lambda is registered only when a scope is returned.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures resolved values plus the original defaults; with the force
        // bit set, the defaults branch is skipped and these values are used as they are.
        val finalModifier = modifierValue
        val finalNavigation = navigationValue
        val finalActions = actionsValue
        val finalBackground = backgroundValue
        val finalContent = contentValue
        val finalElevation = elevationValue
        scope.updateScope { composer2: Composer, _: Int ->
            TitleBar(title, finalModifier, finalNavigation, finalActions, finalBackground, finalContent,
                finalElevation, composer2, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Composes the surface. changed slots follow parameter order: backgroundColor 0xe, contentColor
 * 0x70, elevation 0x380, contentPadding 0x1c00, shape 0xe000, modifier 0x70000, content 0x380000.
 * defaults uses bits 1 through 0x40 in that same order, but only the modifier default (0x20)
 * substitutes a value; the rest only set slot bits.
 */
fun BarSurface(
    backgroundColor: Long,
    contentColor: Long,
    elevation: Float,
    contentPadding: PaddingSpec,
    shape: ShapeSpec,
    modifier: UiModifier?,
    content: (BoxContentScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var modifierValue = modifier
    val composer1 = composer.startRestartGroup(-47626917)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer1.changed(backgroundColor)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.changed(contentColor)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.changed(elevation)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer1.changed(contentPadding)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer1.changed(shape)) 16384 else 8192)
    }
    val modifierDefault = defaults and 0x20
    if (modifierDefault != 0) {
        dirty = 0x30000 or dirty
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer1.changed(modifierValue)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = 0x180000 or dirty
    } else if ((0x380000 and changed) == 0) {
        dirty = (if (composer1.changedInstance(content)) 1048576 else 524288) or dirty
    }
    // Same seven-slot test as TitleBar: force clear and every slot showing the unchanged bit.
    if ((0x2db6db and dirty) == 599186 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            modifierValue = UiModifier.EMPTY as UiModifier
        }
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val cs2 = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeStreamName(cs, 0, cs1, '\ub370', cs2, os)
            traceEventStart(-47626917, dirty, -1, (os[0] as String).intern())
        }
        // The surface's content, remembered under a fixed key and rebuilt around the current
        // content lambda.
        val surfaceContent = ComposableLambdas.remember(composer1, -1914164321,
            { composer2: Composer, changed2: Int ->
                if ((changed2 and 0xb) == 2 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val cs3 = charArrayOf()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeKeyedName(cs3, 0, os1)
                        traceEventStart(-1914164321, changed2, -1, (os1[0] as String).intern())
                    }
                    // The box spans the full width, is padded by contentPadding and gets
                    // barHeight() as its height.
                    val boxModifier = SizeModifiers.height(
                        Paddings.padding(SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier), contentPadding),
                        barHeight())
                    composer2.startReplaceableGroup(733328855)
                    val policy = BoxPolicies.rememberPolicy(LayoutAlignment.Defaults.topStart(), false, composer2, 0)
                    composer2.startReplaceableGroup(-1323940314)
                    val keyHash = ComposeHelpers.compositeKeyHash(composer2)
                    val localMap = composer2.currentCompositionLocalMap
                    val nodeFactory = UiNode.factories.nodeFactory()
                    val materializer = ModifierMaterializer.materializerOf(boxModifier)
                    if (composer2.applier !is Applier<*>) {
                        ComposeHelpers.invalidApplier()
                    }
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    val updater = NodeUpdater.of(composer2)
                    NodeUpdater.set(updater, policy, UiNode.factories.setPolicy())
                    NodeUpdater.set(updater, localMap, UiNode.factories.setLocals())
                    val setKeyHash = UiNode.factories.setKeyHash()
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                    materializer.invoke(SkippableUpdate.box(SkippableUpdate.of(composer2)), composer2, 0)
                    composer2.startReplaceableGroup(2058660585)
                    // content receives BoxScopes.instance as its scope and changed 6.
                    content.invoke(BoxScopes.instance as BoxContentScope, composer2, 6)
                    composer2.endReplaceableGroup()
                    composer2.endNode()
                    composer2.endReplaceableGroup()
                    composer2.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }) as (Composer, Int) -> Unit
        // Remaps slots to Surfaces.surface: background (1-3) and content (4-6) go by shl 6 to bits
        // 7-9 and 10-12. Modifier (16-18) drops by shr 15 to 1-3, shape (13-15) by shr 9 to 4-6,
        // and elevation (7-9) rises by shl 9 to 16-18. 0x180000 marks surfaceContent with 6.
        val shifted = dirty shl 6
        // defaults 16 is bit 4, marking the fifth argument, the null, as defaulted.
        Surfaces.surface(modifierValue, shape, backgroundColor, contentColor, null, elevation, surfaceContent, composer1,
            ((dirty shl 9) and 0x70000) or ((shifted and 0x1c00) or
                (((dirty shr 15) and 0xe) or 0x180000 or ((dirty shr 9) and 0x70) or (shifted and 0x380))), 16)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // Only the modifier is captured after resolution; the other arguments restart as passed.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        val finalModifier = modifierValue
        scope.updateScope { composer2: Composer, _: Int ->
            BarSurface(backgroundColor, contentColor, elevation, contentPadding, shape, finalModifier, content,
                composer2, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Decodes a trace name by stepping reflectively through a key and a data table.
 */
private fun decodeStreamName(data: CharArray, shift: Int, encoded: CharArray, keyMask: Char, key: CharArray, out: Array<Any?>) {
    // Shared with the reflective steps, which read and advance position and set carry.
    val state = StreamDecoderState()
    // Works on copies, so the caller's arrays stay untouched; key needs at least one entry and
    // data at least three for the two adjustments below.
    val keyChars = CharArray(key.size)
    val dataChars = CharArray(data.size)
    System.arraycopy(key, 0, keyChars, 0, keyChars.size)
    System.arraycopy(data, 0, dataChars, 0, dataChars.size)
    keyChars[0] = (keyChars[0].code xor keyMask.code).toChar()
    dataChars[2] = (dataChars[2].code + shift.toChar().code).toChar()
    val length = encoded.size
    val decoded = CharArray(length)
    state.position = 0
    // One output character per encoded character, so the result length equals encoded.size.
    while (state.position < length) {
        val first = try {
            // Each reflective target is looked up once, stored in DecoderRuntime.methodCache under
            // a fixed int key, and reused on later iterations and calls.
            var method = DecoderRuntime.methodCache.get(-818761910)
            if (method == null) {
                val type = DecoderRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                // With nameSeed 151 the low bit is 1, so valueSeed is 1 and the other two seeds 0;
                // methodName then yields a one-character name.
                val b = (nameSeed and 1).toByte()
                val b1 = (b - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                methodName(b, b1, b1, name)
                method = type.getMethod(name[0] as String, Any::class.java)
                DecoderRuntime.methodCache.put(-818761910, method)
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Rethrows the target's own exception instead of the wrapper that a reflective invoke
            // adds.
            throw e.cause ?: e
        }
        val second = try {
            var method = DecoderRuntime.methodCache.get(-1356573093)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                DecoderRuntime.methodCache.put(-1356573093, method)
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Index position % 4 means keyChars must have at least four entries.
        val keyProduct = keyChars[state.position % 4].code * 32718
        val firstChar = dataChars[first]
        try {
            var method = DecoderRuntime.methodCache.get(1813657188)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DecoderRuntime.methodCache.put(1813657188, method)
            }
            (method as Method).invoke(null, state, keyProduct, firstChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val secondProduct = keyChars[second].code * 32718
        val secondChar = dataChars[first]
        val mixedChar = try {
            var method = DecoderRuntime.methodCache.get(-1139470247)
            if (method == null) {
                val type = DecoderRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                val b: Byte = 0
                val b1: Byte = b
                val name = arrayOfNulls<Any>(1)
                methodName(b, b1, b1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DecoderRuntime.methodCache.put(-1139470247, method)
            }
            (method as Method).invoke(null, secondProduct, secondChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The second slot of both tables is overwritten every step, so later steps see updated
        // values.
        dataChars[second] = mixedChar
        // carry, set in state by the preceding reflective call, becomes the key character for this
        // output.
        keyChars[second] = state.carry
        // Depends on the three key fields set by initDecodeKeys, which file initialization runs
        // first.
        decoded[state.position] = ((encoded[state.position].code xor keyChars[second].code).toLong() xor
            (decodeKeyLong xor 0x7e2d2a1262c5630aL) xor
            (decodeKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
            (decodeKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
        state.position++
    }
    out[0] = String(decoded)
}

/**
 * Decodes a trace name two characters at a time in sixteen mixing rounds.
 */
private fun decodePairName(data: CharArray, length: Int, out: Array<Any?>) {
    // Its position is advanced only by the reflective call at the end of each pass.
    val state = PairDecoderState()
    val decoded = CharArray(data.size)
    state.position = 0
    val pair = CharArray(2)
    // Each pass reads position and position + 1, so both must stay inside data.
    while (state.position < data.size) {
        pair[0] = data[state.position]
        pair[1] = data[state.position + 1]
        // sum starts at 58224 and drops by 40503 in each of the 16 rounds, with Int wraparound.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val right = pair[1]
            // Right half is remixed from the left first, then the left from the new right, both
            // through the same cached four-int method.
            val leftMix = (pair[0].code + sum) xor
                ((pair[0].code shl 4) + (leftMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
            val leftShift = pair[0].code ushr 5
            val leftSalt = leftMixSalt
            pair[1] = try {
                var method = DecoderRuntime.methodCache.get(1430812162)
                if (method == null) {
                    method = (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(1430812162, method)
                }
                (method as Method).invoke(null, right.code, leftMix, leftShift, leftSalt.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val left = pair[0]
            val rightMix = (pair[1].code + sum) xor
                ((pair[1].code shl 4) + (rightMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
            val rightShift = pair[1].code ushr 5
            val rightSalt = rightMixSalt
            pair[0] = try {
                var method = DecoderRuntime.methodCache.get(1430812162)
                if (method == null) {
                    method = (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(1430812162, method)
                }
                (method as Method).invoke(null, left.code, rightMix, rightShift, rightSalt.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            sum -= 40503
            round++
        }
        // The mixed pair replaces the same two positions in the output.
        decoded[state.position] = pair[0]
        decoded[state.position + 1] = pair[1]
        try {
            var method = DecoderRuntime.methodCache.get(-1313859182)
            if (method == null) {
                val type = DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                val b: Byte = 0
                val b1: Byte = b
                val name = arrayOfNulls<Any>(1)
                pairMethodName(b.toShort(), b1.toInt(), b1.toInt(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(-1313859182, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // length must not exceed data.size; characters past it are dropped.
    out[0] = String(decoded, 0, length)
}

/**
 * Decodes a trace name with a fixed long key; the first four characters are a header.
 */
private fun decodeKeyedName(data: CharArray, length: Int, out: Array<Any?>) {
    val state = MRTDData()
    // prepare gets the masked key; the returned array is decoded in place.
    val chars = MRTDData.prepare(keyedNameKey xor 0xc2633718d77256e4uL.toLong(), data, length)
    // Indices 0-3 are never overwritten and serve as a rotating XOR source: each later character
    // is XORed with chars[position % 4] before the cached step.
    state.position = 4
    while (state.position < chars.size) {
        // Offset counts from the end of the header, e.g. position 6 gives offset 2.
        state.offset = state.position - 4
        val index = state.position
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = keyedNameKey
        val decodedChar = try {
            var method = DecoderRuntime.methodCache.get(-1783642377)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>).getMethod("",
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                DecoderRuntime.methodCache.put(-1783642377, method)
            }
            (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        chars[index] = decodedChar
        // Advances state through a cached reflective call; this loop never changes position
        // itself.
        try {
            var method = DecoderRuntime.methodCache.get(-551961777)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(-551961777, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // chars must have at least four entries; the result drops the header.
    out[0] = String(chars, 4, chars.size - 4)
}

/**
 * Builds a reflective method name from the name table; each byte becomes one character.
 */
private fun methodName(valueSeed: Byte, lengthSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
    // lengthSeed 0 gives size 1 and -1 gives 5; a positive seed makes the size negative, which
    // ByteArray rejects.
    val size = 1 - lengthSeed * 4
    val bytes = nameBytes
    var index = 4 - indexSeed * 3
    var value = 121 - valueSeed * 7
    val result = ByteArray(size)
    val last = size - 1
    var position = 0
    if (bytes == null) {
        value += -last
        index++
    }
    // The first byte is value itself; each later byte subtracts the next table entry, starting at
    // index 4 - 3 * indexSeed.
    while (true) {
        result[position] = value.toByte()
        val next = position + 1
        if (position == last) {
            // Each byte is read unsigned (0-255) as one char, so no charset decoding takes place.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        value += -bytes[index]
        index++
        position = next
    }
}

/**
 * Builds a reflective method name for the pair decoder; each byte becomes one character.
 */
private fun pairMethodName(lengthSeed: Short, indexSeed: Int, valueSeed: Int, out: Array<Any?>) {
    // Starts at -1 because the loop increments before writing.
    var position = -1
    var value = valueSeed * 3 + 72
    // Same size rule as methodName: lengthSeed 0 gives one character and never reads the table.
    val size = 1 - lengthSeed * 4
    val bytes = pairNameBytes
    var index = indexSeed * 4 + 4
    val result = ByteArray(size)
    val last = size - 1
    if (bytes == null) {
        value += last
        index++
    }
    while (true) {
        position++
        result[position] = value.toByte()
        if (position == last) {
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        // Adds the table entry, where methodName subtracts.
        value += bytes[index]
        index++
    }
}
