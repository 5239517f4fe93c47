/*
 * Renders the deposit confirmation screen in Jetpack Compose and turns user actions into actions
 * or view-model events. Content reads flags and data from DepositConfirmationViewModel, then hands
 * a ScreenScaffold three composable slots (TopBarContent, DepositConfirmationBottomContent,
 * BodyContent) plus a primary-button callback, and shows a refusal ConfirmationDialog on top. User
 * input leaves the screen in two ways: runAction with an action object that holds the screen, or
 * eventSink with a DepositConfirmationContract event. Trace labels are built at run time by
 * decoder helpers that look up static methods by reflection and cache them in MethodCache under
 * integer keys. Counters in the companion objects are static, so every instance of each class
 * shares and updates them.
 */
package app

import o.AppTopBar
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.Permission
import o.SnapshotContextElementKt
import o._ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o.accessviewModelslambda1
import o.doStopCurrentWork
import o.ensureViewModelStore
import o.isOnlyOneDocAvailable
import o.observeForever
import o.parseSydeVioWarning
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import o.sortdefault
import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.pay.R

/**
 * Compose screen whose view model is reached through viewModel() or BaseComposeScreen.dispatch,
 * and then cast to DepositConfirmationViewModel before each use.
 */
class DepositConfirmationScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {
    /**
     * Static state shared by every instance of the screen, so recompositions of separate screens
     * advance the same counters.
     */
    companion object {
        private val keyBytes = byteArrayOf()
        private val keySeed: Int
        private var keyCounter: Int = 0
        private var keyState: Int = 0

        // Branch counters of the obfuscated control flow
        private var writeCounter: Int = 0
        private var accessCounter: Int = 0
    }

