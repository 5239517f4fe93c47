package o

internal class ReadLambda(private val stream: StreamHolder) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        stream.read(TrackEventAction)
    }
}
