package o;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.tracing.Trace;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ro.fenbeto.pay.R;

/**
 * Creates and caches the startup components listed in the metadata of {@link InitializationProvider}.
 */
public final class AppInitializer {
    private static final Object LOCK = new Object();
    private static volatile AppInitializer sInstance;

    final Set<Class<? extends Initializer<?>>> discovered;

    final Map<Class<?>, Object> initialized;
    final Context context;

    AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    /**
     * Returns the singleton instance of AppInitializer, created on first use.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the instance produced by the given component, creating it and its dependencies if needed.
     */
    public <T> T get(Class<? extends Initializer<T>> component) {
        return getOrCreate(component);
    }

    /**
     * Returns whether the component was found in the startup metadata.
     */
    public boolean isDiscovered(Class<? extends Initializer<?>> component) {
        return discovered.contains(component);
    }

    /**
     * Returns the already created instance of the component, or creates it.
     */
    <T> T getOrCreate(Class<? extends Initializer<?>> component) {
        synchronized (LOCK) {
            Object instance = initialized.get(component);
            if (instance == null) {
                instance = createInstance(component, new HashSet<Class<?>>());
            }
            return (T) instance;
        }
    }

    /**
     * Creates the component after its dependencies; {@code initializing} holds the components
     * currently being created and is used to detect cycles.
     */
    private <T> T createInstance(Class<? extends Initializer<?>> component,
            Set<Class<?>> initializing) {

        boolean isTracing = Trace.isEnabled();
        Object instance;
        try {
            if (isTracing) {
                Trace.beginSection(component.getSimpleName());
            }

            if (initializing.contains(component)) {
                throw new IllegalStateException(
                        String.format("Cannot initialize %s. Cycle detected.", component.getName())
                );
            }

            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Object factoryInstance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> factory = (Initializer<?>) factoryInstance;
                    List<Class<? extends Initializer<?>>> dependencies =
                            factory.dependencies();
                    if (!dependencies.isEmpty()) {
                        // Create the dependencies that are not initialized yet.
                        for (Class<? extends Initializer<?>>
                                dependency : dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                createInstance(dependency, initializing);
                            }
                        }
                    }
                    // We initialize the Initializer and once it is initialized, we remove it from the
                    // Set<> of components.
                    instance = factory.create(context);
                    initializing.remove(component);
                    // Finally, we update the initialized map.
                    initialized.put(component, instance);
                } catch (Throwable throwable) {
                    // Any failure to construct or create the component is wrapped.
                    throw new StartupException(throwable);
                }
            } else {
                // Fetch the initialized instance here.
                instance = initialized.get(component);
            }

        } finally {
            Trace.endSection();
        }
        return (T) instance;
    }

    /**
     * Reads the metadata of the {@link InitializationProvider} provider and creates the components listed there.
     */
    void loadMetadata() {
        try {
            Trace.beginSection("Startup");
            ComponentName provider = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            PackageManager packageManager = context.getPackageManager();
            ProviderInfo providerInfo = packageManager.getProviderInfo(provider,
                    PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            discoverComponents(metadata);
        } catch (PackageManager.NameNotFoundException throwable) {
            throw new StartupException(throwable);
        } finally {
            Trace.endSection();
        }
    }

    void discoverComponents(Bundle metadata) {
        String startup = context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component =
                                    (Class<? extends Initializer<?>>) clazz;
                            discovered.add(component);
                        }
                    }
                }
                for (Class<? extends Initializer<?>> component : discovered) {
                    createInstance(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

}
