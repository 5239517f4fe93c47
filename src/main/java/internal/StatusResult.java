package internal;

import com.google.android.gms.common.api.Result;

/** A Play services API result: its status is read through getStatus. */
public interface StatusResult extends Result {
}
