/*
 * Single-method interface that maps one string to another string.
 */
package o;

public interface StringTransformer {
    String transform(String str);
}
