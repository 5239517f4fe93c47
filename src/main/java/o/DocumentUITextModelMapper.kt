/*
 * Builds an AccountStatementPdfModel from a DocumentModelSource, turning each folded document into
 * a PdfStatementDataModel with empty strings for missing fields and falling back to a 30-day
 * config. mapStatementPdf drives the two extension mappers, and the current date's category
 * decides whether other documents are kept.
 */
package o

import shared.CalendarUtils

import ro.fenbeto.businessmodel.account_statements.model.AccStatementsCfgModel
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementPdfModel
import ro.fenbeto.businessmodel.account_statements.model.PdfStatementDataModel
import java.util.Calendar

object DocumentUITextModelMapper {

    @JvmStatic
    fun mapStatementPdf(source: DocumentModelSource): AccountStatementPdfModel {
        val now = Calendar.getInstance()
        val category = CalendarUtils.categorize(now)
        // A null documents list becomes an empty mutable list, so the model never receives null
        // here.
        val documents = source.documents?.map { it.toPdfStatementData() }?.toMutableList() ?: mutableListOf()
        // The other documents are skipped when the current date falls in category 1
        val otherDocuments = if (category == 1) emptyList() else
            source.otherDocuments?.map { it.toPdfStatementData() }?.toMutableList() ?: mutableListOf()
        val title = source.title ?: ""

        val config = source.config?.toCfgModel() ?: AccStatementsCfgModel(30)

        return AccountStatementPdfModel(
            documents,
            title,
            config,
            otherDocuments,
        )
    }

    @JvmStatic
    fun FoldedDocModel.toPdfStatementData(): PdfStatementDataModel {
        return PdfStatementDataModel(
            name ?: "",
            subtitle ?: "",
            date ?: "",
        )
    }

    @JvmStatic
    fun DocumentUIModel.toCfgModel(): AccStatementsCfgModel {
        // This 30-day default matches the fallback in mapStatementPdf, so a config without days
        // maps the same as having no config.
        val days = days?.toInt() ?: 30
        return AccStatementsCfgModel(
            days,
        )
    }
}
