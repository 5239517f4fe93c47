/*
 * Abstract, deprecated base for resource callbacks that adds one abstract activity check.
 */
package app;

@Deprecated
public abstract class BaseResourceCallback<ResourceT> implements ResourceCallback<ResourceT> {
    /**
     * Abstract flag that each subclass must supply.
     */
    public abstract boolean isActive();
}
