package common

import ro.fenbeto.businessmodel.travelinsurance.model.CoverModel

/** The details of one insurance cover of a travel insurance offer, as its details dialog shows them. */
typealias InsuranceDetails = CoverModel
