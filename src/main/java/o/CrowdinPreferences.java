/*
 * Supplies a value read through Logserializer from a PreferencesFlagSource and exposes it as
 * CrowdinLayoutInflaterPrivateWrapperFactory2; the static isEnabled returns that value's
 * isEnabled.
 */
package o;

public final class CrowdinPreferences implements ValueSupplier {
	private static final CrowdinPreferences INSTANCE=new CrowdinPreferences();
	private final ValueSupplier delegate;

	public CrowdinPreferences(){
		ValueSupplier supplier = Logserializer.of(new PreferencesFlagSource());
		delegate=Logserializer.read(supplier);
	}

	public static boolean isEnabled(){
		return INSTANCE.getPreferences().isEnabled();
	}

	@Override
	public final Object get(){
		return getPreferences();
	}

	public final CrowdinLayoutInflaterPrivateWrapperFactory2 getPreferences(){
		// A delegate value of any other type throws ClassCastException here.
		return (CrowdinLayoutInflaterPrivateWrapperFactory2) delegate.get();
	}
}
