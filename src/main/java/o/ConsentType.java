/*
 * Two consent categories, each holding its string identifier in key; all lists both.
 */
package o;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");
    
    public static final ConsentType[] all = {AD_STORAGE, ANALYTICS_STORAGE};
    public final String key;

    private ConsentType(String str) {
        this.key = str;
    }
}
