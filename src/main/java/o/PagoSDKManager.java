package o;

import app.ValueMapper;

import ro.fenbeto.pay.R;

public final class PagoSDKManager implements ValueMapper {
    // Returns the error message for the entered CNP and its validity flag, or null when there is none.
    public Integer validateCnp(kotlin.Pair<String, Boolean> pair) {
        // A null pair means no message.
        if (pair != null) {
            String component1 = pair.component1();
            boolean booleanValue = pair.component2().booleanValue();
            // Checks run in order: empty, then length 13, then the flag. A 12-character value
            // reports not valid even when flagged valid.
            if (component1.length() == 0) {
                return Integer.valueOf((int) R.string.pago_empty_field);
            }
            if (component1.length() != 13) {
                return Integer.valueOf((int) R.string.pago_cnp_not_valid);
            }
            if (!booleanValue) {
                return Integer.valueOf((int) R.string.pago_cnp_not_valid);
            }
            return null;
        }
        return null;
    }

    @Override
    public Object map(Object obj) {
        return validateCnp((kotlin.Pair) obj);
    }
}
