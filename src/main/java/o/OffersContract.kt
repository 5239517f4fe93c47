package o

/** The actions of the offers screen: [generateSafePrimes] under the name that its view model implements. */
typealias OffersContract = generateSafePrimes
