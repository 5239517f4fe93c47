/*
 * Interface whose default getViewData returns a new PolicyInformation built with a zero byte;
 * implementers supply the three declared actions.
 */
package o;

public interface PolicyMappings extends moveToSydeVioOrPermissions {
    void getClientNumber();

    void getOnboardingData();

    void saveRegisteredCustomerNumber(String str);

    default PolicyInformation createPolicyInformation() {
        return new PolicyInformation((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createPolicyInformation();
    }
}
