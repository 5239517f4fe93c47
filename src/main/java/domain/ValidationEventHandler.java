/*
 * Passes each validation event to a ConsentSaveHandler first, then marks its carried state
 * consumed when it is present and not already consumed.
 */
package domain;

public final class ValidationEventHandler {
    private final ConsentSaveHandler consentHelper = new ConsentSaveHandler();


    public void onValidationEvent(ValidationEvent<ResendError> eventResult) {
        consentHelper.handle(eventResult);

        EmailValidationState state = eventResult.getEvent();
        if (state != null && !state.isConsumed()) {
            state.consumeEvent();
        }
    }
}
