package app;

public final class DerivedType extends BaseType {
}
