/*
 * Answers five kinds of query (by amount, all, by id, by card, by amount with reference) by
 * building a ResourceRequest and casting it to QueryResult. Each liveData builder hands
 * ResourceRequestBuilder.create a lambda that sets, through withSource, code calling the matching
 * load method on analyticsBinding(). liveDataAll instead passes a ReflectiveLookupProvider, which
 * calls loadAll.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import java.math.BigDecimal

class DocumentVideoRecordingViewProvider @InjectConstructor constructor() : BaseRepository(), QueryProvider {
    override fun queryByAmount(id: String, amount: BigDecimal): QueryResult {
        // The cast is unchecked, so a request that is not a QueryResult throws ClassCastException
        // here, and likewise in every query below.
        return liveDataByAmount(id, amount) as QueryResult
    }

    override fun queryAll(): QueryResult {
        return liveDataAll() as QueryResult
    }

    override fun queryById(id: String): QueryResult {
        return liveDataById(id) as QueryResult
    }

    override fun queryByCard(card: MatrixHCECard, amount: BigDecimal): QueryResult {
        return liveDataByCard(card, amount) as QueryResult
    }

    override fun queryByAmountAndRef(id: String, amount: BigDecimal, reference: String): QueryResult {
        return liveDataByAmountRef(id, amount, reference) as QueryResult
    }

    fun liveDataByAmount(id: String, amount: BigDecimal): ResourceRequest<AmountResponse> {
        return ResourceRequestBuilder.create {
            it.withSource {
                analyticsBinding().loadByAmount(id, amount)
            }
        }
    }

    fun liveDataAll(): ResourceRequest<ListResponse> {
        return ResourceRequestBuilder.create {
            it.withSource(source = ReflectiveLookupProvider(this))
        }
    }

    fun liveDataByAmountRef(id: String, amount: BigDecimal, reference: String): ResourceRequest<ReferencedAmountResponse> {
        return ResourceRequestBuilder.create {
            it.withSource {
                // Amount and reference are passed together as one AmountWithReference value.
                analyticsBinding().loadByAmountAndReference(id, AmountWithReference(amount, reference))
            }
        }
    }

    fun liveDataById(id: String): ResourceRequest<ItemResponse> {
        return ResourceRequestBuilder.create {
            // Only this builder passes true to withSource.
            it.withSource(true) {
                analyticsBinding().loadById(id)
            }
        }
    }

    fun liveDataByCard(card: MatrixHCECard, amount: BigDecimal): ResourceRequest<CardResponse> {
        return ResourceRequestBuilder.create {
            it.withSource {
                // The card is turned into a String by CardAccessor.dispatch, called with the
                // current time truncated to Int, and into a detail value by
                // CardAccessor.details(card).value(). The binding receives both along with the
                // amount.
                analyticsBinding().loadByCard(CardAccessor.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String, amount, CardAccessor.details(card).value())
            }
        }
    }
}
