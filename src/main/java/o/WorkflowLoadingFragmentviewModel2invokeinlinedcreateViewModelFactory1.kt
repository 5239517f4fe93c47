/*
 * Renders a form footer with Jetpack Compose: a centred question, a tappable footer line that
 * shows a countdown, and a confirm button below them. ValidateAccessFooter packs its arguments
 * into an array and hands them to the keyed dispatcher `write(os, first, second, third)`, which
 * routes them to validateAccessFooterContent. The body works out Compose change bits, fills in
 * default callbacks and string resources, and remembers a seconds counter, a done flag, a restart
 * flag and a holder. Each time it composes, it may restart the countdown and then lays out the
 * column. formatDuration turns seconds into text, and it builds its pattern strings through
 * decodeKeyed or decodeTable, which call helpers found by reflection and kept in
 * ReflectCache.methods. Almost every function also rewrites the top-level counters, so they are
 * shared mutable state with no locking.
 */
@file:JvmName("WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1")

package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 * Byte source read by buildDecodedString. Its size also sets the seed that decodeTable passes to
 * buildDecodedString.
 */
private val encodedBytes = byteArrayOf()
private val decodeSeed = 123
/**
 * These four counters are rewritten as some sum `% 128` by most functions here. Every stored value
 * therefore stays between 0 and 127, as long as the counters start non-negative, as they do here.
 */
private var cipherCounterA = 0
private var cipherCounterB = 1
private var decodeCounterA = 0
private var decodeCounterB = 1
/**
 * Source characters for decodeTable. When it is non-null, each character is passed through a
 * reflective mapping before a slice is taken.
 */
private var tableChars: CharArray? = charArrayOf()
private var keyedChars = charArrayOf()
/**
 * Passed unchanged as the third argument of the second reflective call in decodeKeyed, once for
 * each character.
 */
private var charKey = -3405892388641214629L

/**
 * Target for dispatcher sum 0, which readIntState produces. It reads os[0] as an Int state and
 * returns its current value boxed.
 */
private fun invokeFirst(os: Array<Any?>): Any? {
    val state = os[0] as CreatePublicKeyCredentialException<Int>
    val step = decodeCounterB + 5
    decodeCounterA = step % 128
    val value = getIntState(state)
    val next = decodeCounterA + 83
    decodeCounterB = next % 128
    if (next % 2 == 0) {
        (null as Any?)!!.hashCode()
    }
    return value
}

/**
 * Public wrapper that returns formatDuration's text for a count of seconds. For example, 125 takes
 * the minutes pattern with the arguments 2 and 5.
 */
fun formatRemainingTime(l: Long): String {
    val step = decodeCounterB + 37
    decodeCounterA = step % 128
    val s: String
    if (step % 2 != 0) {
        s = formatDuration(l)
        66 / 0
    } else {
        s = formatDuration(l)
    }
    val next = decodeCounterB + 123
    decodeCounterA = next % 128
    return s
}

/**
 * Public read of a Boolean state, done through getFlag.
 */
fun isEnabled(e: CreatePublicKeyCredentialException<Boolean>): Boolean {
    val step = decodeCounterB + 43
    decodeCounterA = step % 128
    val enabled: Boolean
    if (step % 2 != 0) {
        enabled = getFlag(e)
        (null as Array<Any?>?)!!.size
    } else {
        enabled = getFlag(e)
    }
    val next = decodeCounterA + 7
    decodeCounterB = next % 128
    return enabled
}

/**
 * Target for dispatcher sum 1. It expects os[0] to be a Boolean state and os[1] a Boolean, stores
 * the value through assignFlag and returns null, so updateFlag has no result.
 */
private fun read(os: Array<Any?>): Any? {
    val state = os[0] as CreatePublicKeyCredentialException<Boolean>
    val value = os[1] as Boolean
    val step = decodeCounterB + 79
    decodeCounterA = step % 128
    if (step % 2 != 0) {
        assignFlag(state, value)
        92 / 0
    } else {
        assignFlag(state, value)
    }
    val next = decodeCounterA + 31
    decodeCounterB = next % 128
    if (next % 2 == 0) {
        33 / 0
    }
    return null
}

/**
 * Returns the current value of a Boolean state by calling the private single-argument
 * `write(state)`. Despite its name, that overload reads the state.
 */
fun read(e: CreatePublicKeyCredentialException<Boolean>): Boolean {
    val step = decodeCounterA + 113
    decodeCounterB = step % 128
    val value = write(e)
    val next = decodeCounterA + 109
    decodeCounterB = next % 128
    return value
}

