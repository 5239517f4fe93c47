/*
 * Extends MessageView with a single accessor that returns a Payload.
 */
package model;

public interface PayloadView extends MessageContracts.MessageView {

    Payload getPayload();
}
