/*
 * Adapts a guessParameterSpec to MRZData. read casts its argument to setResponseTime and returns
 * spec.write for that value's ActivityViewModelLazyKt(). Each item is cast to viewStatelambda0 and
 * converted through accessonNfcTagRead. write() yields an empty default with blank strings, no
 * entries and 0L.
 */
package o

import kotlinx.coroutines.flow.Flow

class DVCSErrorNotice @CapturePresenterstartLivenessProcessing2 constructor(private val spec: guessParameterSpec) : MRZData() {

    companion object {
        @JvmStatic private val seedValue: Int = guessParameterSpec.IconCompatParcelizer
    }

    override fun IconCompatParcelizer(value: Any?): Any? {
        return RemoteActionCompatParcelizer(value as viewStatelambda0)
    }

    /**
     * A non-setResponseTime argument throws ClassCastException.
     */
    override fun read(value: Any?): Flow<*> {
        return IconCompatParcelizer(value as setResponseTime)
    }

    override fun write(): Any? {
        return RemoteActionCompatParcelizer()
    }

    protected fun RemoteActionCompatParcelizer(): NfcScanFragment_MembersInjector =
        NfcScanFragment_MembersInjector(
            "",
            "",
            emptyList(),
            0L
        )

    protected fun RemoteActionCompatParcelizer(statelambda: viewStatelambda0): NfcScanFragment_MembersInjector {
        // toMutableList copies the entries, so appending here leaves the list from
        // statelambda.write() unchanged.
        val mark = statelambda.write()
            .toMutableList()
            .apply {
                // The added entry pairs a string resource with an empty second value and always
                // goes last.
                val value = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                    ro.fenbeto.pay.R.string.credit_insurance_policy_details_info_bullet
                )
                val valueB = ""
                add(
                    nfcScanDialogDismissed(
                        value,
                        valueB
                    )
                )
            }
        return accessonNfcTagRead.ActivityViewModelLazyKt(statelambda, mark)
    }

    protected fun IconCompatParcelizer(time: setResponseTime): Flow<removeStep<viewStatelambda0>> {
        return spec.write(time.ActivityViewModelLazyKt())
    }
}
