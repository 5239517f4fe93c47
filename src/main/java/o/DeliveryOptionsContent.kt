/*
 * Renders the delivery-method step of onboarding as a Compose content lambda. When the screen
 * state is not loading, it emits a centred header column, then a start-aligned column with a
 * title, an info line, a home-delivery row, a branch-delivery row and an info note. All inputs
 * come from constructor fields captured when the lambda is built, and both click handlers are made
 * from those fields; the branch handler is kept in the composer's remembered slot. The companion
 * builds the trace section name by passing characters one at a time through reflectively loaded
 * helpers that share one DecoderState. Groups and nodes are opened and closed in strict pairs, so
 * the order of start and end calls must be kept.
 */
package o

import support.TextLabel

import app.DeliveryMethodScreen
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel

/**
 * Extending Lambda with arity 3 and implementing the function type lets this object be passed
 * wherever a (ContentScope, Composer, Int) -> Unit is expected. The home-option flags and texts
 * are never read here; they are only forwarded to HomeDeliveryClick.
 */
internal class DeliveryOptionsContent(private val screenState: ScreenState<String>, private val headerDescription: String, private val screen: DeliveryMethodScreen, private val selectedOption: DeliveryOption, private val homeAddress: HomeAddressModel, private val homeDeliveryHint: String, private val branch: ApplicantBranchModel?, private val branchDeliveryHint: String, private val homeOptionFlag: Boolean, private val homeOptionAltFlag: Boolean, private val homeOptionText: String, private val homeOptionAltText: String, private val homeOptionExtraFlag: Boolean) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {

