package o;

public interface StateConverter<Original, Saveable> {
  Original restore(Saveable saveable);

  Saveable save(SaveScope scope, Original value);
}
