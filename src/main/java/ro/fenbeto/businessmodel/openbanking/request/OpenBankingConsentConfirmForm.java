package ro.fenbeto.businessmodel.openbanking.request;

/** A model of the bank's API that domain.BankingApi names; nothing in the tree reads its fields yet. */
public class OpenBankingConsentConfirmForm {}
