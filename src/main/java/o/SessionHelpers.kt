/*
 * Adds a drag handler to a Host in which a launched fold loop takes each presenter recording,
 * finds the current event's candidate with the same point id and asks the presenter to start
 * there. If it starts, writeCandidate follows that pointer, showing the face at each point. The
 * presenter is cancelled when tracking ends, whichever way it ends.
 */
package o

fun Host.dragHandler(presenter: Presenter<*>): Host = then(Host.launch(Unit) {
    suspendFoldTransform {
        val recording = presenter.recordings().receive()
        val running = withContext {
            currentEvent().candidates().firstOrNull { it.pointId() == recording.pointId() }
        }
        // A missing match or a refused start ends only this pass. Coordinates are cut toward zero,
        // so 12.9 becomes 12.
        if (running == null || !presenter.tryStart(running.point().x.toInt(), running.point().y.toInt())) {
            return@suspendFoldTransform
        }

        // When the recording has no point, no face is shown until the first tracked point.
        recording.point()?.let { recording ->
            presenter.showFace(recording.x.toInt(), recording.y.toInt())
        }

        val pointId = running.pointId()
        writeCandidate(
            pointId = pointId,
            onHit = { presenter.cancel() },
            onMiss = { presenter.cancel() },
            onPoint = { candidate, point ->
                candidate.distanceTo()
                presenter.showFace(point.x.toInt(), point.y.toInt())
            }
        )
    }
})

/**
 * Follows the pointer [pointId]; when tracking ends normally, consumes the released
 * candidates and calls [onHit], otherwise calls [onMiss].
 */
suspend fun Detector.writeCandidate(
    pointId: PointId,
    onHit: () -> Unit,
    onMiss: () -> Unit,
    onPoint: (Candidate, point: Point) -> Unit
) = withContext {
    // The block hands each candidate and its contains() point to onPoint before calling
    // distanceTo. A true result selects onHit.
    if (trackPoint(pointId) { onPoint(it, it.contains()); it.distanceTo() }) {
        currentEvent().candidates().forEach { candidate ->
            if (candidate.isReleased()) {
                candidate.distanceTo()
            }
        }
        onHit()
    } else {
        onMiss()
    }
}
