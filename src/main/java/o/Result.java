/*
 * Any outcome object exposing the Status that describes how it ended.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
