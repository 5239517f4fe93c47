package o

internal suspend fun ScreenHost.WriteCoroutine() {
    components().task().execute()
}
