/*
 * Supplies the log-event flag: a CrowdinLayoutInflater is wrapped by
 * Logserializer.IconCompatParcelizer and then read, and isEnabled asks the resulting LogEventFlag.
 */
package o;

public final class CrowdinContextWrapperCompanion implements ValueSupplier {
	private static final CrowdinContextWrapperCompanion INSTANCE=new CrowdinContextWrapperCompanion();
	private final getTemporalInterval delegate;

	public CrowdinContextWrapperCompanion(){
		getTemporalInterval supplier = Logserializer.IconCompatParcelizer(new CrowdinLayoutInflater());
		delegate=Logserializer.read(supplier);
	}

	public static boolean isEnabled(){
		return INSTANCE.getChange().isEnabled();
	}

	public final LogEventFlag getChange(){
		// The cast holds when the delegate yields the CrowdinLayoutInflater, which implements
		// LogEventFlag; any other type throws ClassCastException.
		return (LogEventFlag) delegate.RemoteActionCompatParcelizer();
	}

	@Override
	public final Object get(){
		return getChange();
	}
}
