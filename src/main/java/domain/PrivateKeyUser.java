/*
 * Callback contract where implementers are handed a PrivateKeyParameters object through
 * usePrivateKey.
 */
package domain;

public interface PrivateKeyUser {
    void usePrivateKey(PrivateKeyParameters key);
}
