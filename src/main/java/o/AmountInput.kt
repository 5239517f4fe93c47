package o

/** The typed amount of the transfer details screen, as its handlers name it. */
typealias AmountInput = shared.AmountInputState
