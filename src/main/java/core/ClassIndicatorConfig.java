/*
 * Subclass of PagoUiIndicatorConfig whose constructor ignores its class argument.
 */
package core;

public final class ClassIndicatorConfig implements PagoUiIndicatorConfig {
	public ClassIndicatorConfig(Class paramClass) {}
}
