/*
 * Builds a request describing the app, device locales and a named module, and hands it to an
 * interval object for processing. The constructor records the package name and a locale tag. It
 * also starts two background tasks, one resolving a per-module language value and one reading the
 * provider, and looks up a DynamiteModule version for names found in the optional-module table.
 * start() takes the language from the first task if it has already succeeded and otherwise
 * computes it directly. load() then fills the request on an executor. A locale-list value is built
 * once per process and shared by every instance.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class BarcodeModuleLoader {

    /**
     * Lookup table from module name to the id passed to DynamiteModule in the constructor; a name
     * not in it gets version -1.
     */
    private static final screenTracker OPTIONAL_MODULES =
            screenTracker.read("optional-module-barcode", "com.google.android.gms.vision.barcode");
    /**
     * Set only inside loadCachedValue, under the class lock, and never cleared, so the locale list
     * read on the first build is kept for the life of the process.
     */
    private static sharedPreferencesDataSource cachedValue;
    private final String packageName;
    private final String localeTag;
    private final setRight provider;
    private final setCheckStatusInterval interval;
    private final String moduleName;
    private final Task defaultLocaleTask;
    private final Task providerTask;
    private final int moduleVersion;

    public BarcodeModuleLoader(Context context, setRight provider, setCheckStatusInterval interval,
            String moduleName) {
        new HashMap<>();
        new HashMap<>();
        packageName = context.getPackageName();
        localeTag = OnfidoPointFCompanion.read(context);
        this.provider = provider;
        this.interval = interval;
        getMobilePinLevel.IconCompatParcelizer();
        this.moduleName = moduleName;
        // Both tasks are started here so their results may be ready by the time start() or load()
        // runs; each is read only when isSuccessful is true, with a direct call as the fallback.
        defaultLocaleTask = convertToRectF.read()
                .ActivityViewModelLazyKt(() -> SpacerCellModelCreator.ActivityViewModelLazyKt()
                        .IconCompatParcelizer(moduleName));
        providerTask = convertToRectF.read().ActivityViewModelLazyKt(provider::read);
        // -1 marks a module name absent from OPTIONAL_MODULES and is sent as is in the request.
        moduleVersion = OPTIONAL_MODULES.containsKey(moduleName)
                ? DynamiteModule.read(context, (String) OPTIONAL_MODULES.get(moduleName))
                : -1;
    }

    /**
     * Walks every locale in the system configuration in list order and adds each converted entry
     * to the builder; the class lock makes concurrent first calls build the value only once.
     */
    private static sharedPreferencesDataSource loadCachedValue() {
        synchronized (BarcodeModuleLoader.class) {
            if (cachedValue == null) {
                Configuration configuration = Resources.getSystem().getConfiguration();
                androidx.core.os.LocaleListCompat locales = putStringArray.Vb_(configuration);
                rectangleDetector builder = new rectangleDetector();
                for (int i = 0; i < locales.read(); i++) {
                    builder.write(OnfidoPointFCompanion.write(locales.ActivityViewModelLazyKt(i)));
                }
                cachedValue = builder.RemoteActionCompatParcelizer();
            }
            return cachedValue;
        }
    }

    /**
     * Task.isSuccessful is false both while the task is pending and after it fails, so in either
     * case the same lookup runs on the calling thread instead of waiting.
     */
    public final void start(setCdcvmValidatorObject context, TypeAdapters18 callback) {
        String localeIsoLanguage;
        if (defaultLocaleTask.isSuccessful()) {
            localeIsoLanguage = (String) defaultLocaleTask.getResult();
        } else {
            String module = moduleName;
            SpacerCellModelCreator registry = SpacerCellModelCreator.ActivityViewModelLazyKt();
            localeIsoLanguage = registry.IconCompatParcelizer(module);
        }
        load(context, callback, localeIsoLanguage);
    }

    public final void load(setCdcvmValidatorObject context, TypeAdapters18 callback,
            String localeIsoLanguage) {
        // The request is assembled off the caller's thread; context receives the callback before
        // its nonce is read and before the request is attached, and interval receives context
        // last.
        convertToRectF.IconCompatParcelizer().execute(() -> {
            context.IconCompatParcelizer(callback);
            String nonce = context.write();
            getTransactionType request = new getTransactionType();
            request.read(packageName);
            request.IconCompatParcelizer(localeTag);
            request.write(loadCachedValue());
            request.write(Boolean.TRUE);
            request.RemoteActionCompatParcelizer(nonce);
            request.ActivityViewModelLazyKt(localeIsoLanguage);
            // Same fallback as in start(): use the background result only if it already succeeded,
            // else call provider.read() directly.
            request.write(providerTask.isSuccessful() ? (String) providerTask.getResult() : provider.read());
            request.RemoteActionCompatParcelizer(Integer.valueOf(10));
            request.ActivityViewModelLazyKt(Integer.valueOf(moduleVersion));
            context.ActivityViewModelLazyKt(request);
            interval.read(context);
        });
    }
}
