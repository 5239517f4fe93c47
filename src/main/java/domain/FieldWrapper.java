package domain;

import java.lang.reflect.Field;
import java.util.Objects;

/** an extremely simple wrapper around a {@link Field} */
public final class FieldWrapper {
  private final Field field;

  public FieldWrapper(Field field) {
    this.field = Objects.requireNonNull(field);
  }

  @Override
  public String toString() {
    return field.toString();
  }
}
