package o;

/** The result of CertificateChecker's check; its callers only pass it on. */
public interface CertificateCheckResult {
}
