/*
 * After a successful confirmation call, it passes the holder id and true to
 * CredentialStore.dispatch, ignores the response and returns SUCCESS.
 */
package o

class MarkSuccessStep(private val params: MatrixCardHolder) : (ThreeDSResponse) -> ThreeDSResult {

    override fun invoke(response: ThreeDSResponse): ThreeDSResult =
        params.id().let {
            CredentialStore.dispatch(arrayOf<Any?>(it, true), 1774120554, -1774120548, System.currentTimeMillis().toInt())
            ThreeDSResult.SUCCESS
        }
}
