/*
 * Serializable contract that turns a token string into a base URL string, as SdkBaseUrlResolver
 * does.
 */
package app;

import java.io.Serializable;

public interface BaseUrlResolver extends Serializable {

  String read(String token);
}
