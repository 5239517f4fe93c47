/*
 * Interface with an Object getter and four int-to-int conversion methods.
 */
package o;

public interface SizeConverter {
    Object getValue();

    int measure(int i);

    int scale(int i);

    int toDp(int i);

    int toPixels(int i);
}
