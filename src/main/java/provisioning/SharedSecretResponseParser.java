/*
 * Parses an XML GetSharedSecretResponse document from a Reader into fields that the
 * SharedSecretResponse getters expose: request id and version, reason code and messages, delivery
 * method, encryption parameters, one secret with its issuer, usage, cipher data, digest and
 * expiry, and an optional UTC timestamp. parse is the entry point: it clears prior results, builds
 * a pull parser and runs parseResponse through dispatch. parseResponse walks the document
 * top-down, and each step consumes its element and leaves the parser on the next tag. Some steps
 * are reached only through dispatch, and the parser field exists only for the duration of one
 * parse call. XML, number and structure failures surface as MVIPException, and a nonzero reason
 * code or a mismatched request id is rejected as well.
 */
package provisioning;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;

import com.fenvarel.mvip.MVIPException;

import org.bouncycastle.util.encoders.Base64;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import o.MethodCache;

/**
 * Instances are stateful: parse writes every result into instance fields and the parser field, so
 * one instance serves one parse at a time, while the static counters below are shared by all
 * instances.
 */
public final class SharedSecretResponseParser implements SharedSecretResponse {
   // Counters used only by the string decryption routine.
   private static int stateCursor = 0;
   private static int stateBase = 1;
   // Counters updated on every call; their parity selects the branches below.
   private static int sequence = 0;
   private static int sequenceBase = 1;
   /**
    * XORed with a fixed constant to form the unpacking key in decryptString, and also passed
    * unchanged as the seed of each per-character transform there.
    */
   private static long key = -8127384050006248938L;
   private String encryptionMethod;
   /**
    * Raw Base64 text of the Digest element, kept alongside the decoded bytes in digest.
    */
   private String digestText;
   private XmlPullParser parser;
   private long timeValue;
   private long counter;
   /**
    * The source string passed to parse; parseOtpAlgorithm copies it into otpSource and takes
    * truncDigits from it.
    */
   private String expectedSecret;
   private String requestId;
   /**
    * Characters of the root Version attribute as returned by parseVersion.
    */
   private char[] versionChars;
   private String secretAttr;
   private String secretType;
   private String statusMessage;
   private char[] containerVersion;
   private String timeStepText;
   private String deliveryMethod;
   private String errorDetail;
   private String timeText;
   private String otpSource;
   private int iterationCount;
   private byte[] keyBytes;
   private String encryptionAlgorithm;
   /**
    * ReasonCode parsed as hexadecimal; zero is the only value parseStatusCode lets through.
    */
   private int errorCode;
   private byte[] encryptedKey;
   private int truncDigits;
   private byte[] cipherData;
   private String issuerName;
   private int keyLength;
   private String friendlyName;
   private int reserved;
   private String expiry;
   private byte[] digest;
   /**
    * 1 for HMAC-SHA1, otherwise the digest size in bits, 256 or 512, as set by parseDigest; 0
    * after reset.
    */
   private int hashBits;
   private int timeStep;
   private long time;
   private int clockDrift;
   private String utcTimestamp;
   /**
    * Left null, so require checks only the event type and, where given, the name, without matching
    * any namespace.
    */
   private String namespace = null;
   /**
    * Compared with the RequestId attribute at the end of parse; a mismatch fails the whole parse.
    */
   private String expectedRequestId;
   /**
    * Only returned by getRootElement; parsing checks the root against the literal
    * GetSharedSecretResponse instead.
    */
   private String rootElement;

   // Selects one of the static parse steps from the combination of the three arguments.
   public static Object dispatch(Object[] args, int switchValue, int base, int step) {
      Object result;
      // The selector reduces to switchValue + base for any step: the two bracketed terms differ by
      // exactly switchValue & base, and 503(s+b) - 502((s|b)+(s&b)) equals s+b even with int
      // overflow. For example -971915726 + 971915728 = 2 selects parseErrorDetail, and 965269051 +
      // -965269051 = 0 falls to the default, so step, passed as an identity hash, does not change
      // the choice.
      switch (switchValue * 503 + base * 503 + (switchValue | base) * -502 + (~(~switchValue | ~base) | ~(~switchValue | ~step) | ~(switchValue | base | step)) * -502 + (~(~switchValue | ~step | base) | ~(switchValue | base | step)) * 502) {
         // Case 1 is reached from parseData and readDigest, case 2 from parseStatusCode and
         // readErrorDetail, case 3 from parse and readResponse, and the default, with a sum of 0,
         // from parseStatus and readStatusCode.
         case 1:
            result = parseDigest(args);
            break;
         case 2:
            result = parseErrorDetail(args);
            break;
         case 3:
            result = parseResponse(args);
            break;
         default:
            result = parseStatusCode(args);
            break;
      }
      return result;
   }

