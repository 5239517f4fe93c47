/*
 * readData takes a Kotlin Continuation for its result, and Factory builds a source from a local
 * data source and a client.
 */
package o;

import kotlin.coroutines.Continuation;

public interface BrandDataSource {
    Object readData(Continuation<? super mapPurposeData> continuation);

    public interface Factory {

        BrandDataSource create(getDetails3 localDataSource, setName brandDataClient);
    }
}
