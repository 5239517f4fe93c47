package o;

/** An edit that is applied to a TextEditBuffer. */
public interface TextEditCommand {
    void applyTo(TextEditBuffer buffer);
}
