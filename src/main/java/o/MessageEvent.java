/*
 * Parcelable message backed by a Bundle. getData extracts the developer-defined payload map from
 * the bundle and caches it, and getFrom reads the "from" entry. Parceling is delegated to
 * MessageEventCreator.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.Constants;

import java.util.Map;

public final class MessageEvent extends setBtnSize {
    public static final Parcelable.Creator<MessageEvent> CREATOR = new MessageEventCreator();
    private Map<String, String> cachedData;
    Bundle data;

    public MessageEvent(Bundle data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        // The extraction runs only on the first call, so later changes to data are not reflected
        // in the returned map.
        if (this.cachedData == null) {
            this.cachedData = Constants.MessagePayloadKeys.extractDeveloperDefinedPayload(this.data);
        }

        return this.cachedData;
    }

    public String getFrom() {
        return this.data.getString("from");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MessageEventCreator.writeMessage(this, parcel);
    }
}
