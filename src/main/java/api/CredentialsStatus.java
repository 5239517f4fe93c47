package api;

/** A model of the bank's API that api.ApiService names; nothing in the tree reads its fields yet. */
public class CredentialsStatus {}
