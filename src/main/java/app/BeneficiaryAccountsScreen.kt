/*
 * Draws a list screen of beneficiary accounts and turns the user's actions on it into navigation
 * requests, a dismiss result or an error message. Content reads the list, search state and header
 * flag from BeneficiaryAccountsViewModel and hands them to a scaffold whose top bar, snackbar host
 * and body are separate three-argument lambda classes. The body, ScreenContent, lays out the
 * scrolling list, the bottom actions, three dialogs and a loading overlay, each driven by a view
 * model value read on every composition. handleEvent maps each Action subtype to exactly one
 * callback. The three private decoders in the companions run only inside trace blocks, to build
 * trace labels, and share one reflective method cache.
 */
package app

import o.ContentPadding
import o.LayoutAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyViewModel
import ro.fenbeto.pay.R

/**
 * A screen built on BaseComposeScreen with all four type arguments left as Any?, so events and
 * results cross its boundary untyped and are cast where they are used.
 */
class BeneficiaryAccountsScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {

    /**
     * Entry point for screen events: the event is narrowed to a BeneficiaryAccountsContract.Action
     * and handed to handleEvent, whose value is returned as is.
     */
    override suspend fun onEvent(event: ScreenEvent): Any? {
        // Each counter write is taken modulo 128, so branchCounterA stays within 0..127; starting
        // from branchCounterB = 1 this gives (1 + 73) % 128 = 74.
        val before = branchCounterB + 73
        branchCounterA = before % 128
        // The cast is unchecked by any earlier test, so an event that is not an Action ends in a
        // ClassCastException before any handling happens.
        val result = handleEvent(event as BeneficiaryAccountsContract.Action)
        val after = branchCounterB + 19
        branchCounterA = after % 128
        if (after % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Maps one Action to one side effect by testing its subtype in order: a result callback for
     * Close, navigation for the account and beneficiary actions, and an error message for a
     * currency mismatch. Subtypes not listed fall through with no effect, and Unit is returned in
     * every case.
     */
    fun handleEvent(event: BeneficiaryAccountsContract.Action): Any {
        // Close ends the screen through the result callback instead of navigating, so whoever
        // supplied resultCallback decides what dismissal does.
        if (event is BeneficiaryAccountsContract.Action.Close) {
            val step = branchCounterB + 87
            branchCounterA = step % 128
            if (step % 2 == 0) {
                // Both parity branches send the same Dismissed result; only the counter path
                // differs.
                resultCallback().invoke(BeneficiaryAccountsContract.Result.Dismissed)
            } else {
                resultCallback().invoke(BeneficiaryAccountsContract.Result.Dismissed)
                (null as Any?)!!.hashCode()
            }
            val after = branchCounterB + 43
            branchCounterA = after % 128
        } else if (event is BeneficiaryAccountsContract.Action.OpenAccount) {
            // The account carried by the action is forwarded unchanged inside an AccountDetails
            // destination.
            onNavigate().invoke(BeneficiaryAccountsContract.Action.Destination.AccountDetails(event.account()))
        } else if (event is BeneficiaryAccountsContract.Action.CurrencyMismatch) {
            val step = branchCounterA + 85
            branchCounterB = step % 128
            // A mismatch does not navigate; it only raises the screen's error display with the
            // currency error text, leaving the user on this screen.
            BaseComposeScreen.showError(this, Strings.text(R.string.account_currency_error_message))
            val after = branchCounterB + 101
            branchCounterA = after % 128
        } else if (event is BeneficiaryAccountsContract.Action.SelectAccount) {
            // Selecting an account hands it back through the same onNavigate channel as
            // AccountDetails, but wrapped as AccountSelected so the receiver can tell the two
            // apart.
            onNavigate().invoke(BeneficiaryAccountsContract.Action.Destination.AccountSelected(event.account()))
            val after = branchCounterB + 27
            branchCounterA = after % 128
        } else if (event is BeneficiaryAccountsContract.Action.SelectBeneficiary) {
            // Selecting and editing a beneficiary take the same AccountBeneficiaryInfoModel and
            // differ only in the destination type that wraps it.
            val navigate = onNavigate()
            val beneficiary: AccountBeneficiaryInfoModel = event.beneficiary()
            navigate.invoke(BeneficiaryAccountsContract.Action.Destination.BeneficiarySelected(beneficiary))
        } else if (event is BeneficiaryAccountsContract.Action.EditBeneficiary) {
            val navigate = onNavigate()
            val beneficiary: AccountBeneficiaryInfoModel = event.beneficiary()
            navigate.invoke(BeneficiaryAccountsContract.Action.Destination.BeneficiaryEdit(beneficiary))
            val after = branchCounterB + 107
            branchCounterA = after % 128
        }
        // The Unit return lets onEvent pass the value through without knowing which branch ran.
        return Unit
    }

    /**
     * Composable body of the screen, following the Compose restart-group protocol: it opens a
     * group, works out whether the screen instance changed, then either skips or rebuilds the
     * scaffold, and last registers itself to be called again when its state is invalidated.
     */
    override fun Content(composer: Composer, changed: Int) {
        val entry = branchCounterB + 47
        branchCounterA = entry % 128
        val restartComposer: Composer
        val changedKnown: Boolean
        if (entry % 2 != 0) {
            // The group key is the same number later given to traceEventStart, which ties the
            // trace section to this group.
            restartComposer = composer.startRestartGroup(-1795626033)
            changedKnown = (changed and 0x71) != 0
        } else {
            restartComposer = composer.startRestartGroup(-1795626033)
            changedKnown = (changed and 0xe) != 0
        }
        // dirty starts as the caller's flags; when the caller gave no stability bits for the
        // screen, the composer is asked directly and the answer is ORed in.
        var dirty = changed
        if (!changedKnown) {
            val check = branchCounterB + 51
            branchCounterA = check % 128
            val screenChanged: Boolean
            if (check % 2 != 0) {
                val isChanged = restartComposer.changed(this)
                (null as Array<Any?>?)!!.size
                screenChanged = isChanged
            } else {
                // changed(this) compares the screen with the value stored at this slot last time
                // and records the new one.
                screenChanged = restartComposer.changed(this)
            }
            val stateFlag: Int
            // 4 means changed and 2 means unchanged; for example changed = 0 with an unchanged
            // screen yields dirty = 2.
            if (screenChanged) {
                stateFlag = 4
            } else {
                stateFlag = 2
                val after = branchCounterB + 113
                branchCounterA = after % 128
            }
            dirty = stateFlag or changed
        }
        // With dirty = 2, 2 and 0xb equals 2, so the whole body is skipped when the composer
        // allows skipping; any set force or changed bit forces a rebuild.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is running, so the decoder costs nothing
            // otherwise.
            if (isTraceInProgress()) {
                val key = charArrayOf()
                val input = charArrayOf()
                val seed = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decrypt(key, 0, input, '\u0000', seed, traceName)
                // intern() makes equal labels share one String instance across calls.
                traceEventStart(-1795626033, dirty, -1, (traceName[0] as String).intern())
            }
            // The list state is remembered across compositions, so scroll position survives
            // recomposition and is shared with ScreenContent.
            val listState = ListStates.rememberState(restartComposer)
            // The accounts flow value is cast to a list of BeneficiariesAccountModel; the list
            // object read here is captured by ScreenContent for this composition.
            val accounts = (viewModel() as BeneficiaryAccountsViewModel).accounts().value() as List<BeneficiariesAccountModel>
            val searchState = (viewModel() as BeneficiaryAccountsViewModel).searchState()
                .value() as AccountTransferMoneyViewModel.SearchState
            // The header flag is read once and passed on; ScreenContent uses it both for the
            // column's top padding and for the bottom actions.
            val headerShown = (viewModel() as BeneficiaryAccountsViewModel).isHeaderShown()
            val scaffoldState = scaffoldState()
            // The background color comes from the app theme and is the only scaffold color set
            // explicitly; the other color slots are passed as 0L.
            val backgroundColor = ThemeColors.of(AppTheme, restartComposer, AppTheme.stability).background()
            // The scaffold receives three remembered composable lambdas, keyed by the numbers the
            // top bar, snackbar host and body also use in their own trace calls; the last three
            // integers are the packed changed and default flags for its many parameters.
            Scaffolds.layout(
                null, scaffoldState,
                ComposableLambdas.create(restartComposer, -689087190, BeneficiaryAccountsTopBar(this)), null,
                ComposableLambdas.create(restartComposer, -1708787018, SnackbarHostContent(this)), null, 0, false,
                null, false, null, 0.0f,
                0L, 0L, 0L, backgroundColor, 0L,
                ComposableLambdas.create(
                    restartComposer, 1038484433,
                    ScreenContent(this, listState, headerShown, searchState, accounts)
                ),
                restartComposer, 24960, 12582912, 98281
            )
            // traceEventEnd pairs with the traceEventStart above and runs under the same trace
            // check.
            if (isTraceInProgress()) {
                val after = branchCounterB + 13
                branchCounterA = after % 128
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it; null means no restart is needed.
        val restartScope = restartComposer.endRestartGroup()
        if (restartScope != null) {
            // On invalidation Content is called again with the original flags plus bit 1, the
            // force bit, run through ChangedFlags.update.
            restartScope.updateScope { innerComposer: Composer, _: Int ->
                Content(innerComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Snackbar slot lambda for the scaffold; it holds the screen only to reach its snackbar host
     * state.
     */
    private class SnackbarHostContent(
        private val screen: BeneficiaryAccountsScreen
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * Unpacks the scaffold's three untyped arguments, snackbar holder, composer and flags, and
         * passes them to render; the Unit result is what the Function3 contract returns.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = hostCounterB + 123
            hostCounterA = step % 128
            val unit: Unit
            if (step % 2 != 0) {
                render(p1 as SnackbarHolder, p2 as Composer, (p3 as Number).toInt())
                unit = Unit
                (null as Any?)!!.hashCode()
            } else {
                render(p1 as SnackbarHolder, p2 as Composer, (p3 as Number).toInt())
                unit = Unit
            }
            val after = hostCounterB + 57
            hostCounterA = after % 128
            return unit
        }

        /**
         * Shows the screen's snackbar host, using the screen's own host state and not the holder
         * argument passed in.
         */
        fun render(hostState: SnackbarHolder, composer: Composer, changed: Int) {
            // Masking with 0x51 and comparing with 16 asks whether the argument is known unchanged
            // and no force bit is set; only then may the group be skipped.
            if ((changed and 0x51) == 16) {
                val step = hostCounterB + 123
                hostCounterA = step % 128
                val skip: Boolean
                if (step % 2 != 0) {
                    val skipping = composer.skipping
                    (null as Any?)!!.hashCode()
                    skip = skipping
                } else {
                    skip = composer.skipping
                }
                // Skipping jumps past the whole group, including the trace calls, so no trace
                // section opens for a skipped pass.
                if (skip) {
                    composer.skipToGroupEnd()
                    val after = hostCounterA + 37
                    hostCounterB = after % 128
                    return
                }
            }
            // Same trace pattern as the screen's Content, under this lambda's own key.
            if (isTraceInProgress()) {
                val key = charArrayOf()
                val input = charArrayOf()
                val seed = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decryptHostName(key, 0, input, '\u0000', seed, traceName)
                traceEventStart(-1708787018, changed, -1, (traceName[0] as String).intern())
                val after = hostCounterA + 25
                hostCounterB = after % 128
            }
            // The last two integers are the packed changed and default flags for this call.
            SnackbarHosts.render(screen.snackbarHostState(), null, SharedComposables.snackbarContent(), composer, 384, 2)
            if (isTraceInProgress()) {
                val after = hostCounterA + 117
                hostCounterB = after % 128
                traceEventEnd()
            }
        }

        /**
         * State shared by every snackbar lambda instance: the decoder's byte table and key fields,
         * and two counter pairs that, like the screen's counters, are always written modulo 128.
         */
        companion object {
            private val hostNameTable: ByteArray = byteArrayOf()
            private val hostNameSeed: Int = 112
            private var hostCipherCounterA: Int = 0
            private var hostCipherCounterB: Int = 1
            private var hostCounterA: Int = 0
            private var hostCounterB: Int = 1
            /**
             * These three key fields are each XORed with the same long mask inside the decoder to
             * form the constant part of every output character.
             */
            private var hostKeyLong: Long = 9091969481185780490L
            private var hostKeyInt: Int = 1875044027
            private var hostKeyChar: Char = '\u630a'

            // Decodes a protected string; cipher steps are resolved reflectively and cached.
            private fun decryptHostName(
                key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>
            ) {
                // A fresh CipherState per call carries the running index and the value each step
                // produces, so separate calls do not share position.
                val state = CipherState()
                // The seed and key are copied before being changed, so the caller's arrays are
                // left untouched.
                val seedCopy = CharArray(seed.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                // The mask char is folded into the first seed character and the offset, narrowed
                // to a Char, is added to the third key character before the loop starts.
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                keyCopy[2] = keyCopy[2] + offset.toChar().code
                val length = input.size
                val result = CharArray(length)
                state.index = 0
                val start = hostCipherCounterB + 85
                hostCipherCounterA = start % 128
                // One output character is produced per input character; the loop ends once
                // state.index reaches the input length and the result array becomes the output
                // string.
                while (true) {
                    if (state.index >= length) {
                        out[0] = String(result)
                        return
                    }
                    val step = hostCipherCounterB + 109
                    hostCipherCounterA = step % 128
                    try {
                        val firstArgs = arrayOf<Any?>(state)
                        // Each reflective method is looked up once and cached under a fixed
                        // integer key; the other two decoders use the same keys, so whichever runs
                        // first fills the cache for all.
                        var firstMethod = ReflectionCache.methods.get(-818761910)
                        if (firstMethod == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeHostName(zero.toShort(), one.toShort(), (one - 1).toByte(), name)
                            firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, firstMethod)
                        }
                        // Two indices are read from the state through reflected static calls; the
                        // first picks a key character and the second picks the seed and key slots
                        // updated below.
                        val first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                        val secondArgs = arrayOf<Any?>(state)
                        var secondMethod = ReflectionCache.methods.get(-1356573093)
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, secondMethod)
                        }
                        val second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                        // The seed character chosen by index modulo 4, scaled by a fixed factor,
                        // and the selected key character are passed with the state to a reflected
                        // step that advances it.
                        val firstProduct = seedCopy[state.index % 4].code * 32718
                        val firstKeyChar = keyCopy[first]
                        val stepArgs = arrayOfNulls<Any>(3)
                        stepArgs[2] = firstKeyChar.code
                        stepArgs[1] = firstProduct
                        stepArgs[0] = state
                        var stepMethod = ReflectionCache.methods.get(1813657188)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                        val secondProduct = seedCopy[second].code * 32718
                        val secondKeyChar = keyCopy[first]
                        val mixArgs = arrayOfNulls<Any>(2)
                        mixArgs[1] = secondKeyChar.code
                        mixArgs[0] = secondProduct
                        var mixMethod = ReflectionCache.methods.get(-1139470247)
                        if (mixMethod == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val zero: Byte = 0
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeHostName(zero.toShort(), same.toShort(), same, name)
                            mixMethod = owner.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1139470247, mixMethod)
                        }
                        // A fourth reflected call combines the scaled seed character at the second
                        // index with the key character at the first index into a new Char.
                        val mixed = (mixMethod as Method).invoke(null, *mixArgs) as Char
                        // The mixed character and the step's state value are written back into the
                        // copies, so later characters depend on earlier ones and the loop must run
                        // in index order.
                        keyCopy[second] = mixed
                        seedCopy[second] = state.value
                        // The output character is the input character XORed with the updated seed
                        // character and with the three key fields, each first XORed with the same
                        // long mask and narrowed, then cut to a Char.
                        result[state.index] = (input[state.index].code.toLong() xor
                            seedCopy[second].code.toLong() xor
                            (hostKeyLong xor 0x7e2d2a1262c5630aL) xor
                            (hostKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (hostKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        state.index++
                    } catch (error: Throwable) {
                        // Method.invoke wraps a failure of the called method in
                        // InvocationTargetException; rethrowing the cause gives the caller the
                        // original exception.
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                }
            }

            /**
             * Builds a short string from the byte table: the length comes from sizeSeed, the start
             * position from positionSeed and the first byte from valueSeed, and each later byte is
             * the previous value minus the next table byte.
             */
            private fun decodeHostName(positionSeed: Short, valueSeed: Short, sizeSeed: Byte, out: Array<Any?>) {
                // With sizeSeed 0, as in both calls here, the length is 1.
                val length = 1 - sizeSeed * 4
                val start = positionSeed * 2 + 4
                val table: ByteArray? = hostNameTable
                var value = 121 - valueSeed * 7
                val bytes = ByteArray(length)
                val last = length - 1
                var index: Int
                var position: Int
                if (table == null) {
                    index = 0
                    position = start
                    position++
                    value = start + -value
                } else {
                    index = 0
                    position = start
                }
                // The current value is stored before the last index is checked, so a length of 1
                // writes one byte and returns without reading the table.
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // This String constructor uses each byte as the low half of a char and the
                        // given 0 as the high half.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // position rises by one each round, so table bytes are consumed in order
                    // starting at the computed start.
                    val next = table!![position]
                    index++
                    position++
                    value += -next
                }
            }
        }
    }

    /**
     * Body slot lambda for the scaffold; it holds the values Content read for this composition and
     * lays out the list, bottom actions, dialogs and loading overlay inside the scaffold's
     * padding.
     */
    private class ScreenContent(
        private val screen: BeneficiaryAccountsScreen,
        private val listState: ListState,
        private val headerShown: Boolean,
        private val searchState: AccountTransferMoneyViewModel.SearchState,
        private val accounts: List<BeneficiariesAccountModel>
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * Unpacks the padding, composer and flags from the scaffold's untyped call and passes them
         * to render.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = contentCounterA + 49
            contentCounterB = step % 128
            render(p1 as ContentPadding, p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            val after = contentCounterA + 33
            contentCounterB = after % 128
            if (after % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return unit
        }

        /**
         * Builds the body as nested layout nodes: an outer box filling the space holds the column
         * with the list, then the bottom actions, the three dialogs and an overlay box with the
         * loading indicator. Every start call is paired with an end call in strict reverse order.
         */
        fun render(padding: ContentPadding, composer: Composer, changed: Int) {
            val entry = contentCounterB + 77
            contentCounterA = entry % 128
            val maySkip: Boolean
            if (entry % 2 != 0) {
                maySkip = (changed and 0x56) == 109
            } else {
                // Here 0x51 equal to 16 means the padding argument is known unchanged and no force
                // bit is set, which is the only case that lets the body be skipped.
                maySkip = (changed and 0x51) == 16
            }
            // When skipping, the composer jumps past the whole group and none of the view model
            // values below are read again.
            if (maySkip && composer.skipping) {
                val skipStep = contentCounterB + 5
                contentCounterA = skipStep % 128
                if (skipStep % 2 == 0) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.skipToGroupEnd()
                (null as Any?)!!.hashCode()
            }
            // Same trace pattern, keyed by the number this lambda was registered under in Content.
            if (isTraceInProgress()) {
                val key = charArrayOf()
                val input = charArrayOf()
                val seed = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decryptContentName(key, 1921416490, input, '\u0000', seed, traceName)
                traceEventStart(1038484433, changed, -1, (traceName[0] as String).intern())
            }
            // Outer box modifier: full size combined with the standard modifier chain.
            val boxModifier = ModifierChain.combine(Sizing.fillSize(UiModifier), ModifierDefaults.standard())
            // Groups 733328855 and -1323940314 wrap a box layout node; the matching end calls come
            // after the column closes.
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.policy(LayoutAlignment.boxAlignment(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The composite key hash, the current composition locals, the node factory and the
            // materializer are all taken before the node is opened, because they describe the node
            // about to be created or reused.
            val boxKeyHash = ComposerUtils.keyHash(composer)
            val boxLocals = composer.currentCompositionLocalMap
            val boxFactory = LayoutNodeFactory.factory()
            val boxMaterializer = Materializers.of(boxModifier)
            // Layout nodes can be emitted only through an Applier, so any other applier is
            // reported before the node is touched.
            if (composer.applier !is Applier<*>) {
                val step = contentCounterA + 87
                contentCounterB = step % 128
                if (step % 2 == 0) {
                    ComposerUtils.invalidApplier()
                    (null as Array<Any?>?)!!.size
                } else {
                    ComposerUtils.invalidApplier()
                }
            }
            // A new node is created only while inserting; on recomposition the existing node at
            // this slot is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            // The policy and locals setters always run, but the key hash is written only when
            // inserting or when it differs from the remembered one, which avoids redundant
            // updates.
            val boxUpdater = NodeUpdater.create(composer)
            NodeUpdater.set(boxUpdater, boxPolicy, LayoutNodeFactory.setPolicy())
            NodeUpdater.set(boxUpdater, boxLocals, LayoutNodeFactory.setLocals())
            val setBoxKeyHash = LayoutNodeFactory.setKeyHash()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            // The materializer applies the modifier to the node now open.
            boxMaterializer.invoke(SkippableNode.wrap(SkippableNode.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(1225556932)
            // The scroll-to-top effect is added to the composition only while the list reports
            // itself scrolled; otherwise its group stays empty.
            if (listState.isScrolled()) {
                val step = contentCounterB + 53
                contentCounterA = step % 128
                val anyChanged: Boolean
                var scrollBlock: Any?
                if (step % 2 != 0) {
                    composer.startReplaceableGroup(1225557013)
                    val screenChanged = composer.changed(screen)
                    val stateChanged = composer.changed(listState)
                    // The remembered effect block is reused until either the screen or the list
                    // state changes.
                    scrollBlock = composer.rememberedValue()
                    val changedEither = screenChanged or stateChanged
                    val trap = 83 / 0
                    anyChanged = changedEither
                } else {
                    composer.startReplaceableGroup(1225557013)
                    val screenChanged = composer.changed(screen)
                    val stateChanged = composer.changed(listState)
                    scrollBlock = composer.rememberedValue()
                    anyChanged = screenChanged or stateChanged
                }
                // Composer.Empty marks a slot with nothing stored, so the first composition always
                // creates a ScrollListToTop for this screen and list state.
                if (anyChanged || scrollBlock === Composer.Empty) {
                    scrollBlock = ScrollListToTop(screen, listState)
                    composer.updateRememberedValue(scrollBlock)
                }
                val scrollEffect = scrollBlock as Function1<*, *>
                composer.endReplaceableGroup()
                // The remembered block is handed to EffectDispatcher with Unit as its first
                // argument and the composer; the integers that follow are the dispatch keys and
                // packed flags.
                EffectDispatcher.dispatch(arrayOf<Any?>(Unit, scrollEffect, composer, 6), 395441144, -395441144, 6)
            }
            // Closes the replaceable group opened just before the isScrolled test, whether or not
            // the effect was added.
            composer.endReplaceableGroup()
            val columnBase = ModifierChain.combine(Sizing.fillWidth(UiModifier), ModifierDefaults.standard())
            val topPadding: Float
            // The column is pushed down by 80 dp while the header is shown, and sits at 0 dp
            // otherwise.
            if (headerShown) {
                val step = contentCounterB + 53
                contentCounterA = step % 128
                if (step % 2 != 0) {
                    topPadding = Dimensions.dp(80.0f)
                    val trap = 52 / 0
                } else {
                    topPadding = Dimensions.dp(80.0f)
                }
            } else {
                topPadding = Dimensions.dp(0.0f)
            }
            // Only the top padding is supplied; the other three sides are passed as 0.0f with the
            // mask 13.
            val columnModifier = Paddings.padding(columnBase, 0.0f, topPadding, 0.0f, 0.0f, 13)
            composer.startReplaceableGroup(-483455358)
            // Column node built with the same create-or-reuse and key hash steps as the outer box.
            val columnPolicy = ColumnLayouts.policy(
                Arrangements.columnArrangement(), LayoutAlignment.columnAlignment(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposerUtils.keyHash(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnFactory = LayoutNodeFactory.factory()
            val columnMaterializer = Materializers.of(columnModifier)
            if (composer.applier !is Applier<*>) {
                val step = contentCounterA + 27
                contentCounterB = step % 128
                ComposerUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = NodeUpdater.create(composer)
            NodeUpdater.set(columnUpdater, columnPolicy, LayoutNodeFactory.setPolicy())
            NodeUpdater.set(columnUpdater, columnLocals, LayoutNodeFactory.setLocals())
            val setColumnKeyHash = LayoutNodeFactory.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnMaterializer.invoke(SkippableNode.wrap(SkippableNode.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The lazy list fills the width, uses the remembered list state so scroll position is
            // kept, and builds its items from the search state, the screen and the accounts
            // captured for this composition.
            LazyLists.column(
                Sizing.fillWidth(UiModifier), listState, null, false, null,
                LayoutAlignment.horizontalAlignment(), null, false,
                BeneficiaryListItems(searchState, screen, accounts), composer, 196614, 220
            )
            // Closes, in order, the column's content group, its node and its two groups, then the
            // outer box's content group, its node and its two groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The bottom actions get their own group so that adding or removing them does not
            // shift the slots of the dialogs that follow.
            composer.startReplaceableGroup(-1828096888)
            // The view model is fetched through BaseComposeScreen.dispatch and its isProcessing
            // function is called; the bottom actions appear only while it returns false.
            if (!(BaseComposeScreen.dispatch(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as BeneficiaryAccountsViewModel).isProcessing().invoke()
            ) {
                val step = contentCounterB + 25
                contentCounterA = step % 128
                // The header flag and the screen's result callback are passed through, so the
                // bottom actions report to the same receiver as Close.
                BottomActions.render(headerShown, screen.resultCallback(), composer, 0)
            }
            composer.endReplaceableGroup()
            // The delete dialog state is a pair whose first element is read here as the visibility
            // flag.
            val deleteVisible = ((BaseComposeScreen.dispatch(
                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as BeneficiaryAccountsViewModel).deleteDialog().value() as Pair<*, *>).first as Boolean
            composer.startReplaceableGroup(-1828096565)
            // The dismiss callback is remembered per screen: it is recreated only when the screen
            // instance changes or nothing is stored yet, so the dialog gets the same lambda across
            // recompositions.
            val deleteDismissChanged = composer.changed(screen)
            var deleteDismiss = composer.rememberedValue()
            if (deleteDismissChanged || deleteDismiss === Composer.Empty) {
                deleteDismiss = DeleteDialogDismissAction(screen)
                composer.updateRememberedValue(deleteDismiss)
            }
            val onDeleteDismiss = deleteDismiss as Function0<Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1828095828)
            val deleteConfirmChanged = composer.changed(screen)
            var deleteConfirm = composer.rememberedValue()
            if (!deleteConfirmChanged) {
                val step = contentCounterB + 111
                contentCounterA = step % 128
            }
            if (deleteConfirmChanged || deleteConfirm === Composer.Empty) {
                deleteConfirm = DeleteDialogConfirmAction(screen)
                composer.updateRememberedValue(deleteConfirm)
            }
            val onDeleteConfirm = deleteConfirm as Function0<Unit>
            composer.endReplaceableGroup()
            // All dialog texts are looked up on every pass, whether or not the dialog is visible.
            val deleteTitle = Strings.text(R.string.account_delete_beneficiary_dialog_title)
            // The message is formatted with the alias of the pair's second element, so that
            // element has to be a BeneficiariesAccountModel on every composition, including while
            // the dialog is hidden.
            ConfirmDialogs.show(
                deleteVisible,
                onDeleteDismiss, onDeleteConfirm, deleteTitle,
                Strings.format(
                    R.string.account_delete_beneficiary_dialog_message,
                    (((BaseComposeScreen.dispatch(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as BeneficiaryAccountsViewModel).deleteDialog().value() as Pair<*, *>).second
                        as BeneficiariesAccountModel).alias
                ),
                Strings.text(R.string.account_delete_beneficiary_dialog_positive_button_text),
                Strings.text(R.string.account_delete_beneficiary_dialog_negative_button_text),
                composer, 0
            )
            // The treasury dialog's flag is not read from a named getter but from an
            // ObservableValue returned by BeneficiaryAccountsViewModel.dispatch on this view
            // model.
            val treasuryViewModel = BaseComposeScreen.dispatch(
                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as BeneficiaryAccountsViewModel
            val treasuryVisible = (BeneficiaryAccountsViewModel.dispatch(
                arrayOf<Any?>(treasuryViewModel), -1686857132, 1686857133, System.identityHashCode(treasuryViewModel)
            ) as ObservableValue).value() as Boolean
            val treasuryTitle = Strings.text(R.string.oops)
            val treasuryMessage = Strings.text(R.string.account_treasury_iban_message)
            val treasuryButtonText = Strings.text(R.string.understand)
            composer.startReplaceableGroup(-1828095084)
            val treasuryDismissChanged = composer.changed(screen)
            var treasuryDismiss = composer.rememberedValue()
            // The callback is rebuilt when the screen changed or when the slot holds
            // Composer.Empty, the same rule as the other dialogs, written as two steps.
            var createTreasuryDismiss = treasuryDismissChanged
            if (!treasuryDismissChanged) {
                val step = contentCounterB + 31
                contentCounterA = step % 128
                if (step % 2 != 0) {
                    val empty = Composer.Empty
                    (null as Any?)!!.hashCode()
                    createTreasuryDismiss = treasuryDismiss === empty
                } else {
                    createTreasuryDismiss = treasuryDismiss === Composer.Empty
                }
            }
            // A new TreasuryDialogDismissAction is stored so later passes reuse it.
            if (createTreasuryDismiss) {
                treasuryDismiss = TreasuryDialogDismissAction(screen)
                composer.updateRememberedValue(treasuryDismiss)
            }
            val onTreasuryDismiss = treasuryDismiss as Function0<Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1828095195)
            val treasuryButtonChanged = composer.changed(screen)
            var treasuryButton = composer.rememberedValue()
            // The button action uses its own group and slot, so it is remembered separately from
            // the dismiss action.
            if (treasuryButtonChanged || treasuryButton === Composer.Empty) {
                val buttonAction = TreasuryDialogButtonAction(screen)
                composer.updateRememberedValue(buttonAction)
                treasuryButton = buttonAction
            }
            val onTreasuryButton = treasuryButton as Function0<Unit>
            composer.endReplaceableGroup()
            // Treasury info dialog with title, message, button text, dismiss and button callbacks;
            // the other optional arguments are left null or 0L and the trailing integers are
            // packed flags.
            InfoDialogs.show(
                treasuryVisible, onTreasuryDismiss, treasuryTitle, treasuryMessage, treasuryButtonText,
                null, 0L, onTreasuryButton, null, composer, 0, 352
            )
            // The currency dialog's visibility is the Boolean value of the view model's
            // currencyDialog state.
            val currencyVisible = (BaseComposeScreen.dispatch(
                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as BeneficiaryAccountsViewModel).currencyDialog().value() as Boolean
            val currencyTitle = Strings.text(R.string.oops)
            val currencyMessage = Strings.text(R.string.account_different_currency_message)
            val currencyButtonText = Strings.text(R.string.understand)
            composer.startReplaceableGroup(-1828094532)
            val currencyDismissChanged = composer.changed(screen)
            var currencyDismiss = composer.rememberedValue()
            // Same remember rule as above: one dismiss action per screen instance.
            if (currencyDismissChanged || currencyDismiss === Composer.Empty) {
                currencyDismiss = CurrencyDialogDismissAction(screen)
                composer.updateRememberedValue(currencyDismiss)
            }
            val onCurrencyDismiss = currencyDismiss as Function0<Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1828094656)
            val currencyButtonChanged = composer.changed(screen)
            var currencyButton = composer.rememberedValue()
            if (currencyButtonChanged || currencyButton === Composer.Empty) {
                val buttonAction = CurrencyDialogButtonAction(screen)
                composer.updateRememberedValue(buttonAction)
                currencyButton = buttonAction
            }
            val onCurrencyButton = currencyButton as Function0<Unit>
            composer.endReplaceableGroup()
            // Same dialog composable as the treasury case, differing only in its visibility, texts
            // and callbacks.
            InfoDialogs.show(
                currencyVisible, onCurrencyDismiss, currencyTitle, currencyMessage, currencyButtonText,
                null, 0L, onCurrencyButton, null, composer, 0, 352
            )
            // The overlay box fills the width and aligns its child with the overlay alignment.
            val overlayModifier = Sizing.fillWidth(UiModifier)
            val overlayAlignment = LayoutAlignment.overlayAlignment()
            composer.startReplaceableGroup(733328855)
            // Flag 6 tells the box policy call its arguments are static, unlike the outer box,
            // which passed 0.
            val overlayPolicy = BoxLayouts.policy(overlayAlignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val overlayKeyHash = ComposerUtils.keyHash(composer)
            val overlayLocals = composer.currentCompositionLocalMap
            val overlayFactory = LayoutNodeFactory.factory()
            val overlayMaterializer = Materializers.of(overlayModifier)
            if (composer.applier !is Applier<*>) {
                ComposerUtils.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val step = contentCounterA + 65
                contentCounterB = step % 128
                composer.createNode(overlayFactory)
            } else {
                composer.useNode()
            }
            val overlayUpdater = NodeUpdater.create(composer)
            NodeUpdater.set(overlayUpdater, overlayPolicy, LayoutNodeFactory.setPolicy())
            NodeUpdater.set(overlayUpdater, overlayLocals, LayoutNodeFactory.setLocals())
            val setOverlayKeyHash = LayoutNodeFactory.setKeyHash()
            if (overlayUpdater.inserting || overlayUpdater.rememberedValue() != overlayKeyHash) {
                overlayUpdater.updateRememberedValue(overlayKeyHash)
                overlayUpdater.apply(overlayKeyHash, setOverlayKeyHash)
            }
            overlayMaterializer.invoke(SkippableNode.wrap(SkippableNode.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The loading indicator is shown while the view model's loading value is true, using
            // the shared loading content.
            LoadingOverlays.show(
                ((BaseComposeScreen.dispatch(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as BeneficiaryAccountsViewModel).loading().value() as Boolean),
                SharedComposables.loadingContent(), composer, 48, 0
            )
            // Closes the overlay box's content group, node and two groups; this is the last open
            // layout before the trace ends.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section opened at the top of render.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * State shared by every body lambda instance: the decoder's byte table and key fields, and
         * counters always written modulo 128.
         */
        companion object {
            private val contentNameTable: ByteArray = byteArrayOf()
            private val contentNameSeed: Int = 65
            private var contentCipherCounterA: Int = 0
            private var contentCipherCounterB: Int = 1
            private var contentCounterA: Int = 0
            private var contentCounterB: Int = 1
            private var contentKeyLong: Long = 9091969481185780490L
            private var contentKeyInt: Int = 1887048456
            private var contentKeyChar: Char = '\u630a'

            // Decodes a protected string; cipher steps are resolved reflectively and cached.
            private fun decryptContentName(
                key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>
            ) {
                // Same per-character scheme as the snackbar decoder, using this companion's
                // counters and key fields; the nonzero offset from render is narrowed to a Char,
                // so only its low 16 bits are added to the third key character.
                val state = CipherState()
                val seedCopy = CharArray(seed.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                keyCopy[2] = keyCopy[2] + offset.toChar().code
                val length = input.size
                val result = CharArray(length)
                state.index = 0
                val start = contentCipherCounterB + 29
                contentCipherCounterA = start % 128
                while (true) {
                    if (state.index >= length) {
                        out[0] = String(result)
                        return
                    }
                    val step = contentCipherCounterB + 27
                    contentCipherCounterA = step % 128
                    try {
                        val firstArgs = arrayOf<Any?>(state)
                        var firstMethod = ReflectionCache.methods.get(-818761910)
                        if (firstMethod == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // Name lookups here go through decodeContentName, whose argument order
                            // differs from the other two decoders.
                            decodeContentName(zero, one.toInt(), (one - 1).toByte().toInt(), name)
                            firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, firstMethod)
                        }
                        val first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                        val secondArgs = arrayOf<Any?>(state)
                        var secondMethod = ReflectionCache.methods.get(-1356573093)
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, secondMethod)
                        }
                        val second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                        val firstProduct = seedCopy[state.index % 4].code * 32718
                        val firstKeyChar = keyCopy[first]
                        val stepArgs = arrayOfNulls<Any>(3)
                        stepArgs[2] = firstKeyChar.code
                        stepArgs[1] = firstProduct
                        stepArgs[0] = state
                        var stepMethod = ReflectionCache.methods.get(1813657188)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                        val secondProduct = seedCopy[second].code * 32718
                        val secondKeyChar = keyCopy[first]
                        val mixArgs = arrayOfNulls<Any>(2)
                        mixArgs[1] = secondKeyChar.code
                        mixArgs[0] = secondProduct
                        var mixMethod = ReflectionCache.methods.get(-1139470247)
                        if (mixMethod == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val zero: Byte = 0
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeContentName(zero, same.toInt(), same.toInt(), name)
                            mixMethod = owner.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1139470247, mixMethod)
                        }
                        val mixed = (mixMethod as Method).invoke(null, *mixArgs) as Char
                        keyCopy[second] = mixed
                        seedCopy[second] = state.value
                        result[state.index] = (input[state.index].code.toLong() xor
                            seedCopy[second].code.toLong() xor
                            (contentKeyLong xor 0x7e2d2a1262c5630aL) xor
                            (contentKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (contentKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        // The counter update after the index step does not feed into the output
                        // characters.
                        state.index++
                        val afterStep = contentCipherCounterA + 125
                        contentCipherCounterB = afterStep % 128
                    } catch (error: Throwable) {
                        // Failures inside the reflected calls are unwrapped to their cause, as in
                        // the other decoders.
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                }
            }

            /**
             * Variant of the name builder where each later byte is the previous value plus the
             * next table byte, instead of minus.
             */
            private fun decodeContentName(sizeSeed: Byte, valueSeed: Int, positionSeed: Int, out: Array<Any?>) {
                val table: ByteArray? = contentNameTable
                var value = 121 - valueSeed * 7
                val start = 4 - positionSeed * 3
                // Both calls pass 0 as sizeSeed, giving a length of 1, so the loop stores one byte
                // and returns without reading the table.
                val length = sizeSeed * 4 + 1
                val bytes = ByteArray(length)
                val last = length - 1
                var index: Int
                var position: Int
                if (table == null) {
                    index = 0
                    position = start
                    position++
                    value += start
                } else {
                    index = 0
                    position = start
                }
                // nextIndex is worked out before the last index is checked, but index only moves
                // to it after a table byte has been read.
                while (true) {
                    bytes[index] = value.toByte()
                    val nextIndex = index + 1
                    if (index == last) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val next = table!![position]
                    index = nextIndex
                    position++
                    value += next
                }
            }
        }
    }

    /**
     * Screen-wide state: the name table and key fields used by decrypt, the decoder counters, and
     * the branch counters read and written by onEvent, handleEvent and Content.
     */
    companion object {
        /**
         * Byte table read by decodeName when a name needs more than one byte.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private val nameSeed: Int = 169
        private var cipherCounterA: Int = 0
        private var cipherCounterB: Int = 1

        // Opaque branch counters updated alongside the screen logic.
        private var branchCounterA: Int = 0
        private var branchCounterB: Int = 1

        /**
         * Key fields of this decoder; each is XORed with the shared long mask to form the constant
         * part of every output character.
         */
        private var cipherKeyLong: Long = 398694167640729198L
        private var cipherKeyInt: Int = 1657103114
        private var cipherKeyChar: Char = '\u630a'

        // Decodes a protected string; cipher steps are resolved reflectively and cached.
        private fun decrypt(
            key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>
        ) {
            // Builds the trace label for Content by the same per-character scheme as the other
            // decoders, with this companion's counters and key fields.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = keyCopy[2] + offset.toChar().code
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // Unlike the nested decoders, this one writes cipherCounterB from cipherCounterA; both
            // stay within 0..127.
            val start = cipherCounterA + 11
            cipherCounterB = start % 128
            while (true) {
                if (state.index >= length) {
                    out[0] = String(result)
                    return
                }
                val step = cipherCounterA + 79
                cipherCounterB = step % 128
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    // The same cache keys as the nested decoders, so the method resolved here is
                    // reused by them and the other way round.
                    var firstMethod = ReflectionCache.methods.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeName gets sizeSeed 0, start -1 and valueSeed 1 here; the second
                        // lookup passes valueSeed 0.
                        decodeName(zero.toShort(), minusOne.toInt(), (-minusOne).toByte(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, firstMethod)
                    }
                    val first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    val second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                    val firstProduct = seedCopy[state.index % 4].code * 32718
                    val firstKeyChar = keyCopy[first]
                    val stepArgs = arrayOfNulls<Any>(3)
                    stepArgs[2] = firstKeyChar.code
                    stepArgs[1] = firstProduct
                    stepArgs[0] = state
                    var stepMethod = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                    val secondProduct = seedCopy[second].code * 32718
                    val secondKeyChar = keyCopy[first]
                    val mixArgs = arrayOfNulls<Any>(2)
                    mixArgs[1] = secondKeyChar.code
                    mixArgs[0] = secondProduct
                    var mixMethod = ReflectionCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), name)
                        mixMethod = owner.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, mixMethod)
                    }
                    val mixed = (mixMethod as Method).invoke(null, *mixArgs) as Char
                    keyCopy[second] = mixed
                    seedCopy[second] = state.value
                    // The output character is computed as in the other decoders, but with this
                    // companion's key fields.
                    result[state.index] = (input[state.index].code.toLong() xor
                        seedCopy[second].code.toLong() xor
                        (cipherKeyLong xor 0x7e2d2a1262c5630aL) xor
                        (cipherKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (cipherKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                } catch (error: Throwable) {
                    // The cause is rethrown when present, so the original failure reaches the
                    // trace call in Content.
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
            }
        }

        /**
         * Third name builder: position begins at start plus 4 and rises before each table read,
         * and each later byte is the previous value minus that table byte.
         */
        private fun decodeName(sizeSeed: Short, start: Int, valueSeed: Byte, out: Array<Any?>) {
            var value = 121 - valueSeed * 7
            var position = start + 4
            // sizeSeed 0, as both callers pass, gives a length of 1.
            val length = 1 - sizeSeed * 3
            val table: ByteArray? = nameTable
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                index = 0
                value += -length
            } else {
                index = 0
            }
            // index rises before the length check, so a length of 1 stores one byte and returns
            // before the table is read.
            while (true) {
                bytes[index] = value.toByte()
                index++
                position++
                if (index == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Table bytes are read only from the second byte on.
                value += -table!![position]
            }
        }
    }
}
