package app;

/** A model of the bank's API that app.WalletApi names; nothing in the tree reads its fields yet. */
public class RootResourceRequest {
}
