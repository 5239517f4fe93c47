/*
 * Accessors for a code, name, label and Executor, plus invoke, read and write values.
 */
package o;

import java.util.concurrent.Executor;

public interface RemoteLoggerTreeCompanion {
    int getCode();

    String getName();

    Executor getExecutor();

    String invoke();

    boolean read();

    String getLabel();

    int write();
}
