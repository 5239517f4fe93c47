/*
 * Declares a single-method contract for storing a string value under a string key.
 */
package o;

public interface BiometricTokenProcessor {
  void save(String key, String value);
}
