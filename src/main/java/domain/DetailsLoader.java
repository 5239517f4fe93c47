/*
 * fetchDetails is a Kotlin suspend function in compiled form. It takes a Source, which exposes an
 * address and details, and yields a DetailsResult.
 */
package domain;

import kotlin.coroutines.Continuation;

public interface DetailsLoader {
    interface Source {
        SourceAddress address();

        SourceDetails details();
    }

    Object fetchDetails(Source source, Continuation<? super DetailsResult> continuation);
}
