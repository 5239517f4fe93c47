/*
 * Offers two Flows of removeStep values: one emits a string pair, and the other turns such a pair
 * into a toBitmap.
 */
package o;

public interface GOST3411HashMac2012_256 {
    kotlinx.coroutines.flow.Flow<removeStep<kotlin.Pair<String, String>>> RemoteActionCompatParcelizer();

    kotlinx.coroutines.flow.Flow<removeStep<toBitmap>> RemoteActionCompatParcelizer(kotlin.Pair<String, String> pair);
}
