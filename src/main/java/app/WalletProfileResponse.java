package app;

/** A model of the bank's API that app.BankingApiService names; nothing in the tree reads its fields yet. */
public class WalletProfileResponse {}
