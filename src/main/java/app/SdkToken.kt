/*
 * Extends Token with enterprise-feature and payload checks read from the token's decoded contents.
 * Enterprise features are decoded afresh on each call, while the payload is parsed once and then
 * cached under the instance lock.
 */
package app

import com.onfido.api.client.exception.EnterpriseFeaturesNotAuthorizedException
import com.onfido.api.client.token.Token
import com.onfido.api.client.token.sdk.TokenEnterpriseFeatures
import org.json.JSONException
import org.json.JSONObject

internal class SdkToken(
  url: String,
  av: String?
) : Token(url, av) {

  private var cachedPayload: TokenPayload? = null

  /**
   * A missing key and malformed JSON both surface as EnterpriseFeaturesNotAuthorizedException, so
   * callers handle one failure type.
   */
  fun getEnterpriseFeatures(): TokenEnterpriseFeatures = try {
    val tokenJson = TokenDecoder.decode(ActivityViewModelLazyKt())
    val jsonObject = JSONObject(tokenJson)
    when {
        jsonObject.has("enterprise_features") ->
            TokenEnterpriseFeatures.RemoteActionCompatParcelizer.write(jsonObject
                    .getJSONObject("enterprise_features").toString()
            )
        else -> throw EnterpriseFeaturesNotAuthorizedException()
    }
  } catch (e: JSONException) {
    throw EnterpriseFeaturesNotAuthorizedException()
  }

  fun isPayloadEnabled(): Boolean {
    val payload = loadPayload()
    // A payload that could not be parsed counts as disabled.
    return payload?.isEnabled() ?: false
  }

  /**
   * Locking on this instance stops concurrent callers from parsing twice; a null result is not
   * cached, so parsing is retried on the next call.
   */
  private fun loadPayload(): TokenPayload? = synchronized(this) {
    if (cachedPayload == null) {
      cachedPayload = TokenPayload.parse(ActivityViewModelLazyKt())
    }
    cachedPayload
  }

  companion object
}
