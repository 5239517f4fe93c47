package o;

import org.spongycastle.asn1.tsp.Accuracy;

/**
 * Consumer whose accept takes a Spongy Castle TSP Accuracy value.
 */
public interface TeleTrusTNamedCurves8 {
    void accept(Accuracy accuracy);
}
