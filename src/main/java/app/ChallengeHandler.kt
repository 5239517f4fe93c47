/*
 * Defines a handler that, given a response and an optional route, may return a follow-up request.
 * NONE is a built-in handler that returns null for every response. The companion's init creates a
 * DefaultChallengeHandler when the companion is first initialised.
 */
package app

import java.io.IOException
import okhttp3.Response
import okhttp3.Request as FollowUpRequest
import okhttp3.Route as ConnectionRoute
import okhttp3.internal.authenticator.JavaNetAuthenticator as DefaultChallengeHandler

interface ChallengeHandler {

    /**
     * The route may be null, and a null return means no follow-up request is produced.
     */
    @Throws(IOException::class)
    fun intercept(privateSecurityAuthenticationHelper: ConnectionRoute?, locations: Response): FollowUpRequest?

    companion object {
        @JvmField
        val NONE: ChallengeHandler = NoChallengeHandler()

        init {
            DefaultChallengeHandler()
        }

        private class NoChallengeHandler : ChallengeHandler {
            override fun intercept(privateSecurityAuthenticationHelper: ConnectionRoute?, locations: Response): FollowUpRequest? {
                return null
            }
        }
    }
}
