/*
 * Holds the fields of a FIDO registration request, each tagged with a
 * DocumentProcessingUseCaseResult name, including the nested attestation response and client
 * extension results, and renders them all in toString.
 */
package app;

import o.DocumentProcessingUseCaseResult;
import o.PageFragment;
public class FidoRegisterRequest {
  @DocumentProcessingUseCaseResult(name = "authenticatorAttachment")
  private String authenticatorAttachment;

  @DocumentProcessingUseCaseResult(name = "type")
  private String type;

  @DocumentProcessingUseCaseResult(name = "id")
  private String id;

  @DocumentProcessingUseCaseResult(name = "rawId")
  private String rawId;

  /**
   * The only public field here; its annotation name differs from the field name.
   */
  @DocumentProcessingUseCaseResult(name = "getClientExtensionResults")
  public PageFragment clientExtensionResults;

  @DocumentProcessingUseCaseResult(name = "pop")
  private String pop;

  @DocumentProcessingUseCaseResult(name = "preRegisterId")
  private String preRegisterId;

  @DocumentProcessingUseCaseResult(name = "response")
  private AttestationResponse response;

  @DocumentProcessingUseCaseResult(name = "requestId")
  private String requestId;

  /**
   * Returns the string reprsentation of this object.
   * @return the string representation of this object.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Lists the fields in a different order than they are declared, labels response as
    // AttestationVerify, prints nested objects through their own toString and null fields as the
    // text null.
    sb.append("FidoRegisterRequest[requestId=").append(this.requestId)
        .append(",preRegisterId=").append(this.preRegisterId)
        .append(",rawId=").append(this.rawId)
        .append(",authenticatorAttachment=").append(this.authenticatorAttachment)
        .append("").append(this.id)
        .append(",type=").append(this.type)
        .append(",AttestationVerify=").append(this.response)
        .append(",pop=").append(this.pop)
        .append(",getClientExtensionResults=").append(this.clientExtensionResults)
        .append("]");
    return sb.toString();
  }
}
