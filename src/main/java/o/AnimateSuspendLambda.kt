/*
 * Runs as a two-state coroutine that moves positionalThreshold by delta and then recomputes the
 * anchor sizes from the new position. State 0 writes the shifted value, and that write may
 * suspend. State 1 resumes after the suspension. Both paths then fall through to one run of the
 * derivations, which must stay in order because each reads holders set just before it.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor parameters mirror those of AnimateLambda, and the continuation links this block
 * to its caller.
 */
internal class AnimateSuspendLambda(
    private val positionalThreshold: getTableruntime_release<Float, isNode>,
    private val delta: Float,
    private val animationInfo: ensureAnimationInfo,
    private val anchors: getDialog,
    private val initialAnchorSize: Ref.IconCompatParcelizer,
    private val currentAnchorSize: Ref.IconCompatParcelizer,
    private val anchorsSize: removeGroup<Float>,
    private val animationAnchorSize: Ref.IconCompatParcelizer,
    private val animationIdleAnchorSize: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Int>,
    private val sizeState: onDetach,
    private val widthPx: Ref.IconCompatParcelizer,
    private val factor: Float,
    private val size: CreatePublicKeyCredentialDomException,
    continuation: Continuation<*>?
) : ConfirmationStepButtonsCompanion(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Marks the resume point: 0 means not yet started and 1 means waiting on the write.
     */
    private var label = 0

    /**
     * Works on a copy from create(), so each start gets its own label set to 0.
     */
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as AnimateSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Ignores value and copies every capture with the given continuation.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return AnimateSuspendLambda(
            positionalThreshold, delta, animationInfo, anchors, initialAnchorSize, currentAnchorSize,
            anchorsSize, animationAnchorSize, animationIdleAnchorSize, sizeState, widthPx, factor, size,
            continuation
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Marker value that the write call returns when it suspends.
        val coroutineSuspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        when (label) {
            0 -> {
                // Rethrows a failure that was delivered on the first entry.
                result.getOrThrow()
                // For example, a current value of 10 and a delta of 2.5 give a target of 12.5.
                val target = ConfirmationStepButtonsExternalSyntheticLambda3.IconCompatParcelizer(
                    positionalThreshold.ActivityViewModelLazyKtviewModels1() + delta
                )
                // Set before the call, so a resume after suspension enters branch 1 and does not
                // write again.
                label = 1
                if (positionalThreshold.write(target, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Resumed after write() suspended.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("")
        }
        // Runs exactly once, whichever path the write took.
        animationInfo.write(anchors.BackEventCompat(), anchors.read())
        initialAnchorSize.ActivityViewModelLazyKt = dropAllTables.IconCompatParcelizer(animationInfo.ActivityViewModelLazyKt())
        currentAnchorSize.ActivityViewModelLazyKt = reset.RemoteActionCompatParcelizer(
            anchorsSize,
            positionalThreshold.ActivityViewModelLazyKtviewModels1(),
            initialAnchorSize.ActivityViewModelLazyKt
        )
        // The max keeps the result at least the idle size. For example, with an idle size of 40, a
        // sizeState reading of 20 and a size term of 30, the result is 50.
        animationAnchorSize.ActivityViewModelLazyKt = Math.max(
            animationIdleAnchorSize.read(),
            onDestructiveMigration.read(sizeState.ActivityViewModelLazyKt()) + _RemoteActionCompatParcelizer.ActivityViewModelLazyKt(size)
        ).toFloat()
        // Passes the negated and the positive anchor size. For example, 50 gives -50 and 50.
        positionalThreshold.read(
            ConfirmationStepButtonsExternalSyntheticLambda3.IconCompatParcelizer(-animationAnchorSize.ActivityViewModelLazyKt),
            ConfirmationStepButtonsExternalSyntheticLambda3.IconCompatParcelizer(animationAnchorSize.ActivityViewModelLazyKt)
        )
        // Uses the threshold value after the write, and abs keeps the width non-negative.
        widthPx.ActivityViewModelLazyKt = Math.abs(
            isAtStartOfTag.ActivityViewModelLazyKt(
                positionalThreshold.ActivityViewModelLazyKtviewModels1(),
                animationIdleAnchorSize.read(),
                factor
            )
        )
        return Unit
    }
}
