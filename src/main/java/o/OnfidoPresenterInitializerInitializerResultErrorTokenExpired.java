/*
 * Callback with one method for a JSON success response and one for an MVIPException failure.
 */
package o;

import com.fenvarel.mvip.MVIPException;

import org.json.JSONObject;

public interface OnfidoPresenterInitializerInitializerResultErrorTokenExpired {
    public void onSuccess(JSONObject response);

    public void onError(MVIPException error);
}
