/*
 * Indicator configuration whose constructor accepts a Class but stores nothing.
 */
package o;

public final class ClassIndicatorConfig implements PagoUiIndicatorConfig {
    public ClassIndicatorConfig(Class type) {
    }
}
