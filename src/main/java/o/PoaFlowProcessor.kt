/*
 * Starts from an empty NfcScanFragment state. Each input is mapped to a scan request built from
 * its payload and context id and passed to the repository, whose flow is the result.
 * transformState returns the state unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

class PoaFlowProcessor @Injected constructor(
  private val storeProcessor: NfcScanRepository
) : MRZData<NfcScanFragment, NfcScanFragment, PermissionsFlowHelper_Factory, NfcScanFragment>() {
  override fun initialState(): NfcScanFragment {
    return NfcScanFragment(emptyList())
  }
  override fun process(inputs: PermissionsFlowHelper_Factory): Flow<StateResult<NfcScanFragment>> {
    return storeProcessor.scan(NfcScanBottomDialogCompanion(inputs.scanRequest().payload(), inputs.scanContext().contextId()))
 }
  override fun transformState(builder: NfcScanFragment): NfcScanFragment {
    return builder
  }
}
