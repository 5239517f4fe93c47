/*
 * Supplies a BuilderFlag read through Logserializer from a BuilderFlagSource, with static
 * shortcuts on one shared instance.
 */
package o;

public final class CrowdinConfigBuilder implements ValueSupplier {
	private static final CrowdinConfigBuilder INSTANCE=new CrowdinConfigBuilder();
	private final ValueSupplier delegate;

	public CrowdinConfigBuilder(){
		ValueSupplier supplier = Logserializer.of(new BuilderFlagSource());
		delegate=Logserializer.read(supplier);
	}

	/**
	 * Calls write() on the builder flag and discards its result, so this returns true whenever
	 * that call does not throw.
	 */
	public static boolean initialize(){
		INSTANCE.getBuilder().write();
		return true;
	}

	public static boolean isEnabled(){
		return INSTANCE.getBuilder().isEnabled();
	}

	@Override
	public final Object get(){
		return getBuilder();
	}

	public final BuilderFlag getBuilder(){
		return (BuilderFlag) delegate.get();
	}
}
