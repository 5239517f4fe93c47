package api;

/** A model of the bank's API that api.BankingApi names; nothing in the tree reads its fields yet. */
public class AccountCurrencyCheck {

    /** The nested model that api.BankingApi names. */
    public static class Result {
    }
}
