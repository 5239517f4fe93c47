/*
 * Failure callback receiving an MVIPException and its ErrorDetails.
 */
package o;

import com.fenvarel.mvip.MVIPException;

public interface OnfidoPresenterInitializerInitializerResultLoading {
    public void onFailure(MVIPException error, ErrorDetails details);
}
