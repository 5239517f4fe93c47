package app;

/** A model of the bank's API that app.BankingApiService names; nothing in the tree reads its fields yet. */
public class AccountsListResponse {

    /** The nested model that app.BankingApiService names. */
    public static class Account {
    }
}
