/*
 * Routes push notifications for host card emulation payment accounts to card lookups, native
 * bridge calls and broadcast intents. notificationCallBack first matches a mobile keyset ID to an
 * account, then tries three JSON shapes in turn. An event with an object payload goes to
 * handleCardEvent, one with a string payload goes through dispatchEntry to dispatchNotification,
 * and a message carrying mobileKeysetId is handled as a session response from the native bridge.
 * Results reach the app through HceServiceManager.sendBroadcast, while some keys, statuses and
 * intent actions are built at run time by decryptString and unpackString from the static tables.
 */
package o;

import common.AccountRecord;
import app.HceService;

import android.content.Context;
import android.content.Intent;

import com.insidesecure.hce.MatrixHCEAccount;
import com.insidesecure.hce.MatrixHCECardState;
import com.insidesecure.hce.MatrixHCECardSuspendedState;
import com.insidesecure.hce.MatrixHCEPinLevel;

import java.lang.reflect.Method;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BulletedMessageFragmentCompanion {

    /**
     * Byte deltas read by unpackString: each byte after the first adds one entry from here to a
     * running value, starting at index size*2+4.
     */
    private static final byte[] tableBytes = {};
    private static final int tableLength = 41;
    private static int cipherPosA = 0;
    private static int cipherPosB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source table for decryptString; each call maps every entry into a fresh array before
     * slicing, so this array itself is only read.
     */
    private static char[] cipherChars = new char[]{};

    /**
     * Handles a notify-transaction-details payload: the native bridge turns reg into a JSON
     * string, the card is found by tokenUniqueReference, and its optional registration codes go
     * back to the native bridge with the card name. Returns true only after a broadcast; a null
     * native result, an unknown token or a JSON error yields false.
     */
    private static boolean handleRegistrationIntent(HceService service, String reg) {
        try {
            String msgData = com.insidesecure.hce.internal.MatrixHCENativeBridge.apib099a3548a96771e6a6509fad87462641448486eb121b977a0c5a5091e7e9434(reg);
            if (msgData != null) {
                JSONObject json = new JSONObject(msgData);
                String accountName = json.getString("tokenUniqueReference");
                HceCard card = (HceCard) findCardByToken(service, accountName);
                if (card != null) {
                    String registrationCode2 = null;
                    // registrationCode2 is optional; whether it is present also decides which
                    // intent action is sent below.
                    if (json.has("registrationCode2")) {
                        registrationCode2 = json.getString("registrationCode2");
                    }
                    String registrationCode3 = null;
                    if (json.has("")) {
                        registrationCode3 = json.getString("");
                    }
                    com.insidesecure.hce.internal.MatrixHCENativeBridge.api6a56310e55342e55ca0741647b3d36303acf4490ef5ecb031c40b5117ce72cda(card.getCardName(), registrationCode2, registrationCode3);
                    // With registrationCode2 present the intent announces readiness for TDS
                    // registration; without it the message is reported as a completed transaction.
                    Intent intent = new Intent(registrationCode2 == null ? "com.insidesecure.hce.intent.HCE_TRANSACTION_COMPLETED" : "com.insidesecure.hce.intent.HCE_READY_FOR_TDS_REGISTRATION");
                    intent.putExtra("hce_card_name", card.getCardName());
                    HceServiceManager.sendBroadcast(service.write(), intent);
                    return true;
                }
            }
        } catch (JSONException ignored) {
        }
        return false;
    }

    /**
     * Same linear scan as findCardByToken, but only reports whether a card exists; the first equal
     * token reference ends the scan.
     */
    private static boolean hasCardForToken(HceService service, String accountName) {
        for (Object obj : service.getCards(null)) {
            if (((com.insidesecure.hce.MatrixHCECard) obj).getTokenReferenceId().equals(accountName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the authentication extras only when the card exists and its
     * requireAdditionalAuthentication extra equals the string true; otherwise the intent is left
     * unchanged. Used for the provision-ready broadcast.
     */
    public static void appendCardActivationExtras(HceService service, String accountName, Intent intent) {
        HceCard card = (HceCard) findCardByToken(service, accountName);
        if (card != null && card.getExtra("requireAdditionalAuthentication").equals("true")) {
            intent.putExtra("hce_card_require_authentication", true);
            intent.putExtra("hce_card_authentication_methods", card.getExtra("authenticationMethods"));
        }
    }

    /**
     * Entry point keyed by mobile keyset ID: scans payment accounts in list order and hands data
     * to the four-argument overload for the first account whose keyset ID equals keyset. A null
     * keyset or data, no service, or no matching account returns false without parsing data.
     */
    public static boolean notificationCallBack(Context context, String keyset, String data) {
        if (!(data == null || keyset == null)) {
            HceService service = HceServiceManager.getInstance(context.getApplicationContext());
            if (service != null) {
                List<MatrixHCEAccount> accounts = service.getPaymentAccounts();
                for (int i = 0; i < accounts.size(); i++) {
                    MatrixHCEAccount account = accounts.get(i);
                    String mobileKeySetId = ((HceAccount) account).getMobileKeysetId();
                    if (mobileKeySetId != null && mobileKeySetId.equals(keyset)) {
                        return notificationCallBack(context, service, account.getAccountName(), data);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Stores a session result on the account record only when it allows updates, calling write,
     * commit and read in that order; after a failed session the caller passes null as data.
     */
    private static void applyCardUpdate(HceService service, String accountName, JSONObject data) {
        AccountRecord card = service.getAccountRecord(accountName);
        if (card.canUpdate()) {
            card.write(data);
            card.commit();
            card.read();
        }
    }

    /**
     * Broadcasts one push-transaction-details intent per account name the native bridge extracts
     * from data; an empty result sends nothing, and the method returns true in every case that
     * does not throw.
     */
    private static boolean pushTransactionDetails(HceService service, String data) {
        for (String accountName : com.insidesecure.hce.internal.MatrixHCENativeBridge.apie0fd552b42b97d0a080cf0d0677e282ad34d5622600cd01413f211be360f4427(data)) {
            Intent intent = new Intent("com.insidesecure.hce.intent.HCE_PUSH_TRANSACTION_DETAILS");
            intent.putExtra("hce_card_name", accountName);
            HceServiceManager.sendBroadcast(service.write(), intent);
        }
        return true;
    }

    /**
     * Applies a notify-token-updated list: each token with a known card has its status timestamp
     * checked and stored, its metadata saved, and a broadcast chosen by status. The success flag
     * is also the loop guard, so the first failure stops all later tokens and the method returns
     * false.
     */
    private static boolean processTokenList(HceService service, String data) {
        String decoded = com.insidesecure.hce.internal.MatrixHCENativeBridge.apib099a3548a96771e6a6509fad87462641448486eb121b977a0c5a5091e7e9434(data);
        // Cache of the timestamp buffer for the account seen on the previous token; -1 means no
        // buffer is configured.
        String currentAccountName = null;
        int accountTimestampBuffer = -1;
        try {
            boolean success = decoded != null;
            JSONObject json = new JSONObject(decoded);
            JSONArray tokens = json.getJSONArray("tokens");
            boolean redigitizationRequired = false;
            try {
                // A missing redigitizationRequired leaves the flag false; the value is lower-cased
                // first, so True or TRUE also count.
                redigitizationRequired = json.getString("redigitizationRequired").toLowerCase(Locale.US).equals("true");
            } catch (JSONException ignored) {
            }
            // Ensures the native redigitization call is made for at most one card per message.
            int redigitizeNotificationSent = 0;
            for (int i = 0; success && i < tokens.length(); i++) {
                JSONObject t = tokens.getJSONObject(i);
                String metadataString = null;
                // tokenInfo is optional; without it no metadata is stored and the metadata
                // broadcasts carry a null string.
                try {
                    metadataString = t.getJSONObject("tokenInfo").toString();
                } catch (JSONException ignored2) {
                }
                String accountName = t.getString("tokenUniqueReference");
                HceCard card = (HceCard) findCardByToken(service, accountName);
                if (card != null) {
                    // The buffer is looked up again only when the account differs from the
                    // previous token's, so consecutive tokens of one account share one native
                    // config read. For account A1 the key is config_A1_MDES_StatusTimestampBuffer;
                    // a NoSuchElementException leaves the buffer at -1.
                    if (!card.getAccountName().equals(currentAccountName)) {
                        currentAccountName = card.getAccountName();
                        accountTimestampBuffer = -1;
                        try {
                            accountTimestampBuffer = com.insidesecure.hce.internal.MatrixHCENativeBridge.api95a754aaf3ff5d97733328a6cbb0e52298b0747b199d0e769a25cefeb0005bdf(null, new StringBuilder().append("config_").append(currentAccountName).append("_MDES_StatusTimestampBuffer").toString());
                        } catch (NoSuchElementException ignored3) {
                        }
                    }
                    try {
                        // With no buffer the timestamp is parsed with extendedTimestamp true.
                        // Example: buffer 5000, new timestamp 1000, stored 7000 gives 6000 below
                        // 7000, so the token is skipped; with stored 5500 it is kept and 1000 is
                        // stored. An unparseable or missing statusTimestamp stores nothing and
                        // processing continues.
                        Long timestamp = parseTimestamp(t.getString("statusTimestamp"), accountTimestampBuffer < 0);
                        Long lastStatusTimestamp = service.getStatusTimestamp(accountName);
                        if (timestamp != null) {
                            // A status older than the stored one (allowing for the account's buffer) skips the token
                            if (lastStatusTimestamp != null && ((accountTimestampBuffer >= 0 && timestamp + ((long) accountTimestampBuffer) < lastStatusTimestamp) || (accountTimestampBuffer < 0 && timestamp < lastStatusTimestamp))) {
                                continue;
                            }
                            service.setStatusTimestamp(accountName, timestamp.longValue());
                        }
                    } catch (JSONException ignored32) {
                    }
                    if (metadataString != null) {
                        card.setMetadata(metadataString);
                    }
                    if (redigitizationRequired && redigitizeNotificationSent == 0) {
                        // Only the first matched card triggers the native redigitization call,
                        // which receives the whole decoded message; its result replaces success.
                        success = com.insidesecure.hce.internal.MatrixHCENativeBridge.apid5a1702114796026fbd567e0876a75df26af976687e19065a76717503009d233(card.getAccountName(), decoded);
                        redigitizeNotificationSent = 1;
                    }
                    // After a failed native call the loop guard ends the scan as soon as this
                    // continue runs.
                    if (!success) {
                        continue;
                    }
                    // The state is read before any change below, so the redigitization check at
                    // the end of the iteration sees the state the token arrived with.
                    MatrixHCECardState state = card.getState();
                    // status is required; if it is missing the JSONException reaches the outer
                    // catch and the whole message returns false.
                    String status = t.getString("status");
                    byte[] bs = new byte[]{(byte) 0, (byte) 1, (byte) 0, (byte) 0, (byte) 1, (byte) 1};
                    int[] iArr = new int[]{};
                    Object[] objArr = new Object[1];
                    // The first status compared against comes from decryptString with these flags
                    // and an empty state array.
                    decryptString(false, bs, iArr, objArr);
                    // For this status a suspended card is resumed; a card in any other state gets
                    // a metadata broadcast unless redigitization is in progress.
                    if (status.equals(((String) objArr[0]).intern())) {
                        if (state == MatrixHCECardState.SUSPENDED) {
                            card.setCardSuspendedState(MatrixHCECardSuspendedState.CARD_STATE_NOT_SUSPENDED);
                            card.notifyLifecycleAction("hce_lifecycle_action_resume");
                        } else if (!redigitizationRequired) {
                            Context context = service.write();
                            Intent intent = new Intent("com.insidesecure.hce.intent.HCE_CARD_METADATA_UPDATED");
                            intent.putExtra("hce_card_name", card.getCardName());
                            intent.putExtra("hce_metadata_string", metadataString);
                            HceServiceManager.sendBroadcast(context, intent);
                        }
                    } else {
                        byte[] bs2 = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 1, (byte) 1};
                        int[] iArr2 = new int[]{};
                        Object[] objArr2 = new Object[1];
                        decryptString(false, bs2, iArr2, objArr2);
                        // For the second status only initialized or active cards are suspended and
                        // announced, with suspendedBy copied into a string array extra; a missing
                        // suspendedBy aborts the whole message with false.
                        if (status.equals(((String) objArr2[0]).intern())) {
                            if (state == MatrixHCECardState.INITIALIZED || state == MatrixHCECardState.ACTIVE) {
                                card.setCardSuspendedState(MatrixHCECardSuspendedState.CARD_STATE_SUSPENDED);
                                Context context2 = service.write();
                                Intent intent = new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_ACTION");
                                intent.putExtra("hce_card_name", card.getCardName());
                                intent.putExtra("hce_lifecycle_action_type", "hce_lifecycle_action_suspend");
                                JSONArray suspendedBy = t.getJSONArray("suspendedBy");
                                String[] suspendedByNames = new String[suspendedBy.length()];
                                for (int j = 0; j < suspendedBy.length(); j++) {
                                    suspendedByNames[j] = suspendedBy.getString(j);
                                }
                                intent.putExtra("hce_lifecycle_action_suspended_by", suspendedByNames);
                                HceServiceManager.sendBroadcast(context2, intent);
                            }
                        } else if (status.equals("DEACTIVATED")) {
                            Context context = service.write();
                            Intent intent = new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_DELETE_REQUIRED");
                            intent.putExtra("hce_card_name", card.getCardName());
                            HceServiceManager.sendBroadcast(context, intent);
                        } else {
                            // Any other status is reported as a metadata update with the stored
                            // metadata string.
                            Context context = service.write();
                            Intent intent = new Intent("com.insidesecure.hce.intent.HCE_CARD_METADATA_UPDATED");
                            intent.putExtra("hce_card_name", card.getCardName());
                            intent.putExtra("hce_metadata_string", metadataString);
                            HceServiceManager.sendBroadcast(context, intent);
                        }
                    }
                    // During redigitization a card outside active, suspended or initialized ends
                    // processing with false; otherwise each matched card gets a
                    // redigitize-required broadcast.
                    if (redigitizationRequired) {
                        if (!(state == MatrixHCECardState.ACTIVE || state == MatrixHCECardState.SUSPENDED || state == MatrixHCECardState.INITIALIZED)) {
                            success = false;
                        } else if (success) {
                            Context context3 = service.write();
                            Intent intent2 = new Intent("com.insidesecure.hce.intent.HCE_NOTIFY_REDIGITIZE_REQUIRED");
                            intent2.putExtra("hce_card_name", card.getCardName());
                            HceServiceManager.sendBroadcast(context3, intent2);
                        }
                    }
                }
            }
            return success;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Returns the first card from service.getCards(null) whose token reference ID equals
     * accountName, or null when none matches; callers cast the result to HceCard.
     */
    private static com.insidesecure.hce.MatrixHCECard findCardByToken(HceService service, String accountName) {
        for (Object obj : service.getCards(null)) {
            com.insidesecure.hce.MatrixHCECard card = (com.insidesecure.hce.MatrixHCECard) obj;
            if (card.getTokenReferenceId().equals(accountName)) {
                return card;
            }
        }
        return null;
    }

    /**
     * Parses a timestamp with an XXX zone offset, such as a trailing Z or +02:00, into epoch
     * milliseconds. Parsing with a ParsePosition makes failure return null instead of throwing.
     * When extendedTimestamp is false three more formats are tried in order before giving up; new
     * formatters per call mean no SimpleDateFormat instance is shared between threads.
     */
    private static Long parseTimestamp(String s, boolean extendedTimestamp) {
        if (extendedTimestamp) {
            s = s.replaceFirst("", "");
        }
        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(s, new ParsePosition(0));
        if (date != null) {
            return Long.valueOf(date.getTime());
        }
        if (!extendedTimestamp) {
            date = new SimpleDateFormat("", Locale.US).parse(s, new ParsePosition(0));
            if (date != null) {
                return Long.valueOf(date.getTime());
            }
            date = new SimpleDateFormat("", Locale.US).parse(s, new ParsePosition(0));
            if (date != null) {
                return Long.valueOf(date.getTime());
            }
            date = new SimpleDateFormat("", Locale.US).parse(s, new ParsePosition(0));
            if (date != null) {
                return Long.valueOf(date.getTime());
            }
        }
        return null;
    }

    /**
     * Tries three readings of data in turn, each reached only when the previous one raised
     * JSONException: a wrapper under a key from decryptString whose message-data is an object, the
     * same wrapper with message-data as a string, and finally a bare object with mobileKeysetId
     * handled as a native session response. Null data returns false.
     */
    public static boolean notificationCallBack(Context context, HceService service, String accountName, String data) {
        boolean success = false;
        if (data != null) {
            try {
                JSONObject json = new JSONObject(data);
                byte[] bs = new byte[]{(byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0};
                int[] iArr = new int[]{};
                Object[] objArr = new Object[1];
                decryptString(false, bs, iArr, objArr);
                JSONObject msgData = json.getJSONObject(((String) objArr[0]).intern());
                // getJSONObject fails when message-data holds a string, which sends a string
                // payload on to the second reading below.
                success = handleCardEvent(service, new String(msgData.getString("message-type")), msgData.getJSONObject("message-data"));
            } catch (JSONException ignored) {
                try {
                    JSONObject json2 = new JSONObject(data);
                    byte[] bs2 = new byte[]{(byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0};
                    int[] iArr2 = new int[]{};
                    Object[] objArr2 = new Object[1];
                    decryptString(false, bs2, iArr2, objArr2);
                    JSONObject msgData2 = json2.getJSONObject(((String) objArr2[0]).intern());
                    // The array is packed as service, event name, data, in that order, because
                    // dispatchNotification casts its arguments by index.
                    success = ((Boolean) dispatchEntry(new Object[]{service, new String(msgData2.getString("message-type")), msgData2.getString("message-data")}, -340179094, 340179094, (int) System.currentTimeMillis())).booleanValue();
                } catch (JSONException e2) {
                    try {
                        JSONObject json3 = new JSONObject(data);
                        // Without mobileKeysetId the message matches none of the readings and
                        // success stays false.
                        if (json3.has("mobileKeysetId")) {
                            // With registrationData, a null session response counts as handled, a
                            // non-success error returns false, and on success registrationData is
                            // removed before the rest is passed to service.read and the
                            // registration trigger is broadcast.
                            if (json3.has("registrationData") && !json3.isNull("registrationData")) {
                                com.insidesecure.hce.internal.MatrixHCENativeBridge.SessionResponse response = com.insidesecure.hce.internal.MatrixHCENativeBridge.apiaf38d60ae2d64abfa65734659eb63481aa88d8a2b0f536387f083c9d8fd19f1a(accountName, data);
                                if (response == null) {
                                    return true;
                                }
                                if (response.error != com.insidesecure.hce.internal.account.mdes.SessionError.SUCCESS) {
                                    return false;
                                }
                                json3.remove("registrationData");
                                service.read(accountName, json3);
                                Intent intent = new Intent("com.insidesecure.hce.intent.HCE_TRIGGER_REGISTRATION");
                                intent.putExtra("hce_account_name", accountName);
                                HceServiceManager.sendBroadcast(context, intent);
                                return true;
                            }
                            // Without registrationData the session type picks the action; a
                            // Mastercard session stores the message through applyCardUpdate on
                            // success, or passes null after a failed session.
                            com.insidesecure.hce.internal.MatrixHCENativeBridge.SessionResponse response2 = com.insidesecure.hce.internal.MatrixHCENativeBridge.apiaf38d60ae2d64abfa65734659eb63481aa88d8a2b0f536387f083c9d8fd19f1a(accountName, data);
                            com.insidesecure.hce.internal.MatrixHCENativeBridge.NetworkSessionType sessionType = response2.sessionType;
                            if (sessionType == com.insidesecure.hce.internal.MatrixHCENativeBridge.NetworkSessionType.MASTERCARD_SESSION) {
                                if (response2.error == com.insidesecure.hce.internal.account.mdes.SessionError.SUCCESS) {
                                    applyCardUpdate(service, accountName, json3);
                                } else {
                                    applyCardUpdate(service, accountName, null);
                                }
                            } else if (sessionType == com.insidesecure.hce.internal.MatrixHCENativeBridge.NetworkSessionType.MASTERCARD_PROVISION_SESSION) {
                                // A provision session is announced at once when the service sends
                                // intents immediately or the token already has a card; otherwise
                                // the message is handed to service.read for the account.
                                if (service.getProvisionNotificationIntentMode() == com.insidesecure.hce.ProvisionNotificationIntentMode.SEND_INTENT_IMMEDIATELY || hasCardForToken(service, response2.tokenUniqueReference)) {
                                    Intent intent2 = new Intent("com.insidesecure.hce.intent.HCE_READY_FOR_PROVISION");
                                    intent2.putExtra("hce_card_unique_reference", response2.tokenUniqueReference);
                                    appendCardActivationExtras(service, response2.tokenUniqueReference, intent2);
                                    HceServiceManager.sendBroadcast(context, intent2);
                                } else {
                                    service.read(accountName, json3);
                                }
                            } else if (sessionType == com.insidesecure.hce.internal.MatrixHCENativeBridge.NetworkSessionType.MASTERCARD_MOBILE_PIN_RESET) {
                                // A PIN reset broadcasts only when the account's mobile PIN is at
                                // token level, once for each card whose token reference matches;
                                // the intent action and the reason extra's key both come from
                                // decryptString.
                                MatrixHCEAccount account = service.getPaymentAccount(accountName);
                                if (account != null && account.getMobilePinLevel() == MatrixHCEPinLevel.MOBILE_PIN_LEVEL_TOKEN) {
                                    for (Object obj : service.getCards(null)) {
                                        com.insidesecure.hce.MatrixHCECard card = (com.insidesecure.hce.MatrixHCECard) obj;
                                        if (card.getTokenReferenceId().equals(response2.tokenUniqueReference)) {
                                            byte[] bs3 = new byte[0];
                                            int[] iArr3 = new int[0];
                                            Object[] objArr3 = new Object[1];
                                            decryptString(false, bs3, iArr3, objArr3);
                                            Intent intent3 = new Intent(((String) objArr3[0]).intern());
                                            intent3.putExtra("hce_card_name", card.getCardName());
                                            byte[] bs4 = new byte[]{(byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 1};
                                            int[] iArr4 = new int[]{};
                                            Object[] objArr4 = new Object[1];
                                            decryptString(true, bs4, iArr4, objArr4);
                                            intent3.putExtra(((String) objArr4[0]).intern(), "hce_pin_change_required_reason_mdes_reset");
                                            HceServiceManager.sendBroadcast(context, intent3);
                                        }
                                    }
                                }
                            } else {
                                // An unrecognized session type returns false; each recognized type
                                // reaches success = true even when no broadcast was sent.
                                return false;
                            }
                            success = true;
                        }
                    } catch (JSONException ignored3) {
                    }
                }
            }
        }
        return success;
    }

    /**
     * Switches on the event name's hashCode and then checks equals, so a different name with a
     * colliding hash still returns false. notify-transaction-details goes to
     * handleRegistrationIntent; unknown names return false.
     */
    private static Object dispatchNotification(Object[] args) {
        HceService service = (HceService) args[0];
        String eventName = (String) args[1];
        String data = (String) args[2];
        Boolean result = Boolean.valueOf(false);
        switch (eventName.hashCode()) {
            case -1569212640:
                if (eventName.equals("push-transaction-details")) {
                    return Boolean.valueOf(pushTransactionDetails(service, data));
                }
                return result;
            case -654669469:
                if (eventName.equals("notify-token-updated")) {
                    return Boolean.valueOf(processTokenList(service, data));
                }
                return result;
            case 903590351:
                if (eventName.equals("notify-transaction-details")) {
                    return Boolean.valueOf(handleRegistrationIntent(service, data));
                }
                return result;
            default:
                return result;
        }
    }

    /**
     * Public entry that forwards args to dispatchNotification; the array must hold an HceService,
     * the event name and the data string at indices 0, 1 and 2.
     */
    public static Object dispatchEntry(Object[] args, int check, int checkComplement, int time) {
        return dispatchNotification(args);
    }

    /**
     * Packs the three values into the layout dispatchNotification expects and unboxes its Boolean
     * result.
     */
    private static boolean dispatchRaw(HceService service, String eventName, String data) {
        return ((Boolean) dispatchEntry(new Object[]{service, eventName, data}, -340179094, 340179094, (int) System.currentTimeMillis())).booleanValue();
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decryptString(boolean REVERSE, byte[] usedIndices, int[] state, Object[] out) {
        // target.read is the shared index for every pass below; each pass resets it to 0 before
        // use.
        CipherCursor target = new CipherCursor();
        // state is read at indices 0 to 3 as the start offset into the table, the output length,
        // the amount subtracted from each char at the end, and the rotation length.
        int length = state[0];
        int size = state[1];
        int shift = state[2];
        int period = state[3];
        char[] result = cipherChars;
        // Every table entry is mapped through a one-argument static method found reflectively and
        // kept in ReflectionCache under a fixed key, so the lookup is repeated only while that
        // cache entry is absent.
        if (result != null) {
            char[] decodedTable = new char[result.length];
            for (int i = 0; i < result.length; i++) {
                try {
                    Object method = ReflectionCache.methodCache.get(26989468);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        unpackString(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(26989468, method);
                    }
                    decodedTable[i] = (Character) ((Method) method).invoke(null, new Object[]{(int) result[i]});
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
            }
            result = decodedTable;
        }
        // Copies size chars starting at the offset; offset plus size must not exceed the table
        // length.
        char[] chars = new char[size];
        System.arraycopy(result, length, chars, 0, size);
        // Each char is passed with the previous output char to one of two cached two-argument
        // methods, chosen by whether its usedIndices flag is 1; the first char pairs with '\0'.
        // Each result feeds the next call, so chars must be processed in order, and usedIndices
        // needs at least size entries.
        if (usedIndices != null) {
            char[] mixed = new char[size];
            char previous = '\0';
            target.read = 0;
            // The loop relies on the reflective call at its end to increment target.read; without
            // that call it would not end.
            while (target.read < size) {
                int index = target.read;
                char current = chars[target.read];
                char decoded;
                try {
                    Object method;
                    if (usedIndices[target.read] == 1) {
                        method = ReflectionCache.methodCache.get(1317125068);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                            byte first = (byte) tableBytes.length;
                            byte second = (byte) (first - 4);
                            Object[] name = new Object[1];
                            unpackString(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1317125068, method);
                        }
                    } else {
                        method = ReflectionCache.methodCache.get(253592377);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] name = new Object[1];
                            unpackString(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(253592377, method);
                        }
                    }
                    decoded = (Character) ((Method) method).invoke(null, new Object[]{(int) current, (int) previous});
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                mixed[index] = decoded;
                previous = mixed[target.read];
                // Advances the cursor
                try {
                    Object method = ReflectionCache.methodCache.get(-1571968791);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1571968791, method);
                    }
                    ((Method) method).invoke(null, new Object[]{target, target});
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
            }
            chars = mixed;
        }
        // Rotates left by period: with size 5 and period 2, abcde becomes cdeab, as the first two
        // chars move to the end.
        if (period > 0) {
            char[] copy = new char[size];
            System.arraycopy(chars, 0, copy, 0, size);
            System.arraycopy(copy, 0, chars, size - period, period);
            System.arraycopy(copy, period, chars, 0, size - period);
        }
        // Reversal runs after the rotation, so the example above turns cdeab into baedc.
        if (REVERSE) {
            char[] reversed = new char[size];
            target.read = 0;
            while (target.read < size) {
                reversed[target.read] = chars[size - target.read - 1];
                target.read++;
            }
            chars = reversed;
        }
        // Last, state[2] is subtracted from every char, e.g. d minus 3 gives a; the cast back to
        // char wraps the result within 16 bits.
        if (shift > 0) {
            target.read = 0;
            while (target.read < size) {
                chars[target.read] = (char) (chars[target.read] - state[2]);
                target.read++;
            }
        }
        out[0] = new String(chars);
    }

    /**
     * Handles an event whose message-data is an object: finds the card by provisioned token ID, or
     * by PAN enrollment ID only when no token ID is present, then acts by event name. Returns
     * false when neither ID is present, no card matches, or the event name is unknown.
     */
    private static boolean handleCardEvent(HceService service, String eventName, JSONObject data) {
        Context context = service.write();
        String tokenId = null;
        String panId = null;
        String notificationId = null;
        try {
            tokenId = new String(data.getString("vProvisionedTokenID"));
        } catch (JSONException e) {
        }
        try {
            panId = new String(data.getString("vPanEnrollmentID"));
        } catch (JSONException ignored) {
        }
        try {
            notificationId = new String(data.getString("vNotificationID"));
        } catch (JSONException e3) {
        }
        if (tokenId == null && panId == null) {
            return false;
        }
        String valueKey;
        Object value;
        com.insidesecure.hce.MatrixHCECard card = null;
        // The token ID wins when both IDs are present. Card values are read under
        // vProvisionedTokenId and vPanEnrollmentId, spelled differently from the message fields,
        // and only String values are compared.
        if (tokenId != null) {
            for (Object obj : service.getCards(null)) {
                com.insidesecure.hce.MatrixHCECard candidate = (com.insidesecure.hce.MatrixHCECard) obj;
                value = candidate.getValue("vProvisionedTokenId");
                valueKey = null;
                if (value != null && (value instanceof String)) {
                    valueKey = (String) value;
                }
                if (valueKey != null && valueKey.equals(tokenId)) {
                    card = candidate;
                    break;
                }
            }
        } else {
            for (Object obj2 : service.getCards(null)) {
                com.insidesecure.hce.MatrixHCECard candidate = (com.insidesecure.hce.MatrixHCECard) obj2;
                value = candidate.getValue("vPanEnrollmentId");
                valueKey = null;
                if (value != null && (value instanceof String)) {
                    valueKey = (String) value;
                }
                if (valueKey != null && valueKey.equals(panId)) {
                    card = candidate;
                    break;
                }
            }
        }
        if (card == null) {
            return false;
        }
        // A status update broadcasts the check-time intent with account and card names, then calls
        // service.read with the account name.
        if (eventName.equals("token-status-updated")) {
            Intent intent = new Intent("com.insidesecure.hce.intent.HCE_MOBILE_CHECK_TIME");
            intent.putExtra("hce_account_name", card.getAccountName());
            intent.putExtra("hce_card_name", card.getCardName());
            HceServiceManager.sendBroadcast(context, intent);
            service.read(card.getAccountName());
        } else if (eventName.equals("token-created")) {
            return true;
        } else {
            byte[] bs = new byte[]{(byte) 0, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 0};
            int[] iArr = new int[]{};
            Object[] objArr = new Object[1];
            decryptString(true, bs, iArr, objArr);
            // For the event name from decryptString the card records a refill reason through
            // write, and no broadcast is sent.
            if (eventName.equals(((String) objArr[0]).intern())) {
                ((HceCard) card).write("hce_lifecycle_refill_required_reason_luk_threshold_near");
            } else if (eventName.equals("payment-transaction")) {
                Intent transactionIntent = new Intent("com.insidesecure.hce.intent.HCE_TRANSACTION_COMPLETED");
                transactionIntent.putExtra("hce_card_name", card.getCardName());
                HceServiceManager.sendBroadcast(context, transactionIntent);
            } else if (eventName.equals("card-metadata-update")) {
                Intent metadataIntent = new Intent("com.insidesecure.hce.intent.HCE_CARD_METADATA_UPDATED");
                metadataIntent.putExtra("hce_card_name", card.getCardName());
                HceServiceManager.sendBroadcast(context, metadataIntent);
            } else if (!eventName.equals("token-reperso-advice")) {
                return false;
            } else {
                // A reperso advice needs a notification ID and a true answer from the native
                // bridge before the reperso-required broadcast; either failing returns false.
                if (notificationId == null) {
                    return false;
                }
                if (!com.insidesecure.hce.internal.MatrixHCENativeBridge.apidb1f53fbb14e173a4b7de8299cf237a5c77de59c8e8b2eb804421c393639d87e(card.getCardName(), notificationId)) {
                    return false;
                }
                Intent repersoIntent = new Intent("com.insidesecure.hce.intent.HCE_REPERSO_REQUIRED");
                repersoIntent.putExtra("hce_card_name", card.getCardName());
                HceServiceManager.sendBroadcast(context, repersoIntent);
            }
        }
        return true;
    }

    /**
     * Builds a string of 1 - 2*skip bytes: the first byte is 111 minus offset, and each later byte
     * adds the next tableBytes entry to the running value. When skip is 0 the buffer is one byte
     * long and the loop stops before reading tableBytes. new String(data, 0) uses the high-byte
     * constructor, so each char takes its byte as low byte and zero as high byte.
     */
    private static void unpackString(int offset, int size, short skip, Object[] out) {
        byte[] data = new byte[(1 - (skip * 2))];
        int indexShift = 111 - offset;
        int base = (size * 2) + 4;
        int i = -1;
        byte[] buf = tableBytes;
        if (buf == null) {
            indexShift += data.length - 1;
            base++;
        }
        while (true) {
            i++;
            data[i] = (byte) indexShift;
            if (i == data.length - 1) {
                break;
            }
            indexShift += buf[base];
            base++;
        }
        out[0] = new String(data, 0);
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable thrown) {
        Throwable cause = thrown.getCause();
        return sneakyThrow(cause != null ? cause : thrown);
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without a throws clause
     * at the caller; the RuntimeException return type only lets callers write throw before the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
