/*
 * Holds one pension account as an immutable value: the constructor stores all seven fields as
 * given and the getters hand them back. Equality, hashing and the text form all use the same seven
 * fields, so two accounts read from separate responses match when every field matches.
 */
package pensions;

import java.math.BigDecimal;
import java.util.Objects;

/** A pension account of the user: its IBAN, name, currency, type, status and balance. */
public final class PensionAccount {
    private final String id;
    private final String iban;
    private final String name;
    private final String currency;
    private final String type;
    private final String status;
    private final BigDecimal balance;

    /**
     * No argument is checked; a null is kept and later compares equal only to null.
     */
    public PensionAccount(String id, String iban, String name, String currency, String type, String status,
                          BigDecimal balance) {
        this.id = id;
        this.iban = iban;
        this.name = name;
        this.currency = currency;
        this.type = type;
        this.status = status;
        this.balance = balance;
    }

    public String getId() {
        return id;
    }

    public String getIban() {
        return iban;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PensionAccount)) {
            return false;
        }
        PensionAccount that = (PensionAccount) other;
        // Balance compares with BigDecimal.equals, which counts scale, so balances of 10.0 and
        // 10.00 make the accounts unequal; hashCode follows the same scale rule, so equal accounts
        // still hash alike.
        return Objects.equals(id, that.id) && Objects.equals(iban, that.iban) && Objects.equals(name, that.name)
                && Objects.equals(currency, that.currency) && Objects.equals(type, that.type)
                && Objects.equals(status, that.status) && Objects.equals(balance, that.balance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, iban, name, currency, type, status, balance);
    }

    @Override
    public String toString() {
        // Prints every field, the IBAN and balance included, with a null shown as null.
        return "PensionAccount(id=" + id + ", iban=" + iban + ", name=" + name + ", currency=" + currency
                + ", type=" + type + ", status=" + status + ", balance=" + balance + ")";
    }
}
