package domain

/** The investment documents that [BankingApiService.getInvestmentDocuments] returns (v1/assetmanagement/getInvestmentDocuments); no caller of the build reads a field of it. */
class InvestmentDocuments
