/*
 * A RangeBase over RetrofitHolder.INSTANCE. RetrofitHolder's dispatch creates it with null, since
 * the argument is never read.
 */
package domain;

public final class DocumentFetcher extends RangeBase {
    DocumentFetcher(DocumentDetectorFactory builder) {
        super(RetrofitHolder.INSTANCE);
    }

    private DocumentFetcher() {
        super(null);
        // This constructor always throws NullPointerException, so it never yields an object.
        throw null;
    }
}
