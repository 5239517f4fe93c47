/*
 * Declares a single callback that reads an extension from an ExtensionInput.
 */
package o;

public interface X509Extension {
    void read(ExtensionInput input);
}
