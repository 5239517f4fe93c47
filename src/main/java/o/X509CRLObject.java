/*
 * Interface with two Flow-returning methods of removeStep wrappers: one without arguments, and one
 * typed by Void that takes two Strings.
 */
package o;

public interface X509CRLObject
{
    kotlinx.coroutines.flow.Flow<removeStep<getLayoutTransition>> IconCompatParcelizer();
    
    kotlinx.coroutines.flow.Flow<removeStep<Void>> read(final String p0, final String p1);
}
