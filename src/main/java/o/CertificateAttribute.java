package o;

/** An attribute of the map that CertificateChecker checks a certificate against. */
public interface CertificateAttribute {
}
