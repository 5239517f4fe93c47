package app;

public final class EmptyVariant extends VariantBase {
}
