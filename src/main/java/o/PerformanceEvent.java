/*
 * Abstract value types for a performance event made of three parts: an event descriptor, extra
 * key/value info and analytics data. Each type has a static create factory that returns a concrete
 * implementation, so callers build every part and then the event from the abstract types alone.
 * The getters let readers get each part back from the event without knowing the concrete classes.
 */
package o;

public abstract class PerformanceEvent {
    public static PerformanceEvent create(EventDescriptor eventDescriptor, ExtraInfo extraInfo, AnalyticsData analyticsData) {
        // The three parts are passed unchanged to the concrete implementation.
        return new PerformancePropertyKey(eventDescriptor, extraInfo, analyticsData);
    }

    public abstract ExtraInfo getExtraInfo();

    public abstract AnalyticsData getAnalytics();

    public abstract EventDescriptor getEventDescriptor();

    public static abstract class EventDescriptor {
        /**
         * Takes four strings, an int and a DelayInfo, and the descriptor reads them back through
         * its getters.
         */
        public static EventDescriptor create(String eventName,String source, String target, String data, int status, DelayInfo delayInfo) {
            return new PerformanceEventName(eventName, source, target, data, status, delayInfo);
        }

        public abstract String getName();

        public abstract DelayInfo getDelay();

        public abstract String getTarget();

        public abstract String getSource();

        public abstract String getLabel();

        public abstract int getPriority();

    }

    public static abstract class ExtraInfo {
        /**
         * Holds one key, one value and a boolean that isFlagged reports.
         */
        public static ExtraInfo create(String key, String value, boolean download) {
            return new PerformanceAnalyticsRepositoryExternalSyntheticLambda0(key, value, download);
        }

        public abstract String getKey();

        public abstract String getValue();

        public abstract boolean isFlagged();
    }

    public static abstract class AnalyticsData {
        public static AnalyticsData create(int status, String updateList, int detail, long contentLength, long inputStream, boolean activityName, int methodName, String input, String field) {
            // Arguments go to the implementation in the order given; two longs and three ints sit
            // between the strings, so the order matters.
            return new PerformanceAnalyticsRepository(status, updateList, detail, contentLength, inputStream, activityName, methodName, input, field);
        }

        public abstract int getCount();

        public abstract long getStartTime();

        public abstract String getUserId();
        public abstract String getSessionId();
        public abstract boolean isEnabled();

        public abstract int getLevel();

        public abstract String getNote();
        public abstract long getEndTime();
        public abstract int getRetryCount();
    }

}
