/*
 * Supplies named configuration values for an event store: the schema version, the calling app's
 * package name, the SQLite database file name and a default request model.
 */
package o;

import android.content.Context;

public abstract class EventStoreBindings {
    @BindingName(name = "SCHEMA_VERSION")
    static int schemaVersion() {
        return SchemaInfo.VERSION;
    }

    @BindingName(name = "PACKAGE_NAME")
    @SingleInstance
    static String packageName(Context context) {
        return context.getPackageName();
    }

    @BindingName(name = "SQLITE_DB_NAME")
    static String databaseName() {
        return "com.google.android.datatransport.events";
    }

    static RequestModel requestModel() {
        return RequestModel.DEFAULT;
    }
}
