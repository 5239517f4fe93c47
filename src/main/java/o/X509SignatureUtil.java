/*
 * Declares data operations, mostly returning limitRect-wrapped results, such as contact persons
 * matching a query string and an AppTransactionToken for an id, plus onCreate and
 * onMenuItemSelected.
 */
package o;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;

public interface X509SignatureUtil extends KeccakDigest384 {
   limitRect<java.util.List<ContactPerson>> loadContactPersons(String query);

   limitRect<AppTransactionToken> getLastCustomNonConfigurationInstance(String id);

   limitRect<ContactsResult> onConfigurationChanged();

   void onCreate();

   limitRect<Boolean> onCreatePanelMenu();

   getUserExitFlowMenuProvider onMenuItemSelected();

   limitRect<setEditTextMaxLength> onMultiWindowModeChanged();

   limitRect<ContactsStatus> onNewIntent();
}
