/*
 * Reads the measurement.collection.log_event_and_bundle_v2 flag from the Google measurement
 * library and reports it as a LogEventFlag.
 */
package o;

import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zziz;

public final class CrowdinLayoutInflater implements LogEventFlag {
	/**
	 * Built once at class load, passing the flag name and true to zza.
	 */
	public static final zzir LOG_EVENT_AND_BUNDLE_V2=new zziz(zzio.zza("com.google.android.gms.measurement")).zzb().zza().zza("measurement.collection.log_event_and_bundle_v2",true);

	@Override
	public final boolean isEnabled(){
		// Unboxing throws NullPointerException if zza returns null.
		return ((Boolean) LOG_EVENT_AND_BUNDLE_V2.zza()).booleanValue();
	}
}
