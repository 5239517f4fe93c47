/*
 * Implemented by the component; SHA512KeyGeneratorT256 calls it to inject itself as
 * SHA512OldSHA512.
 */
package o;

public interface SHA512Mappings {

    void inject(SHA512OldSHA512 activity);
}
