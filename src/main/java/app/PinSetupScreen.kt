/*
 * Runs a PIN-creation screen on top of EventScreen. handleEvent and handleEffect turn
 * PinSetupContract messages into results, navigation events, actions or error notices, and they
 * read the entered and confirmed PIN from PinSetupState. Two composable paths draw the same kind
 * of layout: a title, a dot indicator that can shake sideways, a digit keypad and a footer. One
 * path uses Compose's high-level calls; the other drives the Composer directly with groups,
 * remembered slots and changed-flag bit masks. The companion object holds static mod-128 step
 * counters that most helpers advance, plus dispatch, which picks a helper from the sum of two
 * integer selectors. Text for comparisons and trace section names is rebuilt at run time from
 * static tables, with helper methods found by reflection and kept in integer-keyed caches.
 */
package app

import androidx.compose.ui.res.painterResource
import o.Spacers
import o.StateFactory
import o.MutableValue
import o.TextAlignment
import o.ScreenScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import kotlinx.coroutines.CoroutineScope

/**
 * All four type arguments are Any?, so the state and contract types are recovered by casts such as
 * screenState() as PinSetupState. A state object of another type fails with ClassCastException at
 * the first such read.
 */
class PinSetupScreen : EventScreen<Any?, Any?, Any?, Any?>() {

