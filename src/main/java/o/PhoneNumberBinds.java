package o;

public interface PhoneNumberBinds extends MvvmViewModel {

    default PhoneNumberViewData createPhoneNumberBinds() {
        return new PhoneNumberViewData((byte) 0);
    }

    /**
     * Each call builds a new PhoneNumberViewData; nothing is cached here.
     */
    @Override
    default Object getViewData() {
        return createPhoneNumberBinds();
    }
}
