package o;

/** The type that JobSource gives its own name to; it declares no members. */
public interface BaseJobSource {
}
