package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.PanAndCvvModel

internal class ResultHandler(
    private val parser: Parser,
    private val state: ResultHolder<CaptureResult>
) :
    Lambda<Unit>(1),
    Function1<CaptureResult, Unit> {

    /**
     * The result is stored first and then read back. Nothing is reported when no result is stored
     * or when it was already handled.
     */
    override fun invoke(result: CaptureResult) {
        Parser.setResults(state, result)

        val current = Parser.getResults(state)
        if (current != null && !current.isHandled()) {
            val viewModel = ParserBridge.dispatch(
                arrayOf<Any?>(parser), -1157186570, 1157186579, System.identityHashCode(parser)
            ) as DocViewModel
            // Every flow except the PAN and CVV flow skips result inspection and only reports that
            // third-party apps were selected.
            if (viewModel.config().flowId() != PanAndCvvModel.flowId()) {
                parser.callback()(CaptureEvent.Ui.ThirdPartyAppsSelected)
            } else {
                val latest = Parser.getResults(state)
                if (latest != null) {
                    // The checks run in order: success, then cancel (neither successful nor
                    // failed), then error or retry. Any other result falls through to the last
                    // branch.
                    if (latest.isSuccessful()) {
                        parser.callback()(CaptureEvent.Ui.Success(latest.code()))
                    } else if (!latest.isSuccessful() && !latest.isFailure()) {
                        parser.callback()(CaptureEvent.Ui.Cancelled(latest.code()))
                    } else if (!(CaptureResult.dispatch(
                            arrayOf<Any?>(latest), 325061189, -325061181, System.identityHashCode(latest)
                        ) as Boolean) &&
                        !latest.isDocumentRejected() ||
                        latest.isSideRejected()
                    ) {
                        if (!(CaptureResult.dispatch(
                                arrayOf<Any?>(latest), 325061189, -325061181, System.identityHashCode(latest)
                            ) as Boolean) &&
                            !latest.isDocumentRejected() &&
                            !latest.isExpired() ||
                            !latest.isSideRejected()
                        ) {
                            // The screen-tracking event is always sent before the error event.
                            parser.callback()(
                                CaptureEvent.Ui.TrackScreen(AnalyticsScreen(ScreenName.TRXHIST_TABCARDS))
                            )
                            parser.callback()(
                                CaptureEvent.Ui.ShowError(
                                    latest.code(),
                                    ErrorDetails(
                                        latest.code(),
                                        latest.title(),
                                        latest.description(),
                                        latest.buttonText(),
                                        latest.isCancelable(),
                                        latest.flowStep(),
                                        CaptureResultMapper.attemptCount(latest),
                                        latest.isManualEntry(),
                                        workflowId = latest.session().id(),
                                        productCode = latest.product().productCode,
                                        isPrimaryCard = latest.isPrimaryCard()
                                    )
                                )
                            )
                        } else {
                            // Going back is allowed unless several documents are captured
                            // and neither the document nor the side allows it.
                            var allowBack = true
                            if (InternalDocSide.getInstance().isMultiDocument()) {
                                // A multi-document setup holding exactly one document keeps back
                                // allowed, as single-document capture does.
                                if (InternalDocSide.getInstance().documents().size != 1) {
                                    if (!Parser.canGoBack(parser, latest)) {
                                        val side = InternalDocSide.getInstance()
                                        allowBack = if (!(InternalDocSide.dispatch(
                                                arrayOf<Any?>(side), 24675530, -24675525, System.identityHashCode(side)
                                            ) as Boolean)
                                        ) {
                                            Parser.canGoBackForSide(parser, latest)
                                        } else {
                                            true
                                        }
                                    }
                                }
                            }
                            // The retry screen receives the back permission worked out above,
                            // together with the result code.
                            Parser.showRetry(parser, allowBack, latest.code())
                        }
                    } else {
                        // Every remaining result is passed, with the parser, to the parser's own
                        // handler.
                        Parser.dispatch(
                            arrayOf<Any?>(parser, latest), 1528621549, -1528621546,
                            System.currentTimeMillis().toInt()
                        )
                    }
                }
            }
        }
    }
}
