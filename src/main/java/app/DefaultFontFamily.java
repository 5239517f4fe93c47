/*
 * Default font family whose toString gives FontFamily.Default; its parent receives byte zero.
 */
package app;

public final class DefaultFontFamily extends NavViewModelStoreProvider {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }

    public DefaultFontFamily() {
        super((byte) 0);
    }
}
