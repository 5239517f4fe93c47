/*
 * Extends the StoredEntity store contract with clearing, resetting, two update overloads and
 * Flow-based observation of a single entity or a list.
 */
package domain;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface EntityStore extends BaseStore<StoredEntity> {

    void clear();

    /**
     * The two update overloads differ only in the type of their second argument, so a call picks
     * one by that argument's static type.
     */
    void update(String msg, int paymentMethod);

    void update(String input, String holderCnp);

    void reset();

    Flow<StoredEntity> observe(String term);

    Flow<List<StoredEntity>> observeAll(String verificationCheckMessage);
}
