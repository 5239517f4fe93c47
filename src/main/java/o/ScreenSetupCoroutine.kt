package o

internal class ScreenSetupCoroutine : suspend (ScreenUpdate) -> Unit {

    // Nothing is done with the update; completes right away.
    override suspend fun invoke(update: ScreenUpdate) {
    }
}
