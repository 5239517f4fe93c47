package app

import shared.ViewEvent

/** What the user asks of the pension documents list ([ro.fenbeto.pensions.viewmodel.PensionDocumentsListViewModel]). */
sealed class PensionDocumentsListIntent : ViewEvent