// Picks the hidden implementation from an arithmetic combination of the three keys
fun write(os: Array<Any?>, first: Int, second: Int, third: Int): Any? {
    // The expression works out to first + second for every input, and third has no effect.
    // updateFlag passes -2138714591 and 2138714592, a sum of 1. readIntState's pair sums to 0,
    // which falls to the else branch. ValidateAccessFooter's pair sums to 2. Any other sum also
    // lands in invokeFirst, which casts os[0] as an Int state.
    return when (first * -464 + second * -929 + (first.inv() or (second or third).inv()) * -465 +
            ((first.inv() or third).inv() or second) * 930 + (second or third or first.inv()) * 465) {
        // Sum 1: a Boolean assignment, with the state in os[0] and the value in os[1].
        1 -> read(os)
        // Sum 2: the composable body, which expects exactly the 13-slot array built by
        // ValidateAccessFooter.
        2 -> validateAccessFooterContent(os)
        else -> invokeFirst(os)
    }
}

/**
 * Public setter for an Int state that delegates to setIntState.
 */
fun write(e: CreatePublicKeyCredentialException<Int>, value: Int) {
    val step = decodeCounterB + 3
    decodeCounterA = step % 128
    setIntState(e, value)
    val next = decodeCounterA + 11
    decodeCounterB = next % 128
    if (next % 2 == 0) {
        41 / 0
    }
}

/**
 * Public setter for a Boolean state that delegates to setFlag.
 */
fun write(e: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
    val step = decodeCounterB + 35
    decodeCounterA = step % 128
    if (step % 2 != 0) {
        setFlag(e, value)
        61 / 0
    } else {
        setFlag(e, value)
    }
}

/**
 * Composable body. It takes its parameters from os in the order ValidateAccessFooter packs them.
 * Slots 0–9 are the ten parameters, slot 10 is the parent Composer, slot 11 holds the `changed`
 * bits and slot 12 the `defaults` bits. Each parameter owns a 3-bit slot in `changed`/`dirty`, at
 * shift 1 for the first one and then 3 bits further for each next one. Bits 0 to 9 of `defaults`
 * mark which parameters the caller left to their default values.
 */
