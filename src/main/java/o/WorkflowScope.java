/*
 * Defines the presenter and view contracts of a contact-picking flow. The presenter receives user
 * actions and load results such as contacts, queries, tab changes, phone numbers and retries. The
 * view offers loading, error, contact-list and transfer-opening commands. The static helpers
 * supply true for the boolean arguments so callers can use the shorter form.
 */
package o;

import com.insidesecure.hce.MatrixHCECard;
import java.util.List;
import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;
import ro.fenbeto.commons.model.TransactionContactModel;

public interface WorkflowScope {

    /**
     * Extends the shared presenter contract with the contact, account and phone-number events
     * declared below.
     */
    public interface Presenter extends WorkflowComponentFactory.Presenter {

        // Calls onAccountEntered with the flag set.
        static void onAccountEnteredDefault(Presenter presenter, String account, String holder) {
            presenter.onAccountEntered(account, holder, true);
        }

        // Calls onTransactionContactSelected with the flag set.
        static void onTransactionContactSelectedDefault(Presenter presenter, TransactionContactModel contact) {
            presenter.onTransactionContactSelected(contact, true);
        }

        void onTransactionContactSelected(TransactionContactModel contact, boolean flag);

        /**
         * This callback and onFavoriteContactsLoaded each deliver a whole list, one for
         * transaction contacts and one for favorites.
         */
        void onTransactionContactsLoaded(List<TransactionContactModel> contacts);

        void onQueryChanged(String query);

        void onAccountEntered(String account, String holder, boolean flag);

        void loadContacts();

        void onViewCreated();

        void onViewDestroyed();

        void onTabSelected(int position);

        void onContactSelected(ContactPerson contact);

        void onContactPhoneSelected(ContactPerson contact, PhoneNumber phoneNumber);

        void onContactPhoneConfirmed(ContactPerson contact, PhoneNumber phoneNumber, String label);

        void onPhoneNumberEntered(String phoneNumber);

        void onRefresh();

        void onFavoriteContactsLoaded(List<TransactionContactModel> contacts);

        void onRetry();
    }

    /**
     * View side of the contract, adding display and navigation commands for contacts, phone
     * numbers and transfers.
     */
    public interface View extends WorkflowComponentFactory.View {

        // Calls showContactDetails with both flags set.
        static void showContactDetailsDefault(View view, ContactPerson contact) {
            view.showContactDetails(contact, true, true);
        }

        void showContactPhone(ContactPerson contact, PhoneNumber phoneNumber);

        void showLoading();

        void hideLoading();

        void showPhoneNumbers(ContactPerson contact);

        void showEmptyState();

        /**
         * Takes a resource id for the message, whereas showMessage takes the text itself.
         */
        void showError(int messageRes);

        void showContactItems(List<ListItem> items);

        /**
         * Receives a card object together with the contact list, so the view can show both in one
         * call.
         */
        void showTransactionContacts(List<TransactionContactModel> contacts, MatrixHCECard card);

        void openTransfer(ContactPerson contact, PhoneNumber phoneNumber);

        void showContactDetails(ContactPerson contact, boolean firstFlag, boolean secondFlag);

        void showContacts(List<? extends ListItem> contacts, boolean flag);

        void requestContactsPermission();

        void showMessage(String message);

        void showContactSelected(ContactPerson contact);

        void showTransactionContactSelected(TransactionContactModel contact);

        void showFavoriteContacts(List<TransactionContactModel> contacts);
    }
}
