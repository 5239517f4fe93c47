package domain

import ro.fenbeto.commons.model.OfferCountyModel

/** The data model of the offers counties screen: the counties to list. */
class OffersCountiesView {
    private var counties: List<OfferCountyModel> = emptyList()

    fun getCounties(): List<OfferCountyModel> = counties

    fun showCounties(counties: List<OfferCountyModel>) {
        this.counties = counties
    }
}
