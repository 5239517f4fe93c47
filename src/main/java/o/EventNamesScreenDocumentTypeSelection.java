/*
 * Combined listener type for the success, failure and cancellation of a task.
 */
package o;

public interface EventNamesScreenDocumentTypeSelection<T> extends EventNamesFlow<T>, EventNamesPermissions, EventNamesMotion {
}
