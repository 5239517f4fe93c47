/*
 * Declares a view–presenter contract for a contacts list. The Callback side receives counts,
 * contact items, card bindings and resets, and answers contact checks and filtering with booleans.
 * The Presenter side is given names, items and a model, and is told which contact item was
 * selected.
 */
package app;

import com.insidesecure.hce.MatrixHCECard;
import java.util.List;
import shared.ContactItem;
import ro.fenbeto.commons.model.TransactionContactModel;
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel;

public interface TransferContactsContract {

    public interface Callback extends BaseContract.View {
        boolean checkContact(List<String> list, TransactionContactModel transactionContactModel);

        void onCount(int count);

        void onContactItems(TransactionContactModel transactionContactModel, List<ContactItem> list);

        void bindCard(MatrixHCECard item, ContactItem model);

        void bindItems(List<ContactItem> models);

        boolean filter(List<String> tokens, List<TransactionContactModel> contacts);

        void reset();
    }

    public interface Presenter extends BaseContract.Presenter {
        void setNames(List<String> list);

        void setItems(List<ContactItem> list);

        void setModel(KiddoU14ParentAddMoneyModel kiddoU14ParentAddMoneyModel);

        void select(ContactItem item);
    }
}
