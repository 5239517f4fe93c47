/*
 * Logs image metadata for an ML module, rate-limited per log source, and hands the event to an
 * EventSink on a background executor. The constructor starts tasks that resolve the module name
 * and the app instance id so later log calls can reuse their results; if a task has not succeeded
 * yet, the value is resolved synchronously instead. Device locale information is built once and
 * shared by all instances. Each log call converts frame metadata into enum values, wraps it in a
 * LogEvent, and finishes the record off the calling thread.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ModuleLogger {
    /**
     * Only modules listed here get a real module version; others report -1.
     */
    private static final ModuleMap MODULES = ModuleMap.of("optional-module-barcode",
            "com.google.android.gms.vision.barcode");
    /**
     * Built lazily on first use and shared by all loggers under the class lock.
     */
    private static DeviceInfo cachedDeviceInfo;
    private final AppIdProvider appIdProvider;
    private final com.google.android.gms.tasks.Task appIdTask;
    private final String appVersion;
    private final EventSink eventSink;
    private final String moduleName;
    private final com.google.android.gms.tasks.Task moduleNameTask;
    private final int moduleVersion;
    private final String packageName;
    /**
     * Maps each log source to the elapsedRealtime of its last accepted log.
     */
    private final Map lastLogTimes = new HashMap();
    private final Map pendingLogs = new HashMap();

    public ModuleLogger(Context context, AppIdProvider appIdProvider, EventSink eventSink, String moduleName) {
        this.packageName = context.getPackageName();
        this.appVersion = AppInfo.getVersion(context);
        this.appIdProvider = appIdProvider;
        this.eventSink = eventSink;
        ThreadGuard.check();
        this.moduleName = moduleName;
        moduleNameTask = ModuleExecutors.getInstance().submit(() ->
                ModuleDirectory.getInstance().resolve(moduleName)
        );
        appIdTask = ModuleExecutors.getInstance().submit(appIdProvider::getAppId);
        // The version is read through DynamiteModule using the mapped package name.
        this.moduleVersion = MODULES.containsKey(moduleName)
                ? DynamiteModule.read(context, (String) MODULES.get(moduleName))
                : -1;
    }

    private static synchronized DeviceInfo getDeviceInfo() {
        synchronized (ModuleLogger.class) {
            if (cachedDeviceInfo == null) {
                androidx.core.os.LocaleListCompat locales = LocaleSupport.localesOf(Resources.getSystem().getConfiguration());
                DeviceInfoBuilder builder = new DeviceInfoBuilder();
                // Adds one language tag per system locale, in the order the locale list gives
                // them.
                for (int index = 0; index < locales.size(); index++) {
                    builder.addLanguage(AppInfo.toLanguageTag(locales.get(index)));
                }
                cachedDeviceInfo = builder.build();
            }
            return cachedDeviceInfo;
        }
    }

    public final void log(FrameMetadata metadata, LogSource logSource) {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the
        // interval check is unaffected by clock adjustments.
        long timestamp = SystemClock.elapsedRealtime();
        // Each source is logged at most once every 30 seconds.
        if (lastLogTimes.get(logSource) != null
                && timestamp - (long) lastLogTimes.get(logSource) <= TimeUnit.SECONDS.toMillis(30L)) {
            return;
        }
        // A source logged at 1000 ms is skipped until 31001 ms, since a difference of exactly
        // 30000 still counts as too soon; the time is stored before the event is built.
        lastLogTimes.put(logSource, timestamp);
        int format = metadata.format;
        int sourceType = metadata.sourceType;
        int width = metadata.width;
        int height = metadata.height;
        int rotation = metadata.rotation;
        long timestampValue = metadata.timestamp;
        int planeCount = metadata.planeCount;
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        // Maps format codes -1 to BITMAP, 16 to NV16, 17 to NV21, 35 to YUV_420_888, 842094169 to
        // YV12, and anything else to UNKNOWN_FORMAT.
        metadataBuilder.setImageFormat(
                format != -1
                        ? format != 16
                        ? format != 17
                        ? format != 35
                        ? format != 842094169
                        ? ImageFormat.UNKNOWN_FORMAT
                        : ImageFormat.YV12
                        : ImageFormat.YUV_420_888
                        : ImageFormat.NV21
                        : ImageFormat.NV16
                        : ImageFormat.BITMAP
        );
        // Source codes 1 to 4 map to BITMAP, BYTEARRAY, BYTEBUFFER and FILEPATH; every other value
        // becomes ANDROID_MEDIA_IMAGE.
        metadataBuilder.setSourceType(
                sourceType != 1
                        ? sourceType != 2
                        ? sourceType != 3
                        ? sourceType != 4
                        ? ImageSourceType.ANDROID_MEDIA_IMAGE
                        : ImageSourceType.FILEPATH
                        : ImageSourceType.BYTEBUFFER
                        : ImageSourceType.BYTEARRAY
                        : ImageSourceType.BITMAP
        );
        metadataBuilder.setWidth(width);
        metadataBuilder.setHeight(height);
        metadataBuilder.setRotation(rotation);
        metadataBuilder.setTimestamp(Long.valueOf(timestampValue));
        metadataBuilder.setPlaneCount(Integer.valueOf(planeCount));
        BuiltMetadata builtMetadata = metadataBuilder.build();
        LogEvent logEvent = new LogEvent();
        logEvent.setMetadata(builtMetadata);
        EventEncoder eventEncoder = EventEncoderImpl.create(logEvent);
        // Resolved on the calling thread before the background work starts, using the startup
        // task's result when it has succeeded.
        String moduleId = moduleNameTask.isSuccessful()
                ? (String) moduleNameTask.getResult()
                : ModuleDirectory.getInstance().resolve(moduleName);
        // The rest runs on the background executor, so getDeviceInfo and any fallback getAppId
        // call happen off the caller's thread.
        ModuleExecutors.backgroundExecutor().execute(() -> {
            eventEncoder.setSource(logSource);
            String name = eventEncoder.getName();
            LogRecord recordBuilder = new LogRecord();
            recordBuilder.setPackageName(packageName);
            recordBuilder.setAppVersion(appVersion);
            recordBuilder.setDeviceInfo(getDeviceInfo());
            recordBuilder.setForced(true);
            recordBuilder.setName(name);
            recordBuilder.setModuleName(moduleId);
            recordBuilder.setInstanceId(appIdTask.isSuccessful()
                    ? (String) appIdTask.getResult()
                    : appIdProvider.getAppId());
            // Event code 10 is fixed for every frame-metadata log.
            recordBuilder.setEventCode(10);
            recordBuilder.setModuleVersion(moduleVersion);
            // The encoder later sets the sampled and debug flags on this record during encode.
            eventEncoder.setRecord(recordBuilder);
            eventSink.send(eventEncoder);
        });
    }
}
