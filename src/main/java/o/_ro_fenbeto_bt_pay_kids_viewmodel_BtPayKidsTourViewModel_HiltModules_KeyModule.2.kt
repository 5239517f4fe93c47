package o

import kotlin.jvm.internal.Ref

object _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule {

    // Byte table read by decodeBytes.
    private val cipherTable = byteArrayOf()

    // Counters that drive the opaque branches below.
    private var branchSeed = 0
    private var branchState = 0

    private var decodeKey = 0L
    private var decodeOffset = 0
    private var decodeLength = 0

    @JvmStatic
    private fun getIntValue(state: CreateRestoreCredentialDomException): Int {
        val step = branchSeed + 107
        branchState = step % 128
        if (step % 2 == 0) {
        }
        val value = (state as CreateCredentialNoCreateOptionException).write()
        val nextStep = branchSeed + 89
        branchState = nextStep % 128
        when (if (nextStep % 2 == 0) 1 else 0) {
            0 -> {
            }
            else -> {
                val trap = 3 / 0
            }
        }
        return value
    }

    @JvmStatic
    private fun getBooleanValue(state: CreatePublicKeyCredentialException<Boolean>): Boolean {
        val step = branchSeed + 85
        branchState = step % 128
        val value: Boolean
        when (if (step % 2 == 0) 52 else 49) {
            52 -> {
                value = (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>)
                    .read() as Boolean
                val size = (null as Array<Any?>?)!!.size
            }
            else -> {
                value = (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>)
                    .read() as Boolean
            }
        }
        return value
    }

    @JvmStatic
    private fun getFloatValue(state: CreatePublicKeyCredentialDomException): Float {
        val step = branchSeed + 15
        branchState = step % 128
        val value: Float
        when (if (step % 2 == 0) 60 else 68) {
            68 -> {
                value = (state as CreateCredentialCancellationException).RemoteActionCompatParcelizer()
            }
            else -> {
                value = (state as CreateCredentialCancellationException).RemoteActionCompatParcelizer()
                (null as Any?)!!.hashCode()
            }
        }
        val nextStep = branchSeed + 41
        branchState = nextStep % 128
        when (if (nextStep % 2 == 0) 88 else 70) {
            88 -> {
                (null as Any?)!!.hashCode()
            }
            else -> {
            }
        }
        return value
    }

    @JvmStatic
    private fun readFloatValue(state: CreatePublicKeyCredentialDomException): Float {
        val step = branchSeed + 45
        branchState = step % 128
        if (step % 2 == 0) {
        }
        val value = (state as CreateCredentialCancellationException).RemoteActionCompatParcelizer()
        val nextStep = branchSeed + 117
        branchState = nextStep % 128
        if (nextStep % 2 == 0) {
        }
        return value
    }

