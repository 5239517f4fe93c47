package domain;

/** A model of the bank's API that domain.BankingApiService names; nothing in the tree reads its fields yet. */
public class DepositNegotiatedDetails {}
