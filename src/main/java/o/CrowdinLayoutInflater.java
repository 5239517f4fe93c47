package o;

public final class CrowdinLayoutInflater implements LogEventFlag {
	/**
	 * Flag named under the measurement package and created with true passed alongside its name.
	 */
	public static final RemoteFlag LOG_EVENT_AND_BUNDLE_V2=new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).withDefaults().write("measurement.collection.log_event_and_bundle_v2",true);

	@Override
	public final boolean isEnabled(){
		// Unboxing throws NullPointerException if getValue returns null.
		return ((Boolean) LOG_EVENT_AND_BUNDLE_V2.getValue()).booleanValue();
	}
}
