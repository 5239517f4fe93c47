/*
 * Details use case taking a KeyAgreementSpiX25519withSHA384CKDF parameter. It fetches from the
 * injected source by the name of the parameter's generator, converts the response with toModel,
 * and uses a DetailsModel with empty strings, null and an empty list as its empty result.
 */
package o

import kotlinx.coroutines.flow.Flow

public class KeyAgreementSpiX25519withSHA512CKDF @InjectConstructor constructor(
   private val source: X509CRLEntryObject
) : MRZData<KeyAgreementSpiX25519withSHA384CKDF, DetailsResponse, DetailsModel>() {

   protected override fun loadFlow(param: KeyAgreementSpiX25519withSHA384CKDF): Flow<Resource<DetailsResponse>> {
      return this.source.fetchDetails(param.getKeyPairGenerator().name)
   }

   protected override fun convert(response: DetailsResponse): DetailsModel {
      return response.toModel()
   }

   protected override fun emptyResult(): DetailsModel {
      val list: List<String> = emptyList()
      return DetailsModel("", "", null, list)
   }

   private companion object {
      init {
         // Reading this value makes X509CRLEntryObject's static state initialize while this
         // companion initializes; the local itself is discarded.
         val initState: Int = X509CRLEntryObject.initState
      }
   }
}
