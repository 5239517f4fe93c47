/*
 * Returns the base URL from the token's parsed SDK payload when the payload parses and UrlChecks
 * accepts that URL, and the fixed default API address otherwise.
 */
package app;

import com.onfido.api.client.token.sdk.model.InternalSDKTokenPayload;

public final class SdkBaseUrlResolver implements BaseUrlResolver {

  @Override
  public String read(String jwt) {
    InternalSDKTokenPayload parseSDKTokenPayload = InternalSDKTokenPayload.parseSDKTokenPayload(jwt);
    return parseSDKTokenPayload != null && UrlChecks.isValidBaseUrl(parseSDKTokenPayload.getBaseUrl())
        ? parseSDKTokenPayload.getBaseUrl()
        : "https://api.onfido.com";
  }
}
