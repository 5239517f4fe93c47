/*
 * Draws the foreign-country address screen as one vertical column, as a Compose lambda that takes
 * a ReadError, the Composer and a changed mask. invoke hands straight to render, which may skip
 * the whole group; otherwise it opens a column layout node by hand and fills it with the address
 * fields and a scope section built from the constructor values. It then adds action buttons chosen
 * by the AddressScope. Every group and node that render opens is closed in reverse order before it
 * returns, so the composer's group stack stays balanced. The companion's decodeString builds the
 * trace label through helper methods found by reflection and cached in MethodCache, and static
 * counters steer branches in both places.
 */
package ui

import o.UiShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel

/**
 * Column content of the foreign country address screen.
 */
internal class ForeignAddressScreenContent(
    private val screen: ForeignAddressScreen,
    private val scope: AddressScope,
    private val name1: String,
    private val name2: String,
    private val model: OnboardingForeignCountryProvincesModel,
    private val event: OneOffUiEvent,
    private val event1: OneOffUiEvent,
    private val event2: OneOffUiEvent,
    private val event3: OneOffUiEvent,
    private val function: (AddressForm.Action) -> Unit,
    private val primaryFlag: Boolean,
    private val showSecondary: Boolean,
    private val secondaryFlag: Boolean,
    private val residenceFlag: Boolean,
) : Lambda<Unit>(3), Function3<ReadError, Composer, Int, Unit> {

    /**
     * Static state shared by every instance; render, invoke and decodeString all read and rewrite
     * these counters, so the branch one call takes depends on the values earlier calls left
     * behind.
     */
    companion object {

        // Counters that drive the opaque branch predicates of the decoder
        private var cursorA: Int = 0

        /**
         * Only read in the code here, never reassigned, so each decode step adds its fixed offset
         * to the start value of 1.
         */
        private var cursorB: Int = 1

        // Counters that drive the opaque branch predicates of the content
        private var branchCounterA: Int = 0
        /**
         * Paired with branchCounterA: each branch point in render or invoke reads one counter and
         * writes the other.
         */
        private var branchCounterB: Int = 1

        /**
         * Mixed by xor into every decoded value; the parity of the step value chooses which
         * derived form of it is used.
         */
        private var seedKey: Long = -4084051458836867440L

        // Decodes a string through reflectively resolved helper methods; the result goes to outValue[0]
        private fun decodeString(
            v: CharArray,
            key: Int,
            outValue: Array<Any?>,
        ) {
            // Any throwable from the decode, including causes unwrapped from reflective calls,
            // goes to rethrow, which throws it again as it is.
            try {
                // One DecoderState carries the key and the loop index, and the same object is
                // handed to each reflective call, so those calls can read and change the index.
                val state = DecoderState()
                state.key = key
                // Holds one 64-bit decoded value per input char until the second pass narrows them
                // to chars.
                val longOut = LongArray(v.size)
                state.index = 0
                // The loop body never increments state.index itself; the second reflective call is
                // the only step that can move it, so the loop ends only if that call advances the
                // index.
                while (state.index < v.size) {
                    // With cursorB at 1 this is 120, so cursorA becomes 120 and the even branch of
                    // the xor below is taken.
                    val step = cursorB + 119
                    cursorA = step % 128
                    // The position is captured before the reflective calls so the result is stored
                    // at the index that was read, even if a call changes the state.
                    val position = state.index
                    val element = v[state.index]
                    val decoded = try {
                        val methodArgs = arrayOf<Any?>(
                            element.code,
                            state,
                            state,
                        )
                        // The method is cached under a fixed int key: the class is loaded and the
                        // method resolved only on the first miss, then reused on every later char
                        // and call.
                        var method = MethodCache.entries[1402162071]
                        if (method == null) {
                            method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.java,
                                    Any::class.java,
                                    Any::class.java,
                                )
                            MethodCache.entries[1402162071] = method
                        }
                        (method as Method).invoke(null, *methodArgs) as Long
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps a failure of the target in
                        // InvocationTargetException; throwing its cause surfaces the helper's own
                        // exception instead of the wrapper.
                        throw throwable.cause ?: throwable
                    }
                    // Odd steps xor with seedKey modulo one constant, even steps with seedKey xor
                    // another, so the same helper output yields different chars per branch.
                    longOut[position] = if (step % 2 != 0) {
                        decoded xor (seedKey % -1288328482266998322L)
                    } else {
                        decoded xor (seedKey xor 0xee1ef0123c7519ceUL.toLong())
                    }

                    try {
                        val methodArgs = arrayOf<Any?>(
                            state,
                            state,
                        )
                        // Takes the state twice and its result is ignored; it runs once after
                        // every char and, sharing the cache key used in the second pass, resolves
                        // to the same method.
                        var method = MethodCache.entries[-1754542114]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java,
                                )
                            MethodCache.entries[-1754542114] = method
                        }
                        (method as Method).invoke(null, *methodArgs)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                // The index is reset to 0 because the first pass leaves it at the end; each Long
                // is then narrowed to its low 16 bits as a char.
                val charArray = CharArray(longOut.size)
                state.index = 0
                while (state.index < v.size) {
                    val step = cursorB + 123
                    cursorA = step % 128
                    charArray[state.index] = longOut[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(
                            state,
                            state,
                        )
                        // Same cached helper as in the first pass, again the only step that can
                        // move the loop forward.
                        var method = MethodCache.entries[-1754542114]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.entries[-1754542114] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    // These counter writes do not feed into the chars being built.
                    val next = cursorB + 19
                    cursorA = next % 128
                }
                // The result is returned through the caller's one-slot array rather than a return
                // value; callers read outValue[0] and cast it.
                outValue[0] = String(charArray)
            } catch (throwable: Throwable) {
                throw rethrow(throwable)
            }
        }

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(...), but it
         * throws the given throwable itself and never returns.
         */
        private fun rethrow(throwable: Throwable): RuntimeException {
            throw throwable
        }
    }

    /**
     * Entry point Compose calls through the Function3 type; the ReadError is passed on to render,
     * whose body does not read it.
     */
    override fun invoke(
        p1: ReadError,
        p2: Composer,
        p3: Int,
    ) {
        // With branchCounterB at 1 this is 30, an even value, so branchCounterA becomes 30 and the
        // check after render does not throw.
        val step = branchCounterB + 29
        branchCounterA = step % 128
        // render runs in full before the parity check, so any composition work is already recorded
        // when that check runs.
        render(p1, p2, p3)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun render(
        it: ReadError,
        composer: Composer,
        changed: Int,
    ) {
        // The step parity picks the mask: even tests changed and 0x5f against 51, odd tests
        // changed and 0x51 against 16; for example changed = 16 gives 16 and 0x51 = 16, a match.
        val step = branchCounterA + 77
        branchCounterB = step % 128
        val maySkip = if (step % 2 == 0) {
            (changed and 0x5f) == 51
        } else {
            (changed and 0x51) == 16
        }
        // A match alone does not skip; the composer must also report skipping, meaning nothing it
        // tracks asks for this group to be recomposed.
        if (maySkip) {
            val check = branchCounterA + 13
            branchCounterB = check % 128
            val skipping = composer.skipping
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (skipping) {
                // Skipping jumps past the whole group and returns before any group or node is
                // opened, so no end calls are owed.
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val args = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 10289, args)
            // The trace section is keyed by the fixed group key and the changed mask; its label
            // comes from decodeString through args[0] and is interned.
            traceEventStart(-1468289639, changed, -1, (args[0] as String).intern())
        }

        // The column itself fills its parent; the width and padding of each child are set on the
        // child modifiers below.
        val columnModifier = SizeModifiers.fillParent(
            UiModifier.Base as UiModifier
        )

        // Outermost group of this content; it is closed by the last endReplaceableGroup at the end
        // of render.
        composer.startReplaceableGroup(
            -483455358
        )
        // The column measure policy comes from the shared vertical arrangement and horizontal
        // alignment, resolved in this composition.
        val measurePolicy =
            ColumnPolicies.policyFor(
                Arrangements.shared.vertical(),
                Alignments.shared.horizontal(),
                composer,
                0
            )
        composer.startReplaceableGroup(
            -1323940314
        )
        // The composite key hash of the current position is later stored on the node, but only
        // when it differs.
        val keyHash =
            CompositionKeys.currentKeyHash(
                composer
            )
        val localMap =
            composer.currentCompositionLocalMap
        // Factory used only when the composer is inserting and a new layout node must be created.
        val nodeFactory =
            UiNode.Hooks.nodeFactory()
        // Turns the column modifier into composable content that is run after the node's
        // properties are set.
        val materializer =
            ModifierMaterializer.of(
                columnModifier
            )
        // The node can only be driven by an Applier; any other applier is reported through
        // failInvalidApplier before the node is started.
        if (composer.applier !is Applier<*>) {
            CompositionKeys.failInvalidApplier()
            val next = branchCounterB + 47
            branchCounterA = next % 128
        }
        // Opens the reusable layout node matched by endNode after all column children are emitted.
        composer.startReusableNode()
        // On first insertion a node is created from the factory; on recomposition the existing
        // node at this slot is reused.
        if (composer.inserting) {
            val next = branchCounterA + 119
            branchCounterB = next % 128
            composer.createNode(
                nodeFactory
            )
        } else {
            composer.useNode()
        }
        val updater =
            NodeUpdater.wrap(
                composer
            )
        // The policy and composition locals are handed to the updater on every pass, each with its
        // node setter hook.
        NodeUpdater.set(
            updater,
            measurePolicy,
            UiNode.Hooks.setPolicy()
        )
        NodeUpdater.set(
            updater,
            localMap,
            UiNode.Hooks.setLocalMap()
        )
        val setKeyHash =
            UiNode.Hooks.setKeyHash()
        // The key hash is written on insertion, or later only when the remembered value differs,
        // so an unchanged hash triggers no node update.
        if (!updater.inserting) {
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(
                    keyHash
                )
                updater.apply(
                    keyHash,
                    setKeyHash
                )
            }
        } else {
            updater.updateRememberedValue(
                keyHash
            )
            updater.apply(
                keyHash,
                setKeyHash
            )
        }
        // Runs the materialized modifier content against an update scope over the same composer,
        // with a zero changed mask.
        materializer.invoke(
            UpdateScope.box(
                UpdateScope.create(
                    composer
                )
            ),
            composer,
            0
        )
        // Group around the column's children, closed just before endNode.
        composer.startReplaceableGroup(2058660585)
        val columnScope =
            ColumnContentScopeInstance.INSTANCE as ColumnContentScope
        // Fields card: full width, 20dp spacing around, default decoration, themed card shape,
        // then the theme's primary padding inside.
        val fieldsModifier =
            PaddingModifiers.withPadding(
                ShapeModifiers.shaped(
                    DecorationModifiers.decorated(
                        Spacing.around(
                            SizeModifiers.fillParentWidth(
                                UiModifier.Base as UiModifier
                            ),
                            Dimensions.dp(
                                20.0f
                            ),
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
                    AppTheme.instance.shapes(composer, AppTheme.stable).cardShape() as UiShape
                ),
                ThemeDimens.of(
                    AppTheme.instance,
                    composer,
                    AppTheme.stable
                ).primaryPadding()
            )
        // The model type's stable flag shifted left by 12 is passed as the changed mask, and the
        // trailing zeros as further masks.
        ForeignAddressScreen.addressFields(
            screen,
            fieldsModifier,
            scope,
            name1,
            name2,
            model,
            event,
            event1,
            event2,
            event3,
            function,
            composer,
            OnboardingForeignCountryProvincesModel.`$stable` shl 12,
            0,
            0
        )

        // Scope section card: same card shape as the fields, but with 20dp symmetric spacing and
        // the theme's secondary padding.
        ForeignAddressScreen.scopeSection(
            screen,
            PaddingModifiers.withPadding(
                ShapeModifiers.shaped(
                    DecorationModifiers.decorated(
                        Spacing.symmetric(
                            SizeModifiers.fillParentWidth(
                                UiModifier.Base as UiModifier
                            ),
                            Dimensions.dp(
                                20.0f
                            ),
                            0.0f,
                            2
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
                    AppTheme.instance.shapes(composer, AppTheme.stable).cardShape() as UiShape
                ),
                ThemeDimens.of(
                    AppTheme.instance,
                    composer,
                    AppTheme.stable
                ).secondaryPadding()
            ),
            scope,
            composer,
            0,
            0
        )

        // Which buttons follow depends only on the scope; each branch opens and closes its own
        // group so the layouts do not share slot positions.
        when (scope) {
            AddressScope.ADD_OR_EDIT_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> {
                composer.startReplaceableGroup(469135709)
                // Button modifier differs from the cards: a rounded 10dp shape instead of the card
                // shape, plus 10dp more spacing outside.
                val buttonModifier =
                    Spacing.around(
                        PaddingModifiers.withPadding(
                            ShapeModifiers.shaped(
                                DecorationModifiers.decorated(
                                    Spacing.around(
                                        SizeModifiers.fillParentWidth(
                                            UiModifier.Base as UiModifier
                                        ),
                                        Dimensions.dp(
                                            20.0f
                                        ),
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
                                CornerShapes.rounded(
                                    Dimensions.dp(
                                        10.0f
                                    )
                                ) as UiShape
                            ),
                            ThemeDimens.of(
                                AppTheme.instance,
                                composer,
                                AppTheme.stable
                            ).primaryPadding()
                        ),
                        Dimensions.dp(
                            10.0f
                        ),
                    )
                // Group holding the remembered click handler for the add-or-edit button.
                composer.startReplaceableGroup(469136312)
                val functionChanged =
                    composer.changedInstance(
                        function
                    )
                var remembered =
                    composer.rememberedValue()
                // A new AddOrEditAddressClick is built on first composition (Composer.Empty) or
                // when the function instance changes; otherwise the stored one is reused, so the
                // button keeps the same handler object.
                if (functionChanged || remembered === Composer.Empty) {
                    val created =
                        AddOrEditAddressClick(
                            function
                        )
                    composer.updateRememberedValue(
                        created
                    )
                    remembered =
                        created
                }
                val onClick =
                    remembered as () -> Unit
                composer.endReplaceableGroup()
                // Enabled-style state of this button comes from primaryFlag.
                ForeignAddressScreen.actionButton(
                    screen,
                    buttonModifier,
                    primaryFlag,
                    onClick,
                    composer,
                    0,
                    0
                )
                // Group opened whether or not the secondary part is shown, so toggling
                // showSecondary does not shift the groups after it.
                composer.startReplaceableGroup(469136435)
                if (showSecondary) {
                    val next = branchCounterA + 19
                    branchCounterB = next % 128
                    // The secondary control is handed to dispatch with the screen, its own
                    // modifier with 20dp symmetric spacing, secondaryFlag and the action callback.
                    ForeignAddressScreen.dispatch(
                        arrayOf<Any?>(
                            screen,
                            Spacing.around(
                                PaddingModifiers.withPadding(
                                    ShapeModifiers.shaped(
                                        DecorationModifiers.decorated(
                                            Spacing.symmetric(
                                                SizeModifiers.fillParentWidth(
                                                    UiModifier.Base as UiModifier
                                                ),
                                                Dimensions.dp(
                                                    20.0f
                                                ),
                                                0.0f,
                                                2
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
                                        CornerShapes.rounded(
                                            Dimensions.dp(
                                                10.0f
                                            )
                                        ) as UiShape
                                    ),
                                    ThemeDimens.of(
                                        AppTheme.instance,
                                        composer,
                                        AppTheme.stable
                                    ).primaryPadding()
                                ),
                                Dimensions.dp(
                                    10.0f
                                ),
                            ),
                            secondaryFlag,
                            function,
                            composer,
                            0,
                            0
                        ),
                        2099335601,
                        -2099335600,
                        0
                    )
                }
                composer.endReplaceableGroup()
                // A footer spacer closes the add-or-edit layout, after the optional secondary
                // part.
                FooterSpacer.render(
                    composer,
                    0
                )
                // Closes the add-or-edit branch group opened at its start.
                composer.endReplaceableGroup()
            }
            // Residence scope shows at most one button, with no secondary part or footer.
            AddressScope.RESIDENCE_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> {
                composer.startReplaceableGroup(469137364)
                // The residence button appears only when primaryFlag is false; otherwise the group
                // stays empty.
                if (!primaryFlag) {
                    val buttonModifier =
                        Spacing.around(
                            PaddingModifiers.withPadding(
                                ShapeModifiers.shaped(
                                    DecorationModifiers.decorated(
                                        Spacing.around(
                                            SizeModifiers.fillParentWidth(
                                                UiModifier.Base as UiModifier
                                            ),
                                            Dimensions.dp(
                                                20.0f
                                            ),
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
                                    CornerShapes.rounded(
                                        Dimensions.dp(
                                            10.0f
                                        )
                                    ) as UiShape
                                ),
                                ThemeDimens.of(
                                    AppTheme.instance,
                                    composer,
                                    AppTheme.stable
                                ).primaryPadding()
                            ),
                            Dimensions.dp(
                                10.0f
                            ),
                        )
                    composer.startReplaceableGroup(469138255)
                    val functionChanged =
                        composer.changedInstance(
                            function
                        )
                    var remembered =
                        composer.rememberedValue()
                    // Same remember rule as above: a ResidenceAddressClick is rebuilt only on
                    // first composition or when the function instance changes.
                    if (functionChanged || remembered === Composer.Empty) {
                        val created =
                            ResidenceAddressClick(
                                function
                            )
                        composer.updateRememberedValue(
                            created
                        )
                        remembered =
                            created
                    }
                    val onClick =
                        remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // Here residenceFlag, not primaryFlag, goes to the button.
                    ForeignAddressScreen.actionButton(
                        screen,
                        buttonModifier,
                        residenceFlag,
                        onClick,
                        composer,
                        0,
                        0
                    )
                }
                composer.endReplaceableGroup()
            }
            else -> {
                val next = branchCounterB + 51
                branchCounterA = next % 128
                // Other scopes still open and close an empty group, keeping the group structure
                // the same shape across branches.
                composer.startReplaceableGroup(469138443)
                composer.endReplaceableGroup()
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
        // Groups close in reverse of their opening: children group, node, then the two outer
        // groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section only when tracing is active, matching the start taken under the
        // same check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
