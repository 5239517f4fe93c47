/*
 * After a successful registration call, it passes the holder id and true to
 * CredentialStore.dispatch, ignores the response and returns SUCCESS.
 */
package o

class ReportSuccessStep(private val params: MatrixCardHolder) : (ThreeDSResponse) -> ThreeDSResult {

    override fun invoke(response: ThreeDSResponse): ThreeDSResult =
        params.id().let {
            CredentialStore.dispatch(arrayOf<Any?>(it, true), -1034042078, 1034042109, System.currentTimeMillis().toInt())
            ThreeDSResult.SUCCESS
        }
}
