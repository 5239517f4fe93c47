/*
 * Single-method callback that receives one X509AttributeIdentifiers value.
 */
package o;

public interface X509CertificateStructure
{
    void IconCompatParcelizer(final X509AttributeIdentifiers p0);
}
