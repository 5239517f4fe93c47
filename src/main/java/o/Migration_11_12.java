package o;

/**
 * The declared type that {@link FieldInfo} records for a field. No caller reads a member of it.
 */
final class Migration_11_12 {
}
