/*
 * Generic holder of a typed value together with its Class, an int code and an action.
 */
package domain;

public interface ValueHolder<Z> {

    Z getValue();

    int getCode();

    void invoke();

    Class<Z> getType();

}
