/*
 * Loads a request through the injected executor as a flow of response states, and maps each
 * response payload to a ResultModel through NfcScanBottomDialog.fromResponse.
 */
package o

import kotlinx.coroutines.flow.Flow

class NfcCanEntryDataSource @InjectedConstructor constructor(private val executor: RequestExecutor) :
    MRZData<NfcCanEntryViewModelFactory, ResultModel, NfcCanEntryViewModel_Factory_Impl>() {

    override fun load(request: NfcCanEntryViewModel_Factory_Impl): Flow<ResponseState<NfcCanEntryViewModelFactory>> {
        return executor.execute(request)
    }

    /**
     * Builds a new ResultModel on each call, with all four fields set to empty strings.
     */
    override fun emptyResult(): ResultModel =
        ResultModel("", "", "", "")

    override fun convert(factory: NfcCanEntryViewModelFactory): ResultModel {
        return NfcScanBottomDialog.fromResponse(factory)
    }
}
