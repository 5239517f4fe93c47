package o

import android.os.Bundle
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Draws one screen as a composable: a shared state object is remembered once and passed both to a
 * remembered two-argument function and to the text field, and three composable lambdas are handed
 * to one layout call. The outer class builds the layout, PhoneContent emits the card with an icon
 * and a text field whose label comes from the user_phone_number string resource, and
 * ContinueButton emits the button whose label comes from continue_label. PhoneContent and
 * ContinueButton read values through the same BiometricTokenEncryptionResponse lookup on the
 * owning instance. Each companion keeps static int counters that are rewritten modulo 128 on many
 * paths, so they stay in 0..127.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO", "NAME_SHADOWING")
class withSaltLength : BiometricTokenEncryptionResponse<TwoDLocation, VerificationKeyIndicator.IconCompatParcelizer, VerificationKeyIndicator.RemoteActionCompatParcelizer, VerificationKeyIndicator.RemoteActionCompatParcelizer.read>() {

    /**
     * Recomposable entry point: it opens a restart group, decides from the dirty bits whether the
     * previous output can be kept, and otherwise emits the layout and registers itself to run
     * again when its scope is invalidated.
     */
    override fun IconCompatParcelizer(composer: Composer, write: Int) {
        // The group key -1445371989 is also the key passed to traceEventStart below, so trace
        // events and the group refer to the same call site.
        val composer1 = composer.startRestartGroup(-1445371989)
        // When bits 1 to 3 of write (mask 14) are all zero the caller has not said whether this
        // instance changed, so the composer is asked: 4 means changed and 2 means unchanged, ORed
        // into write. Example: write = 0 with no change gives dirty = 2.
        val dirty = if ((write and 14) == 0) {
            (if (composer1.changed(this)) 4 else 2) or write
        } else {
            write
        }
        var skip = false
        // Mask 11 keeps bits 1, 2 and 8; a result of exactly 2 means the instance is known
        // unchanged and no forcing bit is set. Example: dirty = 2 gives 2 and skipping may apply,
        // while dirty = 4 gives 0 and the layout is always emitted.
        if ((dirty and 11) == 2) {
            // createFullyDrawnExecutor and access001 are companion counters; adding a positive
            // step and taking the remainder by 128 keeps each of them in 0..127.
            val counter = createFullyDrawnExecutor + 55
            access001 = counter % 128
            if (counter % 2 == 0) {
                val skipping = composer1.skipping
                (null as Any?)!!.hashCode()
                skip = skipping
            } else {
                skip = composer1.skipping
            }
        }
        // Skipping leaves the whole previous group in place, so none of the remembered values or
        // child lambdas below are touched on this pass.
        if (skip) {
            composer1.skipToGroupEnd()
            val counter = createFullyDrawnExecutor + 13
            access001 = counter % 128
        } else {
            // The trace name is built only while a trace is running, so the string work costs
            // nothing in normal composition.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(-955241716, (-118).toByte(), -1585776749, 0.toShort(), 59, decoded)
                traceEventStart(-1445371989, dirty, -1, (decoded[0] as String).intern())
            }
            // The remembered value is compared by identity with the value from
            // Composer.Companion.ActivityViewModelLazyKt(); only on that match is a new state
            // object created and stored, so later passes reuse the same instance.
            composer1.startReplaceableGroup(-506004165)
            var rememberedState = composer1.rememberedValue()
            if (rememberedState === Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedState = accessgetJSON_KEY_MATCHER_PROTECTION_TYPEcp()
                composer1.updateRememberedValue(rememberedState)
                val counter = access001 + 91
                createFullyDrawnExecutor = counter % 128
            }
            // The same sharedState instance is given to the remembered function and to
            // PhoneContent, so both act on one object for the life of this group.
            val sharedState = rememberedState as accessgetJSON_KEY_MATCHER_PROTECTION_TYPEcp
            composer1.endReplaceableGroup()
            // This group has no key other than its position, so the function built from
            // withSaltLength$IconCompatParcelizer is created once and kept even if this screen
            // instance is replaced.
            composer1.startReplaceableGroup(-506004085)
            var rememberedEffect = composer1.rememberedValue()
            if (rememberedEffect === Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedEffect = `withSaltLength$IconCompatParcelizer`(sharedState, null) as Function2<*, *, *>
                composer1.updateRememberedValue(rememberedEffect)
            }
            val function = rememberedEffect as Function2<*, *, *>
            composer1.endReplaceableGroup()
            // Unit is passed as the first argument together with the remembered function and flag
            // value 70; Unit is the same object on every pass.
            ClearCredentialInterruptedException.write(Unit, function, composer1, 70)
            // The keys -1210939509, 454063586 and -113998214 wrap the three lambdas; the last two
            // match the keys PhoneContent and ContinueButton pass to traceEventStart. The trailing
            // ints 27696, 0 and 8165 are packed flag words for the many default arguments.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -1210939509, `withSaltLength$write`(this)) as Function3<*, *, *, *>,
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, 454063586, PhoneContent(this, sharedState)) as Function3<*, *, *, *>,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -113998214, ContinueButton(this)) as parseSydeVioWarning,
                null, false, false, null, null, 0L, null, null,
                composer1, 27696, 0, 8165
            )
            // Ends the trace section opened above, and only when a trace is running, so starts and
            // ends stay paired.
            if (isTraceInProgress()) { traceEventEnd() }
        }
        // endRestartGroup returns null when nothing read here can invalidate the group; otherwise
        // the lambda re-enters this same method with bit 1 of write set before it is passed
        // through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        val scopeUpdate = composer1.endRestartGroup()
        if (scopeUpdate != null) scopeUpdate.updateScope { composer2: Composer, i: Int ->
            IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(write or 1))
        }
    }

    /**
     * Three-argument composable lambda holding the screen instance and the remembered shared
     * state, so its body can reach both without further lookups.
     */
    private class PhoneContent(
        private val owner: withSaltLength,
        private val sharedState: accessgetJSON_KEY_MATCHER_PROTECTION_TYPEcp
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * Casts the raw arguments to a readError scope, a Composer and an Int flag word and
         * forwards them; an argument of another type fails the cast with ClassCastException. The
         * result is always Unit.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val counter = invoke + 85
            viewModels = counter % 128
            RemoteActionCompatParcelizer(p1 as readError, p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            if (counter % 2 != 0) {
                val quotient = 72 / 0
            }
            return unit
        }

        /**
         * Emits two nested layout nodes: an outer one with padding and an inner card that holds
         * the profile icon and the text field. Each node follows the same order: policy, group,
         * node creation or reuse, property updates, content, then the matching ends.
         */
        fun RemoteActionCompatParcelizer(scope: readError, composer2: Composer, i: Int) {
            // Mask 0x51 keeps bits 0, 4 and 6; only a result of exactly 16 allows skipping.
            // Example: i = 16 gives 16 and the composer may skip, while i = 17 gives 17 and the
            // content is always emitted.
            if ((i and 0x51) == 16) {
                val counter = viewModels + 119
                invoke = counter % 128
                if (counter % 2 != 0) {
                    if (composer2.skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                } else {
                    val skipping = composer2.skipping
                    (null as Any?)!!.hashCode()
                    if (skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
            }
            // The trace key 454063586 is the same one used when this lambda was wrapped in the
            // outer layout call.
            if (isTraceInProgress()) {
                val counter = invoke + 35
                viewModels = counter % 128
                val decoded = arrayOfNulls<Any>(1)
                if (counter % 2 != 0) {
                    decodeString(null, 121, null, byteArrayOf(), decoded)
                } else {
                    decodeString(null, 127, null, byteArrayOf(), decoded)
                }
                traceEventStart(454063586, i, -1, (decoded[0] as String).intern())
            }
            // The outer modifier starts from UiModifier.RemoteActionCompatParcelizer_4 passed
            // through accessmergedWriteObserver.write and adds the values 20.0f and 10.0f through
            // getTransactionExecutor.ActivityViewModelLazyKt.
            val modifier = create.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            )
            // Local copies of owner and sharedState are what the remembered callback and the text
            // field below capture.
            val screen = owner
            val state = sharedState
            // The layout policy for the outer node comes from an arrangement and an alignment with
            // flag 0; this group is closed by the last endReplaceableGroup of the method.
            composer2.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), composer2, 0)
            composer2.startReplaceableGroup(-1323940314)
            // compositeKey is compared further down with the value stored on the node, so the hash
            // setter runs only when the key is new or different.
            val compositeKey = pageScroll.ActivityViewModelLazyKt(composer2)
            val localMap = composer2.currentCompositionLocalMap
            val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer2.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // A reusable node must be paired with the endNode near the end; on the first pass a
            // node is created from factory, and on later passes the existing node is reused.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory)
                val counter = invoke + 49
                viewModels = counter % 128
            } else {
                composer2.useNode()
            }
            // The two updater calls push the measure policy and the current composition local map
            // into the node through setters taken from
            // performOptionsItemSelected.IconCompatParcelizer_4.
            val updater = NodeUpdater.write(composer2)
            NodeUpdater.IconCompatParcelizer(updater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // updateHash starts true, so while inserting the key is always written; on later
            // passes it stays true only when the stored value differs from compositeKey. Example:
            // stored key 7 and compositeKey 7 leave the node untouched.
            var updateHash = true
            if (!updater.inserting) {
                val counter = invoke + 13
                viewModels = counter % 128
                if (counter % 2 != 0) {
                    val same = updater.rememberedValue() == compositeKey
                    val quotient = 51 / 0
                    updateHash = !same
                } else {
                    updateHash = updater.rememberedValue() != compositeKey
                }
            }
            if (updateHash) {
                updater.updateRememberedValue(compositeKey)
                // The key is stored before apply runs the setter, so the next pass compares
                // against the value just written.
                updater.apply(compositeKey, setHash)
            }
            // Runs the modifier-specific content returned for this node, passing a value derived
            // from composer2 and flag 0.
            skippableContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)),
                composer2, 0
            )
            // Opens the content group of the outer node; everything from here to the closing calls
            // is emitted inside that node.
            composer2.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The card modifier wraps the base modifier (flag 127 and zeroed numeric arguments)
            // with a value taken from a lookup on doStopCurrentWork and a shape built from 10.0f,
            // then adds the values 10.0f and 10.0f.
            val cardModifier = create.RemoteActionCompatParcelizer(
                removeScope.ActivityViewModelLazyKt(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, composer2, doStopCurrentWork.IconCompatParcelizer
                    ).BackEventCompat(),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            )
            // The inner node uses a different arrangement and alignment than the outer one, and
            // its policy is built with flag 54 instead of 0.
            val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            composer2.startReplaceableGroup(-483455358)
            val innerPolicy = SnapshotContextElementImpl.write(arrangement, alignment, composer2, 54)
            composer2.startReplaceableGroup(-1323940314)
            // The inner node repeats the outer sequence with its own key, local map, factory and
            // content, so the two nodes update independently.
            val innerKey = pageScroll.ActivityViewModelLazyKt(composer2)
            val innerLocalMap = composer2.currentCompositionLocalMap
            val innerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val innerContent = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
            if (composer2.applier !is Applier<*>) {
                val counter = viewModels + 83
                invoke = counter % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            // As with the outer node, this creates the node on first insertion and reuses it
            // otherwise; the matching endNode comes second in the closing run.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(innerFactory)
            } else {
                composer2.useNode()
            }
            val innerUpdater = NodeUpdater.write(composer2)
            NodeUpdater.IconCompatParcelizer(innerUpdater, innerPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            NodeUpdater.IconCompatParcelizer(innerUpdater, innerLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val innerSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same rule as the outer hash: written while inserting, and afterwards only when
            // innerKey differs from the value stored on the inner node.
            var updateInnerHash = true
            if (!innerUpdater.inserting) {
                val counter = viewModels + 5
                invoke = counter % 128
                if (counter % 2 == 0) {
                    val same = innerUpdater.rememberedValue() == innerKey
                    val quotient = 59 / 0
                    updateInnerHash = !same
                } else {
                    updateInnerHash = innerUpdater.rememberedValue() != innerKey
                }
            }
            if (updateInnerHash) {
                innerUpdater.updateRememberedValue(innerKey)
                innerUpdater.apply(innerKey, innerSetHash)
            }
            // The inner content lambda takes the same composer-derived value and flag 0 as the
            // outer one.
            innerContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)),
                composer2, 0
            )
            composer2.startReplaceableGroup(2058660585)
            val innerScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The icon modifier applies the value 32.0f, clips to a shape built from 8.0f, and
            // adds a second value read from the same doStopCurrentWork lookup used for the card.
            val iconModifier = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    accessmergedWriteObserver.invoke(UiModifier.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(32.0f)),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f)) as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer2, doStopCurrentWork.IconCompatParcelizer
                ).lambdanew2androidxactivityComponentActivity()
            )
            // Draws the ic_profile drawable with iconModifier; a null content description is
            // passed, and 24632 and 104 are the packed flag words.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_profile, composer2, 0), null, iconModifier, null,
                generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(), 0.0f, null,
                composer2, 24632, 104
            )
            // label and placeholder below read the same user_phone_number resource, so both show
            // the same text.
            val label = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.user_phone_number, composer2, 0)
            // event is read by calling
            // BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1 with the screen,
            // two int constants and its identity hash; the result goes through getCheckSum and
            // TwoDLocation casts. ContinueButton reads its event through the same call.
            val event = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)) as getCheckSum) as TwoDLocation)
                .ActivityViewModelLazyKt().write() as handleOneOffUIEvent
            val placeholder = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.user_phone_number, composer2, 0)
            val inputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            val keyboardType = getCurrentList.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels2()
            val imeAction = AsyncListDifferListListener.ActivityViewModelLazyKt.RemoteActionCompatParcelizer()
            // Keyboard options combine the keyboard type and IME action chosen above; 19 is the
            // defaults mask for the remaining arguments.
            val keyboardOptions = getParentList(0, false, keyboardType, imeAction, 19)
            // fieldFlag comes from the same lookup on the screen as event, through
            // RemoteActionCompatParcelizer() instead of ActivityViewModelLazyKt(), and is cast to
            // Boolean.
            val fieldFlag = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)) as getCheckSum) as TwoDLocation)
                .RemoteActionCompatParcelizer().write() as Boolean
            // The value-change callback is rebuilt whenever composer2 reports the screen changed,
            // or when nothing is stored yet; otherwise the stored callback keeps its old capture.
            composer2.startReplaceableGroup(-1491448128)
            val changed = composer2.changed(screen)
            var rememberedChange = composer2.rememberedValue()
            if (changed || rememberedChange === Composer.Companion.ActivityViewModelLazyKt()) {
                val onValueChange = `withSaltLength$read$read`(screen) as Function1<String, Unit>
                composer2.updateRememberedValue(onValueChange)
                val counter = invoke + 57
                viewModels = counter % 128
                rememberedChange = onValueChange
            }
            val onValueChange = rememberedChange as Function1<String, Unit>
            composer2.endReplaceableGroup()
            // The focus callback is a single shared instance, so it needs no remember group.
            val onFocusChange = `withSaltLength$read$IconCompatParcelizer`.ActivityViewModelLazyKt as Function1<Boolean, Unit>
            // The text field gets label, event, placeholder, input type, both callbacks, keyboard
            // options, the shared state and fieldFlag; the last three ints are packed flag words.
            getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                null, label, event, false, placeholder, inputType,
                onValueChange, onFocusChange, keyboardOptions, false, null, false, false, 0, 0L, null, state, null, fieldFlag,
                composer2, 113246208, 1572864, 196105
            )
            // Closing order mirrors the opening order: inner content group, inner node, the two
            // inner groups, outer content group, outer node, then the two outer groups. Changing
            // this order would unbalance the composer's groups.
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            // The trace end runs only when a trace is running, matching the conditional start at
            // the top of the method.
            if (isTraceInProgress()) {
                traceEventEnd()
                val counter = viewModels + 17
                invoke = counter % 128
            }
        }

        /**
         * Static state shared by every PhoneContent instance: the counters, the character table
         * and seed used to build the trace name, and two flags that select which input
         * decodeString reads.
         */
        companion object {
            private val encryptedData: ByteArray? = byteArrayOf()
            private val blockSize: Int = 110
            private var counterEven: Int = 0
            private var counterOdd: Int = 1
            private var viewModels: Int = 0
            private var invoke: Int = 1
            /**
             * Lookup table for decodeString; each entry is first mapped through a method found by
             * reflection before it is used as an output source.
             */
            private var RemoteActionCompatParcelizer: CharArray? = charArrayOf()
            /**
             * Seed turned into the shift value that decodeString adds to or subtracts from each
             * looked-up character.
             */
            private var read_5: Int = -1975575489
            /**
             * Both flags start true, and the ActivityViewModelLazyKtviewModels2 branch is tested
             * first, so the byte array input is used unless that flag is changed.
             */
            private var IconCompatParcelizer_4: Boolean = true
            private var ActivityViewModelLazyKtviewModels2: Boolean = true

            // Rebuilds an obfuscated string; helper methods are resolved reflectively and cached in getDg9.
            private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                // dg holds the length (IconCompatParcelizer) and the position (write) for the
                // output loops. In the byte and char branches the loop never increments dg.write
                // itself; it depends on the reflective call at the end of each pass.
                val dg = getDg7()
                val table = RemoteActionCompatParcelizer
                val decodedTable: CharArray?
                if (table != null) {
                    val length = table.size
                    decodedTable = CharArray(length)
                    var index = 0
                    while (index < length) {
                        val counter = counterOdd + 57
                        counterEven = counter % 128
                        val c = table[index]
                        val charValue: Char
                        try {
                            // Reflective methods are cached in
                            // getDg9.addOnMultiWindowModeChangedListener under a fixed int key; on
                            // a miss the class and method name are resolved, then stored, so the
                            // lookup runs once per key.
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                            if (method == null) {
                                val cls = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), second, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                            }
                            charValue = (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps the target's exception, so the cause is rethrown
                            // when present, and the caller sees the original error.
                            throw e.cause ?: e
                        }
                        decodedTable[index] = charValue
                        index++
                    }
                } else {
                    decodedTable = table
                }
                // The shift is computed once per call from read_5 through another cached
                // reflective method.
                val seed = read_5
                val shift: Int
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                    if (method == null) {
                        val cls = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
                    }
                    shift = (method as Method).invoke(null, seed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Exactly one input is read, chosen by the flags in order: bytes, then chars, then
                // ints. Each branch walks its input from the last element to the first, so the
                // output reverses the input order.
                if (ActivityViewModelLazyKtviewModels2) {
                    dg.IconCompatParcelizer = bytes!!.size
                    val result = CharArray(dg.IconCompatParcelizer)
                    dg.write = 0
                    while (true) {
                        if (dg.write >= dg.IconCompatParcelizer) {
                            val decoded = String(result)
                            val counter = counterOdd + 5
                            counterEven = counter % 128
                            out[0] = decoded
                            return
                        }
                        val counter = counterEven + 119
                        counterOdd = counter % 128
                        if (counter % 2 == 0) {
                            result[dg.write] = (decodedTable!![bytes[dg.IconCompatParcelizer * 1 - dg.write] / offset].code + shift).toChar()
                        } else {
                            // Each output character is the table entry at the input byte plus
                            // offset, with shift subtracted. Example: for three input bytes,
                            // output positions 0, 1 and 2 read bytes 2, 1 and 0.
                            result[dg.write] = (decodedTable!![bytes[dg.IconCompatParcelizer - 1 - dg.write] + offset].code - shift).toChar()
                        }
                        try {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                            if (method == null) {
                                val cls = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                                val first: Byte = -1
                                val size = encryptedData!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), (first + 1).toShort(), size, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, dg, dg)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else if (IconCompatParcelizer_4) {
                    // The char branch uses each input character's code minus offset as the table
                    // index, and also walks backwards.
                    dg.IconCompatParcelizer = chars!!.size
                    val result = CharArray(dg.IconCompatParcelizer)
                    dg.write = 0
                    while (dg.write < dg.IconCompatParcelizer) {
                        val counter = counterOdd + 39
                        counterEven = counter % 128
                        result[dg.write] = (decodedTable!![chars[dg.IconCompatParcelizer - 1 - dg.write].code - offset].code - shift).toChar()
                        try {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                            if (method == null) {
                                val cls = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                                val first: Byte = -1
                                val size = encryptedData!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), (first + 1).toShort(), size, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, dg, dg)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                } else {
                    // The int branch is the only one that increments dg.write directly; each index
                    // is the input int minus offset.
                    dg.IconCompatParcelizer = ints!!.size
                    val result = CharArray(dg.IconCompatParcelizer)
                    dg.write = 0
                    while (dg.write < dg.IconCompatParcelizer) {
                        result[dg.write] = (decodedTable!![ints[dg.IconCompatParcelizer - 1 - dg.write] - offset].code - shift).toChar()
                        dg.write++
                    }
                    out[0] = String(result)
                }
            }

            // Builds a reflective member name from encryptedData.
            private fun decodeName(offset: Short, lengthKey: Short, valueKey: Byte, out: Array<Any?>) {
                // Output length is 1 - 4 * lengthKey; lengthKey 0 gives 1 character and lengthKey
                // -1 gives 5.
                val length = 1 - lengthKey * 4
                var index = offset + 4
                var value = 101 - valueKey
                val source = encryptedData
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                // With a null source the starting value is replaced, and when length is 1 the loop
                // returns after the first byte without reading source.
                if (source == null) {
                    value = index + last
                }
                // Every byte written is a running sum: the previous value plus the next source
                // byte. ISO_8859_1 maps each byte to exactly one character.
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = source!![index]
                    position++
                    value += step
                }
            }
        }
    }

    /**
     * Four-argument composable lambda for the continue button; it keeps only the screen instance,
     * and its style and click target depend on that instance.
     */
    private class ContinueButton(private val owner: withSaltLength) : Lambda<Any?>(4), parseSydeVioWarning {

        /**
         * Casts p1 to SnapshotContextElementKt, p3 to Composer and p4 to Int, then forwards them;
         * a wrong type fails the cast. The result is always Unit.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            val counter = RemoteActionCompatParcelizer + 29
            write = counter % 128
            val scope = p1 as SnapshotContextElementKt
            val flag = p2 as Boolean?
            RemoteActionCompatParcelizer(scope, p3 as Composer, (p4 as Number).toInt())
            val unit = Unit
            val next = RemoteActionCompatParcelizer + 57
            write = next % 128
            return unit
        }

        /**
         * Mask 0x281 keeps bits 0, 7 and 9; only a result of exactly 128 allows skipping. Example:
         * i = 128 may skip, while i = 129 always emits.
         */
        fun RemoteActionCompatParcelizer(scope: SnapshotContextElementKt, composer: Composer, i: Int) {
            if ((i and 0x281) == 128) {
                val counter = RemoteActionCompatParcelizer + 73
                write = counter % 128
                if (counter % 2 == 0) {
                    val skipping = composer.skipping
                    (null as Any?)!!.hashCode()
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The trace key -113998214 matches the key used when this lambda was wrapped in the
            // outer layout call.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), 85, decoded)
                traceEventStart(-113998214, i, -1, (decoded[0] as String).intern())
            }
            // The button modifier adds the value 20.0f to
            // UiModifier.RemoteActionCompatParcelizer_4.
            val modifier = create.RemoteActionCompatParcelizer(UiModifier.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
            val label = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.continue_label, composer, 0)
            val screen = owner
            // event is read through the same lookup on the screen that PhoneContent uses, so both
            // lambdas observe the same object.
            val event = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)) as getCheckSum) as TwoDLocation)
                .ActivityViewModelLazyKt().write() as handleOneOffUIEvent
            val style: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
            // The first style is chosen only when handleOneOffUIEvent.write returns false for
            // event and the text from ActivityViewModelLazyKtviewModels2() is not empty. Example:
            // empty text always gives the second style.
            if (!(handleOneOffUIEvent.write(arrayOf<Any?>(event), -675104041, 675104042, System.identityHashCode(event)) as Boolean)
                && ((((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(owner),
                    -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as TwoDLocation)
                    .ActivityViewModelLazyKt().write() as handleOneOffUIEvent).ActivityViewModelLazyKtviewModels2() as CharSequence).length != 0
            ) {
                val counter = write + 101
                RemoteActionCompatParcelizer = counter % 128
                style = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
                if (counter % 2 != 0) {
                    val quotient = 20 / 0
                }
            } else {
                style = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
            }
            // The click callback is rebuilt whenever the composer reports owner changed, or when
            // nothing is stored yet, so it always targets the current screen instance.
            composer.startReplaceableGroup(938489530)
            val changed = composer.changed(owner)
            val target = owner
            var rememberedClick = composer.rememberedValue()
            if (changed || rememberedClick === Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedClick = `withSaltLength$ActivityViewModelLazyKt$read`(target) as Function0<Unit>
                composer.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as Function0<Unit>
            composer.endReplaceableGroup()
            // Draws the button from label, modifier, the chosen style and the remembered callback;
            // 48 and 0 are flag words.
            _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(label, modifier,
                style, onClick, composer, 48, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val counter = write + 123
            RemoteActionCompatParcelizer = counter % 128
        }

        /**
         * Static state shared by every ContinueButton instance: counters, the key array read_5 and
         * the byte table used by decodeName.
         */
        companion object {
            private val encryptedData: ByteArray? = byteArrayOf()
            private val blockSize: Int = 200
            private var counterEven: Int = 0
            private var counterOdd: Int = 1
            private var RemoteActionCompatParcelizer: Int = 0
            private var write: Int = 1
            /**
             * Key array for decodeString; it must yield at least 18 entries, because the rounds
             * and the final step index into it up to position 17.
             */
            private var read_5: IntArray? = intArrayOf()

            // Rebuilds an obfuscated string with a block cipher; helper methods are resolved reflectively and cached in getDg9.
            private fun decodeString(ints: IntArray, length: Int, out: Array<Any?>) {
                // dg holds the block index (RemoteActionCompatParcelizer) and the two 32-bit
                // halves (ActivityViewModelLazyKt and read). The block index is not incremented in
                // the loop; it changes only through the reflective call at the end of each pass.
                val dg = getDg5()
                val block = CharArray(4)
                // Each input int yields two 16-bit chars, so the result holds twice as many chars
                // as there are ints.
                val result = CharArray(ints.size * 2)
                val keys = read_5
                val decodedKeys: IntArray?
                if (keys != null) {
                    val counter = counterOdd + 81
                    counterEven = counter % 128
                    val size = keys.size
                    decodedKeys = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val key = keys[index]
                        val keyValue: Int
                        try {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932)
                            if (method == null) {
                                val cls = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                            }
                            keyValue = (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedKeys[index] = keyValue
                        index++
                    }
                } else {
                    decodedKeys = keys
                }
                // expanded takes its length from decodedKeys and its contents from a second pass
                // over read_5 through the same reflective method.
                val expanded = IntArray(decodedKeys!!.size)
                var source = read_5
                if (source != null) {
                    val first = counterEven + 71
                    counterOdd = first % 128
                    val size = source.size
                    val copy = IntArray(size)
                    val second = counterEven + 37
                    counterOdd = second % 128
                    var index = 0
                    while (index < size) {
                        val counter = counterOdd + 123
                        counterEven = counter % 128
                        val key = source[index]
                        val keyValue: Int
                        try {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932)
                            if (method == null) {
                                val cls = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                            }
                            keyValue = (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = keyValue
                        index++
                    }
                    source = copy
                }
                System.arraycopy(source, 0, expanded, 0, expanded.size)
                dg.RemoteActionCompatParcelizer = 0
                while (dg.RemoteActionCompatParcelizer < ints.size) {
                    val counter = counterEven + 31
                    counterOdd = counter % 128
                    // Each pass reads ints at the block index and the one after it, splits them
                    // into four 16-bit chars and rejoins them into two 32-bit halves. Example:
                    // 0x00010002 becomes chars 0x0001 and 0x0002 and then 0x00010002 again.
                    block[0] = (ints[dg.RemoteActionCompatParcelizer] shr 16).toChar()
                    block[1] = ints[dg.RemoteActionCompatParcelizer].toChar()
                    block[2] = (ints[dg.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                    block[3] = ints[dg.RemoteActionCompatParcelizer + 1].toChar()
                    dg.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                    dg.read = (block[2].code shl 16) + block[3].code
                    getDg5.write(expanded)
                    var round = 0
                    // The rounds run while round is below 16. Each XORs the left half with
                    // expanded[round], passes it through getDg5.write, and computes a new right
                    // half through a reflective call; the halves swap each round.
                    while (round < 16) {
                        val roundCounter = counterEven + 55
                        counterOdd = roundCounter % 128
                        dg.ActivityViewModelLazyKt = dg.ActivityViewModelLazyKt xor expanded[round]
                        val mixed = getDg5.write(dg.ActivityViewModelLazyKt)
                        val next: Int
                        try {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268)
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method)
                            }
                            next = (method as Method).invoke(null, dg, mixed, dg, dg) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        dg.ActivityViewModelLazyKt = dg.read
                        dg.read = next
                        round += if (roundCounter % 2 == 0) 68 else 1
                    }
                    // The swap after the loop reverses the final round's swap, then the halves are
                    // XORed with expanded[16] and expanded[17].
                    val swap = dg.ActivityViewModelLazyKt
                    dg.ActivityViewModelLazyKt = dg.read
                    dg.read = swap
                    dg.read = dg.read xor expanded[16]
                    dg.ActivityViewModelLazyKt = dg.ActivityViewModelLazyKt xor expanded[17]
                    val output = intArrayOf(dg.ActivityViewModelLazyKt, dg.read)
                    // The halves are split back into four chars with unsigned shifts and written
                    // at twice the block index, so each pass fills four consecutive chars.
                    block[0] = (dg.ActivityViewModelLazyKt ushr 16).toChar()
                    block[1] = dg.ActivityViewModelLazyKt.toChar()
                    block[2] = (dg.read ushr 16).toChar()
                    block[3] = dg.read.toChar()
                    getDg5.write(expanded)
                    result[dg.RemoteActionCompatParcelizer * 2] = block[0]
                    result[dg.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                    result[dg.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                    result[dg.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                    try {
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1839068945)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val tail = counterOdd + 119
                    counterEven = tail % 128
                }
                // Only the first length chars are kept. Example: four input ints give 8 chars, and
                // length 7 keeps 7 of them.
                val decoded = String(result, 0, length)
                val counter = counterEven + 21
                counterOdd = counter % 128
                out[0] = decoded
            }

            // Builds a reflective member name from encryptedData.
            private fun decodeName(valueKey: Byte, offset: Short, lengthKey: Int, out: Array<Any?>) {
                // Output length is 2 * lengthKey + 1; lengthKey 0 gives a single byte, and the
                // loop returns before it reads source.
                val length = lengthKey * 2 + 1
                val source = encryptedData
                var index = 3 - offset * 4
                var value = 103 - valueKey * 4
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                if (source == null) {
                    value = last + -index
                }
                // Unlike the other helpers, each step subtracts the next source byte, so every
                // byte is a running difference; ISO_8859_1 keeps one character per byte.
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = source!![index]
                    position++
                    value += -step
                }
            }
        }
    }

    /**
     * Static entry point plus the state and helpers used to build this class's trace name.
     */
    companion object {
        /**
         * Forwards keyModule to bRE_ on the given instance with -1 as the first argument; a null
         * Bundle is passed through unchanged.
         */
        @JvmStatic
        fun bXJ_(length: withSaltLength, keyModule: Bundle?) {
            val counter = createFullyDrawnExecutor + 9
            access001 = counter % 128
            if (counter % 2 == 0) {
                length.bRE_(-1, keyModule)
                (null as Any?)!!.hashCode()
            } else {
                length.bRE_(-1, keyModule)
            }
        }

        /**
         * counterOdd and counterEven are updated only inside decodeString, and each stays in
         * 0..127.
         */
        private var counterOdd: Int = 1

        private var counterEven: Int = 0

        private val encryptedData: ByteArray? = byteArrayOf()
        /**
         * Shared with IconCompatParcelizer and bXJ_, which both add to this counter and store the
         * remainder in access001.
         */
        private var createFullyDrawnExecutor: Int = 0

        /**
         * Base offset: XORed with a fixed 64-bit constant and truncated to Int, it gives the start
         * index into the tables.
         */
        private var RemoteActionCompatParcelizer: Int = -1411700941

        // Rebuilds an obfuscated string; helper methods are resolved reflectively and cached in getDg9.
        private fun decodeString(counter: Int, b: Byte, Mode: Int, base: Short, keyIndex: Int, saltLength: Array<Any?>) {

            // dg4 holds the table position (IconCompatParcelizer), the previous and current
            // characters (read and write) and the loop counter (RemoteActionCompatParcelizer).
            val dg4 = getDg4()
            val sb = StringBuilder()
            val seed = read_6
            var instanceMethod: Int
            try {
                // The cached reflective call combines keyIndex with read_6 to give the output
                // length; a result of -1 means the length must be read from a table.
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                if (method == null) {
                    val cls = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = -1
                    val size = encryptedData!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), (first + 1).toByte(), size, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
                }
                instanceMethod = (method as Method).invoke(null, keyIndex, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // fromBytes also adds 1 to the start index below, so table reads begin one position
            // later when the length came from a table.
            val fromBytes = instanceMethod == -1
            if (fromBytes) {
                val first = counterEven + 115
                counterOdd = first % 128
                // A non-null byte table is first mapped byte by byte through a reflective method
                // into a copy; a null table skips both steps and uses the short table instead.
                var bytes = IconCompatParcelizer_5
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = counterOdd + 61
                        counterEven = step % 128
                        val value = bytes[index]
                        val byteValue: Byte
                        try {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
                            if (method == null) {
                                val cls = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                                val low: Byte = -1
                                val mid = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(low.toInt(), mid, (mid + 3).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(26780931, method)
                            }
                            byteValue = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = byteValue
                        index++
                    }
                    bytes = copy
                }
                // The table position comes from Mode and the base offset through the same
                // reflective method that gave the length.
                if (bytes != null) {
                    val second = counterOdd + 41
                    counterEven = second % 128
                    val source = IconCompatParcelizer_5
                    val offset = RemoteActionCompatParcelizer
                    val position: Int
                    try {
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                        if (method == null) {
                            val cls = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                            val low: Byte = -1
                            val size = encryptedData!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toInt(), (low + 1).toByte(), size, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
                        }
                        position = (method as Method).invoke(null, Mode, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both formulas narrow the result to a Byte before it is widened, so a length
                    // read from the byte table is always in -128..127.
                    instanceMethod = if (second % 2 != 0) {
                        ((source!![position].toLong() % 2757709225393008478L).toInt().toByte() *
                            (read_6.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (read_6.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    // Without a byte table, the length is the short at the base index plus Mode,
                    // adjusted with read_6, and narrowed to a Short.
                    val value = ((access100!![(RemoteActionCompatParcelizer.toLong() xor 0x264559edf55e2f5eL).toInt() + Mode].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort() + (read_6.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                    val third = counterEven + 27
                    counterOdd = third % 128
                    instanceMethod = value.toInt()
                }
            }

            // Only a positive length produces characters; zero or a negative value leaves sb
            // empty, and the result is the empty string.
            if (instanceMethod > 0) {
                val start = (RemoteActionCompatParcelizer.toLong() xor 0x264559edf55e2f5eL).toInt() + (Mode + instanceMethod - 2)
                dg4.IconCompatParcelizer = (if (fromBytes) 1 else 0) + start
                val key = ActivityViewModelLazyKt
                val appended: Any?
                try {
                    // The first character is produced by a reflective call that gets dg4, counter,
                    // the key and sb and returns the builder; dg4.write is then appended to it.
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
                    if (method == null) {
                        val cls = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val low: Byte = -1
                        val mid = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), mid, mid, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method)
                    }
                    appended = (method as Method).invoke(null, dg4, counter, key, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(dg4.write)
                // read keeps the previous character, because each later character is computed from
                // it.
                dg4.read = dg4.write
                // The table is XORed into a new array; only whether that array is null is used
                // afterwards, to pick the formula in the loop.
                val bytes = IconCompatParcelizer_5
                val decoded: ByteArray?
                if (bytes == null) {
                    decoded = bytes
                } else {
                    val step = counterOdd + 13
                    counterEven = step % 128
                    decoded = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        val next = counterEven + 7
                        counterOdd = next % 128
                        decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                }
                val hasBytes = decoded != null
                // The loop starts at 1 because one character is already appended, so it adds
                // length minus 1 more. Example: length 4 adds three characters after the first.
                dg4.RemoteActionCompatParcelizer = 1
                while (dg4.RemoteActionCompatParcelizer < instanceMethod) {
                    val step = counterEven + 101
                    counterOdd = step % 128
                    if (step % 2 == 0) {
                        val quotient = 16 / 0
                    }
                    if (!hasBytes) {
                        // Each character takes a table value read while stepping the position back
                        // by one, adds base, XORs with b and adds the previous character's code,
                        // so every character depends on all earlier ones.
                        dg4.write = ((((access100!![dg4.IconCompatParcelizer--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + base)
                            .toShort().toInt() xor b.toInt()) + dg4.read.code).toChar()
                    } else {
                        val next = counterOdd + 3
                        counterEven = next % 128
                        if (next % 2 != 0) {
                            val source = IconCompatParcelizer_5
                            val index = dg4.IconCompatParcelizer
                            dg4.IconCompatParcelizer = index shl 1
                            val masked = (source!![index].toLong() and 0x264559edf55e2f5eL).toInt().toByte()
                            dg4.write = (dg4.read.code ushr ((masked % base).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            dg4.write = ((((IconCompatParcelizer_5!![dg4.IconCompatParcelizer--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + base)
                                .toByte().toInt() xor b.toInt()) + dg4.read.code).toChar()
                        }
                    }
                    // The new character becomes read for the next pass, which keeps the chain
                    // going.
                    sb.append(dg4.write)
                    dg4.read = dg4.write
                    dg4.RemoteActionCompatParcelizer++
                }
            }
            // out receives the built text, which is empty when the length was not positive.
            saltLength[0] = sb.toString()
        }

        /**
         * Seed combined with keyIndex and with table values to give the output length.
         */
        private var read_6: Int = -178376877

        private var access001: Int = 1

        /**
         * Short table used when the byte table is null; it starts null.
         */
        private var access100: ShortArray? = null
        @JvmField
        val write: Int = 0

        /**
         * Byte table read by decodeString to get the length and the characters.
         */
        private var IconCompatParcelizer_5: ByteArray? = byteArrayOf()

        private const val blockSize: Int = 108

        /**
         * Key passed to the reflective call that produces the first character.
         */
        private var ActivityViewModelLazyKt: Int = -843974088

        // Builds a reflective member name from encryptedData.
        private fun decodeName(mode: Int, lengthKey: Byte, valueKey: Byte, saltLength: Array<Any?>) {

            // Output length is 1 - 3 * lengthKey; lengthKey 0 gives 1 byte and lengthKey -1 gives
            // 4.
            val length = 1 - (lengthKey * 3)
            var value = 110 - (valueKey * 2)

            // index starts at 4 + mode and moves forward one byte per character written.
            var index = 4 + mode

            val bArr = ByteArray(length)

            var position = 0

            // A null table lowers the starting value by index; with length 1 the loop returns
            // before reading the table.
            if (encryptedData == null) {
                value += -index
            }

            // Writes the current value, then subtracts the next table byte; it stops once position
            // reaches length, so exactly length bytes are produced.
            do {
                bArr[position] = value.toByte()
                index++
                position++
                if (position == length) {
                    saltLength[0] = String(bArr, Charsets.ISO_8859_1)

                    return
                } else {
                    value += -encryptedData!![index]
                }
            } while (true)
        }
    }
}
