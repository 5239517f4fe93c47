package domain;

/**
 * Marks a Gson adapter generated for one model class: it reads and writes the model through the model's own
 * generated methods, which know the fields by number through the field-name reader and
 * {@link FieldNameWriter} that the adapter is given. It has no members.
 */
public interface GeneratedJsonAdapter {
}
