package o;

/**
 * The activity that KeyAgreementSpiECKAEGwithSHA384KDF hands to its injector: it casts itself to it before injecting.
 */
public interface KeyAgreementSpiDHwithSHA512KDFAndSharedInfo {
}