private fun validateAccessFooterContent(os: Array<Any?>): Any? {
    val stepState = os[0] as isOnlyOneDocAvailable<*>
    val enabledState = os[1] as isOnlyOneDocAvailable<*>
    var onConfirm = os[2] as (() -> Unit)?
    var onFooterClick = os[3] as (() -> Unit)?
    var onFooterToggle = os[4] as ((Boolean) -> Unit)?
    var onTimerStarted = os[5] as (() -> Unit)?
    var onTick = os[6] as ((String) -> Unit)?
    var questionRes = (os[7] as Number).toInt()
    var footerRes = (os[8] as Number).toInt()
    var buttonRes = (os[9] as Number).toInt()
    val parentComposer = os[10] as Composer
    val changed = (os[11] as Number).toInt()
    val defaults = (os[12] as Number).toInt()
    // Every start call from here on must be matched by an end call in the same order, and
    // endRestartGroup closes this one at the bottom. A mismatch breaks the slot table.
    val composer = parentComposer.startRestartGroup(-342371696)
    var dirty: Int
    // A defaulted parameter gets slot value 6, which marks it static, so it is never compared.
    // When the caller has already filled in the slot, those bits are used unchanged.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val flag: Int
        // The slot for a parameter that has changed gets 4, and one that is unchanged gets 2. For
        // example, a new stepState turns a zero `changed` into dirty 4.
        if (composer.changed(stepState)) {
            val step = decodeCounterB + 109
            decodeCounterA = step % 128
            flag = 4
        } else {
            flag = 2
        }
        dirty = flag or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // This is the same encoding one slot higher: 32 means enabledState changed and 16 means it
        // is the same.
        dirty = dirty or if (composer.changed(enabledState)) 32 else 16
    }
    val confirmDefault = defaults and 4
    if (confirmDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        // Lambdas are compared by instance, so a new lambda object counts as changed even when it
        // does the same thing.
        dirty = (if (composer.changedInstance(onConfirm)) 256 else 128) or dirty
    }
    val clickDefault = defaults and 8
    if (clickDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        val flag = if (composer.changedInstance(onFooterClick)) 2048 else 1024
        dirty = flag or dirty
    }
    val toggleDefault = defaults and 0x10
    if (toggleDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(onFooterToggle)) 16384 else 8192
    }
    val timerDefault = defaults and 0x20
    if (timerDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        val step = decodeCounterB + 99
        decodeCounterA = step % 128
        val flag: Int
        if (step % 2 != 0) {
            val changedInstance = composer.changedInstance(onTimerStarted)
            (null as Any?)!!.hashCode()
            flag = if (changedInstance) 131072 else 65536
        } else {
            flag = if (composer.changedInstance(onTimerStarted)) 131072 else 65536
        }
        dirty = dirty or flag
    }
    val tickDefault = defaults and 0x40
    if (tickDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(onTick)) 1048576 else 524288
    }
    if ((0x1c00000 and changed) == 0) {
        // When the question resource is defaulted (0x80), the comparison is skipped and the slot
        // records "same" (4194304). The slot is cleared again later once the default is put in.
        dirty = dirty or if ((defaults and 0x80) == 0 && composer.changed(questionRes)) 8388608 else 4194304
    }
    if ((0xe000000 and changed) == 0) {
        // The footer resource follows the same rule with default bit 0x100.
        val flag = if ((defaults and 0x100) == 0) {
            if (composer.changed(footerRes)) 67108864 else 33554432
        } else {
            33554432
        }
        dirty = dirty or flag
    }
    if ((0x70000000 and changed) == 0) {
        val flag: Int
        if ((defaults and 0x200) == 0 && composer.changed(buttonRes)) {
            val step = decodeCounterB + 123
            decodeCounterA = step % 128
            flag = 536870912
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        } else {
            flag = 268435456
        }
        dirty = flag or dirty
    }
    // The mask keeps the change bits of all ten slots. Equality with 306783378 means every slot
    // reports "same" or static. Only then, and only if Compose allows skipping, is the whole body
    // skipped.
    if ((0x5b6db6db and dirty) == 306783378 && composer.skipping) {
        val step = decodeCounterA + 5
        decodeCounterB = step % 128
        if (step % 2 == 0) {
            composer.skipToGroupEnd()
            92 / 0
        } else {
            composer.skipToGroupEnd()
        }
    } else {
        composer.startDefaults()
        // This branch runs when the caller's defaults were already resolved in an earlier
        // composition. The body skips past the defaults group and clears the resource slots that
        // default bits 0x80, 0x100 and 0x200 mark, so stale bits do not decide later reads.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x80) != 0) {
                // 0xfe3fffff clears bits 22–24, which form the question resource slot.
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xf1ffffff.toInt()
            }
            dirty = if ((defaults and 0x200) != 0) dirty and 0x8fffffff.toInt() else dirty
        } else {
            // On first composition, or when the defaults are invalid, every defaulted callback is
            // replaced with a shared lambda and every defaulted resource with a fixed string id.
            // The matching dirty slot is then cleared.
            if (confirmDefault != 0) {
                val step = decodeCounterA + 111
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    onConfirm = `WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$read`.ActivityViewModelLazyKt as () -> Unit
                    (null as Any?)!!.hashCode()
                } else {
                    onConfirm = `WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$read`.ActivityViewModelLazyKt as () -> Unit
                }
            }
            onFooterClick = if (clickDefault != 0)
                `WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$IconCompatParcelizer`.read as () -> Unit
            else onFooterClick
            onFooterToggle = if (toggleDefault != 0)
                `WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$ActivityViewModelLazyKt`.write as (Boolean) -> Unit
            else onFooterToggle
            onTimerStarted = if (timerDefault != 0)
                `WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$RemoteActionCompatParcelizer`.RemoteActionCompatParcelizer as () -> Unit
            else onTimerStarted
            onTick = if (tickDefault != 0)
                `WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$write`.ActivityViewModelLazyKt as (String) -> Unit
            else onTick
            if ((defaults and 0x80) != 0) {
                questionRes = ro.fenbeto.pay.R.string.travel_insurance_validate_access_footer_question
                dirty = 0xfe3fffff.toInt() and dirty
                val step = decodeCounterB + 43
                decodeCounterA = step % 128
            }
            if ((defaults and 0x100) != 0) {
                footerRes = ro.fenbeto.pay.R.string.travel_insurance_validate_access_footer_text
                dirty = dirty and 0xf1ffffff.toInt()
            }
            if ((defaults and 0x200) != 0) {
                val step = decodeCounterA + 49
                decodeCounterB = step % 128
                dirty = dirty and 0x8fffffff.toInt()
                buttonRes = ro.fenbeto.pay.R.string.travel_insurance_confirm_button
            }
        }
        composer.endDefaults()
        if (isTraceInProgress()) {
            val flags = byteArrayOf()
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeTable(true, flags, params, out)
            traceEventStart(-342371696, dirty, -1, (out[0] as String).intern())
        }
        composer.startReplaceableGroup(1308907580)
        // The remembered value is the Composer.Empty sentinel only on first composition. After
        // that, the same state object comes back, so the countdown survives recomposition.
        var rememberedSeconds = composer.rememberedValue()
        if (rememberedSeconds === Composer.Empty) {
            // The seconds state starts at 300, the same value the countdown resets to once it runs
            // out.
            rememberedSeconds = CredentialProviderPlayServicesImplonClearCredential4.read(300)
            composer.updateRememberedValue(rememberedSeconds)
        }
        val secondsState = rememberedSeconds as CreatePublicKeyCredentialException<Int>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1308907670)
        var rememberedDone = composer.rememberedValue()
        if (rememberedDone === Composer.Empty) {
            rememberedDone = CredentialProviderPlayServicesImplonClearCredential4.read(false)
            composer.updateRememberedValue(rememberedDone)
        }
        val timerDoneState = rememberedDone as CreatePublicKeyCredentialException<Boolean>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1308907746)
        var rememberedRestart = composer.rememberedValue()
        if (rememberedRestart === Composer.Empty) {
            rememberedRestart = CredentialProviderPlayServicesImplonClearCredential4.read(false)
            composer.updateRememberedValue(rememberedRestart)
        }
        val restartState = rememberedRestart as CreatePublicKeyCredentialException<Boolean>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1308907821)
        var rememberedHolder = composer.rememberedValue()
        if (rememberedHolder === Composer.Empty) {
            // A holder created once from the INITIAL value, and later captured by the button's
            // click lambda.
            rememberedHolder = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.holderOf(
                _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.INITIAL)
            composer.updateRememberedValue(rememberedHolder)
        }
        val holder = rememberedHolder as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
        composer.endReplaceableGroup()
        // Restarts the countdown from the step's timeout, or from 300 seconds once it ran out
        if (!(stepState.write() as SydeVioWithCountryCodeScreenStepBuilder).isLoading()) {
            // The step's second accessor gives a timeout in milliseconds, or null. A non-null
            // timeout takes priority over the zero check.
            if ((stepState.write() as SydeVioWithCountryCodeScreenStepBuilder).write() != null) {
                val step = decodeCounterB + 105
                decodeCounterA = step % 128
                val unit = TimeUnit.MILLISECONDS
                val timeout: Number? = (stepState.write() as SydeVioWithCountryCodeScreenStepBuilder).write()
                // The timeout is converted from milliseconds to whole seconds, so 90000 becomes 90
                // and 1500 becomes 1. The `!!` throws if the value turns null between the two
                // reads.
                setIntState(secondsState, unit.toSeconds(timeout!!.toLong()).toInt())
                // onTimerStarted is non-null-asserted. It is non-null here when default bit 0x20
                // put in the shared lambda or the caller passed one.
                onTimerStarted!!.invoke()
                assignFlag(restartState, !getFlag(restartState))
            } else if (getIntState(secondsState) == 0) {
                // This runs only when the step has no timeout and the countdown has reached
                // exactly 0. It refills the counter, marks the timer as done and flips the restart
                // flag.
                setIntState(secondsState, 300)
                setFlag(timerDoneState, true)
                assignFlag(restartState, !getFlag(restartState))
            }
        }
        // Receives the current restart flag, a block capturing the step, the tick callback and the
        // done and seconds states, and `composer`. Each flip of the flag above gives it a new
        // first argument.
        ClearCredentialInterruptedException.write(getFlag(restartState),
            `WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$ActivityViewModelLazyKtviewModels2`(stepState,
                onTick, timerDoneState, secondsState, null), composer, 64)
        // The column gets 24dp of horizontal padding and 20dp at the bottom, with the top left at
        // 0.
        val columnModifier = create.padding(accessmergedWriteObserver.write(UiModifier.EMPTY as UiModifier),
            getTransactionExecutor.dp(24.0f), 0.0f,
            getTransactionExecutor.dp(24.0f),
            getTransactionExecutor.dp(20.0f), 2)
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.arrangement(),
            CredentialProviderCreatePasswordController.read.alignment(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = pageScroll.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.NODE.nodeFactory()
        val materializer = getPopEnterAnim.materializerOf(columnModifier)
        // Creating nodes needs the composer's applier. pageScroll.invalidApplier is called when it
        // is missing.
        if (composer.applier !is Applier<*>) {
            pageScroll.invalidApplier()
        }
        composer.startReusableNode()
        // A new layout node is created only while the composition is inserting. Otherwise the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.write(composer)
        NodeUpdater.set(updater, measurePolicy, performOptionsItemSelected.NODE.read())
        NodeUpdater.set(updater, localMap, performOptionsItemSelected.NODE.setLocals())
        val setKeyHash = performOptionsItemSelected.NODE.setKeyHash()
        // The key hash is written only on insert or when it differs from the stored one, which
        // avoids an update on every recomposition.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
            val step = decodeCounterB + 87
            decodeCounterA = step % 128
        }
        materializer.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.INSTANCE as SnapshotContextElementKt
        val titleModifier = create.paddingSymmetric(UiModifier.EMPTY as UiModifier,
            getTransactionExecutor.dp(40.0f), 0.0f, 2)
        // `(dirty shr 21) and 0xe` moves the question resource slot (bits 22–24) down to the
        // first-parameter slot that stringResource expects.
        val question = observeForever.stringResource(questionRes, composer, (dirty shr 21) and 0xe)
        val questionStyle = ViewModelProviderNewInstanceFactoryCompanion.copy(
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.textStyle(),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.colors(
                doStopCurrentWork.THEME, composer, doStopCurrentWork.THEME_FLAGS).textColor(),
            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
            0, 0, null, 16777214)
        getBridge.showText(question, titleModifier, 0L, 0L, null, null, null, 0L, null,
            doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.ALIGN.center()),
            0L, 0, false, 0, 0, null, questionStyle, composer, 48, 0, 65020)
        val footerModifier = create.paddingSymmetric(accessmergedWriteObserver.write(UiModifier.EMPTY as UiModifier),
            0.0f, getTransactionExecutor.dp(20.0f), 1)
        composer.startReplaceableGroup(1235346703)
        // The value is 1 only when the toggle callback's slot says "changed" (16384). A static or
        // unchanged slot gives 0.
        val toggleChanged = if ((0xe000 and dirty) == 16384) 1 else 0
        val clickChanged: Int
        if ((dirty and 0x1c00) == 2048) {
            val step = decodeCounterA + 115
            decodeCounterB = step % 128
            clickChanged = 1
        } else {
            clickChanged = 0
        }
        var rememberedClick = composer.rememberedValue()
        // The footer click lambda is rebuilt only when either footer callback changed or nothing
        // is stored yet. Otherwise the stored lambda is reused, so the clickable modifier stays
        // the same.
        if ((clickChanged or toggleChanged) != 0 || rememberedClick === Composer.Empty) {
            val click = `WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$viewModels`(onFooterToggle,
                onFooterClick, timerDoneState, secondsState, restartState) as () -> Unit
            composer.updateRememberedValue(click)
            rememberedClick = click
        }
        val onClick = rememberedClick as () -> Unit
        composer.endReplaceableGroup()
        val clickableModifier = takeNestedSnapshot.clickable(footerModifier, false, onClick, 7)
        val footer: String
        // While the timer is not done, the footer resource is formatted with the remaining time.
        // For example, 65 seconds passes formatDuration(65), which takes the minutes branch with 1
        // and 5.
        if (!write(timerDoneState)) {
            composer.startReplaceableGroup(1235347324)
            footer = observeForever.formattedString(footerRes,
                arrayOf<Any?>(formatDuration(getIntState(secondsState).toLong())), composer, ((dirty shr 24) and 0xe) or 0x40)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1235347144)
            // Once the timer is done, a fixed footer resource is formatted with an empty argument,
            // whatever footerRes is.
            footer = observeForever.formattedString(ro.fenbeto.pay.R.string.travel_insurance_validate_access_footer_text,
                arrayOf<Any?>(""), composer, 64)
            composer.endReplaceableGroup()
        }
        val baseStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.textStyle()
        composer.startReplaceableGroup(1235347579)
        val footerColor: Long
        // The footer colour is a highlight colour once the timer is done. Otherwise it is a Long
        // taken from the theme colours through a keyed call.
        if (write(timerDoneState)) {
            footerColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.highlightColor()
        } else {
            val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.colors(
                doStopCurrentWork.THEME, composer, doStopCurrentWork.THEME_FLAGS)
            footerColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(colors),
                333131969, -333131966, System.identityHashCode(colors)) as Long
        }
        composer.endReplaceableGroup()
        val footerStyle = ViewModelProviderNewInstanceFactoryCompanion.copy(baseStyle,
            footerColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
            null, null, 0, 0, null, 16777214)
        getBridge.showText(footer, clickableModifier, 0L, 0L, null, null, null, 0L, null,
            doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.ALIGN.center()),
            0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 65020)
        // The button style follows the current enabledState value, so disabling it changes the
        // style with no other input.
        val buttonStyle = (if (enabledState.write() as Boolean)
            _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
        else
            _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.inactive.style)
                as _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
        // The button's label comes from buttonRes, shifted by 27 into the first slot, and its
        // click lambda captures the holder, the chosen style and onConfirm.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(observeForever.stringResource(buttonRes,
            composer, (dirty shr 27) and 0xe), null, buttonStyle,
            `WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$invoke`(holder,
                buttonStyle, onConfirm), composer, 0, 2)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // When Compose returns a restart scope, a block is stored that runs the body again with the
    // same arguments, `changed` and `defaults`. The defaults are then resolved again on that run.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(`WorkflowLoadingFragmentviewModel2invokeinlinedcreateViewModelFactory1$viewModelsdefault`(stepState,
            enabledState, onConfirm, onFooterClick, onFooterToggle, onTimerStarted, onTick, questionRes, footerRes, buttonRes,
            changed, defaults))
    }
    return null
}

