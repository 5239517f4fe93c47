/*
 * Makes the same two name writes as AfterOffsetConstraints, but sets ids from scene names rather
 * than scene ends.
 */
package o

internal class BeforeOffsetConstraints(
    private val kt: Anchor.Source,
    private val offset: TransitionOffset
): (TransitionScope) -> Unit {

    override fun invoke(start: TransitionScope) {
        Rotation.write(start.sceneId(), start.sharedElement().targetName())
        Rotation.write(start.transitionName(), kt)
        // Start comes from the shared element and end from the offset, the reverse of the after
        // variant.
        PathName.set(start.startId(), start.sharedElement().sceneName())
        PathName.set(start.endId(), offset.sceneName())
    }
}
