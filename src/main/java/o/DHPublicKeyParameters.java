/*
 * Declares one read callback that takes a KeyParameters argument.
 */
package o;

public interface DHPublicKeyParameters {
    void read(KeyParameters parameters);
}
