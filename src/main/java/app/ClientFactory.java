/*
 * Creates clients from a context, using the keyless default config when no config is passed.
 */
package app;

import android.content.Context;

public final class ClientFactory {
    public static Client create(Context context) {
        return create(context, ApiConfig.DEFAULT);
    }

    public static Client create(Context context, ApiConfig config) {
        return new ClientImpl(context, config);
    }
}
