/*
 * Package-private class with no fields or behavior beyond its no-argument constructor.
 */
package o;

class mRZDocumentExtractor {
    mRZDocumentExtractor() {
    }
}
