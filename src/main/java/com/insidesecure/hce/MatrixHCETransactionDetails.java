/*
 * Carries one transaction history entry as values set once in the constructor. Every field but atc
 * is final, so only atc can change afterwards, through setAtc. The two nested enums limit the type
 * and the outcome to fixed sets of values.
 */
package com.insidesecure.hce;

import java.util.Date;

/**
 * One entry of a card's transaction history.
 */
public class MatrixHCETransactionDetails {
    private final String transactionID;
    /**
     * Not final, unlike the other fields, because setAtc replaces it after construction; getAtc
     * returns whatever value was set last.
     */
    private String atc;
    private final TransactionType transactionType;
    private final TransactionStatus transactionStatus;
    private final Date transactionDate;
    /**
     * A boxed Double, so the amount may be null, and getTransactionAmount then returns null;
     * unboxing that into a double throws NullPointerException.
     */
    private final Double transactionAmount;
    private final String transactionCurrency;
    private final String merchantCity;
    private final String transactionCountry;

    public MatrixHCETransactionDetails(String transactionID, String atc, TransactionType transactionType, TransactionStatus transactionStatus, Date transactionDate, Double transactionAmount, String transactionCurrency, String merchantCity, String transactionCountry) {
        this.transactionID = transactionID;
        this.atc = atc;
        this.transactionType = transactionType;
        this.transactionStatus = transactionStatus;
        this.transactionDate = transactionDate;
        this.transactionAmount = transactionAmount;
        this.transactionCurrency = transactionCurrency;
        this.merchantCity = merchantCity;
        this.transactionCountry = transactionCountry;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getAtc() {
        return atc;
    }

    /**
     * No check is made, so a null passed here is stored and later returned by getAtc.
     */
    public void setAtc(String atc) {
        this.atc = atc;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public Double getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public String getTransactionCountry() {
        return transactionCountry;
    }

    /**
     * UNKNOWN gives an entry a type even when it is none of PURCHASE, REFUND or CASH.
     */
    public enum TransactionType {
        UNKNOWN,
        PURCHASE,
        REFUND,
        CASH
    }

    /**
     * Two values only, so every entry is either approved or declined.
     */
    public enum TransactionStatus {
        APPROVED,
        DECLINED
    }
}
