package o;

/**
 * The activity that KeyAgreementSpiMQV hands to its injector: it casts itself to it before injecting.
 */
public interface KeyAgreementSpiMQVwithSHA1KDFAndSharedInfo {
}
