/*
 * Converts a PoaDocumentDetailsFragmentExternalSyntheticLambda0 into a WorkPermitCaptureBuilder.
 * It copies the document type, side, passport flow and cancellation reason, and takes the capture
 * step from dispatch, which is keyed by the receiver's identity hash.
 */
package app

public fun PoaDocumentDetailsFragmentExternalSyntheticLambda0.toWorkPermitCaptureBuilder(): WorkPermitCaptureBuilder {
    val documentType: Int = this.documentType()
    val workPermitCaptureStep = PoaDocumentDetailsFragmentExternalSyntheticLambda0.dispatch(
        arrayOf<Any?>(this), 1613304280, -1613304280, System.identityHashCode(this)
    ) as Int
    val side: Int = this.side()
    val isPassportFlow: Int = this.passportFlow()
    val cancellationReason = this.cancellationReason()

    return WorkPermitCaptureBuilder(documentType, workPermitCaptureStep, side, isPassportFlow, cancellationReason)
}
