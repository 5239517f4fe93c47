package core

// On each gesture, waits for a press and posts its position if the gesture completes.
fun UiModifier.emitTapEvents(host: EventHost<*>) = chain(
    UiModifier.handlePointerInput(Unit) {
        repeatForEachGesture {
            val down = withEventScope { awaitDown() }
            // A null result means the gesture was cancelled, so nothing is posted.
            if (awaitRelease(down) != null) {
                host.events().post(TapEvent(down.position()))
            }
        }
    }
)
