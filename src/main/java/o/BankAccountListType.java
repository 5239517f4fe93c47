package o;

public final class BankAccountListType
        extends JsonTypeToken<java.util.List<? extends BankAccount>> {
}
