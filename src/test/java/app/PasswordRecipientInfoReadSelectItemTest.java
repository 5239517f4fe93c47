package app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/** A tap on an item of the fund operation screen's list. */
public class PasswordRecipientInfoReadSelectItemTest {

    /** One tap hands the item's index to the selection callback once. */
    @Test
    public void oneTapSelectsTheItemOnce() {
        List<Integer> selected = new ArrayList<>();
        PasswordRecipientInfo info = new PasswordRecipientInfo(action -> Unit.INSTANCE);

        new PasswordRecipientInfoReadSelectItem(info, index -> {
            selected.add(index);
            return Unit.INSTANCE;
        }, 3).invoke();

        assertEquals(List.of(3), selected);
    }
}
