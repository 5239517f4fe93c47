/*
 * Singleton ValueSupplier whose get returns whatever ValueFactory.create produces on each call.
 */
package o;

import shared.ValueFactory;

public final class ConfigSupplier implements ValueSupplier {
	
	public static final ConfigSupplier INSTANCE;

	
	static {
		INSTANCE = new ConfigSupplier();
	}
	
	private ConfigSupplier() {
	}
	
	@Override
	public final Object get() {
		final SharedInstancesCompanion companion = SharedInstances.Companion;
		return ValueFactory.create();
	}
}
