/*
 * Turns the result Intent of a credential request into either a CredentialResult or a
 * GetCredentialException. The public companion picks a path by SDK level. On 34 and above, the
 * Api34 helpers read typed framework objects and convert them. Below 34, the Legacy helpers read
 * Bundle extras under the same keys and rebuild the results from those. Each method returns null
 * when its extra is absent, so a caller can check the response and the exception separately on one
 * intent.
 */
package app

import android.content.Intent
import android.credentials.GetCredentialResponse
import android.os.Build
import androidx.credentials.exceptions.GetCredentialException

class GetCredentialIntentParser {
    class Api34 {
        companion object {
            @JvmStatic
            fun parseApi34Response(intent: Intent): CredentialResult? {
                // The getParcelableExtra overload that takes a Class exists only from API 33, and
                // the SDK check in parseResponse keeps this path for 34 and above.
                val response = intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse::class.java)
                // Only the framework response's credential is carried over, wrapped through
                // AppCredential.fromFramework.
                return if (response == null) null else CredentialResult(AppCredential.fromFramework(response.credential))
            }

            @JvmStatic
            fun parseApi34Exception(intent: Intent): GetCredentialException? {
                val exception = intent.getSerializableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", android.credentials.GetCredentialException::class.java)
                // The library exception is rebuilt from the framework exception's type string and
                // message, so which subclass comes back depends on CredentialExceptionFactory's
                // mapping of that type.
                return if (exception == null) null else CredentialExceptionFactory.fromType(exception.type, exception.message)
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseResponse(intent: Intent): CredentialResult? {
            // Both branches read the same extra key; only the stored form differs, a typed
            // parcelable from 34 on and a Bundle before.
            return if (Build.VERSION.SDK_INT >= 34) Api34.parseApi34Response(intent) else Legacy.parseLegacyResponse(intent)
        }

        @JvmStatic
        fun parseException(intent: Intent): GetCredentialException? {
            return if (Build.VERSION.SDK_INT >= 34) Api34.parseApi34Exception(intent) else Legacy.parseLegacyException(intent)
        }
    }

    class Legacy {
        companion object {
            @JvmStatic
            fun parseLegacyResponse(intent: Intent): CredentialResult? {
                val responseBundle = intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE")
                // A missing bundle yields null rather than an error; a present one is rebuilt by
                // CredentialResult.fromBundle.
                return if (responseBundle == null) null else CredentialResult.fromBundle(responseBundle)
            }

            @JvmStatic
            fun parseLegacyException(intent: Intent): GetCredentialException? {
                val exceptionBundle = intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION")
                // The bundle goes to GetCredentialException.read.acr_ unchanged, and a missing
                // bundle gives null.
                return if (exceptionBundle == null) null else GetCredentialException.read.acr_(exceptionBundle)
            }
        }
    }
}
