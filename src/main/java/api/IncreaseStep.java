package api;

/** A model of the bank's API that api.ApiService, domain.BankingApiService names; nothing in the tree reads its fields yet. */
public class IncreaseStep {}
