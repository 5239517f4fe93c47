package domain;

/** A model of the bank's API that domain.BankingApi names; nothing in the tree reads its fields yet. */
public class Loans {}
