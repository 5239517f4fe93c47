package o;

public final class CrowdinPreferencesKt implements DeeplinkFlag {
	/**
	 * Flag named under the measurement package, created with true passed alongside its name.
	 */
	public static final RemoteFlag RETRIEVE_DEEPLINK_FROM_BOW_2=new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).withDefaults().write("measurement.sdk.collection.retrieve_deeplink_from_bow_2",true);

	@Override
	public final boolean isEnabled(){
		return ((Boolean) RETRIEVE_DEEPLINK_FROM_BOW_2.getValue()).booleanValue();
	}
}
