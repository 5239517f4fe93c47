package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import androidx.startup.AppInitializer;
import androidx.startup.StartupException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Initializes, at process start, the components that the manifest lists as meta-data of StartupProvider (the
 * meta-data value is "androidx.startup"), through androidx.startup.
 */
public final class ComponentStartup {
    private static volatile ComponentStartup instance;

    private final Context context;

    private ComponentStartup(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ComponentStartup getInstance(Context context) {
        if (instance == null) {
            synchronized (ComponentStartup.class) {
                if (instance == null) {
                    instance = new ComponentStartup(context);
                }
            }
        }
        return instance;
    }

    /**
     * Hands the provider's meta-data to androidx.startup, whose discovery initializes each listed component (and
     * first the components it depends on) and marks it as eagerly initialized, as its own provider would. That
     * discovery is package-private in the library, hence the reflective call.
     */
    public void initializeComponents() {
        try {
            ComponentName provider = new ComponentName(context, StartupProvider.class);
            ProviderInfo info = context.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metadata = info.metaData;
            if (metadata == null) {
                return;
            }
            Method discover = AppInitializer.class.getDeclaredMethod("discoverAndInitialize", Bundle.class);
            discover.setAccessible(true);
            discover.invoke(AppInitializer.getInstance(context), metadata);
        } catch (InvocationTargetException exception) {
            Throwable cause = exception.getCause();
            throw cause instanceof StartupException ? (StartupException) cause : new StartupException(cause);
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException exception) {
            throw new StartupException(exception);
        }
    }
}
