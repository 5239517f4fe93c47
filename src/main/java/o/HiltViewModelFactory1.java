/*
 * Validates a phone number string and returns either an error carrying a message resource or a
 * valid result.
 */
package o;

import android.text.TextUtils;
import ro.fenbeto.pay.R;

public final class HiltViewModelFactory1 implements getViewModelComponentBuilder {
    @Override
    public getHiltViewModelAssistedMap validate(String str) {
        // TextUtils.isEmpty is true for both null and "", so either gives the error. Any validator
        // result other than INVALID counts as valid.
        if (TextUtils.isEmpty(str) || (str != null ? nativeLoadPage.Validator.getInstance().validate(str) : null) == nativeLoadPage.ValidationResult.INVALID) {
            return getHiltViewModelAssistedMap.Companion.error(R.string.invalid_phone_number_error);
        }
        return getHiltViewModelAssistedMap.Companion.valid();
    }
}
