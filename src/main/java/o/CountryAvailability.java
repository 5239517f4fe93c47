/*
 * A PairReader whose read casts its second argument to Sink and passes the first argument to
 * BaseAdapterItem.write.access$3700.
 */
package o;

import java.io.IOException;

public final class CountryAvailability implements PairReader {
    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        Sink sink = (Sink) obj2;
        BaseAdapterItem.write.access$3700(obj);
    }
}
