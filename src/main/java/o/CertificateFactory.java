/*
 * Extends X509SignatureUtil with getPages, which yields a ValueHolder of PageItem lists.
 */
package o;

public interface CertificateFactory extends X509SignatureUtil {
  ValueHolder<java.util.List<PageItem>>
  getPages();
}
