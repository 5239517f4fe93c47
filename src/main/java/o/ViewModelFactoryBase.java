package o;

/** The type that ExtendedBuilderParams gives its own name to; it declares no members. */
public interface ViewModelFactoryBase {
}
