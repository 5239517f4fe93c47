/*
 * Produces one fixed announcement and ignores the JSON, deriving only its timestamp from the kit
 * state's current time.
 */
package o;

import org.json.JSONObject;

final class InterruptBeforeAnnouncement implements AnnouncementFactory {

    @Override
    public Announcement create(KitState kitState, JSONObject announcementJson) {
        return build(kitState);
    }

    static Announcement build(KitState kitState) {
        Announcement.Builder builder = new Announcement.Builder(8);
        Announcement.Review review = new Announcement.Review(true, false, false);
        long currentTimestamp = kitState.currentTimeMillis();
        long oneHourMs = 60 * 60 * 1_000; // 1 hour
        int oneHourS = 60 * 60; // 1 hour
        // Example: with a current time of 1,000 ms the timestamp is 3,601,000 ms; the same hour is
        // also passed in seconds as 3600.
        return new Announcement(currentTimestamp + oneHourMs, builder, review, 0, oneHourS, 10.0, 1.2, 60);
    }
}
