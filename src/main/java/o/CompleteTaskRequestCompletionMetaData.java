/*
 * Injection target for CompleteTaskRequestCompanion instances, called from
 * CompleteTaskRequestCustomBody.inject.
 */
package o;

public interface CompleteTaskRequestCompletionMetaData {
    void inject(CompleteTaskRequestCompanion activity);
}
