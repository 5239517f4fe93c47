/*
 * Declares one operation that delivers data into a supplied okio Sink.
 */
package o;

public interface DataReader {
   void read(okio.Sink sink);
}
