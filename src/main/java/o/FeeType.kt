package o

/** The fee type of a transfer, as the transfer details handlers name it: the transfer type the fee goes with. */
typealias FeeType = shared.TransferType
