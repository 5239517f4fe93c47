/*
 * Converts card action values to and from JSON as integer codes for a stream-based serializer.
 * write turns a null action into a JSON null. Otherwise it picks one integer per action by
 * identity comparison and passes it to the code writer. read asks the code reader for an integer
 * and maps it back to an action through a switch. The instance keeps no state between calls, so
 * one adapter can serve any number of reads and writes.
 */
package o;

import app.CardAction;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaDocumentDetailsViewModel extends BaseAdapter implements StreamAdapter
{
  private Gson gson;
  /**
   * Supplies the integer that read maps to an action, so the result of read depends only on the
   * value this reader returns.
   */
  private CodeReader codeReader;
  /**
   * Receives the integer chosen in write; how that integer appears in the JSON output is decided
   * by this writer, not by this class.
   */
  private CodeWriter codeWriter;

  /**
   * Stores the collaborators without checking them, so a null reader or writer only fails when
   * read or write first uses it.
   */
  public PoaDocumentDetailsViewModel(Gson paramGson, CodeReader paramCodeReader, CodeWriter paramCodeWriter)
  {
    this.gson = paramGson;
    this.codeReader = paramCodeReader;
    this.codeWriter = paramCodeWriter;
  }

  /**
   * A null action produces a JSON null and never reaches the code writer. Each other value is
   * compared with == against each constant in turn, so a value of another type does not throw and
   * falls through to the final code. For example, CardAction.TRANSFER misses every test before its
   * own and sends 74 to the code writer.
   */
  @Override
  public void write(JsonOutput paramJsonWriter, Object paramCardAction)
          throws IOException
  {
    if (paramCardAction == null) {
      paramJsonWriter.writeNull();
      return;
    }
    // Each action is written as its numeric code; unmatched values are written as -1
    this.codeWriter.write(paramJsonWriter, paramCardAction == CardAction.CARD_SETTINGS ? 286 : paramCardAction == CardAction.UNBLOCK_CARD ? 2 : paramCardAction == CardAction.DISPLAY_DATA ? 371 : paramCardAction == CardAction.TRANSFER_CARDS ? 166 : paramCardAction == CardAction.CREDIT_INFO ? 285 : paramCardAction == CardAction.MORE_OPTIONS ? 250 : paramCardAction == CardAction.RECHARGE_SIM ? 123 : paramCardAction == CardAction.EXPENSES ? 118 : paramCardAction == CardAction.SHARE_IBAN ? 346 : paramCardAction == CardAction.CASH_WITHDRAWAL ? 189 : paramCardAction == CardAction.DELETE_CARD ? 373 : paramCardAction == CardAction.TRANSFER ? 74 : paramCardAction == CardAction.MASTERCARD_SUBSCRIPTIONS ? 437 : paramCardAction == CardAction.ISSUE_DESIG_HOLDER_CRD ? 104 : paramCardAction == CardAction.TAKE_MONEY_BACK ? 199 : paramCardAction == CardAction.TRANSFER_IN_BT ? 345 : paramCardAction == CardAction.BENEFITS ? 255 : paramCardAction == CardAction.INCREASE_CC_LIMIT ? 184 : paramCardAction == CardAction.TRANSACTION_HISTORY ? 309 : paramCardAction == CardAction.BRING_SALARY ? 22 : paramCardAction == CardAction.REORDER_CARDS ? 427 : paramCardAction == CardAction.ROUND_UP ? 376 : paramCardAction == CardAction.TRANSFER_IBAN ? 39 : paramCardAction == CardAction.VISA_SUBSCRIPTIONS ? 311 : paramCardAction == CardAction.INCREASE_OVD_LIMIT ? 276 : paramCardAction == CardAction.OP_PAYMENTS ? 431 : paramCardAction == CardAction.REISSUE_CARD ? 134 : paramCardAction == CardAction.CARD_TRANSACTION_LIMITS ? 252 : paramCardAction == CardAction.ADD_MONEY ? 159 : paramCardAction == CardAction.BLOCK_CARD ? 127 : paramCardAction == CardAction.REIMBURSEMENT ? 111 : paramCardAction == CardAction.UNKNOWN ? 35 : paramCardAction == CardAction.CURRENCY_EXCHANGE ? 397 : -1);
  }

  /**
   * read does not check for a JSON null token itself; the integer returned by the code reader
   * alone decides the result. For example, a decoded 42 returns CardAction.TRANSFER.
   */
  @Override
  public Object read(JsonInput paramJsonReader)
          throws IOException
  {
    // Maps the decoded numeric code back to its action; unknown codes yield null
    switch (this.codeReader.read(paramJsonReader))
    {
      // The position of default does not matter in a Java switch; any integer not listed below,
      // including -1, returns null.
      default:
        return null;
      case 203:
        return CardAction.CARD_SETTINGS;
      case 1:
        return CardAction.UNBLOCK_CARD;
      case 347:
        return CardAction.DISPLAY_DATA;
      case 130:
        return CardAction.TRANSFER_CARDS;
      case 72:
        return CardAction.CREDIT_INFO;
      case 310:
        return CardAction.MORE_OPTIONS;
      case 265:
        return CardAction.RECHARGE_SIM;
      case 353:
        return CardAction.EXPENSES;
      case 294:
        return CardAction.SHARE_IBAN;
      case 82:
        return CardAction.CASH_WITHDRAWAL;
      case 96:
        return CardAction.DELETE_CARD;
      case 42:
        return CardAction.TRANSFER;
      case 440:
        return CardAction.MASTERCARD_SUBSCRIPTIONS;
      case 16:
        return CardAction.ISSUE_DESIG_HOLDER_CRD;
      case 273:
        return CardAction.TAKE_MONEY_BACK;
      case 373:
        return CardAction.TRANSFER_IN_BT;
      case 219:
        return CardAction.BENEFITS;
      case 326:
        return CardAction.INCREASE_CC_LIMIT;
      case 339:
        return CardAction.TRANSACTION_HISTORY;
      case 71:
        return CardAction.BRING_SALARY;
      case 318:
        return CardAction.REORDER_CARDS;
      case 315:
        return CardAction.ROUND_UP;
      case 301:
        return CardAction.TRANSFER_IBAN;
      case 105:
        return CardAction.VISA_SUBSCRIPTIONS;
      case 413:
        return CardAction.INCREASE_OVD_LIMIT;
      case 247:
        return CardAction.OP_PAYMENTS;
      case 149:
        return CardAction.REISSUE_CARD;
      case 426:
        return CardAction.CARD_TRANSACTION_LIMITS;
      case 168:
        return CardAction.ADD_MONEY;
      case 337:
        return CardAction.BLOCK_CARD;
      case 260:
        return CardAction.REIMBURSEMENT;
      // UNKNOWN has its own code, so it stays distinct from the null returned for unlisted codes.
      case 175:
        return CardAction.UNKNOWN;
      case 95:
        return CardAction.CURRENCY_EXCHANGE;
    }
  }
}
