/*
 * Single-method callback that receives a ReadSource; implementations decide what reading means.
 */
package o;

public interface SourceReader {
    void read(ReadSource source);
}
