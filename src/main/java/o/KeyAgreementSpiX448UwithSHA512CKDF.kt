/*
 * Use case that loads pension transaction history for a KeyAgreementSpiX448withSHA256CKDF
 * parameter. It passes the parameter's identifier and filter to the injected source, converts the
 * response with toPensionTransactionHistoryModel, and returns
 * PensionTransactionHistoryModel.empty() as its empty result.
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.pensions.model.PensionTransactionHistoryModel

public class KeyAgreementSpiX448UwithSHA512CKDF @InjectConstructor constructor(
   private val source: X509CRLEntryObject
) : MRZData<KeyAgreementSpiX448withSHA256CKDF, PensionTransactionHistoryResponse, PensionTransactionHistoryModel>() {

   protected override fun loadFlow(param: KeyAgreementSpiX448withSHA256CKDF): Flow<Resource<PensionTransactionHistoryResponse>> {
      // The identifier and filter are passed to the source in the same order they are read from
      // the parameter.
      return this.source.fetchPensionTransactionHistory(param.identifier, param.filter)
   }

   protected override fun convert(response: PensionTransactionHistoryResponse): PensionTransactionHistoryModel {
      return toPensionTransactionHistoryModel(response)
   }

   protected override fun emptyResult(): PensionTransactionHistoryModel {
      return PensionTransactionHistoryModel.empty()
   }

   private companion object {
      init {
         val initState: Int = X509CRLEntryObject.initState
      }
   }
}
