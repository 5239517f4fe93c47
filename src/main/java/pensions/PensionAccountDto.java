/*
 * Carries one pension account in the shape the service sends: the same seven fields as
 * PensionAccount, stored as given and read back through getters. It defines no equals or hashCode,
 * so two DTOs with the same fields are still unequal.
 */
package pensions;

import java.math.BigDecimal;

/** A pension account as the pension service sends it; PensionAccountMapper turns it into a PensionAccount. */
public final class PensionAccountDto {
    private final String id;
    private final String iban;
    private final String name;
    private final String currency;
    private final String type;
    private final String status;
    private final BigDecimal balance;

    /**
     * Parameters come in the same order as PensionAccount's constructor, so the fields can be
     * passed across in place.
     */
    public PensionAccountDto(String id, String iban, String name, String currency, String type, String status,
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
}
