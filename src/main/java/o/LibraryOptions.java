/*
 * Abstract options exposing event type, library name and enabled flag; newBuilder returns a
 * builder preset with a fixed library name, enabled, and event type 1.
 */
package o;

public abstract class LibraryOptions {
    public static OptionsBuilder newBuilder(String name) {
        DefaultOptionsBuilder builder = new DefaultOptionsBuilder();
        builder.setLibraryName("vision-common");
        builder.setEnabled(true);
        builder.setEventType(1);
        return builder;
    }

    public abstract int getEventType();

    public abstract String getLibraryName();

    public abstract boolean isEnabled();
}
