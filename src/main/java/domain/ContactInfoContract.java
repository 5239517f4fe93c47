/*
 * Contact info contract whose getViewData yields a new default ContactInfoViewData on each call.
 * Implementers must also supply a network check and a contact info fetch, both of which return
 * nothing.
 */
package domain;

public interface ContactInfoContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createContactInfoViewData();
    }

    default ContactInfoViewData createContactInfoViewData() {
        return new ContactInfoViewData((byte) 0);
    }

    void checkForNetwork();

    void getContactInfo();
}
