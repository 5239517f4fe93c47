/*
 * Single-method contract that turns a string into an ItemBindingResult.Entry.
 */
package o;

public interface ItemBindingFactory {
    ItemBindingResult.Entry createBinding(String str);
}
