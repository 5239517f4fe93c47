/*
 * Creates a value from a Context; dependencies() lists other initializer classes.
 */
package app;

import android.content.Context;
import java.util.List;

public interface ContextInitializer<T> {
    T create(Context context);

    List<Class<? extends ContextInitializer<?>>> dependencies();
}
