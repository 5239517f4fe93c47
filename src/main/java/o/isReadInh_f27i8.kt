/*
 * Runs an animation whose per-frame value changes are fed into `snapshot.write`, and returns the
 * velocity that remains when the animation ends, is stopped or is cancelled. The animation runs
 * inside a call that takes the second constructor value, using the `removeGroup<Float>` held in
 * `read`. A counter is reset at each `write` and counts the frames processed; callers can read,
 * set or swap the counter and the spec.
 */
package o

import java.util.concurrent.CancellationException
import kotlin.math.abs

class isReadInh_f27i8(
    private var read: removeGroup<Float>,
    private val ActivityViewModelLazyKt: CredentialProviderCreatePasswordControllerhandleResponse2ExternalSyntheticLambda0
) : ReaderKindCompanion {

    constructor(read: removeGroup<Float>) : this(
        read,
        getId.IconCompatParcelizer()
    )

    private var IconCompatParcelizer = 0

    /**
     * Velocities of magnitude 1 or less return unchanged without animating; for example, 0.8
     * returns 0.8, while -3 animates.
     */
    override suspend fun write(snapshot: takeNestedSnapshotdefault, f: Float): Float {
        IconCompatParcelizer = 0
        return accessobserveVideoRecordingInfo.IconCompatParcelizer(ActivityViewModelLazyKt) {
            if (abs(f) > 1f) {
                var velocity = f
                var lastValue = 0f
                val anim = indexInParent.read(0f, f)
                try {
                    pushMoveCurrentGroup.IconCompatParcelizer(anim, write()) {
                        // `lastValue` starts at 0, so the first delta equals the animation's first
                        // value.
                        val delta = this.IconCompatParcelizer() - lastValue
                        // If the consumed amount falls short of `delta` by more than 0.5 (for
                        // example, delta 10 and consumed 9), the animation is stopped below.
                        val consumed = snapshot.write(delta)
                        lastValue = this.IconCompatParcelizer()
                        velocity = this.viewModels()
                        // avoid rounding errors and stop if anim isn't progressing
                        if (abs(delta - consumed) > 0.5f) this.RemoteActionCompatParcelizer()
                        this@isReadInh_f27i8.IconCompatParcelizer++
                    }
                } catch (exception: CancellationException) {
                    // a cancelled animation still holds its last velocity
                    velocity = anim.RemoteActionCompatParcelizer()
                }
                // This is the last frame's velocity, or the animation's velocity on cancellation.
                velocity
            } else f
        }
    }

    /**
     * The next `write` call resets this counter to 0.
     */
    fun ActivityViewModelLazyKt(i: Int) {
        IconCompatParcelizer = i
    }

    /**
     * A `write` call already running keeps the spec it read when it started.
     */
    fun RemoteActionCompatParcelizer(read1: removeGroup<Float>) {
        read = read1
    }

    fun ActivityViewModelLazyKt(): Int = IconCompatParcelizer

    fun write(): removeGroup<Float> = read
}
