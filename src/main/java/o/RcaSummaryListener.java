/*
 * Callback that receives a single int value through write.
 */
package o;

public interface RcaSummaryListener {
    void write(int i);
}
