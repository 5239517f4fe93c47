/*
 * Holds a read-only snapshot of one transaction. The package-private constructor copies eleven
 * values out of a TransactionDetails through its static accessors, and the getters return them
 * unchanged. Every field is final, so nothing can change after construction.
 */
package o;

public final class TransactionSummary {

    /**
     * The three flags and two counts use boxed types, so a caller that unboxes them must first
     * check for null.
     */
    private final String id;
    private final String title;
    private final String subtitle;
    private final String description;
    private final TransactionSource source;
    private final String currency;
    private final Boolean isActive;
    private final Boolean isRecurring;
    private final Boolean isEnabled;
    private final Integer maxCount;
    private final Integer minCount;

    public final String getDescription() {
        return this.description;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getMinCount() {
        return this.minCount;
    }

    public final Integer getMaxCount() {
        return this.maxCount;
    }

    /**
     * Returns a Boolean, not a boolean, so unboxing a null result in a condition throws
     * NullPointerException.
     */
    public final Boolean isRecurring() {
        return this.isRecurring;
    }

    public final Boolean isEnabled() {
        return this.isEnabled;
    }

    public final Boolean isActive() {
        return this.isActive;
    }

    public final TransactionSource getSource() {
        return this.source;
    }


    /**
     * Each accessor is applied to the same transaction in field order, and each result is stored
     * as returned.
     */
    TransactionSummary(TransactionDetails transaction, TransactionInformation information) {
        super();
        this.id = TransactionDetails.idOf(transaction);
        this.title = TransactionDetails.titleOf(transaction);
        this.subtitle = TransactionDetails.subtitleOf(transaction);
        this.description = TransactionDetails.descriptionOf(transaction);
        this.source = TransactionDetails.sourceOf(transaction);
        this.currency = TransactionDetails.currencyOf(transaction);
        this.isActive = TransactionDetails.activeOf(transaction);
        this.isRecurring = TransactionDetails.recurringOf(transaction);
        this.isEnabled = TransactionDetails.enabledOf(transaction);
        this.maxCount = TransactionDetails.maxCountOf(transaction);
        this.minCount = TransactionDetails.minCountOf(transaction);
    }
}
