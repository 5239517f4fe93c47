/*
 * Turns a document and its form data into a string result.
 */
package app;

public interface Receiver<T> {
    String receive(T document, FormData formData);
}
