package domain

/** The credit-insurance terms that [OfferViewActions.sendOffer] sends together with the offer amount. */
class CreditInsuranceTerms
