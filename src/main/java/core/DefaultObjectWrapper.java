/*
 * Final subclass of ObjectWrapper that only passes its object to the parent constructor.
 */
package core;

public final class DefaultObjectWrapper extends ObjectWrapper {
    public DefaultObjectWrapper(Object obj) {
        super(obj);
    }
}