    // Starts the listener and collects its values while the lifecycle is started, stops it on stop.
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    private fun LifecycleListenerContent(
        listener: _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingDetailsViewModel_HiltModules_KeyModule,
        onValues: (Float, Float) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val notTracing = 1
        val restartComposer = composer.startRestartGroup(1768331100)
        if (androidx.compose.runtime.isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(23, 183, 62, charArrayOf(), true, out)
            androidx.compose.runtime.traceEventStart(1768331100, changed, -1, (out[0] as String).intern())
        }
        restartComposer.startReplaceableGroup(773894976)
        restartComposer.startReplaceableGroup(-492369756)
        var remembered = restartComposer.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            val scope = ClearCredentialInterruptedException.read(
                setWarningState.IconCompatParcelizer as kotlin.coroutines.CoroutineContext,
                restartComposer
            )
            remembered = smoothScrollTo(scope)
            restartComposer.updateRememberedValue(remembered)
        }
        restartComposer.endReplaceableGroup()
        val coroutineScope = (remembered as smoothScrollTo).write()
        restartComposer.endReplaceableGroup()
        val lifecycleOwner = restartComposer.consume(
            onFragmentViewDestroyed.IconCompatParcelizer() as setFillViewport<*>
        ) as androidx.lifecycle.LifecycleOwner
        val effect: (NestedScrollViewOnScrollChangeListener) -> NestedScrollViewSavedState = { _ ->
            val jobRef = Ref.ObjectRef<Any?>()
            val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
                if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                    listener.write()
                    jobRef.element = accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
                        coroutineScope, null, null,
                        `_ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule$write$RemoteActionCompatParcelizer`(
                            listener, onValues, null
                        ), 3
                    )
                }
                if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    val job = jobRef.element as kotlinx.coroutines.Job?
                    if (job != null) {
                        job.cancel()
                    }
                    listener.read()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            `_ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule$write$write`(
                lifecycleOwner, observer, listener, jobRef
            ) as NestedScrollViewSavedState
        }
        ClearCredentialInterruptedException.IconCompatParcelizer(
            arrayOf<Any?>(Unit, effect, restartComposer, 6), 395441144, -395441144, 6
        )
        when (if (androidx.compose.runtime.isTraceInProgress()) 0 else notTracing) {
            0 -> {
                val step = branchSeed + 23
                branchState = step % 128
                when (if (step % 2 == 0) 45 else 77) {
                    45 -> {
                        androidx.compose.runtime.traceEventEnd()
                        (null as Any?)!!.hashCode()
                    }
                    else -> {
                        androidx.compose.runtime.traceEventEnd()
                    }
                }
            }
            else -> {
            }
        }
        val scopeUpdater: cancellationReviewercredentials_play_services_auth_release? = restartComposer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                LifecycleListenerEffect(
                    listener,
                    onValues, nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
        val lastStep = branchSeed + 99
        branchState = lastStep % 128
        if (lastStep % 2 == 0) {
        }
    }

    @JvmStatic
    private fun hasExpectedValue(module: _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule): Boolean {
        val step = branchState + 91
        branchSeed = step % 128
        val matches: Boolean
        when (if (step % 2 != 0) 1 else 0) {
            1 -> {
                val value = module.write()
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 1, charArrayOf(), '\u0b7e', charArrayOf(), out)
                matches = getMaxSize.invoke(value, (out[0] as String).intern())
            }
            else -> {
                val value = module.write()
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 0, charArrayOf(), '\u0b7e', charArrayOf(), out)
                matches = getMaxSize.invoke(value, (out[0] as String).intern())
            }
        }
        return matches
    }

    @JvmStatic
    private fun markTrue(state: CreatePublicKeyCredentialException<Boolean>, checked: Boolean) {
        val step = branchState + 71
        branchSeed = step % 128
        if (step % 2 != 0) {
        }
        state.read(true)
        val nextStep = branchSeed + 37
        branchState = nextStep % 128
        val parity = nextStep % 2
    }

    @JvmStatic
    private fun setIntValue(state: CreateRestoreCredentialDomException, value: Int) {
        val step = branchSeed + 7
        branchState = step % 128
        if (step % 2 == 0) {
        }
        state.read(value)
        val nextStep = branchSeed + 9
        branchState = nextStep % 128
        if (nextStep % 2 == 0) {
        }
    }

    @JvmStatic
    private fun setTrue(state: CreatePublicKeyCredentialException<Boolean>, checked: Boolean) {
        val step = branchState + 91
        branchSeed = step % 128
        when (if (step % 2 != 0) 71 else 86) {
            86 -> {
                state.read(true)
            }
            else -> {
                state.read(true)
                (null as Any?)!!.hashCode()
            }
        }
    }

    @JvmStatic
    private fun setFloatValue(state: CreatePublicKeyCredentialDomException, value: Float) {
        val step = branchState + 93
        branchSeed = step % 128
        if (step % 2 != 0) {
        }
        state.write(value)
        val nextStep = branchSeed + 1
        branchState = nextStep % 128
        when (if (nextStep % 2 == 0) 9 else 59) {
            9 -> {
                val trap = 13 / 0
            }
            else -> {
            }
        }
    }

    @JvmStatic
    private fun applyFloatValue(args: Array<Any?>): Any? {
        val state = args[0] as CreatePublicKeyCredentialDomException
        val value = (args[1] as Number).toFloat()
        val step = branchState + 85
        branchSeed = step % 128
        when (if (step % 2 != 0) 25 else 86) {
            25 -> {
                state.write(value)
                (null as Any?)!!.hashCode()
            }
            else -> {
                state.write(value)
            }
        }
        val nextStep = branchState + 37
        branchSeed = nextStep % 128
        if (nextStep % 2 != 0) {
        }
        return null
    }

    @JvmStatic
    fun fromBackground(background: setDarkBackground): _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule {
        return dispatch(
            arrayOf<Any?>(background),
            -1968286723, 1968286726, System.currentTimeMillis().toInt()
        ) as _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule
    }

    @JvmStatic
    fun updateFloatValue(state: CreatePublicKeyCredentialDomException, value: Float) {
        dispatch(
            arrayOf<Any?>(state, value), 1987926907, -1987926906,
            System.currentTimeMillis().toInt()
        )
    }

    @JvmStatic
    fun processState(state: CreatePublicKeyCredentialException<*>) {
        dispatch(arrayOf<Any?>(state), -717311608, 717311608, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    private fun postFloatValue(state: CreatePublicKeyCredentialDomException, value: Float) {
        dispatch(
            arrayOf<Any?>(state, value), 328897743, -328897741,
            System.currentTimeMillis().toInt()
        )
    }

    @JvmStatic
    private fun getStringValue(state: CreatePublicKeyCredentialException<String>): String {
        return dispatch(
            arrayOf<Any?>(state), 1631811022, -1631811018,
            System.currentTimeMillis().toInt()
        ) as String
    }

    // Builds a string from cipherTable by running sums of its bytes.
    @JvmStatic
    private fun decodeBytes(count: Int, offset: Int, base: Int, out: Array<Any?>) {
        val table = cipherTable
        var index = offset + 4
        val length = count * 4 + 1
        var value = 122 - base
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        if (table == null) {
            value += last
            position = 0
        } else {
            position = 0
        }
        while (true) {
            index++
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += table[index]
            position = next
        }
    }
}
