/*
 * Adapts an MRZData use case to fiscal reports: a FiscalReportRequest's write() value goes to
 * internal.read for a flow of Resource-wrapped responses, FiscalReportMapper turns a response into
 * a SavingsFiscalReportModel, and write() yields SavingsFiscalReportModel.empty().
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.savings.model.SavingsFiscalReportModel

class LazyEncodedSequence @Injectable constructor(private val internal: X509CRLInternal) : MRZData() {

    override fun IconCompatParcelizer(param: Any): Any {
        // Each untyped override casts its argument, so a value of another type raises
        // ClassCastException.
        return ActivityViewModelLazyKt(param as FiscalReportResponse)
    }

    override fun read(param: Any): Flow<*> {
        return ActivityViewModelLazyKt(param as FiscalReportRequest)
    }

    override fun write(): Any {
        return RemoteActionCompatParcelizer()
    }

    protected fun ActivityViewModelLazyKt(param: FiscalReportResponse): SavingsFiscalReportModel =
        FiscalReportMapper.read(param)

    protected fun ActivityViewModelLazyKt(param: FiscalReportRequest): Flow<Resource<FiscalReportResponse>> =
        internal.read(param.write())

    protected fun RemoteActionCompatParcelizer(): SavingsFiscalReportModel = SavingsFiscalReportModel.empty()
}
