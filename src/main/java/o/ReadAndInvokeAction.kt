package o

/**
 * Passes the value held by [read] to [readCallback] when there is one, then runs [afterRead].
 */
class ReadAndInvokeAction(
    private val read: CreatePublicKeyCredentialException<LivenessChallengesLoadingView>,
    private val afterRead: () -> Unit,
    private val readCallback: (LivenessChallengesLoadingView) -> Unit
) : () -> Unit {
    override fun invoke() {
        val result = read.read()
        if (result != null) {
            readCallback(result)
        }

        afterRead()
    }
}
