package o;

public interface NameRegistrationAuthorities extends BaseDataView {
    void markDataSent();

    default RegistrationViewData createViewData() {
        return new RegistrationViewData((byte) 0);
    }

    void sendPersonalData(PersonalData personalData);

    @Override
    default Object getViewData() {
        return createViewData();
    }
}
