package o;

import kotlin.properties.ReadWriteProperty;

/**
 * Provides not-null property delegates.
 *
 * @see NotNullVar
 * @see ReadWriteProperty
 */
public final class NotNullDelegates {
    /**
     * Private constructor, so this is the only instance.
     */
    public static final NotNullDelegates INSTANCE = new NotNullDelegates();

    private NotNullDelegates() {
    }

    /**
     * Creates a new not-null {@link ReadWriteProperty} delegate.
     *
     * @param <T> the type of the property value
     * @return a new delegate
     */
    public final <T> ReadWriteProperty<Object, T> notNull() {
        // Each call returns a new NotNullVar, so two properties never share one delegate's state.
        return kotlin.properties.Delegates.INSTANCE.notNull();
    }
}
