/*
 * List extension adding copy, indexed element lookup, plain-List conversion and a serializer
 * setter.
 */
package o;

public interface CertificateTransparencyTrustManager extends java.util.List {
  CertificateTransparencyTrustManager copy();

  Object getElement(int index);

  java.util.List toList();

  void setSerializer(ElementSerializer serializer);
}
