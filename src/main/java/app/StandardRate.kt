package app

/** The standard rate of [FxNegotiationRates] as the server sends it. */
class StandardRate() {
    /** The empty rate that [FxNegotiationRates]'s own marker constructor starts from. */
    constructor(marker: Byte) : this()
}
