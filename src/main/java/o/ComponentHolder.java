/*
 * Exposes one component as a plain Object, which callers must cast.
 */
package o;

public interface ComponentHolder {
    Object getComponent();
}
