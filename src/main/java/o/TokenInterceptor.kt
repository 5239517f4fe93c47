package o

import app.pago.core.config.PagoSDKManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class TokenInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response = with(chain.request()) {
    val token = PagoSDKManager.pagoToken // Get the updated pagoToken
    val authKeyPrefix = PagoSDKManager.pagoTokenPrefix
    val authKey: String = PagoSDKManager.pagoTokenKey

    // With a missing or empty token the request goes out unchanged, with no auth header added.
    if (!token.isNullOrEmpty()) {
      // Any existing auth header is replaced, not duplicated.
      chain.proceed(
        newBuilder()
          .removeHeader(authKey)
          .addHeader(authKey, "$authKeyPrefix$token")
          .build()
      )
    } else {
      chain.proceed(this)
    }
  }
}
