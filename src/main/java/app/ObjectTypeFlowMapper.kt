package app

class ObjectTypeFlowMapper @LivenessEntry constructor(
        private val loyaltyOfferContentsFlowMapper: OfferSource
) : VideoAvailabilityBase<Boolean>(
) {
    // Every emitted flow step maps to true.
    override fun provideState(): DataStream<Boolean> = loyaltyOfferContentsFlowMapper.observeFlowSteps()
        .map { _: FlowSteps -> true }
}
