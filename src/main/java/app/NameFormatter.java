package app;

/** Turns a name into the form in which it is shown. */
public interface NameFormatter {
    String format(String name);
}
