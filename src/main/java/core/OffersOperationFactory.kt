/*
 * Builds an operation that loads offers from the repository and maps each one to OfferModel.
 */
package core

import ro.fenbeto.commons.model.OfferModel

class OffersOperationFactory(private val pemUtil: OfferRepository) :
    OperationFactory<List<OfferModel>>() {
    override fun create(): Operation<List<OfferModel>> = pemUtil.offers().map {
            it.map(OfferMapper::toModel) }
}
