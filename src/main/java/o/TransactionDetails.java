/*
 * Builds typed transaction values from a JSON string that contains a "TransactionInformation"
 * object. Amount strings become doubles, enum fields are looked up by constant name, and two flags
 * are read through parseYesNo. toString returns the original JSON text unchanged. A missing key or
 * a bad flag raises JSONException. A non-numeric amount raises NumberFormatException from
 * Double.parseDouble, and an unknown enum name raises IllegalArgumentException from valueOf.
 */
package o;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TransactionInformation;

public final class TransactionDetails extends TransactionInformation {

    private String json;

    private String currency;

    private String authorizedAmount;

    private String otherAmount;

    private double authorizedAmountValue;

    private double otherAmountValue;

    private TransactionInformation.RemoteActionCompatParcelizer transactionRange;

    private TransactionInformation.IconCompatParcelizer richTransactionType;

    private TransactionInformation.write expectedUserActionOnPoi;

    private TransactionInformation.read purpose;

    private TransactionInformation.ActivityViewModelLazyKt conditionOfUse;

    private boolean isAlternateAidUsed;

    private boolean hasTerminalRequestedCdCvm;

    public TransactionDetails(String transactionDetails) throws JSONException {
        // The raw text is kept exactly as passed, for toString.
        this.json = transactionDetails;

        JSONObject json   = new JSONObject(transactionDetails);
        JSONObject object = json.getJSONObject("TransactionInformation");

        this.currency             = object.getString("mCurrency");
        this.authorizedAmount     = object.getString("mAuthorizedAmount");
        this.otherAmount          = object.getString("mOtherAmount");
        // Both the original string and its parsed value are kept, for example "12.50" gives 12.5.
        this.authorizedAmountValue = Double.parseDouble(authorizedAmount);
        this.otherAmountValue      = Double.parseDouble(otherAmount);
        // valueOf needs the exact, case-sensitive constant name.
        this.transactionRange     = TransactionInformation.RemoteActionCompatParcelizer.valueOf(object.getString("mTransactionRange"));
        this.richTransactionType  = TransactionInformation.IconCompatParcelizer.valueOf(object.getString("mRichTransactionType"));
        this.expectedUserActionOnPoi = TransactionInformation.write.valueOf(object.getString("mExpectedUserActionOnPoi"));
        this.purpose              = TransactionInformation.read.valueOf(object.getString("mPurpose"));
        this.conditionOfUse       = TransactionInformation.ActivityViewModelLazyKt.valueOf(object.getString("mConditionOfUse"));
        this.isAlternateAidUsed   = this.parseYesNo(object.getString("mIsAlternateAidUsed"));
        this.hasTerminalRequestedCdCvm = this.parseYesNo(object.getString("mHasTerminalRequestedCdCvm"));
    }

    private boolean parseYesNo(String value) throws JSONException {
        boolean result;

        // Matching ignores case, using Locale.US so it does not depend on the device locale. For
        // example, "YES" and "True" both give true, while "1" or "" throw JSONException.
        switch (value.toLowerCase(Locale.US)) {
            case "yes":
            case "true":
                result = true;
                break;
            case "no":
            case "false":
                result = false;
                break;
            default:
                throw new JSONException("Not a boolean value: " + value);
        }

        return result;
    }

    @Override
    public String toString() {
        return json;
    }
}
