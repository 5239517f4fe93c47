/*
 * Starts a one-time animation coroutine when it is handed anchors and a drag delta. Each call
 * checks the hasAnimated state. If that state is false, the call wraps its captured holders and
 * values, together with the new anchors and delta, into an AnimateSuspendLambda and starts it on
 * the scope. That block writes its results back into the shared Ref holders.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The Ref.IconCompatParcelizer holders are shared by reference, so the floats the suspend block
 * assigns to them are visible to whoever created this lambda.
 */
internal class AnimateLambda(
    private val scope: CoroutineScope,
    private val hasAnimated: CreatePublicKeyCredentialException<Boolean>,
    private val positionalThreshold: getTableruntime_release<Float, isNode>,
    private val animationInfo: ensureAnimationInfo,
    private val initialAnchorSize: Ref.IconCompatParcelizer,
    private val currentAnchorSize: Ref.IconCompatParcelizer,
    private val anchorsSize: removeGroup<Float>,
    private val animationAnchorSize: Ref.IconCompatParcelizer,
    private val animationIdleAnchorSize: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Int>,
    private val sizeState: onDetach,
    private val widthPx: Ref.IconCompatParcelizer,
    private val factor: Float,
    private val size: CreatePublicKeyCredentialDomException
) : Lambda<Unit>(2), Function2<getDialog, Float, Unit> {

    /**
     * Every call builds a fresh suspend block with this call's anchors and delta.
     */
    override fun invoke(anchors: getDialog, delta: Float) {
        // Only starts the animation while the state reports it has not animated yet.
        if (!_RemoteActionCompatParcelizer.read(hasAnimated)) {
            // The scope is the only context given, and the block's own continuation starts as
            // null.
            accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
                scope, null, null,
                AnimateSuspendLambda(
                    positionalThreshold, delta, animationInfo, anchors, initialAnchorSize,
                    currentAnchorSize, anchorsSize, animationAnchorSize, animationIdleAnchorSize,
                    sizeState, widthPx, factor, size, null
                ),
                3
            )
        }
    }
}
