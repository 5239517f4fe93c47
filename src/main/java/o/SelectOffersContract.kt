package o

/** The actions of the offers-on-the-go screen: [DESKeyGenerator] under the name that its view model implements. */
typealias SelectOffersContract = DESKeyGenerator
