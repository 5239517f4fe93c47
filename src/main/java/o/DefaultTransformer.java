/*
 * Declares a single step that maps one ViewState to another.
 */
package o;

public interface DefaultTransformer {
    ViewState transform(ViewState state);
}