/**
 * Reads the Int value by casting the state to the lambda-holder class and calling its read(). The
 * value must be a Number, or the cast throws.
 */
private fun getIntState(state: CreatePublicKeyCredentialException<Int>): Int {
    val step = decodeCounterB + 89
    decodeCounterA = step % 128
    val value = ((state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>)
        .read() as Number).toInt()
    if (step % 2 != 0) {
        96 / 0
    }
    val next = decodeCounterA + 27
    decodeCounterB = next % 128
    if (next % 2 == 0) {
        (null as Array<Any?>?)!!.size
    }
    return value
}

/**
 * Private overload that reads a Boolean state the same way getFlag does. The public read(e) and
 * the done-flag checks in the body go through it.
 */
private fun write(state: CreatePublicKeyCredentialException<Boolean>): Boolean {
    val step = decodeCounterA + 27
    decodeCounterB = step % 128
    val value = (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>)
        .read() as Boolean
    if (step % 2 == 0) {
        (null as Array<Any?>?)!!.size
    }
    return value
}

/**
 * Reads a Boolean state. A state of any other class, or a value that is not Boolean, throws
 * ClassCastException.
 */
private fun getFlag(state: CreatePublicKeyCredentialException<Boolean>): Boolean {
    val step = decodeCounterA + 47
    decodeCounterB = step % 128
    val value = (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>)
        .read() as Boolean
    val next = decodeCounterA + 81
    decodeCounterB = next % 128
    return value
}

