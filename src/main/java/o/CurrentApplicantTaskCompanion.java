/*
 * Gives indexed and whole-list access to items; the static helper calls setItems with the flag set
 * to true.
 */
package o;

import java.util.List;

public interface CurrentApplicantTaskCompanion<E> {
    static void setItemsWithDefault(CurrentApplicantTaskCompanion currentApplicantTaskCompanion, List list) {
        currentApplicantTaskCompanion.setItems(list, true);
    }

    E get(int i);

    List<E> getItems();

    void setItems(List<E> list, boolean z);
}
