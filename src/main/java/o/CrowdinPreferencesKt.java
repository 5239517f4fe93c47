/*
 * Reports the measurement.sdk.collection.retrieve_deeplink_from_bow_2 flag as a DeeplinkFlag.
 */
package o;

import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zziz;

public final class CrowdinPreferencesKt implements DeeplinkFlag {
	/**
	 * Created once at class load from the measurement package name, the flag name and true.
	 */
	public static final zzir RETRIEVE_DEEPLINK_FROM_BOW_2=new zziz(zzio.zza("com.google.android.gms.measurement")).zzb().zza().zza("measurement.sdk.collection.retrieve_deeplink_from_bow_2",true);

	@Override
	public final boolean isEnabled(){
		// Unboxing throws NullPointerException if zza returns null.
		return ((Boolean) RETRIEVE_DEEPLINK_FROM_BOW_2.zza()).booleanValue();
	}
}
