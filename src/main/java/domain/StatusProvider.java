package domain;

import com.google.android.gms.common.api.Result;

/** A Play services API result (its status through getStatus): the library's Result under the name StatusResult implements. */
public interface StatusProvider extends Result {
}
