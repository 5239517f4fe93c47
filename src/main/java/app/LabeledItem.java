/*
 * Item exposing an integer code, a label and a read string.
 */
package app;

public interface LabeledItem {
    int getCode();

    String getLabel();

    String read();
}
