package o;

/** The element serializer that CertificateTransparencyTrustManager takes; its callers only pass it on. */
public interface ElementSerializer {
}
