/*
 * Converts CardAction constants to and from integer codes. IconCompatParcelizer turns a constant
 * into a number through a chain of identity checks and hands it to codeWriter.
 * RemoteActionCompatParcelizer pulls a number from codeReader and turns it back into a constant
 * with a switch. Null is handled on both sides: a null value takes the writer's null path, and an
 * unrecognised code reads as null.
 */
package o;

import app.CardAction;

import com.google.gson.Gson;

import java.io.IOException;

public final class CardActionTypeAdapter extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson = null;
    private handleErrorlambda0 codeReader;
    private identifyError codeWriter;

    /**
     * The three collaborators are stored as given; codeReader and codeWriter perform the integer
     * reads and writes.
     */
    public CardActionTypeAdapter(final Gson gson, final handleErrorlambda0 codeReader, final identifyError codeWriter) {
        super();
        this.gson = gson;
        this.codeReader = codeReader;
        this.codeWriter = codeWriter;
    }

    @Override
    public void IconCompatParcelizer(final isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, final Object o) throws IOException {
        // A null value calls the writer's ActivityViewModelLazyKtviewModels1 and writes no code.
        if (o == null) {
            writer.ActivityViewModelLazyKtviewModels1();
            return;
        }
        // Matches by identity (==), which works because enum constants are singletons; for example
        // CARD_DETAILS becomes 47 and MAIN_CARD becomes 415. A value matching no branch is written
        // as -1 rather than rejected.
        this.codeWriter.ActivityViewModelLazyKt(writer, (o == CardAction.OPEN_BANKING) ? 173 : ((o == CardAction.CARD_DETAILS) ? 47 : ((o == CardAction.UNBLOCK_CARD) ? 2 : ((o == CardAction.CLICK2PAY) ? 157 : ((o == CardAction.SAVE_WITH_ROUND_UP) ? 112 : ((o == CardAction.MAIN_CARD) ? 415 : ((o == CardAction.APPROVE_ONLINE_PAYMENTS) ? 164 : ((o == CardAction.DEFAULT_P2P) ? 358 : ((o == CardAction.CHANGE_CARD_NAME) ? 180 : ((o == CardAction.CARD_TRANSACTION_LIMITS) ? 252 : ((o == CardAction.DELETE_CARD) ? 373 : ((o == CardAction.BLOCK_CARD) ? 127 : ((o == CardAction.APPLE_PAY) ? 382 : ((o == CardAction.CARD_BENEFITS) ? 66 : ((o == CardAction.P2P_DEFAULT_CARD_ACTIVATE) ? 1 : ((o == CardAction.GOOGLE_PAY) ? 6 : -1))))))))))))))));
    }

    @Override
    public Object RemoteActionCompatParcelizer(final accessnfcPropertiesToBinaryResult reader) throws IOException {
        // The code is read unconditionally, before any matching takes place.
        final int read = this.codeReader.read(reader);
        CardAction cardAction;
        switch (read) {
            case 1: {
                cardAction = CardAction.UNBLOCK_CARD;
                break;
            }
            case 76: {
                cardAction = CardAction.OPEN_BANKING;
                break;
            }
            case 96: {
                cardAction = CardAction.DELETE_CARD;
                break;
            }
            case 115: {
                cardAction = CardAction.CHANGE_CARD_NAME;
                break;
            }
            case 161: {
                cardAction = CardAction.APPLE_PAY;
                break;
            }
            case 171: {
                cardAction = CardAction.GOOGLE_PAY;
                break;
            }
            case 174: {
                cardAction = CardAction.CLICK2PAY;
                break;
            }
            case 246: {
                cardAction = CardAction.P2P_DEFAULT_CARD_ACTIVATE;
                break;
            }
            case 249: {
                cardAction = CardAction.APPROVE_ONLINE_PAYMENTS;
                break;
            }
            case 305: {
                cardAction = CardAction.DEFAULT_P2P;
                break;
            }
            case 312: {
                cardAction = CardAction.SAVE_WITH_ROUND_UP;
                break;
            }
            case 337: {
                cardAction = CardAction.BLOCK_CARD;
                break;
            }
            case 338: {
                cardAction = CardAction.CARD_BENEFITS;
                break;
            }
            case 376: {
                cardAction = CardAction.MAIN_CARD;
                break;
            }
            case 412: {
                cardAction = CardAction.CARD_DETAILS;
                break;
            }
            case 426: {
                cardAction = CardAction.CARD_TRANSACTION_LIMITS;
                break;
            }
            // Codes outside the sixteen listed cases, including -1, yield null instead of an
            // exception; for example 412 gives CARD_DETAILS, but 7 gives null.
            default: {
                cardAction = null;
                break;
            }
        }
        return cardAction;
    }
}
