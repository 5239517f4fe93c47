package o;

public interface Poly1305Mac extends HiltWrapper_DefaultViewModelFactories_ActivityModule {
    void getEligibleProducts(String str);

    void sendConsent(String str, isIncreasedCompressionQualityEnabledannotations consent, String str2, boolean z);
}