    /**
     * Entry point from the EventScreen base. Any ScreenEvent that is not a PinSetupContract.Event
     * makes the cast throw ClassCastException before onEvent runs.
     */
    override suspend fun handleEvent(event: ScreenEvent) {
        // The counters move by a fixed step and wrap with % 128. Starting from stepCounterPeer =
        // 1, the first call stores (1 + 33) % 128 = 34 in stepCounter.
        val before = stepCounterPeer + 33
        stepCounter = before % 128
        onEvent(event as PinSetupContract.Event)
        // This step reads the stepCounter value just written, so the order of the two updates
        // fixes what lands in stepCounterPeer. Continuing the example, (34 + 33) % 128 = 67.
        val after = stepCounter + 33
        stepCounterPeer = after % 128
        if (after % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Lets the base class handle the event first, then adds the two screen-specific cases. Events
     * that are neither Finish nor Proceed get only the base handling.
     */
    suspend fun onEvent(event: PinSetupContract.Event) {
        super.handleEvent(event)
        // Finish ends the flow. Its two texts are packed into Result.Done and handed to the
        // function that finishCallback() returns.
        if (event is PinSetupContract.Event.Finish) {
            finishCallback().invoke(
                PinSetupContract.Result.Done(
                    event.firstText,
                    event.secondText,
                )
            )
        } else if (event is PinSetupContract.Event.Proceed) {
            // Proceed moves the flow on with all four texts in Navigation.Next. It is sent through
            // flowCallback() instead of finishCallback().
            flowCallback().invoke(
                PinSetupContract.Event.Navigation.Next(
                    event.firstText,
                    event.secondText,
                    event.thirdText,
                    event.fourthText,
                )
            )
        }
    }

    /**
     * High-level Compose form of the screen. It keeps the typed PIN in a remembered string and
     * clears it when the state's reset key changes. It sends Restart after a return from
     * background, routes back presses to Close unless the entry source matches, and lays out
     * PinEntry inside ScreenScaffold.
     */
    @Composable
    override fun Content() {
        // remember keeps one controller for the life of this composition slot, so requestClose
        // below talks to the same instance across recompositions.
        val topBarController = remember { TopBarControllers.create(TopBarController.DEFAULT) }
        // Holds the digits typed so far. The keypad appends to it, and both the reset-key effect
        // and the end of the shake animation set it back to an empty string.
        val pin = remember { StateFactory.create("") }
        // The lifecycle holder is remembered under itself as key, so a new holder object replaces
        // the cached one. The value read from it becomes the key of the effect below.
        val lifecycle = lifecycleState()
        val trackedLifecycle = remember(lifecycle) { lifecycleState() }
        val currentLifecycle = lifecycleValue(trackedLifecycle)
        // Reruns when the lifecycle value changes, but only RETURNED_FROM_BACKGROUND leads to a
        // restart. Other states leave the screen as it is.
        Effects.onKeyChange(currentLifecycle) {
            // Reads the holder again through lifecycleStateOf instead of using the captured key,
            // so the check sees the state at the moment the effect body runs.
            if (lifecycleStateOf(this@PinSetupScreen).get() == ScreenLifecycleState.RETURNED_FROM_BACKGROUND) {
                // The routeCall result is cast to a one-argument function and called with Restart
                // carrying the current entry source. The String cast fails if the source holds
                // another type.
                val screen = this@PinSetupScreen
                (EventScreen.routeCall(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Unit)
                    .invoke(
                        PinSetupContract.Event.Navigation.Restart(
                            (screen.screenState() as PinSetupState).entrySource().current() as String
                        )
                    )
            }
        }
        val holder = screenState() as PinSetupState
        // The reset key comes from the state's dispatcher. A new value reruns the effect below,
        // which wipes the typed PIN so the next attempt starts from an empty string.
        val resetKey = (PinSetupState.dispatchState(arrayOf<Any?>(holder), 1515214482, -1515214482, System.identityHashCode(holder)) as ValueStream)
            .current()
        // Keyed on resetKey alone, so changes to the PIN itself do not rerun this block.
        Effects.onKeyChange(resetKey) {
            pin.set("")
        }
        // dispatch with -1929503839 and 1929503839 sums to 0, which reaches
        // matchesEntrySourceArgs. Close is routed only when matchesEntrySource() returns false;
        // when it returns true, closeAction does nothing.
        val closeAction = {
            if (!(dispatch(arrayOf<Any?>(this), -1929503839, 1929503839, System.currentTimeMillis().toInt()) as Boolean)) {
                // Navigation.Close goes through the same routeCall function used for Restart
                // above.
                val screen = this
                (EventScreen.routeCall(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Unit)
                    .invoke(PinSetupContract.Event.Navigation.Close)
            }
        }
        BackHandling.intercept(onBack = closeAction)
        // The busy flag from the state must be a Boolean. It is passed to the scaffold as
        // isLoading.
        val isLoading = (screenState() as PinSetupState).busy().current() as Boolean
        // The top-bar navigation click calls topBarController.requestClose, not closeAction, so
        // the click path does not consult matchesEntrySource. The body's showError flag is read
        // from the state object that routeCall returns for this screen.
        ScreenScaffold(
            topBar = {
                val navigationIcon = if (dispatch(arrayOf<Any?>(this@PinSetupScreen), -1929503839, 1929503839, System.currentTimeMillis().toInt()) as Boolean) {
                    // The icon uses the same selector-0 check as closeAction: ic_empty when the
                    // entry source matches, ic_close otherwise. The timestamp passed as the last
                    // dispatch argument does not change the branch.
                    R.drawable.ic_empty
                } else {
                    R.drawable.ic_close
                }
                TopBar(
                    titleRes = R.string.pin_setup_create_pin_screen_top_bar,
                    onNavigationClick = { topBarController.requestClose(this@PinSetupScreen) },
                    colors = TopBarColors.standard(),
                    navigationIcon = navigationIcon,
                )
            },
            content = {
                val screen = this@PinSetupScreen
                screen.PinEntry(
                    pin,
                    TextResources.get(R.string.pin_setup_create_pin_screen_first_title),
                    TextResources.get(R.string.pin_setup_create_pin_screen_first_footer_title),
                    (EventScreen.routeCall(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as PinSetupState)
                        .showError().current() as Boolean,
                )
            },
            isLoading = isLoading,
        )
    }

    // True when the entry source equals one of the decoded values
    private fun matchesEntrySource(): Boolean {
        // Result when every comparison fails. Every other exit returns true, so false comes only
        // from the innermost branch below.
        val notMatched = false
        val first = stepCounterPeer + 111
        stepCounter = first % 128
        // Each comparison rereads entrySource().current() and decodes its candidate into a fresh
        // one-slot array. == and != on these Any? values call equals, so the test is by string
        // content.
        val origin = (screenState() as PinSetupState).entrySource().current()
        val out = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, byteArrayOf(), out)
        // First candidate. A match skips all nested blocks and falls through to the final return
        // true.
        if (origin != (out[0] as java.lang.String).intern()) {
            val second = stepCounterPeer + 33
            stepCounter = second % 128
            val origin1 = (screenState() as PinSetupState).entrySource().current()
            val out1 = arrayOfNulls<Any>(1)
            decodeIndexed(null, 127, null, byteArrayOf(), out1)
            // The same candidate is compared again after the step counter moves. A match again
            // falls through to true.
            if (origin1 != (out1[0] as java.lang.String).intern()) {
                val third = stepCounterPeer + 67
                stepCounter = third % 128
                // Counter parity picks the next candidate: decodeIndexed gets shift 66 when third
                // is odd and 127 when it is even. A match on either returns true at once.
                if (third % 2 != 0) {
                    val origin2 = (screenState() as PinSetupState).entrySource().current()
                    val out2 = arrayOfNulls<Any>(1)
                    decodeIndexed(null, 66, null, byteArrayOf(), out2)
                    if (origin2 == (out2[0] as java.lang.String).intern()) {
                        return true
                    }
                } else {
                    val origin2 = (screenState() as PinSetupState).entrySource().current()
                    val out2 = arrayOfNulls<Any>(1)
                    decodeIndexed(null, 127, null, byteArrayOf(), out2)
                    if (origin2 == (out2[0] as java.lang.String).intern()) {
                        return true
                    }
                }
                // The next candidates come from decodeMixed with different seeds and masks.
                // Matching this first one skips the block and reaches the final return true.
                val origin3 = (screenState() as PinSetupState).entrySource().current()
                val out3 = arrayOfNulls<Any>(1)
                decodeMixed(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), out3)
                if (origin3 != (out3[0] as java.lang.String).intern()) {
                    val origin4 = (screenState() as PinSetupState).entrySource().current()
                    val out4 = arrayOfNulls<Any>(1)
                    decodeMixed(1172913067, charArrayOf(), '\uc1b1', charArrayOf(), charArrayOf(), out4)
                    // A match on the seeded decodeMixed candidate returns true immediately.
                    if (origin4 == (out4[0] as java.lang.String).intern()) {
                        return true
                    }
                    val origin5 = (screenState() as PinSetupState).entrySource().current()
                    val out5 = arrayOfNulls<Any>(1)
                    decodeMixed(0, charArrayOf(), '\u3f7e', charArrayOf(), charArrayOf(), out5)
                    // If the source equals this decodeMixed candidate, control jumps to return
                    // true below. Otherwise one last decodeIndexed candidate is tried.
                    if (origin5 != (out5[0] as java.lang.String).intern()) {
                        val origin6 = (screenState() as PinSetupState).entrySource().current()
                        val out6 = arrayOfNulls<Any>(1)
                        decodeIndexed(null, 127, null, byteArrayOf(), out6)
                        if (origin6 != (out6[0] as java.lang.String).intern()) {
                            // No candidate matched. The counter is advanced and false is returned.
                            val last = stepCounter + 15
                            stepCounterPeer = last % 128
                            return notMatched
                        }
                    }
                    return true
                }
            }
        }
        // Reached whenever an early comparison matched and the nested blocks were skipped.
        return true
    }

    /**
     * Draws one PIN step: a title, a dot indicator driven by pin, an error hint, a keypad and a
     * footer. A wrong PIN is shown by a three-phase sideways shake of the indicator. Each phase's
     * finish callback clears its own flag and sets the next one, and the last phase empties the
     * PIN.
     */
    @Composable
    fun PinEntry(pin: MutableValue<String>, title: String, footer: String, showError: Boolean) {
        // One flag per shake phase. Because each callback clears its own flag before setting the
        // next, the phases run strictly in the order first, second, third.
        val firstShake = remember { StateFactory.create(false) }
        val secondShake = remember { StateFactory.create(false) }
        val thirdShake = remember { StateFactory.create(false) }
        // Phase one moves toward +12 over 75 ms with linear easing. On finishing, it clears phase
        // one's flag and sets phase two's.
        val firstOffsetState = DimensionAnimations.animate(
            Dimension(if (isFirstShake(firstShake)) 12.0f else 0.0f),
            Tweens.tween(durationMillis = 75, easing = Easings.linear()),
            "",
            { _ ->
                updateFirstShake(firstShake, false)
                updateSecondShake(secondShake, true)
            },
        )
        // Phase two swings to -12 over 75 ms, then hands over to phase three in the same way.
        val secondOffsetState = DimensionAnimations.animate(
            Dimension(if (isSecondShake(secondShake)) -12.0f else 0.0f),
            Tweens.tween(durationMillis = 75, easing = Easings.linear()),
            "",
            { _ ->
                updateSecondShake(secondShake, false)
                updateThirdShake(thirdShake, true)
            },
        )
        // Phase three moves to +12 over 85 ms. On finishing, it clears its flag and empties pin,
        // so a rejected PIN is wiped only after the shake. Together the phases take 75 + 75 + 85 =
        // 235 ms.
        val thirdOffsetState = DimensionAnimations.animate(
            if (isThirdShake(thirdShake)) Dimension(12.0f) else Dimension(0.0f),
            Tweens.tween(durationMillis = 85, easing = Easings.linear()),
            "",
            { _ ->
                updateThirdShake(thirdShake, false)
                pin.set("")
            },
        )
        // Full-width column with 29 of top padding; children are centred horizontally.
        VerticalStack(
            modifier = Spacing.padding(Sizing.fillWidth(UiModifier), top = Dimension(29.0f)),
            verticalArrangement = Arrangements.Horizontal.center(),
            horizontalAlignment = Alignments.centerHorizontally,
        ) {
            val titleStyle = AppTypography.regular()
            val titleColors = AppTheme.colors
            // The title colour is fetched from the theme colours through ThemeColors.route and
            // must be a Long. The footer and the non-error hint use the same call.
            val titleColor = ThemeColors.route(arrayOf<Any?>(titleColors), 333131969, -333131966, System.identityHashCode(titleColors)) as Long
            TextLabel.Show(
                text = title,
                modifier = Spacing.padding(align(UiModifier, Alignments.centerHorizontally), bottom = Dimension(23.0f)),
                color = titleColor,
                textAlign = TextAlignment.box(TextAlignment.Companion.center()),
                style = titleStyle,
            )
            // The indicator gets lambdas rather than values, so it reads pin, the error condition
            // and the offset when it needs them. The error look applies only while showError is
            // set and at least one digit has been typed.
            PinPad.Indicator(
                { pin.get() },
                { showError && pin.get().isNotEmpty() },
                {
                    // The horizontal offset is the sum of the three animated phase offsets, read
                    // through the companion's offset helpers.
                    Dimension(
                        readFirstOffset(firstOffsetState) +
                            readSecondOffset(secondOffsetState) +
                            readThirdOffset(thirdOffsetState)
                    )
                },
            )
            // An empty error text from the state falls back to fallbackError()'s text. Either way,
            // the result must be a String for the cast to pass.
            val errorText = (screenState() as PinSetupState).errorText().current() as CharSequence
            val message = (
                if (errorText.length == 0) {
                    ((screenState() as PinSetupState).fallbackError().current() as ErrorText).text()
                } else {
                    errorText
                }
                ) as String
            // HintMessage gets showError, which switches it between the error layout with an icon
            // and the plain hint.
            HintMessage(message, showError)
            val pinLength = pin.get().length
            // Keyed on showError and the PIN length, so it reruns when an error appears or a digit
            // is added or removed. Example: showError true with pin "12" starts phase one. When
            // the chain later empties pin, the length change to 0 reruns the effect, and the empty
            // PIN prevents a second shake.
            Effects.onKeysChange(showError, pinLength) {
                if (showError && pin.get().isNotEmpty()) {
                    updateFirstShake(firstShake, true)
                }
            }
            // Digits are appended one at a time. Delete uses dropLast(1), which returns an empty
            // string when the PIN is already empty instead of failing.
            PinPad.Keyboard(
                onDigit = { digit -> pin.set(pin.get() + digit) },
                onDelete = { pin.set(pin.get().dropLast(1)) },
            )
            // Fixed 34 gap between the keypad and the footer.
            androidx.compose.foundation.layout.Spacer(Sizing.height(UiModifier, Dimension(34.0f)))
            val footerStyle = AppTypography.regular()
            val footerColors = AppTheme.colors
            val footerColor = ThemeColors.route(arrayOf<Any?>(footerColors), 333131969, -333131966, System.identityHashCode(footerColors)) as Long
            // The footer is centred, with 55 of padding at the start and 52 at the end.
            TextLabel.Show(
                text = footer,
                modifier = align(
                    Spacing.padding(UiModifier, start = Dimension(55.0f), end = Dimension(52.0f)),
                    Alignments.centerHorizontally,
                ),
                color = footerColor,
                textAlign = TextAlignment.box(TextAlignment.Companion.center()),
                style = footerStyle,
            )
        }
    }

    /**
     * Row with the hint or error message. With isError, the row gets 70 of horizontal padding, an
     * 18-size error icon before the text and the error colour. Without it, the row gets 20 of
     * padding, no icon and the theme colour.
     */
    @Composable
    fun HintMessage(message: String, isError: Boolean) {
        HorizontalStack(
            modifier = Sizing.wrapWidth(
                Spacing.symmetricPadding(UiModifier, horizontal = Dimension((if (isError) 70 else 20).toFloat()))
            ),
            horizontalArrangement = Arrangements.Horizontal.center(),
            verticalAlignment = Alignments.centerVertically,
        ) {
            if (isError) {
                Pictures.Image(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = null,
                    modifier = Sizing.size(UiModifier, Dimension(18.0f)),
                    contentScale = ContentScaling.fit(),
                )
            }
            // The 5 of start padding separates the text from the icon. It is applied even when no
            // icon is drawn.
            val textModifier = Spacing.padding(UiModifier, start = Dimension(5.0f))
            val style = AppTypography.regular()
            val color = if (isError) {
                StatusColors.error()
            } else {
                val colors = AppTheme.colors
                ThemeColors.route(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long
            }
            TextLabel.Show(
                text = message,
                modifier = textModifier,
                color = color,
                textAlign = TextAlignment.box(TextAlignment.Companion.center()),
                style = style,
            )
        }
    }

    /**
     * Static state and helpers shared by every PinSetupScreen instance: counters, decode tables
     * and flags, the selector-based dispatch, and small wrappers that read or write value holders.
     */
    companion object {
        /**
         * Byte table read by decodeName. Each output byte after the first is the previous byte
         * minus the next entry of this table.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 12
        /**
         * Counters moved by the decode loops with % 128, separate from the screen step counters.
         */
        private var cipherCounter = 0
        private var cipherCounterNext = 1
        /**
         * Every update stores (counter + positive step) % 128, and both counters start at 0 or 1,
         * so they stay within 0..127.
         */
        private var stepCounter = 0
        private var stepCounterPeer = 1
        /**
         * Source table for decodeIndexed. Each char is mapped through a reflected helper before
         * use; a null table is passed on as null.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Never used directly. decodeIndexed passes it to a reflected helper and subtracts that
         * helper's Int result from each looked-up char.
         */
        private var alphabetShift = -1975575427
        /**
         * These flags choose the index array in decodeIndexed: byte indices come first when
         * useByteIndices is true, then char indices, then the Int array.
         */
        private var useCharIndices = true
        private var useByteIndices = true
        /**
         * These three keys are folded into every char that decodeMixed produces, each after an XOR
         * with the same 64-bit constant.
         */
        private var xorKeyLong = 9091969481185780490L
        private var xorKeyInt = -1256967759
        private var xorKeyChar = '\u630a'

        /**
         * The formula reduces to selectorA + selectorB, so noise never changes the branch. The
         * call sites map as follows: -1929503839 + 1929503839 = 0 gives matchesEntrySourceArgs;
         * 1535859573 - 1535859572 = 1 gives thirdOffsetArgs; 1218731121 - 1218731119 = 2 gives
         * setSecondShakeArgs; -1799272740 + 1799272743 = 3 gives readThirdOffsetArgs; 1696470284 -
         * 1696470280 = 4 gives lifecycleEventDispatched; 1879395157 - 1879395152 = 5 gives
         * booleanDispatched. Every other sum also falls to the default branch.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selectorA: Int, selectorB: Int, noise: Int): Any? {
            // The selector always evaluates to selectorA + selectorB
            return when (
                selectorA * 70 + selectorB * -68 +
                    ((selectorA.inv() or selectorB.inv() or noise).inv() or (selectorA or selectorB or noise).inv()) * 69 +
                    ((selectorA.inv() or selectorB).inv() or (selectorA.inv() or noise).inv() or (selectorB or noise).inv()) * -69 +
                    (selectorB.inv() or selectorA).inv() * 69
                ) {
                // args layouts differ by branch. Branches 1, 3 and 5 take one holder; branch 2
                // takes a holder plus a Boolean; branch 4 and the default take a PinSetupScreen.
                1 -> thirdOffsetArgs(args)
                2 -> setSecondShakeArgs(args)
                3 -> readThirdOffsetArgs(args)
                4 -> lifecycleEventDispatched(args)
                5 -> booleanDispatched(args)
                else -> matchesEntrySourceArgs(args)
            }
        }

        /**
         * Reads phase one's current offset as a Float through firstOffset, after advancing the
         * step counter.
         */
        @JvmStatic
        fun readFirstOffset(state: ObservedValue<Dimension>): Float {
            val step = stepCounterPeer + 119
            stepCounter = step % 128
            val value = firstOffset(state)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        /**
         * Writes a phase flag through setFirstShake. It is called from the phase animations'
         * finish callbacks and from the error effect in PinEntry.
         */
        @JvmStatic
        fun updateFirstShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounter + 25
            stepCounterPeer = step % 128
            setFirstShake(state, value)
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            val next = stepCounterPeer + 81
            stepCounter = next % 128
            if (next % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        /**
         * Default dispatch branch. It unpacks the screen from args[0], runs its entry-source check
         * and returns the Boolean boxed as Any.
         */
        private fun matchesEntrySourceArgs(args: Array<Any?>): Any {
            val screen = args[0] as PinSetupScreen
            val step = stepCounterPeer + 41
            stepCounter = step % 128
            val matched = screen.matchesEntrySource()
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            val next = stepCounter + 61
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return matched
        }

        /**
         * Reads phase two's offset through secondOffset for the indicator's offset sum.
         */
        @JvmStatic
        fun readSecondOffset(state: ObservedValue<Dimension>): Float {
            val step = stepCounter + 59
            stepCounterPeer = step % 128
            val value = secondOffset(state)
            val next = stepCounter + 43
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        /**
         * Dispatch branch 2. args[0] is the flag holder and args[1] the new value. It returns null
         * because callers only need the write.
         */
        private fun setSecondShakeArgs(args: Array<Any?>): Any? {
            val state = args[0] as MutableValue<Boolean>
            val value = args[1] as Boolean
            val step = stepCounter + 27
            stepCounterPeer = step % 128
            setSecondShake(state, value)
            val next = stepCounter + 13
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return null
        }

        /**
         * Returns the screen's lifecycle holder. Content() calls it inside its effect so the check
         * uses the state current at that time.
         */
        @JvmStatic
        fun lifecycleStateOf(screen: PinSetupScreen): MutableValue<ScreenLifecycleState> {
            val step = stepCounter + 47
            stepCounterPeer = step % 128
            val state = screen.lifecycleState()
            val next = stepCounterPeer + 93
            stepCounter = next % 128
            if (next % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return state
        }

        /**
         * Sets phase three's flag through setThirdShake; the phase-two finish callback uses it.
         */
        @JvmStatic
        fun updateThirdShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounter + 35
            stepCounterPeer = step % 128
            setThirdShake(state, value)
            val next = stepCounter + 107
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Dispatch branch 3 forwards to branch 1 with 1535859573 and -1535859572. readThirdOffset
         * therefore reaches thirdOffsetArgs in two dispatch hops and returns that Float.
         */
        private fun readThirdOffsetArgs(args: Array<Any?>): Any {
            val state = args[0] as ObservedValue<Dimension>
            val step = stepCounter + 81
            stepCounterPeer = step % 128
            val value = dispatch(arrayOf<Any?>(state), 1535859573, -1535859572, System.currentTimeMillis().toInt()) as Float
            val next = stepCounter + 79
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        /**
         * Plain read of the lifecycle value. The counter updates around it do not affect the
         * result.
         */
        private fun lifecycleValue(state: MutableValue<ScreenLifecycleState>): ScreenLifecycleState {
            val step = stepCounter + 19
            stepCounterPeer = step % 128
            val value = state.get()
            val next = stepCounterPeer + 49
            stepCounter = next % 128
            return value
        }

        // Rebuilds a string from the obfuscated key and table arrays
        private fun decodeMixed(seed: Int, keyChars: CharArray, mask: Char, input: CharArray, tableChars: CharArray, out: Array<Any?>) {
            // Works on copies of keyChars and tableChars so the caller's arrays keep their values
            // across calls. Before the loop, the mask changes key[0] and the seed is added to
            // table[2].
            val state = MixState()
            val key = CharArray(keyChars.size)
            val table = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(tableChars, 0, table, 0, table.size)
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + seed.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            // The loop index lives in the MixState object because the reflected helpers receive
            // that object and read or update it alongside the loop.
            state.index = 0
            while (state.index < length) {
                val step = cipherCounterNext + 17
                cipherCounter = step % 128
                var first = 0
                val second = try {
                    // Each reflected helper is looked up once. The cache is checked by integer id;
                    // on a miss, the class is loaded, the method name is rebuilt with decodeName,
                    // and the Method is stored for later calls.
                    var method = ReflectCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1.toInt() or 0x11).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectCache.methods.put(-818761910, method)
                    }
                    // The two helper results, both derived from the MixState, index the table
                    // first and the key second.
                    first = (method as Method).invoke(null, state) as Int
                    var method1 = ReflectCache.methods.get(-1356573093)
                    if (method1 == null) {
                        method1 = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ReflectCache.methods.put(-1356573093, method1)
                    }
                    (method1 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception from the target in
                    // InvocationTargetException. Rethrowing e.cause passes the target's own
                    // exception up; e itself is rethrown when there is no cause, as with a failed
                    // lookup.
                    throw e.cause ?: e
                }
                // The key char at index % 4 is multiplied by 32718. That product and the table
                // char go to a reflected helper that updates the MixState.
                val mixed = key[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = ReflectCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A second mix uses key[second]. The helper's Char result replaces table[second],
                // and the state's carry becomes the new key[second], so later chars see the
                // updated table and key.
                val mixed1 = key[second].code * 32718
                val tableChar1 = table[first]
                val replaced = try {
                    var method = ReflectCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1.toInt() or 0x18).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed1, tableChar1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[second] = replaced
                key[second] = state.carry
                // Each output char is the input char XOR the updated key char, folded with the
                // three XOR keys. The Long result is cut to Int and then to Char, keeping the low
                // 16 bits.
                result[state.index] = (
                    (input[state.index].code xor key[second].code).toLong() xor
                        (xorKeyLong xor 0x7e2d2a1262c5630aL) xor
                        (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
                val next = cipherCounterNext + 91
                cipherCounter = next % 128
            }
            // The string is returned through out[0] rather than a return value. Callers pass a
            // one-slot array and read slot 0.
            out[0] = String(result)
        }

        // Rebuilds a string from index arrays into the decoded alphabet
        private fun decodeIndexed(indices: IntArray?, shift: Int, charIndices: CharArray?, byteIndices: ByteArray, out: Array<Any?>) {
            // The mapped table is rebuilt on every call, with one reflected call per alphabet
            // char.
            val state = IndexState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = source[i]
                    val mapped = try {
                        var method = ReflectCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1 = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b.toInt(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.java)
                            ReflectCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[i] = mapped
                    i++
                }
            } else {
                // With a null alphabet, table stays null, and every later lookup through table!!
                // throws NullPointerException.
                table = source
            }
            // shiftValue is computed once per call from alphabetShift and then subtracted from
            // every looked-up char.
            val shiftSource = alphabetShift
            val shiftValue = try {
                var method = ReflectCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), (b1 + 3).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.java)
                    ReflectCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, shiftSource) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte mode reads byteIndices from the end. With three entries, position 0 uses
            // byteIndices[2] and position 2 uses byteIndices[0], so the stored order is reversed.
            if (useByteIndices) {
                state.length = byteIndices.size
                val chars = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val step = cipherCounterNext + 119
                    cipherCounter = step % 128
                    if (step % 2 != 0) {
                        chars[state.position] = (table!![byteIndices[state.length % 1 - state.position].toInt() shl shift].code / shiftValue).toChar()
                    } else {
                        // Each index is offset by shift before the table lookup, and shiftValue is
                        // subtracted from the char code. Example: index 5, shift 127 and
                        // shiftValue 100 read table[132] and store its code minus 100.
                        chars[state.position] = (table!![byteIndices[state.length - 1 - state.position] + shift].code - shiftValue).toChar()
                    }
                    // The loop body has no position++. The reflected helper receives the
                    // IndexState twice and is what moves position forward, so the loop relies on
                    // it to finish.
                    try {
                        var method = ReflectCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
                return
            }
            // Char mode reads in the same reversed order as byte mode, but subtracts shift from
            // each char's code instead of adding it.
            if (useCharIndices) {
                val codes = charIndices!!
                state.length = codes.size
                val chars = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val step = cipherCounter + 35
                    cipherCounterNext = step % 128
                    chars[state.position] = (table!![codes[state.length - 1 - state.position].code - shift].code - shiftValue).toChar()
                    try {
                        var method = ReflectCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
                return
            }
            // Int mode is the fallback when both flags are false. Here position advances directly
            // in the loop.
            val codes = indices!!
            state.length = codes.size
            val chars = CharArray(state.length)
            state.position = 0
            val step = cipherCounter + 53
            cipherCounterNext = step % 128
            while (state.position < state.length) {
                chars[state.position] = (table!![codes[state.length - 1 - state.position] - shift].code - shiftValue).toChar()
                state.position++
            }
            out[0] = String(chars)
        }

        /**
         * Plain read of phase one's flag. isSecondShake and isThirdShake work the same way, and
         * the counter steps around them do not change the returned value.
         */
        private fun isFirstShake(state: MutableValue<Boolean>): Boolean {
            val step = stepCounter + 89
            stepCounterPeer = step % 128
            val value = state.get()
            val next = stepCounter + 69
            stepCounterPeer = next % 128
            return value
        }

        private fun isSecondShake(state: MutableValue<Boolean>): Boolean {
            val step = stepCounter + 51
            stepCounterPeer = step % 128
            val value = state.get()
            val next = stepCounter + 97
            stepCounterPeer = next % 128
            return value
        }

        private fun isThirdShake(state: MutableValue<Boolean>): Boolean {
            val step = stepCounter + 101
            stepCounterPeer = step % 128
            val value = state.get()
            if (step % 2 == 0) {
                val quotient = 79 / 0
            }
            return value
        }

        /**
         * Writes phase two's flag with set(). setFirstShake and setThirdShake do the same for
         * their own phases.
         */
        private fun setSecondShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounterPeer + 3
            stepCounter = step % 128
            state.set(value)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val next = stepCounterPeer + 53
            stepCounter = next % 128
        }

        private fun setFirstShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounterPeer + 71
            stepCounter = step % 128
            state.set(value)
            if (step % 2 != 0) {
                val quotient = 30 / 0
            }
            val next = stepCounter + 81
            stepCounterPeer = next % 128
            if (next % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        private fun setThirdShake(state: MutableValue<Boolean>, value: Boolean) {
            val step = stepCounter + 89
            stepCounterPeer = step % 128
            state.set(value)
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            val next = stepCounterPeer + 81
            stepCounter = next % 128
        }

        /**
         * Returns the Float inside the holder's current Dimension. firstOffset below does the same
         * for phase one.
         */
        private fun secondOffset(state: ObservedValue<Dimension>): Float {
            val step = stepCounterPeer + 89
            stepCounter = step % 128
            val value = state.get().value
            val next = stepCounterPeer + 115
            stepCounter = next % 128
            if (next % 2 != 0) {
                val quotient = 26 / 0
            }
            return value
        }

        private fun firstOffset(state: ObservedValue<Dimension>): Float {
            val step = stepCounterPeer + 23
            stepCounter = step % 128
            val value = state.get().value
            if (step % 2 != 0) {
                val quotient = 39 / 0
            }
            val next = stepCounter + 65
            stepCounterPeer = next % 128
            return value
        }

        /**
         * Dispatch branch 1, reached by readThirdOffset and thirdOffset. args[0] is cast to an
         * ObservedValue, and its value must be a Dimension for the cast to pass.
         */
        private fun thirdOffsetArgs(args: Array<Any?>): Any {
            val state = args[0] as ObservedValue<*>
            val step = stepCounterPeer + 27
            stepCounter = step % 128
            val value = (state.get() as Dimension).value
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        /**
         * Public entry to the entry-source check through dispatch selector sum 0.
         */
        @JvmStatic
        fun matchesEntrySourceOf(screen: PinSetupScreen): Boolean {
            return dispatch(arrayOf<Any?>(screen), -1929503839, 1929503839, System.currentTimeMillis().toInt()) as Boolean
        }

        /**
         * Selector sum 2 sends the holder and value to setSecondShakeArgs. Phase one's finish
         * callback uses it to start phase two.
         */
        @JvmStatic
        fun updateSecondShake(state: MutableValue<Boolean>, value: Boolean) {
            dispatch(arrayOf<Any?>(state, value), 1218731121, -1218731119, System.currentTimeMillis().toInt())
        }

        /**
         * Selector sum 3, followed by a second hop to sum 1, reads phase three's offset.
         */
        @JvmStatic
        fun readThirdOffset(state: ObservedValue<Dimension>): Float {
            return dispatch(arrayOf<Any?>(state), -1799272740, 1799272743, System.currentTimeMillis().toInt()) as Float
        }

        private fun thirdOffset(state: ObservedValue<Dimension>): Float {
            return dispatch(arrayOf<Any?>(state), 1535859573, -1535859572, System.currentTimeMillis().toInt()) as Float
        }

        // Builds a reflective member name from the name byte table
        private fun decodeName(halfLength: Byte, start: Int, seed: Int, out: Array<Any?>) {
            // index starts at 4 - 2 * start in nameBytes, and the output has 2 * halfLength + 1
            // bytes; for example, halfLength 2 gives 5 bytes.
            val bytes = nameBytes
            var index = 4 - start * 2
            val size = halfLength * 2 + 1
            // The first byte is seed + 97. Each later byte is the previous one minus the next
            // nameBytes entry.
            var value = seed + 97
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
            while (true) {
                result[position] = value.toByte()
                // The length check comes before any table read, so a one-byte name (halfLength 0)
                // returns without touching nameBytes.
                if (position == last) {
                    // java.lang.String(bytes, hibyte) with hibyte 0 turns each byte into the char
                    // whose code is that byte's unsigned value, 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = bytes!![index]
                position++
                value += -next
                index++
            }
        }

        /**
         * Byte table for decodeMethodName. It plays the same role for the decodeString and
         * decodePairs lookups that nameBytes plays for decodeName.
         */
        private val methodNameData: ByteArray = byteArrayOf()

        /**
         * Table for decodeString, mapped char by char through a reflected helper before the
         * lookups.
         */
        private var encodedTable: CharArray? = charArrayOf()

        /**
         * Passed to a reflected helper to get the offset that decodeString subtracts from each
         * looked-up char.
         */
        private var tableKey: Int = -1975575389

        /**
         * Mode flags for decodeString: byte input is tried first, then char input, then the Int
         * array.
         */
        private var useCharInput: Boolean = true

        private var useByteInput: Boolean = true

        /**
         * Second-round mask and key for decodePairs. The mask enters the shifted term, and the key
         * goes to the reflected round helper.
         */
        private var secondRoundMask: Char = '\ua1c0'

        private var secondRoundKey: Char = '\u138e'

        /**
         * First-round mask and key for decodePairs, used the same way for the step that replaces
         * pair[1].
         */
        private var firstRoundMask: Char = '\u195c'

        private var firstRoundKey: Char = '\u0f77'

        /**
         * storeBooleanAccess, putBooleanAccess and setBooleanAccess each call a private twin that
         * ends in MutableValue.update. The three offset readers below all return
         * current().value().
         */
        @JvmStatic
        fun storeBooleanAccess(state: MutableValue<Boolean>, value: Boolean) {
            storeBoolean(state, value)
        }

        @JvmStatic
        fun readOffsetAccess(offset: ObservableValue<Dimension>): Float {
            return readOffset(offset)
        }

        /**
         * Returns the unboxed Float as Any?, matching the Any? results of the dispatch branches.
         */
        private fun offsetValueDispatched(args: Array<Any?>): Any? {
            val offset = args[0] as ObservableValue<Dimension>
            val value: Float = offsetValue(offset)
            return value
        }

        @JvmStatic
        fun currentOffsetAccess(offset: ObservableValue<Dimension>): Float {
            return currentOffset(offset)
        }

        @JvmStatic
        fun putBooleanAccess(state: MutableValue<Boolean>, value: Boolean) {
            putBoolean(state, value)
        }

        /**
         * Dispatch branch 4. It returns the screen's lifecycle event holder, which
         * lifecycleEventAccess and Content() cast to MutableValue.
         */
        private fun lifecycleEventDispatched(args: Array<Any?>): Any? {
            val screen: BaseScreen = args[0] as PinSetupScreen
            return screen.lifecycleEventState()
        }

        @JvmStatic
        fun setBooleanAccess(state: MutableValue<Boolean>, value: Boolean) {
            setBoolean(state, value)
        }

        // Decodes the pairs of input into out[0], keeping the first length chars.
        private fun decodePairs(input: CharArray, length: Int, out: Array<Any?>) {
            // Works on two chars at a time, so input.size must be even. An odd size reads past the
            // end at input[cursor.index + 1].
            val cursor = PairCursor()
            val result = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < input.size) {
                pair[0] = input[cursor.index]
                pair[1] = input[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, wrapping as
                // Int. After one round it is 17721; after two it is -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    // Step for the second char. The first char plus sum is XORed with the first
                    // char shifted left by 4 plus the masked first-round constant. That value, the
                    // first char shifted right by 5 and the round key go to the reflected helper,
                    // whose Char replaces pair[1].
                    val firstMixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) +
                            (firstRoundMask.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    val firstKey = firstRoundKey
                    val firstResult = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShift
                        args[1] = firstMixed
                        args[0] = second.code
                        var method = HiddenClasses.methodCache.get(1430812162)
                        if (method == null) {
                            method = (HiddenClasses.load('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            HiddenClasses.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = firstResult

                    // The mirror step uses the new pair[1] to replace pair[0], so each round
                    // updates both halves in turn.
                    val first = pair[0]
                    val secondMixed = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) +
                            (secondRoundMask.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    val secondKey = secondRoundKey
                    val secondResult = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShift
                        args[1] = secondMixed
                        args[0] = first.code
                        var method = HiddenClasses.methodCache.get(1430812162)
                        if (method == null) {
                            method = (HiddenClasses.load('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            HiddenClasses.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = secondResult
                    sum -= 40503
                    round++
                }
                // After 16 rounds, the pair is written back at the same two positions. The cursor
                // is then moved by a reflected helper that receives it twice; the loop has no
                // increment of its own.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = HiddenClasses.methodCache.get(-1313859182)
                    if (method == null) {
                        val hidden = HiddenClasses.load('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, (zero.toInt() or 0x1D).toByte().toShort(), 0, name)
                        method = hidden.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        HiddenClasses.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so trailing chars of input are dropped.
            out[0] = String(result, 0, length)
        }

        private fun lifecycleEventValue(state: MutableValue<LifecycleEvent>): LifecycleEvent {
            return state.current()
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(
            indices: IntArray?,
            shift: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>,
        ) {
            // Same three-mode scheme as decodeIndexed, but it uses encodedTable, tableKey, the
            // useByteInput and useCharInput flags, and method names rebuilt by decodeMethodName.
            val cursor = DecodeCursor()
            val table = encodedTable
            val decodedTable: CharArray?
            if (table != null) {
                val length = table.size
                decodedTable = CharArray(length)
                var index = 0
                while (index < length) {
                    val code = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(code.code)
                        var method = HiddenClasses.methodCache.get(678113782)
                        if (method == null) {
                            val hidden = HiddenClasses.load('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, same.toShort(), same.toInt(), name)
                            method = hidden.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            HiddenClasses.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                    index++
                }
            } else {
                decodedTable = table
            }

            val key = tableKey
            val tableOffset = try {
                val args = arrayOf<Any?>(key)
                var method = HiddenClasses.methodCache.get(1899903855)
                if (method == null) {
                    val hidden = HiddenClasses.load('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, one.toShort(), (one - 1).toByte().toInt(), name)
                    method = hidden.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte input wins when useByteInput is set. The lookup index is the byte read from the
            // end plus shift, and tableOffset is subtracted from the char found.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![bytes[cursor.length - 1 - cursor.index] + shift].code - tableOffset).toChar()
                    // The cursor advances only through the reflected helper called with the cursor
                    // twice.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = HiddenClasses.methodCache.get(-1584789702)
                        if (method == null) {
                            val hidden = HiddenClasses.load('\u0000', 1597, 19) as Class<*>
                            val size = methodNameData.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, size.toShort(), (size - 4).toByte().toInt(), name)
                            method = hidden.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            HiddenClasses.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Char input subtracts shift from each char code instead of adding it.
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![chars[cursor.length - 1 - cursor.index].code - shift].code - tableOffset).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = HiddenClasses.methodCache.get(-1584789702)
                        if (method == null) {
                            val hidden = HiddenClasses.load('\u0000', 1597, 19) as Class<*>
                            val size = methodNameData.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, size.toShort(), (size - 4).toByte().toInt(), name)
                            method = hidden.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            HiddenClasses.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                // Int input is used only when both mode flags are false. The cursor moves by a
                // plain increment.
                cursor.length = indices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![indices[cursor.length - 1 - cursor.index] - shift].code - tableOffset).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        /**
         * readBoolean and currentBoolean return state.current(). booleanDispatched does the same
         * for dispatch branch 5.
         */
        private fun readBoolean(state: MutableValue<Boolean>): Boolean {
            return state.current()
        }

        private fun booleanDispatched(args: Array<Any?>): Any? {
            val state = args[0] as MutableValue<Boolean>
            val value: Boolean = state.current()
            return value
        }

        private fun currentBoolean(state: MutableValue<Boolean>): Boolean {
            return state.current()
        }

        private fun storeBoolean(state: MutableValue<Boolean>, value: Boolean) {
            state.update(value)
        }

        private fun putBoolean(state: MutableValue<Boolean>, value: Boolean) {
            state.update(value)
        }

        private fun setBoolean(state: MutableValue<Boolean>, value: Boolean) {
            state.update(value)
        }

        private fun readOffset(offset: ObservableValue<Dimension>): Float {
            return offset.current().value()
        }

        private fun offsetValue(offset: ObservableValue<Dimension>): Float {
            return offset.current().value()
        }

        private fun currentOffset(offset: ObservableValue<Dimension>): Float {
            return offset.current().value()
        }

        /**
         * Selector sum 4 returns the screen's lifecycle event holder.
         */
        @JvmStatic
        fun lifecycleEventAccess(screen: PinSetupScreen): MutableValue<*> {
            return dispatch(
                arrayOf<Any?>(screen),
                1696470284,
                -1696470280,
                System.currentTimeMillis().toInt(),
            ) as MutableValue<*>
        }

        /**
         * Selector sum 1 reads the offset through thirdOffsetArgs.
         */
        @JvmStatic
        fun offsetValueAccess(offset: ObservableValue<Dimension>): Float {
            return (
                dispatch(
                    arrayOf<Any?>(offset),
                    1571688045,
                    -1571688044,
                    System.currentTimeMillis().toInt(),
                ) as Float
                )
        }

        /**
         * Selector sum 5 reads the flag through booleanDispatched. PinSetupContent uses the same
         * selectors to choose phase two's target.
         */
        private fun booleanViaDispatch(state: MutableValue<Boolean>): Boolean {
            return dispatch(
                arrayOf<Any?>(state),
                1879395157,
                -1879395152,
                System.currentTimeMillis().toInt(),
            ) as Boolean
        }

        // Builds a reflective method name from methodNameData into out[0].
        private fun decodeMethodName(seed: Byte, offsetSeed: Short, start: Int, out: Array<Any?>) {
            // dataIndex starts at 4 - 4 * start, and the name has 3 * seed + 1 bytes. With seed 0,
            // the name is one byte long and the loop returns before reading methodNameData.
            val data: ByteArray? = methodNameData
            var dataIndex = 4 - start * 4
            val length = seed * 3 + 1
            // The first byte is 101 - offsetSeed. Each later byte subtracts the next
            // methodNameData entry.
            var current = 101 - offsetSeed
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                current = last + -current
                dataIndex++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same value, 0..255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += -data!![dataIndex]
                dataIndex++
                index = next
            }
        }
    }

    /**
     * The cast fails for any effect outside PinSetupContract.Effect. The base class handles the
     * effect first; then ConfirmPin, CreatePin and Failed are matched in that order, and other
     * subtypes get only the base handling.
     */
    override suspend fun handleEffect(effect: ScreenEffect) {
        val request = effect as PinSetupContract.Effect
        super.handleEffect(request)
        // Confirm carries both the first PIN and the confirmation from the view state, so its
        // receiver can compare the two.
        if (request is PinSetupContract.Effect.ConfirmPin) {
            val sink = eventSink()
            val pin = (viewState() as PinSetupState).pin().get() as String
            val confirmedPin = (viewState() as PinSetupState).confirmedPin().get() as String
            sink.invoke(PinSetupContract.Effect.Action.Confirm(pin, confirmedPin))
        } else if (request is PinSetupContract.Effect.CreatePin) {
            val sink = eventSink()
            val pin = (viewState() as PinSetupState).pin().get() as String
            sink.invoke(PinSetupContract.Effect.Action.Create(pin))
        } else if (request is PinSetupContract.Effect.Failed) {
            // A missing connection gets the shared localised message. Any other error passes its
            // own message, which is null when error() is null or has no message.
            if (request.error() is NoInternetConnectionError) {
                val sink = errorSink()
                val message = TextResources.text(SharedStrings.Ids.noInternetConnection)
                sink.invoke(PinSetupContract.Notice.Error(message))
            } else {
                val sink = errorSink()
                val error = request.error()
                val message = if (error != null) error.message else null
                sink.invoke(PinSetupContract.Notice.Error(message))
            }
        }
    }

    /**
     * Compose-level override that draws nothing. It opens and closes a restart group, skips when
     * bit 0 of changed is clear and the composer allows skipping, and otherwise emits only trace
     * markers.
     */
    override fun ErrorContent(
        error: ErrorException?,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        // The restart group key must be the same on every call so the runtime finds this group
        // again on recomposition.
        val composer: Composer = composer!!.startRestartGroup(-1842764097)

        // Bit 0 of changed forces a rerun. When it is clear and composer.skipping is true, the
        // stored group is reused.
        if ((changed and 1) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace markers are emitted only while a trace is recording, and the section name is
            // rebuilt each time.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodePairs(charArrayOf(), 101, traceName)
                traceEventStart(-1842764097, changed, -1, (traceName[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // updateScope records how to rerun this call on recomposition: the same arguments, with
        // bit 0 of changed set.
        composer.endRestartGroup()?.updateScope { currentComposer, _ ->
            ErrorContent(
                error,
                primaryAction,
                secondaryAction,
                currentComposer,
                ChangedFlags.update(changed or 1),
            )
        }
    }

    /**
     * Composer-level form of the screen. It remembers a ScreenController, the typed PIN and a flag
     * holder, and caches the first and second texts keyed on their holders. It launches a resume
     * effect keyed on the lifecycle event and renders the scaffold with a top bar and
     * PinSetupBody.
     */
    override fun Content(
        composer: Composer?,
        changed: Int,
    ) {
        val composer: Composer = composer!!.startRestartGroup(1226564547)

        // dirty starts from changed. If the caller left this screen's three-bit field (mask 0xE)
        // at zero, composer.changed(this) fills it with 4 for a different instance or 2 for the
        // same one.
        var dirty: Int = changed
        if ((changed and 0xE) == 0) {
            dirty = (if (composer.changed(this)) 4 else 2) or changed
        }
        // (dirty and 0xB) == 2 means the screen is the same and bit 0 is clear, so the body is
        // reused when skipping is allowed. Example: changed 0 with an unchanged screen gives dirty
        // 2, and the body is skipped.
        if ((dirty and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(1226564547, dirty, -1, (traceName[0] as String).intern())
            }

            // Each startReplaceableGroup / rememberedValue / endReplaceableGroup block acts like
            // remember. Composer.Empty marks a slot that has never been filled, so the value is
            // created on first composition only.
            composer.startReplaceableGroup(-1364204428)
            var rememberedModule = composer.rememberedValue()
            if (rememberedModule == Composer.Empty) {
                rememberedModule = ScreenControllers.create(ScreenController.INITIAL)
                composer.updateRememberedValue(rememberedModule)
            }
            val module = rememberedModule as ScreenController
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1364204359)
            var rememberedPin = composer.rememberedValue()
            if (rememberedPin == Composer.Empty) {
                rememberedPin = MutableValues.of("")
                composer.updateRememberedValue(rememberedPin)
            }
            val pinInput = rememberedPin as MutableValue<String>
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1364204290)
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag == Composer.Empty) {
                rememberedFlag = MutableValues.of(false)
                composer.updateRememberedValue(rememberedFlag)
            }
            val flagInput = rememberedFlag as MutableValue<Boolean>
            composer.endReplaceableGroup()

            // The first text is cached in the slot and refreshed only when composer.changed
            // reports a different holder. A new value inside the same holder is not reread here.
            val firstTextHolder = (viewState() as PinSetupState).firstText()
            composer.startReplaceableGroup(-1364204229)
            val firstTextChanged = composer.changed(firstTextHolder)
            var rememberedFirstText = composer.rememberedValue()
            if (firstTextChanged || rememberedFirstText == Composer.Empty) {
                val text = (viewState() as PinSetupState).firstText().get() as String
                composer.updateRememberedValue(text)
                rememberedFirstText = text
            }
            val firstText = rememberedFirstText as String
            composer.endReplaceableGroup()

            // Same caching rule for the second text.
            val secondTextHolder = (viewState() as PinSetupState).secondText()
            composer.startReplaceableGroup(-1364204144)
            val secondTextChanged = composer.changed(secondTextHolder)
            var rememberedSecondText = composer.rememberedValue()
            if (secondTextChanged || rememberedSecondText == Composer.Empty) {
                val text = (viewState() as PinSetupState).secondText().get() as String
                composer.updateRememberedValue(text)
                rememberedSecondText = text
            }
            val secondText = rememberedSecondText as String
            composer.endReplaceableGroup()

            // The lifecycle holder is remembered under itself as key, and its current event then
            // keys the effect launch below.
            val lifecycleState = lifecycleEventState()
            composer.startReplaceableGroup(-1364204039)
            val lifecycleChanged = composer.changed(lifecycleState)
            var rememberedEvents = composer.rememberedValue()
            if (lifecycleChanged || rememberedEvents == Composer.Empty) {
                rememberedEvents = lifecycleEventState()
                composer.updateRememberedValue(rememberedEvents)
            }
            val events = rememberedEvents as MutableValue<LifecycleEvent>
            composer.endReplaceableGroup()
            val lifecycleEvent = lifecycleEventValue(events)

            composer.startReplaceableGroup(-1364203914)
            // The resume block captures this screen, so it is rebuilt when the screen's dirty
            // field reads 4 and reused otherwise.
            val screenChanged = (dirty and 0xE) == 4
            var session = composer.rememberedValue()
            if (screenChanged || session == Composer.Empty) {
                val block: suspend CoroutineScope.() -> Unit = {
                    val event = (
                        dispatch(
                            arrayOf<Any?>(this@PinSetupScreen),
                            1696470284,
                            -1696470280,
                            System.currentTimeMillis().toInt(),
                        ) as MutableValue<*>
                        ).current()
                    if (event == LifecycleEvent.RETURNED_FROM_BACKGROUND) {
                        // Inside the block, selector sum 4 fetches the event holder again so the
                        // check uses the event current when the block runs. On
                        // RETURNED_FROM_BACKGROUND, the resume flag and PIN are read from the
                        // state and sent as Resume; other events do nothing.
                        val screen = this@PinSetupScreen
                        val sink = BaseScreen.route(
                            arrayOf<Any?>(screen),
                            1598841046,
                            -1598841035,
                            System.identityHashCode(screen),
                        ) as Function1<Any?, Any?>
                        val screen1 = this@PinSetupScreen
                        val resumeFlag = (
                            BaseScreen.route(
                                arrayOf<Any?>(screen1),
                                -1157186570,
                                1157186579,
                                System.identityHashCode(screen1),
                            ) as ScreenState as PinSetupState
                            ).resumeFlag().get() as Boolean
                        val screen2 = this@PinSetupScreen
                        val pin = (
                            BaseScreen.route(
                                arrayOf<Any?>(screen2),
                                -1157186570,
                                1157186579,
                                System.identityHashCode(screen2),
                            ) as ScreenState as PinSetupState
                            ).pin().get() as String
                        sink.invoke(PinSetupContract.Effect.Action.Resume(resumeFlag, pin))
                    }
                }
                session = block
                composer.updateRememberedValue(session)
            }
            val effectBlock = session as suspend CoroutineScope.() -> Unit
            composer.endReplaceableGroup()

            // The lifecycle event is passed as the key together with the remembered block.
            EffectLauncher.launch(lifecycleEvent, effectBlock, composer, 64)

            BackHandling.handle(false, PinSetupBackAction(module, this), composer, 0, 1)

            // The busy flag must be a Boolean; it is passed on to ScreenScaffold.render.
            val busy = (viewState() as PinSetupState).isBusy().get() as Boolean

            // The top bar and body are wrapped as composable lambdas with fixed keys. They capture
            // the controller, the screen, the remembered PIN and flag holders, and the cached
            // texts.
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(composer, -695676957, PinSetupTopBar(module, this)),
                null,
                ComposableLambdas.create(
                    composer,
                    -2129681620,
                    PinSetupBody(firstText, this, pinInput, flagInput, secondText, module),
                ),
                null,
                null,
                busy,
                false,
                null,
                null,
                0L,
                null,
                null,
                composer,
                3120,
                0,
                8117,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Reruns Content with the same composer slot and bit 0 of changed set.
        composer.endRestartGroup()?.updateScope { currentComposer, _ ->
            Content(currentComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Composer-level body with three shake flags and their animated offsets, laid out in a column.
     * The column holds the title (replaced by an error title while errorState is true), the dot
     * indicator, a keypad whose handlers are rebuilt when their inputs change, a 34 gap and the
     * footer.
     */
    fun PinSetupContent(
        pinState: MutableValue<String>,
        errorState: MutableValue<Boolean>,
        firstValue: String,
        secondValue: String,
        module: ScreenController,
        title: String,
        footer: String,
        composer: Composer?,
        changed: Int,
    ) {
        val composer: Composer = composer!!.startRestartGroup(-182179776)

        // Each parameter owns a three-bit field of changed after bit 0: pinState 0xE, errorState
        // 0x70, firstValue 0x380, secondValue 0x1C00, title 0x70000, footer 0x380000 and the
        // screen 0x1C00000. A zero field is filled through composer.changed with that field's
        // changed value (4, 32, 256, …) or its same value (2, 16, 128, …).
        var dirty: Int = changed
        if ((changed and 0xE) == 0) {
            dirty = (if (composer.changed(pinState)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(errorState)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(firstValue)) 256 else 128)
        }
        if ((changed and 0x1C00) == 0) {
            dirty = dirty or (if (composer.changed(secondValue)) 2048 else 1024)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(title)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(footer)) 1048576 else 524288)
        }
        if ((0x1C00000 and changed) == 0) {
            dirty = (if (composer.changed(this)) 8388608 else 4194304) or dirty
        }

        // The body is skipped only when the masked dirty bits equal 4785298 and skipping is
        // allowed. If pinState changes, its field holds 4 instead of 2, the masked value no longer
        // matches, and the body runs.
        if ((0x16D16DB and dirty) == 4785298 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(-182179776, dirty, -1, (traceName[0] as String).intern())
            }

            // The three phase flags start false and persist in their slots across recompositions.
            composer.startReplaceableGroup(-1091598722)
            var rememberedFirst = composer.rememberedValue()
            if (rememberedFirst == Composer.Empty) {
                rememberedFirst = MutableValues.of(false)
                composer.updateRememberedValue(rememberedFirst)
            }
            val firstShake = rememberedFirst as MutableValue<Boolean>
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1091598656)
            var rememberedSecond = composer.rememberedValue()
            if (rememberedSecond == Composer.Empty) {
                rememberedSecond = MutableValues.of(false)
                composer.updateRememberedValue(rememberedSecond)
            }
            val secondShake = rememberedSecond as MutableValue<Boolean>
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1091598590)
            var rememberedThird = composer.rememberedValue()
            if (rememberedThird == Composer.Empty) {
                rememberedThird = MutableValues.of(false)
                composer.updateRememberedValue(rememberedThird)
            }
            val thirdShake = rememberedThird as MutableValue<Boolean>
            composer.endReplaceableGroup()

            // Three short offset animations played one after another.
            val firstTarget = if (readBoolean(firstShake)) Dimension.of(12.0f) else Dimension.of(0.0f)
            // All three phases here use 75 ms timings. The listeners for phases one and two are
            // built once; phase three's listener is rebuilt when pinState changes because it
            // captures that holder.
            val firstSpec = MotionSpecs.timed(75, 0, Easings.standard(), 2) as MotionSpec
            composer.startReplaceableGroup(-1091598339)
            var rememberedFirstListener = composer.rememberedValue()
            if (rememberedFirstListener == Composer.Empty) {
                val listener = FirstOffsetFinished(firstShake, secondShake)
                composer.updateRememberedValue(listener)
                rememberedFirstListener = listener
            }
            val firstListener = rememberedFirstListener as FirstOffsetFinished
            composer.endReplaceableGroup()
            val firstOffset = AnimatedValues.dimension(firstTarget, firstSpec, null, firstListener, composer, 3072, 4)

            // Phase two's flag is read through dispatch selector sum 5, which lands in
            // booleanDispatched.
            val secondTarget = if (
                dispatch(
                    arrayOf<Any?>(secondShake),
                    1879395157,
                    -1879395152,
                    System.currentTimeMillis().toInt(),
                ) as Boolean
            ) {
                Dimension.of(-12.0f)
            } else {
                Dimension.of(0.0f)
            }
            val secondSpec = MotionSpecs.timed(75, 0, Easings.standard(), 2) as MotionSpec
            composer.startReplaceableGroup(-1091598015)
            var rememberedSecondListener = composer.rememberedValue()
            if (rememberedSecondListener == Composer.Empty) {
                val listener = SecondOffsetFinished(secondShake, thirdShake)
                composer.updateRememberedValue(listener)
                rememberedSecondListener = listener
            }
            val secondListener = rememberedSecondListener as SecondOffsetFinished
            composer.endReplaceableGroup()
            val secondOffset = AnimatedValues.dimension(secondTarget, secondSpec, null, secondListener, composer, 3072, 4)

            val thirdTarget = if (currentBoolean(thirdShake)) Dimension.of(12.0f) else Dimension.of(0.0f)
            val thirdSpec = MotionSpecs.timed(75, 0, Easings.standard(), 2) as MotionSpec
            composer.startReplaceableGroup(-1091597694)
            // pinChanged is true when pinState's dirty field is 4, meaning the caller passed a
            // different holder.
            val pinDirty = dirty and 0xE
            val pinChanged = pinDirty == 4
            var rememberedThirdListener = composer.rememberedValue()
            if (pinChanged || rememberedThirdListener == Composer.Empty) {
                val listener = ThirdOffsetFinished(pinState, thirdShake)
                composer.updateRememberedValue(listener)
                rememberedThirdListener = listener
            }
            val thirdListener = rememberedThirdListener as ThirdOffsetFinished
            composer.endReplaceableGroup()
            val thirdOffset = AnimatedValues.dimension(thirdTarget, thirdSpec, null, thirdListener, composer, 0, 4)

            val columnModifier = Padding.padding(
                Sizing.fullWidth(UiModifier.EMPTY),
                0.0f,
                Dimension.of(29.0f),
                0.0f,
                0.0f,
                13,
            )
            val alignment = Alignments.Horizontal.center()
            val placement = Arrangements.Presets.top()
            // Inline column. Group -483455358 wraps the layout and -1323940314 the node; the node
            // is created on first insertion and reused afterwards.
            composer.startReplaceableGroup(-483455358)
            val policy = ColumnLayout.policy(placement as Arrangements.Vertical, alignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = Nodes.compositeKey(composer)
            val locals = composer.currentCompositionLocalMap
            val factory = UiNode.SETTERS.factory()
            val content = Materializers.of(columnModifier)
            // The applier check runs before startReusableNode, and Nodes.failOnWrongApplier is
            // called when the composer's applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                Nodes.failOnWrongApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val nodeComposer = NodeSetters.from(composer)
            NodeSetters.set(nodeComposer, policy, UiNode.SETTERS.setPolicy())
            NodeSetters.set(nodeComposer, locals, UiNode.SETTERS.setLocals())
            val setKeyHash = UiNode.SETTERS.setKeyHash()
            // The composite key hash is stored and applied to the node only on insertion or when
            // it differs from the remembered one, so unchanged keys cause no write.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            // The modifier's content call runs before the children's group opens.
            content.invoke(NodeUpdater.box(NodeUpdater.from(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val column = ColumnContexts.INSTANCE as ColumnContext
            // While errorState is true, the given title is replaced by the second-title error
            // string; otherwise title is used as passed.
            val titleText = if (errorState.current()) {
                TextResources.text(ro.fenbeto.pay.R.string.pin_setup_create_pin_screen_second_title_error)
            } else {
                title
            }
            val titleStyle = AppTypography.textStyle()
            val titlePalette = Palettes.current(ThemeLocals.PALETTE, composer, ThemeLocals.PALETTE_FLAGS)
            val titleColor = (
                Palette.select(
                    arrayOf<Any?>(titlePalette),
                    333131969,
                    -333131966,
                    System.identityHashCode(titlePalette),
                ) as Long
                )
            val titleAlign = TextAlignment.Companion.center()
            val titleModifier = column.aligned(UiModifier.EMPTY, Alignments.Horizontal.center())
            val titleBottom = Dimension.of(23.0f)
            TextLabel.show(
                titleText,
                Padding.padding(titleModifier, Dimension.of(20.0f), 0.0f, Dimension.of(20.0f), titleBottom, 2),
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignment.box(titleAlign),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                65016,
            )

            // The indicator gets three provider objects, each rebuilt only when what it captures
            // changes. The PIN provider follows pinChanged, the error provider follows
            // errorChanged, and the offset sum follows any of the three animated offsets.
            composer.startReplaceableGroup(1395331102)
            var rememberedPinProvider = composer.rememberedValue()
            if (pinChanged || rememberedPinProvider == Composer.Empty) {
                rememberedPinProvider = PinValueProvider(pinState)
                composer.updateRememberedValue(rememberedPinProvider)
            }
            val pinProvider = rememberedPinProvider as PinValueProvider
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1395331157)
            val errorDirty = dirty and 0x70
            val errorChanged = errorDirty == 32
            var rememberedErrorProvider = composer.rememberedValue()
            if (errorChanged || rememberedErrorProvider == Composer.Empty) {
                rememberedErrorProvider = ErrorFlagProvider(errorState)
                composer.updateRememberedValue(rememberedErrorProvider)
            }
            val errorProvider = rememberedErrorProvider as ErrorFlagProvider
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1395331202)
            val firstOffsetChanged = composer.changed(firstOffset)
            val secondOffsetChanged = composer.changed(secondOffset)
            val thirdOffsetChanged = composer.changed(thirdOffset)
            var rememberedOffset = composer.rememberedValue()
            if (firstOffsetChanged or secondOffsetChanged or thirdOffsetChanged ||
                rememberedOffset == Composer.Empty
            ) {
                rememberedOffset = OffsetSum(firstOffset, secondOffset, thirdOffset)
                composer.updateRememberedValue(rememberedOffset)
            }
            val offsetProvider = rememberedOffset as OffsetSum
            composer.endReplaceableGroup()

            PinWidgets.indicator(pinProvider, errorProvider, offsetProvider, composer, 0, 0)

            // The key handler captures pinState, errorState, both texts, this screen and the
            // phase-one flag, so it is rebuilt when any of their dirty fields reads changed.
            // firstShake itself is a remembered local that keeps its identity.
            composer.startReplaceableGroup(1395331308)
            val firstValueChanged = (dirty and 0x380) == 256
            val screenChanged = (0x1C00000 and dirty) == 8388608
            val secondValueChanged = (dirty and 0x1C00) == 2048
            var rememberedKeyHandler = composer.rememberedValue()
            if (secondValueChanged or (screenChanged or (firstValueChanged or (errorChanged or pinChanged))) ||
                rememberedKeyHandler == Composer.Empty
            ) {
                rememberedKeyHandler = KeyPressHandler(pinState, errorState, firstValue, this, secondValue, firstShake)
                composer.updateRememberedValue(rememberedKeyHandler)
            }
            val keyHandler = rememberedKeyHandler as KeyPressHandler
            composer.endReplaceableGroup()

            // The delete handler depends only on pinState.
            composer.startReplaceableGroup(1395331964)
            var rememberedDeleteHandler = composer.rememberedValue()
            if (pinChanged || rememberedDeleteHandler == Composer.Empty) {
                val handler = DeletePressHandler(pinState)
                composer.updateRememberedValue(handler)
                rememberedDeleteHandler = handler
            }
            val deleteHandler = rememberedDeleteHandler as DeletePressHandler
            composer.endReplaceableGroup()

            PinWidgets.keypad(keyHandler, deleteHandler, null, false, null, null, composer, 0, 60)

            Gap.show(Sizing.height(UiModifier.EMPTY, Dimension.of(34.0f)), composer, 6)

            val footerStyle = AppTypography.textStyle()
            val footerPalette = Palettes.current(ThemeLocals.PALETTE, composer, ThemeLocals.PALETTE_FLAGS)
            val footerColor = (
                Palette.select(
                    arrayOf<Any?>(footerPalette),
                    333131969,
                    -333131966,
                    System.identityHashCode(footerPalette),
                ) as Long
                )
            val footerAlign = TextAlignment.Companion.center()
            // dirty shr 18 and 0xE moves footer's field (bits 19 to 21) down to bits 1 to 3, the
            // field of TextLabel.show's first argument, so the footer's change status carries
            // over.
            TextLabel.show(
                footer,
                column.aligned(
                    Padding.padding(UiModifier.EMPTY, Dimension.of(55.0f), 0.0f, Dimension.of(52.0f), 0.0f, 10),
                    Alignments.Horizontal.center(),
                ),
                footerColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignment.box(footerAlign),
                0L,
                0,
                false,
                0,
                0,
                null,
                footerStyle,
                composer,
                dirty shr 18 and 0xE,
                0,
                65016,
            )

            // The closing calls mirror the openings in reverse: children group, node, node group,
            // layout group. Any mismatch breaks the slot table.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Reruns PinSetupContent with all its original arguments and bit 0 of changed set.
        composer.endRestartGroup()?.updateScope { currentComposer, _ ->
            PinSetupContent(
                pinState,
                errorState,
                firstValue,
                secondValue,
                module,
                title,
                footer,
                currentComposer,
                ChangedFlags.update(changed or 1),
            )
        }
    }
}
