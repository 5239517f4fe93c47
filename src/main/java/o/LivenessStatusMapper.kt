package o

internal object LivenessStatusMapper : Function1<LivenessStatusResponse, Boolean> {
    override fun invoke(p1: LivenessStatusResponse): Boolean = true
}
