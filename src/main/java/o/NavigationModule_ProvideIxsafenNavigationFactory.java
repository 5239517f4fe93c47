package o;

/** The builder of bindsLoggerCachingSourceData messages: GeneratedMessageLite.Builder (TransactionRange) over its default instance. */
public final class NavigationModule_ProvideIxsafenNavigationFactory extends TransactionRange {
    NavigationModule_ProvideIxsafenNavigationFactory(NavigationModule_ProvideNavigatorFactory builder) {
        super(bindsLoggerCachingSourceData.DEFAULT_INSTANCE);
    }
}
