package o

internal class ActionDispatchLambda(private val stream: ViewStream) : (RedirectTarget, String?) -> Unit {

    override fun invoke(redirectTarget: RedirectTarget, string: String?) {
        read(redirectTarget, string)
    }

    fun read(target: RedirectTarget, r: String?) {
        ViewStream.read(stream, target, r)
    }
}
