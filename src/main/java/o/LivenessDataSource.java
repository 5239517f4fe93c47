/*
 * Supplies a single piece of data as a String through getData.
 */
package o;

public interface LivenessDataSource {
    String getData();
}
