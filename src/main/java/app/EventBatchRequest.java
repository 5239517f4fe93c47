/*
 * Describes a request that carries a batch of events with a header, a source id and name, two
 * timestamps and a radio group view model, all read through abstract getters. builder() returns an
 * EventBatchRequestImpl.Builder, so callers set values through the abstract setters and then call
 * build().
 */
package app;

import java.util.List;

public abstract class EventBatchRequest {

    public static abstract class Builder {
        public abstract Builder setHeader(BatchHeader header);

        abstract Builder setSourceId(Integer sourceId);

        public abstract Builder setFirstTime(long time);

        abstract Builder setSourceNameInternal(String sourceName);

        public abstract Builder setEvents(List<BatchEvent> events);

        public abstract Builder setSecondTime(long time);

        public abstract Builder setRadioGroupViewModel(RadioGroupViewModel radioGroupViewModel);

        public abstract EventBatchRequest build();

        /**
         * Boxes the int so that the package-private Integer setter stores it, and getSourceId
         * returns it as an Integer.
         */
        public Builder setSourceId(int sourceId) {
            return setSourceId(Integer.valueOf(sourceId));
        }

        /**
         * Public route to the package-private setSourceNameInternal, passing the name on
         * unchanged.
         */
        public Builder setSourceName(String sourceName) {
            return setSourceNameInternal(sourceName);
        }
    }

    public abstract long getFirstTime();

    public abstract String getSourceName();

    public abstract BatchHeader getHeader();

    public abstract Integer getSourceId();

    public abstract long getSecondTime();

    public abstract List<BatchEvent> getEvents();

    public abstract RadioGroupViewModel getRadioGroupViewModel();

    public static Builder builder() {
        return new EventBatchRequestImpl.Builder();
    }
}
