/*
 * Holds one offer's id, its title, its short and long descriptions and two BigDecimal amounts, and
 * exposes each of them only through a getter.
 */
package o;

import java.math.BigDecimal;

public final class OfferInfo {
    /**
     * BigDecimal keeps decimal amounts exact, with no binary floating-point rounding.
     */
    private BigDecimal ronAmount;
    private String offerTitle;
    /**
     * This is a boxed Integer rather than an int, so it can hold null.
     */
    private Integer id;
    private BigDecimal eurAmount;
    private String descriptionShort;
    private String descriptionLong;
    public static final int $stable = 8;

    public final BigDecimal getRonAmount() {
        return ronAmount;
    }

    public final String getOfferTitle() {
        return offerTitle;
    }

    public final Integer getId() {
        return id;
    }

    public final BigDecimal getEurAmount() {
        return eurAmount;
    }

    public final String getDescriptionShort() {
        return descriptionShort;
    }

    public final String getDescriptionLong() {
        return descriptionLong;
    }

}
