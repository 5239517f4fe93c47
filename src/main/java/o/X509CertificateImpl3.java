/*
 * Single-method interface that turns a String into a Void-typed Flow of removeStep.
 */
package o;

public interface X509CertificateImpl3
{
    kotlinx.coroutines.flow.Flow<removeStep<Void>> write(final String p0);
}
