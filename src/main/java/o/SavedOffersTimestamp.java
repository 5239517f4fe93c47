/*
 * Source of a single long timestamp value, read through getTimestamp.
 */
package o;

public interface SavedOffersTimestamp {
    long getTimestamp();
}
