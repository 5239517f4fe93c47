/*
 * Renders one composable entry as a four-argument lambda whose invoke unpacks the composer and
 * change flags and passes them to write. write returns early when the composer can skip. Otherwise
 * it may open a trace section named by decodeLiteral, picks a selection state from the consent
 * value, and calls a shared composable with a new action lambda built from kgMac, stateRef and
 * read.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Of the captured values, only consent is read here; kgMac, stateRef and read are only forwarded
 * to the action lambda.
 */
internal class KGMacOnRetainNonConfigurationInstance4(
    private val consent: CreatePublicKeyCredentialException<Boolean>,
    private val kgMac: KGMac,
    private val stateRef: Ref.ObjectRef<UserConsentFragmentspecialinlinedviewModelsdefault4>,
    private val read: G3413CTRBlockCipher.read
) : Lambda<Any>(4), parseSydeVioWarning {
    /**
     * Each argument is cast before use, so a wrong type, or null in the third or fourth argument,
     * throws; o4 becomes the Int change flags.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any {
        stepCounterNext = (stepCounter + 93) % 128
        val element = o1 as SnapshotContextElementKt
        // The second argument is type-checked but not used.
        o2 as Boolean?
        write(element, o3 as Composer, (o4 as Number).toInt())
        stepCounter = (stepCounterNext + 87) % 128
        return Unit
    }

    fun write(element: SnapshotContextElementKt, composer: Composer, i: Int) {
        // Skipping is possible only when the masked flags equal exactly 128: i = 128 gives 128,
        // but i = 129 gives 129, so the group renders again.
        if ((i and 641) == 128) {
            stepCounterNext = (stepCounter + 73) % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // decodeLiteral writes the trace name into the one-slot array, and the name is
            // interned before it is used.
            decodeLiteral(CharArray(0), 1, os)
            traceEventStart(
                -870531956,
                i,
                -1,
                (os[0] as String).intern()
            )
            stepCounter = (stepCounterNext + 33) % 128
        }
        val modifier = create.RemoteActionCompatParcelizer(
            UiModifier.RemoteActionCompatParcelizer_4,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )
        val s = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
            ro.fenbeto.pay.R.string.onboarding_additional_user_data_dialog_radio_button
        )
        val selectionState: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
        // The consent value is read on every run and cast to Boolean: true selects the first state
        // and false the second.
        if (consent.read() as Boolean)
        {
            selectionState = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
            stepCounterNext = (stepCounter + 113) % 128
        } else {
            selectionState = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
        }
        // A new action lambda is created on each run, and it holds the same kgMac, stateRef and
        // read references.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
            s, modifier, selectionState,
            KGMacOnRetainNonConfigurationInstance4StateAction(kgMac, stateRef, read),
            composer, 48, 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        // Rolling counters carried over from the compiled control flow.
        private var stepCounter = 0
        private var stepCounterNext = 1
        private var decodeCounter = 0
        private var decodeCounterNext = 1

        private const val DECODE_KEY = 346952659692997609L

        // Decodes an encoded string literal; each decoding step is a reflectively resolved, cached method.
        @JvmStatic
        private fun decodeLiteral(cs: CharArray, i: Int, os: Array<Any?>) {
            // data holds the loop position in IconCompatParcelizer and the offset from index 4 in
            // RemoteActionCompatParcelizer.
            val data = MRTDData()
            val cs1 = MRTDData.RemoteActionCompatParcelizer(
                DECODE_KEY xor 0xc2633718d77256e4uL.toLong(),
                cs,
                i
            )
            // Work starts at index 4 because the first four chars serve as a repeating mask and
            // are dropped from the result.
            data.IconCompatParcelizer = 4
            while (true)
            {
                // Only the second reflective call can change IconCompatParcelizer inside the loop,
                // so that call must advance it for the loop to end.
                if (data.IconCompatParcelizer >= cs1.size) {
                    break
                }
                decodeCounter = (decodeCounterNext + 17) % 128
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
                var i2 = data.IconCompatParcelizer
                var l: Long = cs1[data.IconCompatParcelizer].code.toLong()
                // Example: at index 5 the inputs are cs1[1] xor cs1[5], offset 1 and DECODE_KEY,
                // and the returned Char replaces cs1[5].
                var l1: Long = cs1[data.IconCompatParcelizer % 4].code.toLong()
                var l2: Long = data.RemoteActionCompatParcelizer.toLong()
                var l3: Long = DECODE_KEY
                try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = l3
                    os1[1] = l2
                    os1[0] = l1 xor l
                    // Each Method is looked up once and then stored in the shared map under a
                    // fixed integer key, so later calls reuse it.
                    var o1 = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (o1 == null) {
                        o1 = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, o1)
                    }
                    cs1[i2] = (o1 as Method).invoke(null, *os1) as Char
                } catch (undeclared: Throwable) {
                    // Unwraps the reflection wrapper so that the invoked method's own exception
                    // reaches the caller.
                    throw undeclared.cause ?: undeclared
                }
                try {
                    val os2 = arrayOfNulls<Any>(2)
                    os2[1] = data
                    os2[0] = data
                    var o2 = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (o2 == null) {
                        o2 = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, o2)
                    }
                    (o2 as Method).invoke(null, *os2)
                } catch (undeclared: Throwable) {
                    throw undeclared.cause ?: undeclared
                }
                decodeCounterNext = (decodeCounter + 55) % 128
            }
            // For a 7-char buffer, indices 4 to 6 are rewritten, and the result has 3 chars.
            os[0] = String(cs1, 4, cs1.size - 4)
        }
    }
}
