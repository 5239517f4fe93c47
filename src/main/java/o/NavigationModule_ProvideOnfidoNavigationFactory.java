package o;

/** The builder of bindsLoggerCachingSourceData messages: GeneratedMessageLite.Builder (TransactionRange) over its default instance. */
public final class NavigationModule_ProvideOnfidoNavigationFactory extends TransactionRange {
    NavigationModule_ProvideOnfidoNavigationFactory(NavigationModule_ProvideNavigatorFactory builder) {
        super(bindsLoggerCachingSourceData.DEFAULT_INSTANCE);
    }
}
