package o;

public final class PensionAccountListType
        extends com.google.gson.reflect.TypeToken<java.util.List<? extends PensionAccount>> {
}
