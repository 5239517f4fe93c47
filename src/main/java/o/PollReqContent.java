/*
 * Declares a single sendConsent call taking two strings, a consent value and a flag.
 */
package o;

public interface PollReqContent extends HiltWrapper_DefaultViewModelFactories_ActivityModule {
    void sendConsent(String str, isIncreasedCompressionQualityEnabledannotations consent, String str2, boolean z);
}