    /**
     * Content reassigns this launcher on every composition from rememberRemoteActionLauncher, so
     * it holds the launcher from the latest composition.
     */
    private var remoteActionLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Like remoteActionLauncher, reassigned each composition from rememberReadLauncher.
     */
    private var readLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Emits the whole screen inside one restart group whose key 641497288 is also the trace key.
     * The endRestartGroup call near the end must pair with the startRestartGroup call, or the
     * composer's group stack breaks.
     */
    override fun Content(
        parentComposer: Composer,
        number: Int,
    ) {
        val composer = parentComposer.startRestartGroup(641497288)
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // The label is decoded only while tracing is active, so normal frames skip the
            // reflective decoding cost.
            decodeString(93, '\u0f42', 791, os)
            traceEventStart(641497288, number, -1, (os[0] as String).intern())
        }
        // The replaceable group scopes the remembered slot so its position stays stable across
        // recompositions.
        composer.startReplaceableGroup(-263870460)
        var value = composer.rememberedValue()
        // Composer.Empty marks a slot that has not been written yet, so the launcher object is
        // built once on first composition and reused afterwards.
        if (value == Composer.Empty) {
            value = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt,
            )
            composer.updateRememberedValue(value)
        }
        // This remembered object is passed later to DepositRefusalConfirmAction when the user
        // confirms the refusal dialog.
        val activityLauncher = value as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
        composer.endReplaceableGroup()
        remoteActionLauncher = rememberRemoteActionLauncher(composer)
        readLauncher = rememberReadLauncher(composer)
        // Passes a lambda that, when called, runs DepositConfirmationBackAction bound to this
        // screen.
        ensureViewModelStore.IconCompatParcelizer(false, {
            runAction(DepositConfirmationBackAction(this))
        }, composer, 0, 1)
        val modifier = removeScope.read(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA, _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).createFullyDrawnExecutor())
        // isBusy is true when isSubmitting is true. Otherwise it is true when link().invoke() is
        // true. Otherwise it is the OR of summary().invoke() and deposit().invoke(). For example,
        // with isSubmitting false, link false, summary false and deposit true, the result is true.
        val isBusy: Boolean
        if (!((viewModel() as DepositConfirmationViewModel).isSubmitting().write() as Boolean)) {
            val next = writeCounter + 85
            accessCounter = next % 128
            if (!(viewModel() as DepositConfirmationViewModel).link().invoke()) {
                isBusy = (viewModel() as DepositConfirmationViewModel).summary().invoke() || (viewModel() as DepositConfirmationViewModel).deposit().invoke()
            } else {
                isBusy = true
            }
        } else {
            isBusy = true
        }
        // The button state and the success message below are handed to the scaffold next to the
        // primary-button lambda.
        val vM1 = (viewModel() as DepositConfirmationViewModel).primaryButtonState()
        val v = observeForever.ActivityViewModelLazyKt(R.string.savings_deposit_confirmation_success_message, composer, 0)
        // The slot keys 215987149 and -817289412 are the same numbers that TopBarContent and
        // BodyContent use in traceEventStart, so trace events line up with the composable groups
        // they describe.
        ScreenScaffold.Scaffold(
            modifier, CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer, 215987149, TopBarContent(this),
            ), null, CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer, 172458660, DepositConfirmationBottomContent(this),
            ), CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer, -817289412, BodyContent(this),
            ), null, isBusy, false, vM1, {
                val function = eventSink()
                val decimal = this
                val read1: DepositConfirmationContract.Destination.Loading.Deposit
                // Picks the deposit operation from isEndOfDay: false gives CREATE_DEPOSIT and true
                // gives CREATE_DEPOSIT_EOD. Both branches take the currency from the current
                // DepositItem and send one Navigate event to a Loading.Deposit destination.
                if (!((BaseComposeScreen.dispatch(arrayOf<Any?>(decimal), -1157186570, 1157186579, System.identityHashCode(decimal)) as DepositConfirmationViewModel).isEndOfDay().write() as Boolean)) {
                    val operation = DepositOperation.CREATE_DEPOSIT
                    val decimal1 = this
                    // The cast needs deposit() to hold a DepositItem; a null value makes the
                    // non-null cast throw.
                    val currency = ((BaseComposeScreen.dispatch(arrayOf<Any?>(decimal1), -1157186570, 1157186579, System.identityHashCode(decimal1)) as DepositConfirmationViewModel).deposit().write() as DepositItem).currency
                    read1 = DepositConfirmationContract.Destination.Loading.Deposit(operation, currency)
                } else {
                    val operation = DepositOperation.CREATE_DEPOSIT_EOD
                    val decimal1 = this
                    val currency = ((BaseComposeScreen.dispatch(arrayOf<Any?>(decimal1), -1157186570, 1157186579, System.identityHashCode(decimal1)) as DepositConfirmationViewModel).deposit().write() as DepositItem).currency
                    read1 = DepositConfirmationContract.Destination.Loading.Deposit(operation, currency)
                }
                function.invoke(DepositConfirmationContract.Event.Navigate(read1))
            }, v, null, null, false, null, null, null, 0L, composer, isOnlyOneDocAvailable.read shl 24 or 0x6c30, 0, 260260,
        )
        // Visibility is bound to isRefusalDialogVisible. Confirming runs
        // DepositRefusalConfirmAction with the remembered object. Dismissing sends
        // SetRefusalDialogVisible(false), so the dialog closes only after the view model updates
        // that flag.
        ConfirmationDialog.Dialog((viewModel() as DepositConfirmationViewModel).isRefusalDialogVisible().write() as Boolean, {
            runAction(DepositRefusalConfirmAction(activityLauncher, this))
        }, {
            eventSink().invoke(DepositConfirmationContract.Event.SetRefusalDialogVisible(false))
        }, observeForever.ActivityViewModelLazyKt(R.string.deposits_negotiated_refusal_dialog_title, composer, 0), observeForever.ActivityViewModelLazyKt(R.string.deposits_negotiated_refusal_dialog_message, composer, 0), observeForever.ActivityViewModelLazyKt(R.string.deposits_negotiated_refusal_dialog_positive, composer, 0), observeForever.ActivityViewModelLazyKt(R.string.deposits_negotiated_refusal_dialog_negative, composer, 0), null, 0L, null, composer, 0, 896)
        // Closes the trace section opened at the start only when tracing is active, matching the
        // conditional start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing in the group read observable state. Otherwise
        // the lambda given to updateScope lets Compose rerun Content alone, passing number with
        // bit 0 set through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        val scopeUpdateScope = composer.endRestartGroup()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope { composer2, _ ->
                Content(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(number or 1))
            }
            accessCounter = (writeCounter + 57) % 128
        }
        writeCounter = (accessCounter + 109) % 128
    }

    /**
     * Composable slot for the top bar: invoke unpacks the three untyped arguments and calls
     * renderTopBar with the screen this instance was built with.
     */
    private class TopBarContent(private val screen: DepositConfirmationScreen) : Function3<Any?, Any?, Any?, Any?> {
        companion object {
            private val titleBytes = byteArrayOf()
            private val titleSeed: Int = 32
            private var titleCounter: Int = 0
            private var titleState: Int = 1
            private var invokeState: Int = 0
            private var invokeCounter: Int = 1
            /**
             * These three keys each enter the character formula in decodeTopBarText after being
             * XORed with the same 64-bit mask.
             */
            private var titleLongKey: Long = -4495094213758054707L
            private var titleIntKey: Int = 1657103114
            private var titleCharKey: Char = '\u630a'

            // Decodes a string from the char tables through the cached reflective helpers
            private fun decodeTopBarText(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>) {
                // The reflective helpers read and update index and value on this object; value
                // becomes the next key char.
                val state = CipherState()
                val cs3 = CharArray(cs2.size)
                val cs4 = CharArray(cs.size)
                System.arraycopy(cs2, 0, cs3, 0, cs3.size)
                System.arraycopy(cs, 0, cs4, 0, cs4.size)
                cs3[0] = (cs3[0].code xor c.code).toChar()
                cs4[2] = (cs4[2].code + i.toChar().code).toChar()
                val length = cs1.size
                val cs5 = CharArray(length)
                state.index = 0
                val i1 = titleCounter + 111
                titleState = i1 % 128
                while (state.index < length) {
                    val i2 = titleCounter + 11
                    titleState = i2 % 128
                    try {
                        // Each helper method is resolved once with loadClass and getMethod, then
                        // stored under its integer key. Later loop iterations and later calls take
                        // it from MethodCache without reflection lookups.
                        var indexMethod = MethodCache.methods.get(-818761910)
                        if (indexMethod == null) {
                            val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeTopBarBytes(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            indexMethod = type.getMethod(name[0] as String, Any::class.java)
                            MethodCache.methods.put(-818761910, indexMethod)
                        }
                        // Invoked as a static method (null receiver) with the state object; its
                        // Int result selects the cs4 entry used twice below.
                        val intValue = (indexMethod as Method).invoke(null, state) as Int
                        var nextIndexMethod = MethodCache.methods.get(-1356573093)
                        if (nextIndexMethod == null) {
                            nextIndexMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            MethodCache.methods.put(-1356573093, nextIndexMethod)
                        }
                        val intValue1 = (nextIndexMethod as Method).invoke(null, state) as Int
                        // cs3 is indexed modulo 4, so only its first four entries feed this
                        // product, whatever the table length.
                        val i3 = cs3[state.index % 4].code * 32718
                        val c1 = cs4[intValue]
                        var stepMethod = MethodCache.methods.get(1813657188)
                        if (stepMethod == null) {
                            stepMethod = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                            MethodCache.methods.put(1813657188, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, i3, c1.code)
                        val i4 = cs3[intValue1].code * 32718
                        val c2 = cs4[intValue]
                        var charMethod = MethodCache.methods.get(-1139470247)
                        if (charMethod == null) {
                            val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeTopBarBytes(b.toInt(), b1.toInt(), b1.toInt(), name)
                            charMethod = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            MethodCache.methods.put(-1139470247, charMethod)
                        }
                        val charValue = (charMethod as Method).invoke(null, i4, c2.code) as Char
                        // Writes the helper's char back into cs4, and the state's value into cs3,
                        // so the next iteration's positions depend on this one.
                        cs4[intValue1] = charValue
                        cs3[intValue1] = state.value
                        // All operands are widened to Long for the XOR, and the result is narrowed
                        // back through Int to Char, keeping the low 16 bits.
                        cs5[state.index] = (cs1[state.index].code.toLong()
                            xor cs3[intValue1].code.toLong()
                            xor (titleLongKey xor 0x7e2d2a1262c5630aL)
                            xor (titleIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (titleCharKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                        state.index++
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val s = String(cs5)
                val i2 = titleState + 101
                titleCounter = i2 % 128
                // Results go out through a one-element array used as an out parameter instead of a
                // return value.
                os[0] = s
            }

            /**
             * Builds an ISO-8859-1 string of i * 4 + 1 bytes, one char per byte. The first byte is
             * 121 - i1 * 7, and each later byte adds the next titleBytes entry, read from index 4
             * - i2 * 4 onward. For example, i = 2 and i2 = 0 give 9 bytes built from table entries
             * 4 through 11.
             */
            private fun decodeTopBarBytes(i: Int, i1: Int, i2: Int, os: Array<Any?>) {
                val i3 = i * 4 + 1
                var i4 = 4 - i2 * 4
                val bs: ByteArray? = titleBytes
                var i5 = 121 - i1 * 7
                val bs1 = ByteArray(i3)
                val i6 = i3 - 1
                var i7: Int
                // When the table is null, the start value and start index are shifted by i4 before
                // the loop.
                if (bs == null) {
                    i7 = 0
                    i5 += i4
                    i4++
                } else {
                    i7 = 0
                }
                while (true) {
                    bs1[i7] = i5.toByte()
                    // The loop stops right after writing the last byte, so the table is read
                    // exactly length - 1 times.
                    if (i7 == i6) {
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    val b = bs!![i4]
                    i7++
                    i5 += b
                    i4++
                }
            }
        }

        /**
         * o1, o2 and o3 are cast to SnapshotContextElementKt, Composer and Number, and the changed
         * bits are passed on as an Int. The return value is Unit, matching a composable lambda.
         */
        override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
            val i = 0
            val i2 = invokeCounter + 35
            invokeState = i2 % 128
            val i1 = if (i2 % 2 != 0) 0 else 1
            val unit: Unit
            when (i1) {
                0 -> {
                    renderTopBar(o1 as SnapshotContextElementKt, o2 as Composer, (o3 as Number).toInt())
                    unit = Unit
                    99 / 0
                }
                else -> {
                    renderTopBar(o1 as SnapshotContextElementKt, o2 as Composer, (o3 as Number).toInt())
                    unit = Unit
                }
            }
            val i3 = invokeState + 91
            invokeCounter = i3 % 128
            val i4 = if (i3 % 2 != 0) 1 else i
            if (i4 == 0) {
                val missing: Array<Any?>? = null
                missing!!.size
            }
            return unit
        }

        /**
         * Draws the top bar with the screen title resource and a
         * DepositConfirmationTopBarBackAction bound to the owning screen.
         */
        fun renderTopBar(kt: SnapshotContextElementKt, composer: Composer, i: Int) {
            // Compose's changed-bits check: masking with 0x51 and comparing to 16 means bit 4 is
            // set while bits 0 and 6 are clear. For example, i = 16 allows skipping when the
            // composer reports skipping, while i = 17 always renders.
            if ((i and 0x51) == 16) {
                val i1 = invokeCounter + 89
                invokeState = i1 % 128
                if (i1 % 2 != 0) {
                    val skipping = composer.skipping
                    val missing: Array<Any?>? = null
                    missing!!.size
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
            }
            // The trace label for key 215987149 is decoded only while tracing is active.
            if (isTraceInProgress()) {
                val i1 = invokeState + 73
                invokeCounter = i1 % 128
                val cs = charArrayOf()
                val cs1 = charArrayOf()
                val cs2 = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeTopBarText(cs, -873810241, cs1, '\ufef8', cs2, os)
                traceEventStart(215987149, i, -1, (os[0] as String).intern())
                if (i1 % 2 == 0) {
                    48 / 0
                }
            }
            // The integer arguments after the composer are Compose default and changed masks for
            // AppTopBar.render's parameter list.
            AppTopBar.render(
                R.string.savings_deposit_confirmation_screen_title,
                null, 0.0f, DepositConfirmationTopBarBackAction(screen),
                sortdefault.read.read(), 0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4070,
            )
            // Ends the trace section only when tracing is active, pairing with the conditional
            // start above.
            if (isTraceInProgress()) {
                val i1 = invokeState + 17
                invokeCounter = i1 % 128
                traceEventEnd()
            }
        }
    }

    /**
     * Composable slot for the screen body. invoke passes the first, third and fourth arguments to
     * renderBody as the scope, composer and changed bits.
     */
    private class BodyContent(private val screen: DepositConfirmationScreen) : parseSydeVioWarning<Any?, Any?, Any?, Any?, Any?> {
        companion object {
            private val bodyBytes = byteArrayOf()
            private val bodySeed: Int = 103
            private var bodyCounter: Int = 0
            private var bodyState: Int = 1
            private var callCounter: Int = 0
            private var callState: Int = 1
            private var bodyChars: CharArray = charArrayOf()
            /**
             * Passed unchanged as one of the inputs to the mix helper for every character in
             * decodeBodyText.
             */
            private var bodyLongKey: Long = -3715932001608230457L

            // Decodes a string from the char table through the cached reflective helpers
            private fun decodeBodyText(i: Int, c: Char, i1: Int, os: Array<Any?>) {
                val cursor = CharCursor()
                val ls = LongArray(i)
                cursor.index = 0
                try {
                    while (cursor.index < i) {
                        val i2 = bodyState + 103
                        bodyCounter = i2 % 128
                        val i3 = cursor.index
                        // bodyChars must hold at least i + i1 entries, or this index throws.
                        val c1 = bodyChars[cursor.index + i1]
                        var valueMethod = MethodCache.methods.get(-1906896943)
                        if (valueMethod == null) {
                            val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            // The method name is itself decoded from bodyBytes, using entry 3 and
                            // that entry minus one as parameters.
                            val b = bodyBytes[3]
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBodyBytes(b, b1.toShort(), b1.toInt(), name)
                            valueMethod = type.getMethod(name[0] as String, Int::class.java)
                            MethodCache.methods.put(-1906896943, valueMethod)
                        }
                        val longValue = (valueMethod as Method).invoke(null, c1.code) as Long
                        val l = cursor.index.toLong()
                        val l1 = bodyLongKey
                        var mixMethod = MethodCache.methods.get(-1618389283)
                        if (mixMethod == null) {
                            mixMethod = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            MethodCache.methods.put(-1618389283, mixMethod)
                        }
                        val longValue1 = (mixMethod as Method).invoke(null, longValue, l, l1, c.code) as Long
                        ls[i3] = longValue1
                        var advanceMethod = MethodCache.methods.get(-583565890)
                        if (advanceMethod == null) {
                            val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = (bodyBytes[3] - 1).toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBodyBytes(b, b1.toShort(), b1.toInt(), name)
                            advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-583565890, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                    val cs = CharArray(ls.size)
                    // The cursor is reset so the second pass walks the same i positions from zero.
                    cursor.index = 0
                    while (cursor.index < i) {
                        val i2 = bodyCounter + 107
                        bodyState = i2 % 128
                        // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                        cs[cursor.index] = ls[cursor.index].toInt().toChar()
                        var advanceMethod = MethodCache.methods.get(-583565890)
                        if (advanceMethod == null) {
                            val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = (bodyBytes[3] - 1).toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBodyBytes(b, b1.toShort(), b1.toInt(), name)
                            advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-583565890, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                        if (i2 % 2 == 0) {
                            31 / 0
                        }
                    }
                    os[0] = String(cs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            /**
             * Mirrors decodeTopBarBytes with subtraction: the output has s * 4 + 1 bytes and
             * starts at 116 - b * 4. Each later byte subtracts the next bodyBytes entry, read from
             * index i * 4 + 4 onward. For example, s = 1 yields 5 bytes using 4 table entries.
             */
            private fun decodeBodyBytes(b: Byte, s: Short, i: Int, os: Array<Any?>) {
                val i1 = s * 4 + 1
                var i2 = 116 - b * 4
                var i3 = -1
                val i4 = i * 4 + 4
                val bs: ByteArray? = bodyBytes
                val bs1 = ByteArray(i1)
                val i5 = i1 - 1
                var i6: Int
                // With a null table, the start index moves one further and the start value drops
                // by i4.
                if (bs == null) {
                    i6 = i4
                    i6++
                    i2 += -i4
                } else {
                    i6 = i4
                }
                while (true) {
                    i3++
                    bs1[i3] = i2.toByte()
                    if (i3 == i5) {
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    val b1 = bs!![i6]
                    i6++
                    i2 += -b1
                }
            }
        }

        /**
         * Returns Unit after rendering so the function type matches what the scaffold slot
         * expects.
         */
        override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
            val i = callCounter + 93
            callState = i % 128
            val unit: Unit
            if (i % 2 == 0) {
                renderBody(o1 as SnapshotContextElementKt, o3 as Composer, (o4 as Number).toInt())
                unit = Unit
                val missing: Array<Any?>? = null
                missing!!.size
            } else {
                renderBody(o1 as SnapshotContextElementKt, o3 as Composer, (o4 as Number).toInt())
                unit = Unit
            }
            val i1 = callState + 3
            callCounter = i1 % 128
            return unit
        }

        /**
         * Chooses the completed, IT or standard body, then opens a pending link once if the view
         * model flags one.
         */
        fun renderBody(kt: SnapshotContextElementKt, composer: Composer, i: Int) {
            val i1 = callCounter + 91
            callState = i1 % 128
            // Which mask test gates skipping depends on the parity of the shared counter. With the
            // 0x281 mask, the value 128 means bit 7 is set while bits 0 and 9 are clear.
            val checkSkipping = if (i1 % 2 == 0) (i and 0x4191) == 25191 else (i and 0x281) == 128
            if (checkSkipping && composer.skipping) {
                val i2 = callCounter + 97
                callState = i2 % 128
                composer.skipToGroupEnd()
                if (i2 % 2 == 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                return
            }
            if (isTraceInProgress()) {
                val i2 = callCounter + 3
                callState = i2 % 128
                val os = arrayOfNulls<Any>(1)
                decodeBodyText(105, '\u0000', 0, os)
                traceEventStart(-817289412, i, -1, (os[0] as String).intern())
            }
            val decimal = screen
            // Completed and in-progress branches use different group keys, 1892596315 and
            // 1892596388. That lets Compose tell them apart and replace the slots when isCompleted
            // flips. The single endReplaceableGroup after the if/else closes whichever group was
            // opened.
            if ((BaseComposeScreen.dispatch(arrayOf<Any?>(decimal), -1157186570, 1157186579, System.identityHashCode(decimal)) as DepositConfirmationViewModel).isCompleted().write() as Boolean) {
                val i2 = callCounter + 37
                callState = i2 % 128
                if (i2 % 2 == 0) {
                    composer.startReplaceableGroup(1892596315)
                    completedContent(screen, composer, 115)
                } else {
                    composer.startReplaceableGroup(1892596315)
                    completedContent(screen, composer, 8)
                }
            } else {
                composer.startReplaceableGroup(1892596388)
                val decimal1 = screen
                val pages = (BaseComposeScreen.dispatch(arrayOf<Any?>(decimal1), -1157186570, 1157186579, System.identityHashCode(decimal1)) as DepositConfirmationViewModel).variant().write() as DepositVariant
                // Only DepositVariant.IT selects itVariantContent; every other variant falls
                // through to standardVariantContent, each in its own keyed nested group.
                if (pages == DepositVariant.IT) {
                    composer.startReplaceableGroup(1892596492)
                    itVariantContent(screen, composer, 8)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1892596600)
                    standardVariantContent(screen, composer, 8)
                    composer.endReplaceableGroup()
                }
            }
            composer.endReplaceableGroup()
            val decimal1 = screen
            val mwon = BaseComposeScreen.dispatch(arrayOf<Any?>(decimal1), -1157186570, 1157186579, System.identityHashCode(decimal1)) as DepositConfirmationViewModel
            // The flag comes from an isOnlyOneDocAvailable value reached through the view model's
            // own dispatch. When it is true, the link is read as a CharSequence and opened only if
            // it is non-empty.
            if ((DepositConfirmationViewModel.dispatch(arrayOf<Any?>(mwon), -1652033721, 1652033723, System.identityHashCode(mwon)) as isOnlyOneDocAvailable<*>).write() as Boolean) {
                val i2 = callState + 33
                callCounter = i2 % 128
                val decimal3 = screen
                val length = ((BaseComposeScreen.dispatch(arrayOf<Any?>(decimal3), -1157186570, 1157186579, System.identityHashCode(decimal3)) as DepositConfirmationViewModel).link().write() as CharSequence).length
                if (i2 % 2 != 0) {
                    5 / 0
                }
                if (length > 0) {
                    // composer.consume reads the current CompositionLocal value, here a Permission
                    // object, which receives the link as a String.
                    val permission = composer.consume(accessviewModelslambda1.ActivityViewModelLazyKtviewModels3()) as Permission
                    val decimal2 = screen
                    permission.RemoteActionCompatParcelizer((BaseComposeScreen.dispatch(arrayOf<Any?>(decimal2), -1157186570, 1157186579, System.identityHashCode(decimal2)) as DepositConfirmationViewModel).link().write() as String)
                }
                // LinkHandled is sent whether or not the link was empty, so an empty link still
                // counts as handled.
                screen.eventSink().invoke(DepositConfirmationContract.Event.LinkHandled())
            }
            // Closes the body trace section opened under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
