/*
 * Invoked with a transition scope, writes its scene and transition names, then sets its start and
 * end ids.
 */
package o

internal class AfterOffsetConstraints(
    private val kt: Anchor.Source,
    private val offset: TransitionOffset
): (TransitionScope) -> Unit {

    override fun invoke(start: TransitionScope) {
        Rotation.write(start.sceneId(), start.sharedElement().targetName())
        Rotation.write(start.transitionName(), kt)
        // Start takes the offset's scene end and end takes the shared element's scene end.
        PathName.set(start.startId(), offset.sceneNameEnd())
        PathName.set(start.endId(), start.sharedElement().sceneNameEnd())
    }
}
