/*
 * Declares getProvider and getBills, taking a PagoProviderModel, two strings and a list. By
 * default, getViewData returns a new PolicyQualifierId built from a zero byte through
 * createPolicyQualifierId.
 */
package o;

import java.util.List;

import ro.fenbeto.feature_pago.model.PagoProviderModel;

public interface PolicyQualifierInfo extends moveToSydeVioOrPermissions {
    void getBills(PagoProviderModel pagoProviderModel, String str, List<? extends getPassportBACKey> list, String str2);

    void getProvider(String str);

    default PolicyQualifierId createPolicyQualifierId() {
        return new PolicyQualifierId((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createPolicyQualifierId();
    }
}
