/*
 * Describes something with a name and a start and end time in milliseconds, created through a
 * fluent Builder; builder() returns the concrete accessgetGetCurrentCountryCodeUseCasep.write
 * builder.
 */
package o;

public abstract class detachView {
    public abstract long getEndMillis();

    public abstract String getName();

    public abstract long getStartMillis();

    public static Builder builder() {
        return new accessgetGetCurrentCountryCodeUseCasep.write();
    }

    public abstract static class Builder {
        public abstract Builder setEndMillis(long endMillis);

        public abstract detachView build();

        public abstract Builder setStartMillis(long startMillis);

        public abstract Builder setName(String name);
    }
}
