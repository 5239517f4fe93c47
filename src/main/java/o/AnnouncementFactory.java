/*
 * Declares one step that builds an Announcement from a kit state and its announcement JSON, which
 * may throw JSONException.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

interface AnnouncementFactory {

    /**
     * Creates an Announcement
     */
    Announcement create(KitState kitState, JSONObject announcementJson) throws JSONException;
}
