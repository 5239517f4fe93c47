/*
 * Wraps an InstallationLogClient backed by an id store named "shared-installation-id" and forwards
 * each log event to it with a fixed tag string.
 */
package o;

import android.content.Context;

public final class SharedInstallationLogger {
    private final InstallationLogClient delegate;

    public SharedInstallationLogger(Context context) {
        ClientInfoProvider clientInfo = new ClientInfoProvider(context);
        InstallationLogClient client = new InstallationLogClient(context, clientInfo, new InstallationIdStore(context, KeyDescriptor.forName("shared-installation-id").build()), "shared-installation-id");
        this.delegate = client;
    }

    protected final void log(LogEvent logEvent, ModelInfo modelInfo) {
        // Only the model details value goes into the record; the event and the tag are passed
        // straight to the delegate.
        LogRecordBuilder builder = new LogRecordBuilder();
        builder.setDetails(modelInfo.details().value());
        LogRecord record = LogRecordFactory.create(builder);
        this.delegate.log(record, logEvent, "o:a:mlkit:1.0.0");
    }
}
