/*
 * Holds the messaging and management service addresses as public non-final static strings, so any
 * caller can replace them at runtime.
 */
package o;

public final class ScanEndpoints {
    public static final class Urls {
        public static String updateResponseUrl = "https://messaging.vip.symantec.com/vipuserservices/messaging/resources/v1/MobilePush/UpdateResponse";
        public static String retrieveUrl = "https://messaging.vip.symantec.com/vipuserservices/messaging/resources/v1/MobilePush/Retrieve";
        public static String mgmtUrl = "https://services.vip.symantec.com/mgmt";
    }
}
