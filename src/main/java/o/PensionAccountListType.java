package o;

public final class PensionAccountListType
        extends JsonTypeToken<java.util.List<? extends PensionAccount>> {
}
