/*
 * Source of a JSON payload built from an Android Context, with an identifier and a label.
 */
package app;

import android.content.Context;

import org.json.JSONObject;

public interface PayloadProvider {
    String getIdentifier();

    JSONObject buildPayload(Context context) throws com.fenvarel.mvip.MVIPException;

    String getLabel();
}
