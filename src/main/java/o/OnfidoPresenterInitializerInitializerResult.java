package o;

import android.app.Activity;
import android.os.Handler;

import com.fenvarel.mvip.MVIPException;

import org.json.JSONObject;

/**
 * Where the credential prompt dialog reports how it ended: whether the user confirmed, with the request's reference id
 * and the status, to be delivered on the given handler to the callback.
 */
public interface OnfidoPresenterInitializerInitializerResult {
    void reportResult(Activity activity, Handler handler, OnfidoPresenterInitializerInitializerResultErrorTokenExpired callback, JSONObject params, boolean confirmed, String referenceId, String status) throws MVIPException;
}
