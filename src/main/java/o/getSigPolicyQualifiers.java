/*
 * Declares bank-linking requests (listing banks, fetching a login URL, storing open-banking
 * details) and by default supplies a new SignerAttribute as view data on each getViewData call.
 */
package o;

public interface getSigPolicyQualifiers extends moveToSydeVioOrPermissions {
    void fetchBankList(String query);

    void getLoginUrl(String bankId, String redirectUrl);

    void storeOpenBankingDetails(String bankId, String code, String state, String redirectUrl);

    @Override
    default Object getViewData() {
        return createSignerAttribute();
    }

    default SignerAttribute createSignerAttribute() {
        return new SignerAttribute((byte) 0);
    }
}
