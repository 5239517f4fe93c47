package api;

/** A model of the bank's API that api.BankingApi names; nothing in the tree reads its fields yet. */
public class BeneficiaryNameConfirmationRequest {}