    /**
     * Forwards to content, so the body can be called directly or through the function type.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // The 0x51 mask keeps only some of the change bits. For example, changed 16 masks to 16
        // and lets a skipping composer keep the old output, while changed 17 masks to 17 and runs
        // the body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is bracketed only while a trace is active, and the traceEventEnd at the end
        // checks the same condition, so start and end stay paired.
        if (isTraceInProgress()) {
            // decodeString writes its result into this one-slot array, and the result is then cast
            // to String and interned as the section name.
            val os = arrayOfNulls<Any?>(1)
            decodeString(charArrayOf(), 29077, os)
            traceEventStart(-258692600, changed, -1, (os[0] as String).intern())
        }
        // While loading, this lambda emits nothing; only the trace bracket runs.
        if (!screenState.isLoading()) {
            // The header column is full width and padded by 85 dp and 20 dp, with its children
            // centred.
            val headerModifier = ModifierPadding.paddingSymmetric(ModifierFill.fillWidth(UiModifier.Companion), Dimensions.dp(85.0f), Dimensions.dp(20.0f))
            val headerAlignment = Alignments.Horizontals.center()
            // The outer group, layout group, reusable node and content group opened here are
            // closed in reverse order by the end calls after the header. The group keys must stay
            // the same across recompositions so the slot table lines up.
            composer.startReplaceableGroup(-483455358)
            val headerPolicy = ColumnLayout.measurePolicy(Arrangements.Verticals.top(), headerAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val headerKeyHash = RuntimeHelpers.compositeKeyHash(composer)
            val headerLocals = composer.currentCompositionLocalMap
            val headerFactory = LayoutNodeFactory.Companion.nodeConstructor()
            val headerContent = NodeMaterializer.forModifier(headerModifier)
            // Checks that the composer's applier has the expected type before any layout node is
            // created or reused.
            if (composer.applier !is Applier<*>) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a node is created from the factory; on later compositions
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(headerFactory)
            } else {
                composer.useNode()
            }
            val headerUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(headerUpdater, headerPolicy, LayoutNodeFactory.Companion.setPolicy())
            NodeUpdater.set(headerUpdater, headerLocals, LayoutNodeFactory.Companion.setLocals())
            val setHeaderKeyHash = LayoutNodeFactory.Companion.setKeyHash()
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, which avoids redundant updates.
            if (headerUpdater.inserting || headerUpdater.rememberedValue() != headerKeyHash) {
                headerUpdater.updateRememberedValue(headerKeyHash)
                headerUpdater.apply(headerKeyHash, setHeaderKeyHash)
            }
            // Materializes the modifier for this node before its children are emitted.
            headerContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The header title is the formatted screen-state value, and headerDescription is
            // passed as its description.
            val title = TitleFormatter.Companion.format(screenState.value())
            val header = HeaderModel(title, false, headerDescription, null, false, false, 0, 0, null, 0, null, null, false, null, null, 32762)
            HeaderView.show(header, false, false, false, null, composer, 0, 30)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Separates the header column from the options column.
            Spacers.regular(composer, 0)

            val optionsModifier = ModifierFill.fillWidth(ModifierPadding.padding(UiModifier.Companion, Dimensions.dp(20.0f), 0.0f, 2))
            composer.startReplaceableGroup(-483455358)
            // The options column lays out its children from the top and aligns them at the start,
            // unlike the centred header.
            val optionsPolicy = ColumnLayout.measurePolicy(Arrangements.Verticals.top(), Alignments.Horizontals.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val optionsKeyHash = RuntimeHelpers.compositeKeyHash(composer)
            val optionsLocals = composer.currentCompositionLocalMap
            val optionsFactory = LayoutNodeFactory.Companion.nodeConstructor()
            val optionsContent = NodeMaterializer.forModifier(optionsModifier)
            if (composer.applier !is Applier<*>) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(optionsFactory)
            } else {
                composer.useNode()
            }
            val optionsUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(optionsUpdater, optionsPolicy, LayoutNodeFactory.Companion.setPolicy())
            NodeUpdater.set(optionsUpdater, optionsLocals, LayoutNodeFactory.Companion.setLocals())
            val setOptionsKeyHash = LayoutNodeFactory.Companion.setKeyHash()
            if (optionsUpdater.inserting || optionsUpdater.rememberedValue() != optionsKeyHash) {
                optionsUpdater.updateRememberedValue(optionsKeyHash)
                optionsUpdater.apply(optionsKeyHash, setOptionsKeyHash)
            }
            optionsContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val chooseTitle = StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_choose_delivery_address, composer, 0)
            val titleStyle = TextStyles.title()
            val titleAlign = TextAlignment.Companion.center()
            val titleColors = ThemeColors.current(ColorPalette.LOCAL, composer, ColorPalette.STABLE)
            // The text colour is taken from AppColors.dispatch on the current theme colours and
            // unboxed to Long.
            TextLabel.show(chooseTitle, null, AppColors.dispatch(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long, 0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018)
            Spacers.small(composer, 0)

            val chooseInfo = StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_choose_delivery_address_info, composer, 0)
            val infoStyle = TextStyles.body()
            val infoAlign = TextAlignment.Companion.center()
            val infoColors = ThemeColors.current(ColorPalette.LOCAL, composer, ColorPalette.STABLE)
            TextLabel.show(chooseInfo, null, AppColors.dispatch(arrayOf<Any?>(infoColors), 333131969, -333131966, System.identityHashCode(infoColors)) as Long, 0L, null, null, null, 0L, null, TextAlignment.box(infoAlign), 0L, 0, false, 0, 0, null, infoStyle, composer, 0, 0, 65018)
            Spacers.regular(composer, 0)

            // Home counts as selected only for the Home subtype; any other option, including
            // Branch, leaves it unselected.
            val homeSelected = selectedOption is DeliveryOption.Home
            // Unlike the branch handler, this handler is rebuilt on every recomposition and
            // carries the home address, flags and texts.
            val onHomeClick = HomeDeliveryClick(selectedOption, screen, homeAddress, homeOptionFlag, homeOptionAltFlag, homeOptionText, homeOptionAltText, homeOptionExtraFlag) as () -> Unit
            val homeTitle = StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_home_delivery, composer, 0)
            val homeSubtitle: String
            // A selected home row shows the formatted home address, and an unselected one shows an
            // add-address prompt. Each case opens its own group key, so the slot table stays
            // aligned when the selection flips.
            if (homeSelected) {
                composer.startReplaceableGroup(-133695337)
                homeSubtitle = screen.formatAddress(homeAddress, composer, HomeAddressModel.`$stable`)
            } else {
                composer.startReplaceableGroup(-133695301)
                homeSubtitle = StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_add_address, composer, 0)
            }
            composer.endReplaceableGroup()
            screen.deliveryOptionRow(homeSelected, onHomeClick, homeTitle, homeSubtitle, homeDeliveryHint, false, composer, 0, 32)
            Spacers.regular(composer, 0)

            val branchSelected = selectedOption is DeliveryOption.Branch
            composer.startReplaceableGroup(-133694925)
            // The branch click handler is remembered until the screen instance changes.
            val screenChanged = composer.changed(screen)
            // rememberedValue returns Composer.Empty on the first composition, which forces the
            // handler to be created below.
            var onBranchClick = composer.rememberedValue()
            if (screenChanged || onBranchClick === Composer.Empty) {
                val newBranchClick = BranchDeliveryClick(screen) as () -> Unit
                composer.updateRememberedValue(newBranchClick)
                onBranchClick = newBranchClick
            }
            val branchClick = onBranchClick as () -> Unit
            composer.endReplaceableGroup()
            val branchTitle = StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_branch_delivery, composer, 0)
            // A null branch gives an empty subtitle instead of failing.
            val branchAddress = branch?.fullAddress ?: ""
            screen.deliveryOptionRow(branchSelected, branchClick, branchTitle, branchAddress, branchDeliveryHint, false, composer, 196608, 0)
            Spacers.regular(composer, 0)
            InfoNote.show(StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_card_delivery_info_point, composer, 0), null, composer, 0, 2)
            // Closes the options content group, the node and the two outer groups, in the reverse
            // order of their opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * XORed with a second constant inside decodeString to form the mask applied to every
         * helper result.
         */
        private const val DECODE_KEY = -5778980447317114361L

