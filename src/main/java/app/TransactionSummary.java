/*
 * Holds one transaction's title, two type values, time, amount, currency, description and default
 * value, all fixed by the constructor; only title, transactionType, amount and defaultValue can be
 * read back.
 */
package app;

public final class TransactionSummary {
    private com.insidesecure.hce.TransactionType transactionType;
    private String description;
    private String defaultValue;
    private Double amount;
    private String currency;
    private com.insidesecure.hce.MatrixHCETransactionDetails.TransactionType detailsTransactionType;
    private Long time;
    private String title;

    /**
     * Every argument is stored as given without checks, so any field, including the boxed time and
     * amount, may be null.
     */
    public TransactionSummary(String title, com.insidesecure.hce.TransactionType transactionType, com.insidesecure.hce.MatrixHCETransactionDetails.TransactionType detailsTransactionType, Long time, Double amount, String currency, String description, String defaultValue) {
        this.title = title;
        this.transactionType = transactionType;
        this.detailsTransactionType = detailsTransactionType;
        this.time = time;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.defaultValue = defaultValue;
    }

    public final com.insidesecure.hce.TransactionType getTransactionType() {
        return this.transactionType;
    }

    /**
     * The amount is boxed, so callers must handle null before unboxing it.
     */
    public final Double getAmount() {
        return this.amount;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final String getTitle() {
        return this.title;
    }
}
