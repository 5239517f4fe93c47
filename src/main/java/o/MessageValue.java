package o;

/**
 * The log value that {@link InputWidthHolder} writes (fields x, y).
 */
public class MessageValue {
}