        // Decodes an encoded string through reflectively loaded helper methods, cached by id.
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // The same DecoderState object is passed to both reflective helpers, so seed and index
            // are set before the first call.
            val state = DecoderState()
            state.seed = seed
            val mixed = LongArray(chars.size)
            state.index = 0
            // In the first pass, each character code goes through the cached helper and is masked
            // into mixed. The loop ends only because advance moves state.index forward.
            while (state.index < chars.size) {
                // The index is captured before the helper call, so the result is stored at the
                // position being processed even if the helper changes state.index.
                val index = state.index
                val ch = chars[state.index]
                val value = try {
                    // Each Method is looked up once per id and cached, and later characters reuse
                    // the cached lookup.
                    var method = DecoderMethods.cache.get(1402162071)
                    if (method == null) {
                        method = (DecoderMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        DecoderMethods.cache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (t: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the underlying cause is
                    // rethrown when there is one.
                    throw t.cause ?: t
                }
                mixed[index] = value xor (DECODE_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val decoded = CharArray(mixed.size)
            state.index = 0
            // The second pass keeps only the low 16 bits of each value: toInt then toChar turns
            // 0x10041 into 'A'.
            while (state.index < chars.size) {
                decoded[state.index] = mixed[state.index].toInt().toChar()
                advance(state)
            }
            // The result goes back to the caller through the first slot of out.
            out[0] = String(decoded)
        }

        // Moves the decoder state to the next character.
        private fun advance(state: DecoderState) {
            // Uses the same lookup-and-cache pattern as the character helper, under its own id.
            // The helper receives only the state, and its return value is ignored.
            try {
                var method = DecoderMethods.cache.get(-1754542114)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderMethods.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }
}
