/*
 * Maps every email result to Effect.None and ignores its value, so this step emits no visible
 * effect.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Async
import shared.AccountsTabContract

/**
 * Effect mapping used in sendEmail.
 */
private object SendEmailNoEffect : (Async<Unit>) -> AccountsTabContract.Effect {
  override fun invoke(subAsync: Async<Unit>): AccountsTabContract.Effect =
    AccountsTabContract.Effect.None
}
