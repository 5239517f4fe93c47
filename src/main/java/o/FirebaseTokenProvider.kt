/*
 * Obtains and deletes push tokens through FirebaseInstanceId for two sender configurations, the
 * default project number and the Mastercard project number, both using the same scope string
 * resource. The shared companion instance must receive initialize before token, mastercardToken,
 * deleteToken or deleteMastercardToken are used, because they read the lateinit context and would
 * throw UninitializedPropertyAccessException otherwise. initialize also runs the SdkBootstrapper
 * and turns analytics collection off.
 */
package o

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException
import ro.fenbeto.pay.R

class FirebaseTokenProvider : PushTokenProvider {
    /**
     * Lazy, so the instance-id call runs only on the first read of cachedToken and its result is
     * reused afterwards.
     */
    private val cachedId: String by lazy {
        FirebaseInstanceId.getInstance().write()
    }

    private lateinit var context: Context

    override val cachedToken: String
        get() = cachedId

    override val token: String
        get() {
            // A null token becomes an empty string, so callers must treat "" as no token.
            return FirebaseInstanceId.getInstance().getToken(
                context.getString(R.string.firebase_project_number),
                context.getString(R.string.firebase_token_scope)
            ) ?: ""
        }

    @get:Throws(IOException::class)
    override val mastercardToken: String
        get() {
            return FirebaseInstanceId.getInstance().getToken(
                context.getString(R.string.firebase_mastercard_project_number),
                context.getString(R.string.firebase_token_scope)
            ) ?: ""
        }

    @Throws(IOException::class)
    override fun deleteToken() {
        FirebaseInstanceId.getInstance().deleteToken(
            context.getString(R.string.firebase_project_number),
            context.getString(R.string.firebase_token_scope)
        )
    }

    @Throws(IOException::class)
    override fun deleteMastercardToken() {
        FirebaseInstanceId.getInstance().deleteToken(
            context.getString(R.string.firebase_mastercard_project_number),
            context.getString(R.string.firebase_token_scope)
        )
    }

    fun initialize(context: Context) {
        SdkBootstrapper.getInstance().bootstrap()
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        this.context = context
    }

    companion object {
        /**
         * Single shared provider; its context is whichever one the latest initialize call stored.
         */
        val instance = FirebaseTokenProvider()
    }
}
