/*
 * Implements FlowRepository by turning each gateway call into a stream. The gateway comes from
 * GatewayHolder. Every method follows one pattern: it captures its argument, if it has one, in a
 * block that calls the matching gateway method, then hands that block to FlowFactory.create. The
 * class keeps no state of its own. Because gateway() is called inside each block, the gateway is
 * looked up whenever FlowFactory runs that block.
 */
package app

/** Wraps each gateway call in a flow built by [FlowFactory]. */
class FlowRepositoryImpl @Injectable constructor() :
    GatewayHolder(),
    FlowRepository {
    override fun observeNewIntents() = FlowFactory.create { gateway().newIntents() }

    /**
     * The key is forwarded to the gateway unchanged; this method does no checking of its own.
     */
    override fun observeBackPressed(key: String) = FlowFactory.create { gateway().backPressed(key) }

    override fun observeStart(args: ViewCreatedArgs) = FlowFactory.create { gateway().onStart(args) }

    override fun observeDispatcher(key: String) = FlowFactory.create { gateway().dispatcherFor(key) }

    override fun observeHeight(accessor: HeightAccessor) = FlowFactory.create { gateway().onHeight(accessor) }

    override fun observeTracker(tracker: NfcTracker) = FlowFactory.create { gateway().onTracker(tracker) }

    override fun observeNfcData(key: String) = FlowFactory.create { gateway().nfcData(key) }

    override fun observeVerificationFailure() = FlowFactory.create { gateway().verificationFailure() }

    override fun observeAttemptsLeft(args: ViewArgs) = FlowFactory.create { gateway().attemptsLeft(args) }

    override fun observeLargeImage(image: LargeImage) = FlowFactory.create { gateway().onLargeImage(image) }

    override fun observeMediaUpload(path: String) = FlowFactory.create { gateway().mediaUpload(path) }

    override fun observeEnabled(key: String) = FlowFactory.create { gateway().enabled(key) }

    override fun observeSmallImage(key: String) = FlowFactory.create { gateway().smallImage(key) }

    override fun observeViewState(state: ViewState) = FlowFactory.create { gateway().onViewState(state) }

    override fun observeConfigurationChanged() = FlowFactory.create { gateway().configurationChanged() }

    override fun observeCreatePanelMenu() = FlowFactory.create { gateway().createPanelMenu() }
}