// Decodes a string from the keyed character table through reflectively loaded helpers
private fun decodeKeyed(key: Char, offset: Int, length: Int, os: Array<Any?>) {
    // `counter` carries the loop index. Each pass writes one decoded value, and this loop never
    // increments the index itself, so it ends only if the third reflective call moves it forward.
    val counter = getCom()
    val values = LongArray(length)
    counter.index = 0
    while (counter.index < length) {
        val position = counter.index
        // Characters are read from keyedChars at `offset + index`, so `offset + length` must not
        // exceed the table size.
        val encoded = keyedChars[counter.index + offset]
        val mixed = try {
            val args = arrayOf<Any?>(encoded.code)
            // Reflective methods are looked up once and cached under a fixed int key. Later calls,
            // including those from other functions that share a key, reuse the cached Method.
            var method = ReflectCache.methods.get(-1906896943)
            if (method == null) {
                val owner = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildDecodedString(zero.toShort(), minusOne, (minusOne.toInt() and 5).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectCache.methods.put(-1906896943, method)
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception, so the wrapped cause is rethrown when there
            // is one. Callers then see the helper's own exception type.
            val cause = e.cause
            if (cause != null) throw cause
            throw e
        }
        val index = counter.index.toLong()
        val currentKey = charKey
        val decoded = try {
            // The second helper combines the first result with the position, the shared charKey
            // and the caller's key character.
            val args = arrayOf<Any?>(mixed, index, currentKey, key.code)
            var method = ReflectCache.methods.get(-1618389283)
            if (method == null) {
                method = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>)
                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectCache.methods.put(-1618389283, method)
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) throw cause
            throw e
        }
        // The result is stored at the index captured before the call, so the value lands in the
        // right place even though the counter is changed later.
        values[position] = decoded
        try {
            // The same counter object is passed as both arguments, and this call is the loop's
            // only change to counter.index.
            val args = arrayOf<Any?>(counter, counter)
            var method = ReflectCache.methods.get(-583565890)
            if (method == null) {
                val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildDecodedString(zero.toShort(), minusOne, (minusOne.toInt() and 9).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectCache.methods.put(-583565890, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) throw cause
            throw e
        }
        val step = cipherCounterA + 85
        cipherCounterB = step % 128
    }
    // The second pass converts each Long to a Char by truncating it to its low 16 bits. It steps
    // the counter with the same cached helper.
    val chars = CharArray(values.size)
    counter.index = 0
    while (counter.index < length) {
        chars[counter.index] = values[counter.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(counter, counter)
            var method = ReflectCache.methods.get(-583565890)
            if (method == null) {
                val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildDecodedString(zero.toShort(), minusOne, (minusOne.toInt() and 9).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectCache.methods.put(-583565890, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) throw cause
            throw e
        }
    }
    // The result comes back through os[0], because the function returns Unit.
    val s = String(chars)
    val step = cipherCounterA + 47
    cipherCounterB = step % 128
    os[0] = s
}

/**
 * Picks a pattern by size and formats the seconds into it. For 3725, hours is 1, minutes is 62 and
 * hourMinutes is 60, so the hours pattern gets 1 and 2. Zero or negative input does not pass
 * either `> 0` test, so it falls into the seconds branch.
 */
private fun formatDuration(l: Long): String {
    val s: String
    if (TimeUnit.SECONDS.toHours(l) > 0L) {
        val i = decodeCounterA + 51
        decodeCounterB = i % 128
        val hours = TimeUnit.SECONDS.toHours(l)
        val minutes = TimeUnit.SECONDS.toMinutes(l)
        val hourMinutes = TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(l))
        val out = arrayOfNulls<Any>(1)
        decodeKeyed('\ud650', 0, 7, out)
        // Minutes are given as the remainder within the hour, not the total.
        s = String.format((out[0] as String).intern(), hours, minutes - hourMinutes)
    } else if (TimeUnit.SECONDS.toMinutes(l) > 0L) {
        val i = decodeCounterA + 35
        decodeCounterB = i % 128
        val minutes = TimeUnit.SECONDS.toMinutes(l)
        val minuteSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(l))
        val out = arrayOfNulls<Any>(1)
        decodeKeyed('\u0000', 7, 7, out)
        // For 125, minutes is 2 and minuteSeconds is 120, so the pattern gets 2 and 5. This branch
        // returns early and skips the shared `return s`.
        val formatted = String.format((out[0] as String).intern(), minutes, l - minuteSeconds)
        val next = decodeCounterA + 49
        decodeCounterB = next % 128
        return formatted
    } else {
        val flags = byteArrayOf(1, 1, 1)
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeTable(false, flags, params, out)
        // Only the raw seconds count is passed here, for example 45 for input 45.
        s = String.format((out[0] as String).intern(), l)
    }
    return s
}

// Decodes a slice of the character table: per-character transforms, rotation, reversal and shift
private fun decodeTable(reverse: Boolean, flags: ByteArray?, params: IntArray, os: Array<Any?>) {
    // `error.read` serves as the loop index for the per-character, reversal and shift passes.
    // `params` must hold offset, length, shift and rotation at indices 0–3.
    val error = ErrorHandlerhandleError21()
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = tableChars
    // With a non-null table, every character is first mapped through a reflective Int-to-Char
    // helper, and the copy then comes from the mapped array.
    if (source != null) {
        val step = cipherCounterA + 113
        cipherCounterB = step % 128
        val size: Int
        val decoded: CharArray
        var index: Int
        if (step % 2 == 0) {
            size = source.size
            decoded = CharArray(size)
            index = 1
        } else {
            size = source.size
            decoded = CharArray(size)
            index = 0
        }
        while (index < size) {
            val next = cipherCounterA + 3
            cipherCounterB = next % 128
            val c = source[index]
            val charValue = try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectCache.methods.get(26989468)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val count = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildDecodedString(zero.toShort(), (zero - 1).toByte(), count.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(26989468, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            decoded[index] = charValue
            if (next % 2 == 0) {
                index *= 1
            } else {
                index++
            }
        }
        source = decoded
    }
    val chars = CharArray(length)
    // The slice `[offset, offset + length)` must lie inside the source, or arraycopy throws
    // IndexOutOfBoundsException.
    System.arraycopy(source, offset, chars, 0, length)
    var result: CharArray
    // A null flags array skips the per-character pass and uses the slice as it stands. Otherwise
    // flags needs at least `length` entries.
    if (flags != null) {
        result = CharArray(length)
        var previous = '\u0000'
        error.read = 0
        while (error.read < length) {
            if (flags[error.read].toInt() == 1) {
                val step = cipherCounterB + 67
                cipherCounterA = step % 128
                val position = error.read
                val current = chars[error.read]
                val charValue = try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    var method = ReflectCache.methods.get(1317125068)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 1962, 56) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(zero.toShort(), minusOne, (minusOne + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(1317125068, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                result[position] = charValue
            } else {
                val position = error.read
                val current = chars[error.read]
                val charValue = try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    var method = ReflectCache.methods.get(253592377)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(zero.toShort(), minusOne, (-minusOne).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(253592377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                result[position] = charValue
            }
            // The chain is fed from the output array, not from the input, so changing one result
            // changes every later one.
            previous = result[error.read]
            try {
                val args = arrayOf<Any?>(error, error)
                var method = ReflectCache.methods.get(-1571968791)
                if (method == null) {
                    method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-1571968791, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
        }
    } else {
        result = chars
    }
    // This rotates left by `rotation`. For "abcde" with rotation 2, "ab" moves to the end and
    // gives "cdeab". A rotation larger than length makes arraycopy throw.
    if (rotation > 0) {
        val step = cipherCounterA + 29
        cipherCounterB = step % 128
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - rotation, rotation)
        System.arraycopy(copy, rotation, result, 0, length - rotation)
    }
    // Reversal maps index i to `length - 1 - i`, so "cdeab" becomes "baedc".
    if (reverse) {
        val reversed = CharArray(length)
        error.read = 0
        while (error.read < length) {
            val step = cipherCounterB + 119
            cipherCounterA = step % 128
            if (step % 2 != 0) {
                reversed[error.read] = result[length - error.read + 1]
                error.read /= 0
                continue
            }
            reversed[error.read] = result[length - error.read - 1]
            error.read++
        }
        result = reversed
    }
    // Every character's code is reduced by params[2]. For example, with shift 3, 'd' becomes 'a'.
    if (shift > 0) {
        error.read = 0
        while (error.read < length) {
            val step = cipherCounterB + 121
            cipherCounterA = step % 128
            if (step % 2 != 0) {
                result[error.read] = (result[error.read].code % params[4]).toChar()
                error.read %= 1
                continue
            }
            result[error.read] = (result[error.read].code - params[2]).toChar()
            error.read++
        }
    }
    // Like decodeKeyed, the function returns its string through os[0].
    os[0] = String(result)
}

/**
 * Writes an Int into the state through its read(value) setter.
 */
private fun setIntState(state: CreatePublicKeyCredentialException<Int>, value: Int) {
    val step = decodeCounterB + 71
    decodeCounterA = step % 128
    state.read(value)
    val next = decodeCounterB + 11
    decodeCounterA = next % 128
}

/**
 * Writes a Boolean into the state through read(value).
 */
private fun setFlag(state: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
    val step = decodeCounterA + 3
    decodeCounterB = step % 128
    state.read(value)
    val next = decodeCounterB + 115
    decodeCounterA = next % 128
}

/**
 * Stores the Boolean through read(value). It is used for the restart-flag toggles and for
 * dispatcher sum 1.
 */
private fun assignFlag(state: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
    val step = decodeCounterB + 113
    decodeCounterA = step % 128
    if (step % 2 == 0) {
        state.read(value)
    } else {
        state.read(value)
        (null as Array<Any?>?)!!.size
    }
}

/**
 * Dispatches with keys that sum to 1, so the Boolean assignment runs. The third key, the current
 * time in milliseconds, does not affect which branch is chosen.
 */
fun updateFlag(e: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
    write(arrayOf<Any?>(e, value), -2138714591, 2138714592, System.currentTimeMillis().toInt())
}

/**
 * Dispatches with keys that sum to 0, so invokeFirst runs and its boxed result is cast back to
 * Int.
 */
fun readIntState(e: CreatePublicKeyCredentialException<Int>): Int {
    return write(arrayOf<Any?>(e), 1281857861, -1281857861, System.currentTimeMillis().toInt()) as Int
}

/**
 * Public composable entry point. The `changed` and `defaults` bit fields must follow the slot
 * layout described at validateAccessFooterContent, or values will be wrongly skipped or defaulted.
 */
fun ValidateAccessFooter(
    stepState: isOnlyOneDocAvailable<SydeVioWithCountryCodeScreenStepBuilder>,
    enabledState: isOnlyOneDocAvailable<Boolean>,
    onConfirm: (() -> Unit)?,
    onFooterClick: (() -> Unit)?,
    onFooterToggle: ((Boolean) -> Unit)?,
    onTimerStarted: (() -> Unit)?,
    onTick: ((String) -> Unit)?,
    questionRes: Int,
    footerRes: Int,
    buttonRes: Int,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The keys sum to 2, which selects the composable body. Passing questionRes as the third key
    // has no effect on that choice.
    write(arrayOf<Any?>(stepState, enabledState, onConfirm, onFooterClick, onFooterToggle, onTimerStarted, onTick,
        questionRes, footerRes, buttonRes, composer, changed, defaults), -1190507996, 1190507998, questionRes)
}

// Builds a method name from the encoded byte table
private fun buildDecodedString(lengthFactor: Short, startIndex: Byte, seed: Int, os: Array<Any?>) {
    // The first byte is seed plus 107, truncated to a byte. Each later byte subtracts the next
    // source byte, starting after index `startIndex + 4`.
    var value = seed + 107
    // With lengthFactor 0, as every call here passes, size is 1. The loop writes one byte and
    // returns before reading the source at all.
    val size = lengthFactor * 3 + 1
    val source: ByteArray? = encodedBytes
    var index = startIndex + 4
    val bytes = ByteArray(size)
    var position: Int
    // A null source pulls the start index out of the running value. The non-null path starts at
    // position 0 and leaves the value as it is.
    if (source == null) {
        position = 0
        value += -index
    } else {
        position = 0
    }
    while (true) {
        index++
        bytes[position] = value.toByte()
        position++
        if (position == size) {
            // The deprecated hibyte constructor with a high byte of 0 maps each byte to a char in
            // the range 0–255, so the result is a one-character name when size is 1.
            os[0] = java.lang.String(bytes, 0).toString()
            return
        }
        value += -source!![index]
    }
}
