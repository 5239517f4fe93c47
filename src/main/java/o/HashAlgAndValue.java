/*
 * Mutable holder for a digest string, an algorithm, a notice and a list of tags, all starting as
 * null. The no-argument and byte constructors end in the four-argument constructor, whose body
 * assigns nothing. So every constructor leaves each field null, and the digest, notice and tags
 * are filled only through their setters.
 */
package o;

import org.spongycastle.asn1.esf.SPUserNotice;
import org.spongycastle.crypto.tls.HashAlgorithm;

import java.util.List;

public final class HashAlgAndValue {
  private String digest = null;
  
  private HashAlgorithm algorithm = null;
  
  private SPUserNotice notice = null;
  
  private List<String> tags = null;
  
  public HashAlgAndValue(byte paramByte) {
    this(null, null, null, null);
  }
  
  public final void setDigest(String paramString) {
    this.digest = paramString;
  }
  
  public final void setTags(List<String> paramList) {
    this.tags = paramList;
  }
  
  public final void setNotice(SPUserNotice paramSPUserNotice) {
    this.notice = paramSPUserNotice;
  }
  
  public HashAlgAndValue(String paramString, HashAlgorithm paramHashAlgorithm, SPUserNotice paramSPUserNotice, List<String> paramList) {}
  
  public final String getDigest() {
    return this.digest;
  }
  
  public final List<String> getTags() {
    return this.tags;
  }
  
  public final SPUserNotice getNotice() {
    return this.notice;
  }
  
  public HashAlgAndValue() {
    this((byte)0);
  }
}
