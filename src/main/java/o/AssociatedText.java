/*
 * Callback interface whose single read method receives a TextPadding.
 */
package o;

public interface AssociatedText {
    void read(TextPadding padding);
}
