/*
 * Wraps ControlSource and ErrorSource lambdas in handle adapters and supplies a DefaultErrorSource
 * as listener.
 */
package sdk

internal fun livenessControlButtonOf(lambda: ControlSource): ControlHandle {
    return ControlHandleAdapter(lambda)
}

internal fun errorTakingPictureOf(lambda: ErrorSource): ErrorHandle {
    return ErrorHandleAdapter(lambda)
}

internal fun newStorageThresholdListener(): ErrorSource {
    return DefaultErrorSource()
}
