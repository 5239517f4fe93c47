/*
 * Combines promo info fetched by type with the latest value from a ValueProvider, and maps the raw
 * response to a list of promo models plus that value. Promo emissions that are still loading never
 * reach the combine step.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import ro.fenbeto.businessmodel.promo.PromoInfoModel

class GetPromoInfosUseCase @InjectConstructor constructor(
   private val promoRepository: PromoRepository,
   private val valueProvider: ValueProvider
) : FlowUseCase<PromoInfosParams, Pair<PromoInfosResponse?, String?>, Pair<List<PromoInfoModel>, String?>>() {
   override fun defaultResult(): Pair<List<PromoInfoModel>, String?> {
      // Until data arrives, callers see an empty list with no value.
      return Pair<List<PromoInfoModel>, String?>(emptyList(), null)
   }

   override fun createFlow(params: PromoInfosParams): Flow<Resource<Pair<PromoInfosResponse?, String?>>> {
      val promoInfos: Flow<Resource<PromoInfosResponse>> = this.promoRepository.getPromoInfos(params.type.name)
      // Loading resources of the promo flow are skipped before both flows are combined
      return combineFlows(
         promoInfos.filter { !isLoading(it) },
         this.valueProvider.observe()
      ) { promo, value ->
         resourceOf(Pair(promo.data, value.data))
      }
   }

   override fun mapData(data: Pair<PromoInfosResponse?, String?>): Pair<List<PromoInfoModel>, String?> {
      // If the response or its promoInfos is null, the result holds an empty list. The provider
      // value is kept as the second element either way.
      val promoInfos = data.first?.promoInfos
      return Pair<List<PromoInfoModel>, String?>(
         if (promoInfos != null)
            mapPromoInfos(promoInfos)
         else
            emptyList(),
         data.second
      )
   }
}