   // Decodes an encrypted string literal and stores it in result[0].
   private static void decryptString(char[] data, int offset, Object[] result) {
      try {
         MRTDData state = new MRTDData();
         // unpack receives key XOR a constant together with the data and offset; the first four
         // unpacked characters act as a rotating mask and are left out of the result.
         char[] chars = MRTDData.unpack(key ^ 0xc2633718d77256e4L, data, offset);
         // Decoding starts after the four mask characters.
         state.index = 4;
         while (true) {
            if (state.index >= chars.length) {
               // Once every position is transformed, characters from index 4 to the end form the
               // string, so an unpacked array of length 9 gives a 5-character result.
               String decrypted = new String(chars, 4, chars.length - 4);
               int next = stateBase + 117;
               stateCursor = next % 128;
               result[0] = decrypted;
               return;
            }

            int next = stateBase + 65;
            stateCursor = next % 128;
            // offset is the zero-based position within the result and is passed as the shift to
            // the transform.
            state.offset = state.index - 4;
            int position = state.index;
            // Each character is first XORed with mask character index % 4, so positions 4, 5, 6, 7
            // and 8 use masks 0, 1, 2, 3 and 0.
            long mixed = chars[state.index] ^ chars[state.index % 4];
            long shift = state.offset;
            long seed = key;
            Throwable failure;
            step: {
               char decoded;
               try {
                  Object[] args = new Object[]{mixed, shift, seed};
                  // Both transforms are looked up reflectively once and cached in
                  // MethodCache.methods under a fixed int key, so later characters skip loadClass
                  // and getMethod.
                  Object method = MethodCache.methods.get(-1783642377);
                  if (method == null) {
                     method = ((Class) MethodCache.loadClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
                     MethodCache.methods.put(-1783642377, method);
                  }
                  // Static call with (mixed, shift, seed); the returned Character replaces the
                  // character at the same position in place.
                  decoded = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break step;
               }
               chars[position] = decoded;
               try {
                  // Within this method state.index changes only through this call, which receives
                  // the state object; the loop exits once index reaches chars.length.
                  Object[] args = new Object[]{state, state};
                  Object method = MethodCache.methods.get(-551961777);
                  if (method == null) {
                     method = ((Class) MethodCache.loadClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
                     MethodCache.methods.put(-551961777, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
               } catch (Throwable e) {
                  failure = e;
               }
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so its cause is rethrown when present, otherwise the reflection failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables leave this method even though it declares none.
         throw sneakyThrow(thrown);
      }
   }

   private static Object parseResponse(Object[] args) {
      try {
         // args[0] is the instance; this static step reads and fills that instance's fields.
         SharedSecretResponseParser response = (SharedSecretResponseParser) args[0];
         int next = sequence + 91;
         sequenceBase = next % 128;
         try {
            // Event 0 is START_DOCUMENT; a failure here is reported as a receive error rather than
            // as an XML error.
            response.parser.require(0, response.namespace, null);
            response.parser.next();
         } catch (XmlPullParserException e) {
            throw new MVIPException(MVIPException.ErrorCode.E_NET_RECEIVE_RESPONSE_ERROR, e);
         }
         try {
            // Event 2 is START_TAG, and a wrong root is mapped to E_NET_CONNECT_FAILED. The parser
            // stays on this tag so parseStatus can read its Version and RequestId attributes.
            response.parser.require(2, response.namespace, "GetSharedSecretResponse");
         } catch (XmlPullParserException e) {
            throw new MVIPException(MVIPException.ErrorCode.E_NET_CONNECT_FAILED, e);
         }
         // Order follows the document: status is mandatory, the delivery method optional, the
         // secret container mandatory and the timestamp optional; each call leaves the parser on
         // the tag after its element.
         response.parseStatus();
         response.parseDeliveryMethod();
         response.parseSecretContainer();
         response.parseUtcTimestamp();
         // Event 3 is END_TAG and 1 is END_DOCUMENT, so any element after the timestamp, or
         // anything after the root, is rejected.
         response.parser.require(3, response.namespace, "GetSharedSecretResponse");
         response.parser.next();
         response.parser.require(1, response.namespace, null);
         next = sequenceBase + 51;
         sequence = next % 128;
         if (next % 2 != 0) {
            int unused = 5 / 0;
         }
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static Object parseErrorDetail(Object[] args) {
      try {
         SharedSecretResponseParser response = (SharedSecretResponseParser) args[0];
         int next = sequenceBase + 45;
         sequence = next % 128;
         if (next % 2 != 0 ? response.parser.getEventType() == 5 : response.parser.getEventType() == 2) {
            // ErrorDetail is optional; when absent the parser is not advanced. The name is matched
            // without a namespace and the text becomes errorDetail.
            if (response.parser.getName().equals("ErrorDetail")) {
               next = sequenceBase + 15;
               sequence = next % 128;
               response.parser.next();
               // Event 4 is TEXT; an empty ErrorDetail fails here because next lands on its
               // END_TAG instead.
               response.parser.require(4, null, null);
               response.errorDetail = response.parser.getText();
               response.parser.nextTag();
               response.parser.require(3, null, "ErrorDetail");
               response.parser.nextTag();
               next = sequenceBase + 61;
               sequence = next % 128;
            }
         }
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static Object parseDigest(Object[] args) {
      try {
         // Stays 1 for HMAC-SHA1, whose branch leaves the labelled block early; usesSha1 tests for
         // this value.
         int bits = 1;
         SharedSecretResponseParser response = (SharedSecretResponseParser) args[0];
         // parseData calls this right after the Cipher end tag, so the current tag must be the
         // Digest start tag.
         if (response.parser.getEventType() != 2 || !response.parser.getName().equals("Digest")) {
            throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
         }
         // A missing algorithm attribute is an XML error; no default is assumed.
         String algorithm = response.parser.getAttributeValue(response.namespace, "algorithm");
         if (algorithm == null) {
            throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
         }
         int next = sequenceBase + 11;
         sequence = next % 128;
         sha1: {
            if (next % 2 != 0) {
               boolean equals = algorithm.equals("HMAC-SHA1");
               ((Object) null).hashCode();
               if (equals) {
                  break sha1;
               }
            } else if (algorithm.equals("HMAC-SHA1")) {
               break sha1;
            }
            // HMAC-SHA256 gives 256, HMAC-SHA512 gives 512, and any other name is rejected.
            if (algorithm.equals("HMAC-SHA256")) {
               next = sequenceBase + 105;
               sequence = next % 128;
               next = sequenceBase + 25;
               sequence = next % 128;
               bits = 256;
            } else {
               if (!algorithm.equals("HMAC-SHA512")) {
                  throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
               }
               bits = 512;
            }
         }
         response.hashBits = bits;
         next = sequence + 91;
         sequenceBase = next % 128;
         response.parser.next();
         response.parser.require(4, response.namespace, null);
         // Both forms are kept: digestText holds the Base64 text and digest the decoded bytes,
         // e.g. "AQID" decodes to {1, 2, 3}.
         response.digest = response.decodeBase64(response.digestText = response.parser.getText());
         response.parser.nextTag();
         response.parser.require(3, response.namespace, "Digest");
         // Leaves the parser on the tag after Digest, which parseData expects to be the Data end
         // tag.
         response.parser.nextTag();
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static Object parseStatusCode(Object[] args) {
      try {
         SharedSecretResponseParser response = (SharedSecretResponseParser) args[0];
         int next = sequence + 23;
         sequenceBase = next % 128;
         // Entered from parseStatus just after the Status start tag, so ReasonCode must be the
         // first child of Status.
         response.parser.require(2, response.namespace, "ReasonCode");
         response.parser.next();
         response.parser.require(4, response.namespace, null);
         String text = response.parser.getText();
         try {
            // Radix 16: "0" means success and "1A" yields 26; non-hex text becomes
            // E_NET_XML_GENERAL with the NumberFormatException as cause.
            response.errorCode = Integer.parseInt(text, 16);
         } catch (NumberFormatException e) {
            throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL, e);
         }
         response.parser.nextTag();
         response.parser.require(3, null, "ReasonCode");
         response.parser.nextTag();
         // StatusMessage and ErrorDetail are both optional and are read before the code is
         // checked, so a failure response still fills statusMessage and errorDetail.
         response.parseStatusMessage();
         // The sum 2 selects parseErrorDetail.
         dispatch(new Object[]{response}, -971915726, 971915728, System.identityHashCode(response));
         if (response.errorCode != 0) {
            // The numeric reason code and the optional message, null if absent, go into the
            // exception, so the secret is never parsed for a failure response.
            throw new MVIPException(response.errorCode, response.statusMessage);
         }
         next = sequenceBase + 123;
         sequence = next % 128;
         if (next % 2 != 0) {
            ((Object) null).hashCode();
         }
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public String getEncryptionMethod() {
      int next = sequenceBase + 55;
      sequence = next % 128;
      // Returns the value given to setEncryptionMethod; parsing only reads it, and reset does not
      // clear it.
      String method = encryptionMethod;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
      }
      next = sequence + 117;
      sequenceBase = next % 128;
      return method;
   }

   public boolean usesSha1() {
      boolean result = true;
      int next = sequenceBase + 27;
      sequence = next % 128;
      // Compares against the 1 that parseDigest stores for HMAC-SHA1; 256 and 512 mark the other
      // digests, and 0 means no digest was parsed.
      if (1 != hashBits) {
         next = sequence + 41;
         sequenceBase = next % 128;
         if (next % 2 != 0) {
            result = false;
         }
      }
      return result;
   }

   @Override
   public byte[] getEncryptedKey() {
      byte[] value = encryptedKey;
      // A missing key, including after reset, is returned as an empty array rather than null.
      if (value == null) {
         int next = sequence + 29;
         sequenceBase = next % 128;
         value = new byte[0];
         next = sequence + 91;
         sequenceBase = next % 128;
      }
      return value;
   }

   @Override
   public String getUtcTimestamp() {
      int next = sequenceBase + 87;
      sequence = next % 128;
      // Null when the response had no UTCTimestamp element.
      String value = utcTimestamp;
      next = sequenceBase + 61;
      sequence = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
      }
      return value;
   }

   @Override
   public int getIterationCount() {
      int next = sequence + 111;
      sequenceBase = next % 128;
      // 0 when PBEIterationCount was absent, or after reset.
      int value = iterationCount;
      next = sequence + 111;
      sequenceBase = next % 128;
      return value;
   }

   @Override
   public int getTimeStep() {
      int next = sequence + 61;
      sequenceBase = next % 128;
      // Filled only on the time-based path of parseOtpUsage, and not cleared by reset.
      int value = timeStep;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
      }
      return value;
   }

   @Override
   public long getTimeValue() {
      int next = sequence + 49;
      sequenceBase = next % 128;
      // Holds whatever setTimeValue stored; parsing never writes this field.
      long value = timeValue;
      next = sequenceBase + 17;
      sequence = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return value;
   }

   @Override
   public String getSecretAttribute() {
      int next = sequenceBase + 65;
      sequence = next % 128;
      String value = secretAttr;
      // A missing attribute is returned as a new empty string, not null.
      if (value == null) {
         value = new String();
      }
      next = sequence + 5;
      sequenceBase = next % 128;
      return value;
   }

   @Override
   public byte[] getCipherData() {
      int next = sequenceBase + 111;
      sequence = next % 128;
      byte[] value = cipherData;
      // An empty array when neither parseData nor setCipherData has supplied bytes.
      if (value == null) {
         value = new byte[0];
         next = sequence + 41;
         sequenceBase = next % 128;
      }
      return value;
   }

   @Override
   public String getRootElement() {
      int next = sequenceBase + 65;
      sequence = next % 128;
      // The constructor argument, unchanged by parsing.
      String value = rootElement;
      if (next % 2 != 0) {
         int unused = 66 / 0;
      }
      return value;
   }

   @Override
   public String getOtpSource() {
      int next = sequenceBase + 55;
      sequence = next % 128;
      String value = otpSource;
      // otpSource stays null unless parseOtpAlgorithm ran, so callers get an empty string instead.
      if (value == null) {
         value = new String();
      }
      next = sequenceBase + 97;
      sequence = next % 128;
      if (next % 2 != 0) {
         int unused = 76 / 0;
      }
      return value;
   }

   public byte[] getDigest() {
      int next = sequenceBase + 93;
      sequence = next % 128;
      // The decoded Digest bytes; unlike the other byte getters, a null value is returned as is.
      byte[] value = digest;
      next = sequenceBase + 125;
      sequence = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
      }
      return value;
   }

   @Override
   public int getTruncDigits() {
      // The value parseOtpAlgorithm takes from the source string, or 0 after reset.
      int next = sequenceBase + 85;
      sequence = next % 128;
      if (next % 2 == 0) {
         return truncDigits;
      }
      int value = truncDigits;
      ((Object) null).hashCode();
      return value;
   }

   public void setEncryptionMethod(String method) {
      int next = sequence + 29;
      sequenceBase = next % 128;
      // Meant to be set before parse: the value "cert" makes parseEncryptionMethod skip the
      // EncryptionAlgorithm element.
      encryptionMethod = method;
      if (next % 2 == 0) {
         int unused = 13 / 0;
      }
   }

   @Override
   public void reset() {
      int next = sequence + 83;
      sequenceBase = next % 128;
      // Clears the parse results at the start of each parse; counter, timeStep, time, clockDrift,
      // keyBytes, digestText, timeText and timeStepText are not cleared here and keep earlier
      // values until overwritten.
      versionChars = null;
      requestId = null;
      errorCode = 0;
      statusMessage = null;
      errorDetail = null;
      containerVersion = null;
      deliveryMethod = null;
      encryptedKey = null;
      iterationCount = 0;
      encryptionAlgorithm = null;
      keyLength = 0;
      truncDigits = 0;
      issuerName = null;
      reserved = 0;
      friendlyName = null;
      cipherData = null;
      hashBits = 0;
      otpSource = null;
      digest = null;
      expiry = null;
      secretAttr = null;
      utcTimestamp = null;
      secretType = null;
      next = sequenceBase + 101;
      sequence = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
      }
   }

   @Override
   public long getCounter() {
      int next = sequenceBase + 41;
      sequence = next % 128;
      // Filled from Counter only on the event-based path; not cleared by reset.
      long value = counter;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return value;
   }

   @Override
   public int getKeyLength() {
      int next = sequenceBase + 91;
      sequence = next % 128;
      // 128 after PBE-AES128-CBC was accepted, otherwise 0.
      int value = keyLength;
      next = sequenceBase + 95;
      sequence = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return value;
   }

   public byte[] getKeyBytes() {
      byte[] value = keyBytes;
      // Comes from the optional element after PBEIterationCount; an empty array while it was never
      // set, and reset does not clear it.
      if (value == null) {
         int next = sequence + 119;
         sequenceBase = next % 128;
         value = new byte[0];
         next = sequence + 109;
         sequenceBase = next % 128;
      }
      return value;
   }

   @Override
   public void setCipherData(byte[] cipherData) {
      int next = sequence + 75;
      sequenceBase = next % 128;
      // Replaces the bytes that parseData decoded; a later parse overwrites them again.
      this.cipherData = cipherData;
      next = sequenceBase + 71;
      sequence = next % 128;
   }

   @Override
   public void parse(Reader reader, String source) throws MVIPException, IOException {
      try {
         try {
            if (false) {
               throw (IOException) null;
            }
            // Results from any earlier parse are cleared before reading starts.
            reset();
            // The source string later drives parseOtpAlgorithm and parseOtpUsage, so it must be
            // stored before dispatch runs.
            expectedSecret = source;
            (parser = new PullParser()).setInput(reader);
            // The sum 3 selects parseResponse, which consumes the whole document.
            dispatch(new Object[]{this}, -1185440700, 1185440703, System.identityHashCode(this));
            // Checked only after the full document has parsed; the id comes from the root
            // RequestId attribute. A null expectedRequestId throws NullPointerException, which the
            // Exception handler reports as E_NET_XML_GENERAL.
            if (!expectedRequestId.equals(requestId)) {
               throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
            }
         } catch (MVIPException e) {
            // MVIPException and IOException pass through unchanged; XML errors and runtime
            // exceptions such as NumberFormatException or NullPointerException become
            // E_NET_XML_GENERAL with the cause attached.
            throw e;
         } catch (XmlPullParserException e) {
            throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL, e);
         } catch (IOException e) {
            throw e;
         } catch (Exception e) {
            throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL, e);
         }
      } catch (Throwable e) {
         // The parser is released on both the failure path here and the success path below, so it
         // does not outlive a parse call.
         parser = null;
         throw e;
      }
      int next = sequence + 121;
      sequenceBase = next % 128;
      parser = null;
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      next = sequence + 95;
      sequenceBase = next % 128;
   }

   @Override
   public void setTimeValue(long timeValue) {
      int next = sequence + 13;
      sequenceBase = next % 128;
      // A caller-supplied value exposed by getTimeValue; parse leaves it untouched.
      this.timeValue = timeValue;
      next = sequence + 91;
      sequenceBase = next % 128;
   }

   private String readElementText(String name) throws IOException, XmlPullParserException, MVIPException {
      int next = sequence + 95;
      sequenceBase = next % 128;
      // Reads the text of a simple element named name, e.g. <Counter>42</Counter> returns "42",
      // and then moves to the tag after its end tag.
      this.parser.require(2, this.namespace, name);
      this.parser.next();
      String text = this.parser.getText();
      this.parser.nextTag();
      this.parser.require(3, this.namespace, name);
      this.parser.nextTag();
      next = sequence + 67;
      sequenceBase = next % 128;
      return text;
   }

   private byte[] decodeBase64(String text) throws IOException {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // Bouncy Castle decodes into the stream, e.g. "AAE=" gives the bytes {0, 1}.
      Base64.decode(text, stream);
      byte[] bytes = stream.toByteArray();
      int next = sequenceBase + 19;
      sequence = next % 128;
      if (next % 2 != 0) {
         int unused = 34 / 0;
      }
      return bytes;
   }

   // Accepts a three character version of the form digit, '.', digit.
   private char[] parseVersion(String version) throws XmlPullParserException, MVIPException {
      int next = sequence + 31;
      sequenceBase = next % 128;
      if (next % 2 == 0) {
         int unused = 65 / 0;
      }
      // A missing Version attribute arrives as null and is rejected.
      if (version == null) {
         throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
      }
      // The expected form is digit, dot, digit with a major from 1 to 9 and a minor from 0 to 9:
      // "2.0" returns {'2', '.', '0'}, "0.5" fails the major test and "10.0" fails the length
      // test.
      if (version.length() == 3) {
         char[] chars = version.toCharArray();
         char major = chars[0];
         if (major >= '1') {
            next = sequence + 83;
            sequenceBase = next % 128;
            if (next % 2 == 0 ? major <= 'n' : major <= '9') {
               next = sequence + 71;
               sequenceBase = next % 128;
               if (chars[1] == '.') {
                  next = sequence + 99;
                  sequenceBase = next % 128;
                  char minor = next % 2 == 0 ? chars[3] : chars[2];
                  if (next % 2 == 0 ? minor >= 'J' : minor >= '0') {
                     next = sequence + 77;
                     sequenceBase = next % 128;
                     if (next % 2 == 0 ? minor <= '\\' : minor <= '9') {
                        next = sequenceBase + 41;
                        sequence = next % 128;
                        return chars;
                     }
                  }
               }
            }
         }
      }
      throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
   }

   private void parseCertificateUsage() throws IOException, XmlPullParserException, MVIPException {
      int next = sequenceBase + 25;
      sequence = next % 128;
      // Certificate secrets carry a Usage element whose attribute must read "true"; a missing or
      // different value is rejected, and Usage must then close with no child elements.
      this.parser.require(2, null, "Usage");
      String value = this.parser.getAttributeValue(this.namespace, "");
      if (value != null) {
         next = sequenceBase + 89;
         sequence = next % 128;
         boolean enabled = value.equals("true");
         if (next % 2 != 0) {
            int length = ((Object[]) null).length;
         }
         if (enabled) {
            this.parser.nextTag();
            this.parser.require(3, null, null);
            this.parser.nextTag();
            next = sequence + 27;
            sequenceBase = next % 128;
            if (next % 2 == 0) {
               ((Object) null).hashCode();
            }
            return;
         }
      }
      throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
   }

   private void parseOtpUsage() throws IOException, XmlPullParserException, MVIPException {
      int next = sequence + 67;
      sequenceBase = next % 128;
      if (next % 2 == 0) {
         this.parser.require(4, null, "Usage");
      } else {
         this.parser.require(2, null, "Usage");
      }
      String value = this.parser.getAttributeValue(this.namespace, "");
      // The attribute must be present and equal to "true"; anything else ends in
      // E_NET_XML_GENERAL.
      if (value != null) {
         next = sequenceBase + 75;
         sequence = next % 128;
         boolean enabled = value.equals("true");
         if (next % 2 != 0) {
            ((Object) null).hashCode();
         }
         if (enabled) {
            this.parser.nextTag();
            // parseOtpAlgorithm sets otpSource from the source string passed to parse; if its
            // element is missing, otpSource stays null from reset and contains throws
            // NullPointerException, which parse reports as E_NET_XML_GENERAL.
            this.parseOtpAlgorithm();
            // The choice comes from the caller's source string, not from the XML: a source
            // containing EVENT reads a decimal Counter, and any other reads TimeStep, Time and
            // ClockDrift in that order.
            if (this.otpSource.contains("EVENT")) {
               this.counter = Long.parseLong(this.readElementText("Counter"));
            } else {
               String step = this.readElementText("TimeStep");
               this.timeStepText = step;
               // Both text and number are kept, e.g. TimeStep "30" gives timeStepText "30" and
               // timeStep 30; non-numeric text throws NumberFormatException.
               this.timeStep = Integer.parseInt(step);
               this.time = Long.parseLong(this.timeText = this.readElementText("Time"));
               this.clockDrift = Integer.parseInt(this.readElementText("ClockDrift"));
            }
            // Usage must end right after these children.
            this.parser.require(3, null, "Usage");
            this.parser.nextTag();
            return;
         }
      }
      throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
   }

   private void parseUtcTimestamp() throws IOException, XmlPullParserException, MVIPException {
      int next = sequenceBase + 83;
      sequence = next % 128;
      if (next % 2 != 0) {
         if (this.parser.getEventType() != 4) {
            return;
         }
      } else if (this.parser.getEventType() != 2) {
         return;
      }
      next = sequence + 7;
      sequenceBase = next % 128;
      // The element is optional: any other tag leaves the parser where it is for the END_TAG check
      // in parseResponse.
      boolean matches = this.parser.getName().equals("UTCTimestamp");
      if (next % 2 == 0) {
         ((Object) null).hashCode();
      }
      if (!matches) {
         return;
      }
      this.parser.require(2, this.namespace, "UTCTimestamp");
      this.parser.next();
      this.parser.require(4, this.namespace, null);
      this.utcTimestamp = this.parser.getText();
      this.parser.nextTag();
      this.parser.require(3, this.namespace, "UTCTimestamp");
      this.parser.nextTag();
   }

   private void readStatusCode() throws IOException, XmlPullParserException, MVIPException {
      // The sum 0 selects parseStatusCode.
      dispatch(new Object[]{this}, 965269051, -965269051, System.identityHashCode(this));
   }

   private void parseSecret() throws IOException, XmlPullParserException, MVIPException {
      int next = sequence + 63;
      sequenceBase = next % 128;
      this.parser.require(2, this.namespace, "Secret");
      XmlPullParser source = this.parser;
      String ns = this.namespace;
      char[] encoded = {};
      Object[] decrypted = new Object[1];
      // The attribute name is produced at run time; secretAttr is null when the attribute is
      // absent.
      decryptString(encoded, 0, decrypted);
      this.secretAttr = source.getAttributeValue(ns, ((String) decrypted[0]).intern());
      // type must be HOTP or Certificate, and it picks the Usage layout below.
      String type = this.parser.getAttributeValue(this.namespace, "type");
      this.secretType = type;
      if (type == null) {
         throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
      }
      if (!type.equals("HOTP") && !type.equals("Certificate")) {
         throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
      }
      this.parser.nextTag();
      this.parser.require(2, this.namespace, "Issuer");
      this.parser.next();
      this.parser.require(4, this.namespace, null);
      // Issuer is mandatory and must contain text.
      this.issuerName = this.parser.getText();
      this.parser.nextTag();
      this.parser.require(3, this.namespace, "Issuer");
      this.parser.nextTag();
      if (type.equals("Certificate")) {
         next = sequence + 109;
         sequenceBase = next % 128;
         this.parseCertificateUsage();
      } else {
         this.parseOtpUsage();
         next = sequence + 93;
         sequenceBase = next % 128;
      }
      this.parser.require(2, this.namespace, "FriendlyName");
      this.parser.next();
      this.friendlyName = this.parser.getText();
      this.parser.nextTag();
      this.parser.require(3, this.namespace, "FriendlyName");
      this.parser.nextTag();
      // Data holds the Base64 Cipher followed by the Digest.
      this.parseData();
      this.parser.require(2, this.namespace, "Expiry");
      this.parser.next();
      this.parser.require(4, this.namespace, null);
      // Expiry is kept as text, with no date parsing.
      this.expiry = this.parser.getText();
      this.parser.nextTag();
      this.parser.require(3, this.namespace, "Expiry");
      this.parser.nextTag();
      this.parser.require(3, this.namespace, "Secret");
      this.parser.nextTag();
      // Only a single secret is accepted.
      if (this.parser.getEventType() == 2 && this.parser.getName().equals("Secret")) {
         throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
      }
   }

   private void parseStatus() throws IOException, XmlPullParserException, MVIPException {
      int next = sequence + 55;
      sequenceBase = next % 128;
      // RequestId and Version are attributes of the root tag, so they are read before moving into
      // Status.
      parseRequestId();
      this.parser.require(2, this.namespace, "Status");
      this.parser.nextTag();
      // The sum 0 runs parseStatusCode, which throws for a nonzero reason code.
      dispatch(new Object[]{this}, 965269051, -965269051, System.identityHashCode(this));
      this.parser.require(3, this.namespace, "Status");
      this.parser.nextTag();
      next = sequenceBase + 91;
      sequence = next % 128;
   }

   private void parseRequestId() throws IOException, XmlPullParserException, MVIPException {
      checkVersion();
      String id = this.parser.getAttributeValue(this.namespace, "RequestId");
      // A missing attribute throws NullPointerException here; an empty id or one over 40
      // characters is rejected, so lengths 1 to 40 pass.
      int length = id.length();
      if (length != 0 && length <= 40) {
         int next = sequence + 27;
         sequenceBase = next % 128;
         this.requestId = id;
         // Moves from the root tag to its first child, which parseStatus requires to be Status.
         this.parser.nextTag();
         if (next % 2 == 0) {
            int unused = 91 / 0;
         }
         next = sequence + 105;
         sequenceBase = next % 128;
         return;
      }
      throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
   }

   private void parseStatusMessage() throws IOException, XmlPullParserException, MVIPException {
      // StatusMessage is optional and matched by name without a namespace; when absent,
      // statusMessage stays null and the parser does not move.
      if (this.parser.getEventType() == 2) {
         int next = sequenceBase + 15;
         sequence = next % 128;
         if (this.parser.getName().equals("StatusMessage")) {
            this.parser.next();
            this.parser.require(4, null, null);
            this.statusMessage = this.parser.getText();
            this.parser.nextTag();
            this.parser.require(3, null, "StatusMessage");
            this.parser.nextTag();
            next = sequence + 5;
            sequenceBase = next % 128;
         }
      }
   }

   private void parseDeliveryMethod() throws IOException, XmlPullParserException, MVIPException {
      if (this.parser.getEventType() == 2) {
         // The element is optional, but when present only HTTPS is accepted; the text is stored
         // before the check, so deliveryMethod also holds a rejected value.
         if (this.parser.getName().equals("SharedSecretDeliveryMethod")) {
            int next = sequence + 37;
            sequenceBase = next % 128;
            this.parser.require(2, this.namespace, "SharedSecretDeliveryMethod");
            this.parser.next();
            this.parser.require(4, this.namespace, null);
            if (!(this.deliveryMethod = this.parser.getText()).equals("HTTPS")) {
               throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
            }
            this.parser.nextTag();
            this.parser.require(3, this.namespace, "SharedSecretDeliveryMethod");
            this.parser.nextTag();
            return;
         }
      }
      int next = sequenceBase + 53;
      sequence = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   private void parseSecretContainer() throws IOException, XmlPullParserException, MVIPException {
      int next = sequence + 39;
      sequenceBase = next % 128;
      boolean atStart = next % 2 == 0 ? this.parser.getEventType() == 4 : this.parser.getEventType() == 2;
      // Unlike the optional elements around it, SecretContainer is mandatory.
      if (atStart && this.parser.getName().equals("SecretContainer")) {
         next = sequenceBase + 51;
         sequence = next % 128;
         // A missing Version attribute makes toCharArray throw NullPointerException; the version
         // is stored without further checks.
         this.containerVersion = this.parser.getAttributeValue(this.namespace, "Version").toCharArray();
         this.parser.nextTag();
         // Encryption parameters come before the secrets in the document, so they must be parsed
         // first.
         this.parseEncryptionMethod();
         this.parseSecrets();
         this.parser.require(3, this.namespace, "SecretContainer");
         this.parser.nextTag();
         return;
      }
      throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
   }

   private void parseOtpAlgorithm() throws IOException, XmlPullParserException, MVIPException {
      if (this.parser.getEventType() == 2) {
         int next = sequenceBase + 61;
         sequence = next % 128;
         if (this.parser.getName().equals("")) {
            String type = this.parser.getAttributeValue(this.namespace, "type");
            if (type == null) {
               throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
            }
            next = sequenceBase + 73;
            sequence = next % 128;
            // Only this algorithm identifier is accepted.
            if (!type.equals("HMAC-SHA1-TRUNC-6DIGITS")) {
               throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
            }
            // otpSource is set from the caller's source string, the same value that parseOtpUsage
            // then checks for EVENT.
            String source = this.otpSource = this.expectedSecret;
            char[] encoded = {};
            Object[] decrypted = new Object[1];
            decryptString(encoded, 0, decrypted);
            // truncDigits is the first character of the fourth separated field of the source, read
            // as a decimal digit, e.g. a fourth field "8abc" gives 8; fewer than four fields or a
            // non-digit throw a runtime exception that parse reports as E_NET_XML_GENERAL.
            this.truncDigits = Integer.parseInt(source.split(((String) decrypted[0]).intern())[3].substring(0, 1));
            this.parser.nextTag();
            this.parser.require(3, null, "");
            this.parser.nextTag();
            next = sequence + 5;
            sequenceBase = next % 128;
            if (next % 2 == 0) {
               int length = ((Object[]) null).length;
            }
         }
      }
   }

   private void readErrorDetail() throws IOException, XmlPullParserException, MVIPException {
      // The sum 2 selects parseErrorDetail.
      dispatch(new Object[]{this}, -971915726, 971915728, System.identityHashCode(this));
   }

   private void readDigest() throws IOException, XmlPullParserException, MVIPException {
      // The sum 1 selects parseDigest.
      dispatch(new Object[]{this}, -774589851, 774589852, System.identityHashCode(this));
   }

   // Only version 2.0 is supported.
   private void checkVersion() throws IOException, XmlPullParserException, MVIPException {
      // Reads Version from the current root start tag; the parsed characters are kept in
      // versionChars even when the check below rejects them.
      char[] version = parseVersion(this.parser.getAttributeValue(this.namespace, "Version"));
      this.versionChars = version;
      // Beyond the shape check in parseVersion, the major must be 2 and the minor 0, so "2.1" and
      // "3.0" are rejected.
      if (version[0] == '2') {
         int next = sequence + 17;
         sequenceBase = next % 128;
         boolean separator = next % 2 == 0 ? version[1] == '\u0010' : version[1] == '.';
         if (separator && version[2] == '0') {
            next = sequence + 119;
            sequenceBase = next % 128;
            return;
         }
      }
      throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
   }

   private void parseEncryptionMethod() throws IOException, XmlPullParserException, MVIPException {
      this.parser.require(2, this.namespace, "EncryptionMethod");
      this.parser.nextTag();
      // When encryptionMethod is "cert" there is no EncryptionAlgorithm child; null or any other
      // value requires one.
      if (this.getEncryptionMethod() != null) {
         if (!this.getEncryptionMethod().equals("cert")) {
            this.parseEncryptionAlgorithm();
         }
      } else {
         this.parseEncryptionAlgorithm();
      }
      // The next child must be a start tag and pass the name check below; both failing branches
      // raise E_NET_XML_GENERAL.
      this.parser.require(2, this.namespace, null);
      String name = this.parser.getName();
      if (name == null) {
         throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
      }
      int next = sequenceBase + 55;
      sequence = next % 128;
      boolean matches = name.equals("");
      if (next % 2 != 0) {
         int unused = 52 / 0;
      }
      if (!matches) {
         if (this.parser.getName().equals("EncKeyLabel")) {
            throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
         }
         throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
      }
      this.parser.next();
      this.parser.require(4, this.namespace, null);
      // The key arrives Base64 encoded and is stored decoded.
      this.encryptedKey = this.decodeBase64(this.parser.getText());
      this.parser.nextTag();
      this.parser.require(3, this.namespace, "");
      this.parser.nextTag();
      if (this.parser.getEventType() == 2) {
         // PBEIterationCount is optional and decimal; when a different element follows instead,
         // iterationCount is set to 0.
         if (this.parser.getName().equals("PBEIterationCount")) {
            this.parser.next();
            this.parser.require(4, this.namespace, null);
            this.iterationCount = Integer.parseInt(this.parser.getText());
            this.parser.nextTag();
            this.parser.require(3, this.namespace, "PBEIterationCount");
            this.parser.nextTag();
         } else {
            this.iterationCount = 0;
         }
         // An optional following element supplies keyBytes.
         if (this.parser.getName().equals("")) {
            next = sequenceBase + 93;
            sequence = next % 128;
            this.parser.next();
            this.parser.require(4, this.namespace, null);
            this.keyBytes = this.decodeBase64(this.parser.getText());
            this.parser.nextTag();
            this.parser.require(3, this.namespace, "");
            this.parser.nextTag();
            next = sequence + 53;
            sequenceBase = next % 128;
         }
      }
      // EncryptionMethod must close after these children.
      this.parser.require(3, this.namespace, "EncryptionMethod");
      this.parser.nextTag();
   }

   private void parseEncryptionAlgorithm() throws IOException, XmlPullParserException, MVIPException {
      int next = sequenceBase + 87;
      sequence = next % 128;
      this.parser.require(2, this.namespace, "EncryptionAlgorithm");
      this.parser.next();
      this.parser.require(4, this.namespace, null);
      String algorithm = this.parser.getText();
      // PBE-AES128-CBC is the one value that returns normally, setting keyLength to 128; every
      // other text ends in E_NET_XML_GENERAL.
      if (algorithm.equals("PBE-AES128-CBC")) {
         this.keyLength = 128;
         this.encryptionAlgorithm = algorithm;
         this.parser.nextTag();
         this.parser.require(3, this.namespace, "EncryptionAlgorithm");
         this.parser.nextTag();
         next = sequenceBase + 91;
         sequence = next % 128;
         return;
      }
      if (!algorithm.equals("") && !algorithm.equals("") && !algorithm.equals("")) {
         next = sequenceBase + 91;
         sequence = next % 128;
         char[] encoded = {};
         Object[] decrypted = new Object[1];
         decryptString(encoded, 0, decrypted);
         if (!algorithm.equals(((String) decrypted[0]).intern())) {
            char[] encodedAlt = {};
            Object[] decryptedAlt = new Object[1];
            decryptString(encodedAlt, 0, decryptedAlt);
            if (!algorithm.equals(((String) decryptedAlt[0]).intern())) {
               throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
            }
         }
      }
      throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
   }

   private void readResponse() throws IOException, XmlPullParserException, MVIPException {
      // The sum 3 selects parseResponse.
      dispatch(new Object[]{this}, -1185440700, 1185440703, System.identityHashCode(this));
   }

   private void parseSecrets() throws IOException, XmlPullParserException, MVIPException {
      int next = sequence + 31;
      sequenceBase = next % 128;
      XmlPullParser source = this.parser;
      String ns = this.namespace;
      char[] encoded = {};
      Object[] decrypted = new Object[1];
      decryptString(encoded, 0, decrypted);
      // A wrapper start tag, named by a run-time string, surrounds the single secret.
      source.require(2, ns, ((String) decrypted[0]).intern());
      this.parser.nextTag();
      this.parseSecret();
      XmlPullParser endSource = this.parser;
      String endNs = this.namespace;
      char[] encodedEnd = {};
      Object[] decryptedEnd = new Object[1];
      decryptString(encodedEnd, 0, decryptedEnd);
      // The wrapper's end tag must follow parseSecret immediately.
      endSource.require(3, endNs, ((String) decryptedEnd[0]).intern());
      this.parser.nextTag();
      // A further start tag after the wrapper whose name matches a run-time string is rejected.
      if (this.parser.getEventType() == 2) {
         next = sequenceBase + 69;
         sequence = next % 128;
         String name = this.parser.getName();
         char[] encodedName = {};
         Object[] decryptedName = new Object[1];
         decryptString(encodedName, next % 2 != 0 ? 1 : 0, decryptedName);
         if (name.equals(((String) decryptedName[0]).intern())) {
            throw new MVIPException(MVIPException.ErrorCode.E_NET_XML_GENERAL);
         }
      }
   }

   private void parseData() throws IOException, XmlPullParserException, MVIPException {
      int next = sequenceBase + 37;
      sequence = next % 128;
      this.parser.require(2, this.namespace, "Data");
      // Cipher must be the first child of Data, holding Base64 text that replaces cipherData.
      this.parser.nextTag();
      this.parser.require(2, this.namespace, "Cipher");
      this.parser.next();
      this.parser.require(4, this.namespace, null);
      this.cipherData = this.decodeBase64(this.parser.getText());
      this.parser.nextTag();
      this.parser.require(3, this.namespace, "Cipher");
      this.parser.nextTag();
      // The sum 1 selects parseDigest, which requires Digest to follow Cipher.
      dispatch(new Object[]{this}, -774589851, 774589852, System.identityHashCode(this));
      this.parser.require(3, this.namespace, "Data");
      this.parser.nextTag();
      next = sequence + 93;
      sequenceBase = next % 128;
   }

   public SharedSecretResponseParser(String expectedRequestId, String rootElement) {
      // The id is checked against the response's RequestId at the end of parse; the root name is
      // kept only for getRootElement.
      this.expectedRequestId = expectedRequestId;
      this.rootElement = rootElement;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is rethrown unchanged; the RuntimeException
      // return type lets callers write throw sneakyThrow(x), and the method never returns
      // normally.
      throw (T) thrown;
   }
}
