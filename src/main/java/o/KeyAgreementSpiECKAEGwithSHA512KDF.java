/*
 * Declares a single callback that receives a KeyAgreementSpiMQVwithSHA1KDFAndSharedInfo instance.
 */
package o;

public interface KeyAgreementSpiECKAEGwithSHA512KDF {
    void onViewModel(KeyAgreementSpiMQVwithSHA1KDFAndSharedInfo keyAgreementSpiMQVwithSHA1KDFAndSharedInfo);
}
