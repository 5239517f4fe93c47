/*
 * Supplies a ConfigFlag read through Logserializer from a ConfigFlagSource; isEnabled returns the
 * write() result of the shared static instance's flag.
 */
package o;

public final class CrowdinConfig implements ValueSupplier {
	private static final CrowdinConfig INSTANCE=new CrowdinConfig();
	private final ValueSupplier delegate;

	public CrowdinConfig(){
		ValueSupplier supplier = Logserializer.of(new ConfigFlagSource());
		delegate=Logserializer.read(supplier);
	}

	public static boolean isEnabled(){
		return INSTANCE.getConfig().write();
	}

	@Override
	public final Object get(){
		return getConfig();
	}

	public final ConfigFlag getConfig(){
		// Throws ClassCastException if the delegate yields anything but a ConfigFlag.
		return (ConfigFlag) delegate.get();
	}
}
