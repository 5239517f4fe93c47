/*
 * Declares the one call that KeyAgreementSpiECKAEGwithSHA384KDF.addContentView makes on the
 * generated component, passing the activity itself.
 */
package o;

public interface KeyAgreementSpiECKAEGwithSHA256KDF {
    void bindTo(KeyAgreementSpiDHwithSHA512KDFAndSharedInfo keyAgreementSpiDHwithSHA512KDFAndSharedInfo);
}
