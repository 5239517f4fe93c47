/*
 * Supplies the composable content of a continue button. It may skip or trace the call, builds a
 * modifier and a string-resource label, and picks one of two styles depending on whether a pillar
 * value is present. It then hands these, with a click callback, to a button-rendering call. The
 * click callback is a BCECGOST3410_2012PublicKeySubmitButtonLambda built from the captured
 * view-model object and the owning BCECGOST3410_2012PublicKey. The companion holds counters shared
 * across calls, which each entry point updates modulo 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class BCECGOST3410_2012PublicKeyContinueButtonContent(
    private val `$pillar`: Int?,
    private val `$this_AccountRecurrencePaymentListViewModel`: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val `this$0`: BCECGOST3410_2012PublicKey
) : parseSydeVioWarning {

    companion object {
        /**
         * Each update adds a constant to a seed and keeps the remainder modulo 128, so a scratch
         * value stays within 0 to 127.
         */
        private var decodeScratch = 0
        private var decodeSeed = 1
        private var flowScratch = 0
        private var flowSeed = 1
        /**
         * XOR-ed with a fixed constant before being passed to
         * MRTDData.RemoteActionCompatParcelizer along with the input characters.
         */
        private var decodeKey = -5055741113216117262L

        // Decodes an obfuscated character sequence and stores the result in out[0]
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = MRTDData()
            val decoded = MRTDData.RemoteActionCompatParcelizer(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            data.IconCompatParcelizer = 4
            val start = decodeSeed + 11
            decodeScratch = start % 128
            // Work starts at index 4. Each character is XOR-ed with the one at index mod 4, then
            // passed with its position (index minus 4) and the key to a reflective method. That
            // method is cached in getDg9.addOnMultiWindowModeChangedListener under a fixed integer
            // id.
            while (data.IconCompatParcelizer < decoded.size) {
                val step = decodeSeed + 45
                decodeScratch = step % 128
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
                val index = data.IconCompatParcelizer
                val mixed = (decoded[data.IconCompatParcelizer].code xor decoded[data.IconCompatParcelizer % 4].code).toLong()
                val position = data.RemoteActionCompatParcelizer.toLong()
                val key = decodeKey
                val value = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                decoded[index] = value
                try {
                    // A second cached reflective method receives the state object twice. Nothing
                    // else in the loop changes IconCompatParcelizer, so the loop depends on this
                    // call to advance it.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four characters only serve as the mod-4 mixing prefix and are left out of
            // the result.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * Unpacks the four-argument callback: p1 is the scope, p3 the Composer, and p4 the changed
     * bitmask as a Number. p2 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val before = flowSeed + 55
        flowScratch = before % 128
        val scope = p1 as SnapshotContextElementKt
        content(scope, p3 as Composer, (p4 as Number).toInt())
        val unit = Unit
        val after = flowScratch + 81
        flowSeed = after % 128
        if (after % 2 == 0) {
            // Deliberately dereferences null on this counter path
            val missing: Array<Any?>? = null
            missing!!.size
        }
        return unit
    }

    fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val entry = flowSeed + 13
        flowScratch = entry % 128
        // Compose skipping: if changed masked by 0x281 equals 128 and the composer allows
        // skipping, earlier output is kept. For example, changed = 128 gives 128 and 0x281 = 128,
        // so the body is skipped when composer.skipping is true.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A trace section is opened only while tracing is active. Its interned name comes from
        // decodeString.
        if (isTraceInProgress()) {
            val traced = flowSeed + 23
            flowScratch = traced % 128
            val decoded = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 0, decoded)
            traceEventStart(-1083456290, changed, -1, (decoded[0] as String).intern())
        }
        // Combines the base ComposeModifier with the value that
        // getTransactionExecutor.ActivityViewModelLazyKt produces from 20.0f.
        val modifier = create.RemoteActionCompatParcelizer(
            ComposeModifier.Companion as ComposeModifier,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )
        // Resolves the pensions_continue_button string resource through the current composer.
        val label = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.pensions_continue_button, composer, 0)
        val style: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
        // A non-null pillar selects the read.read style and null selects the IconCompatParcelizer
        // style. The pillar's actual value is not used here.
        if (`$pillar` != null) {
            val selected = flowSeed + 71
            flowScratch = selected % 128
            style = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
        } else {
            style = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
        }
        // The click lambda captures both constructor dependencies, so a tap on the button submits
        // through them.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
            label,
            modifier,
            style,
            BCECGOST3410_2012PublicKeySubmitButtonLambda(`$this_AccountRecurrencePaymentListViewModel`, `this$0`),
            composer,
            48,
            0
        )
        // Closes the trace section opened above, checking the same tracing condition.
        if (isTraceInProgress()) {
            traceEventEnd()
            val ended = flowSeed + 21
            flowScratch = ended % 128
        }
        val exit = flowSeed + 61
        flowScratch = exit % 128
        if (exit % 2 != 0) {
            // Deliberately divides by zero on this counter path
            11 / 0
        }
    }
}
