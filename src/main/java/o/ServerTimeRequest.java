/*
 * Builds a GetServerTime XML request with a random Id, then pull-parses the server's reply and
 * extracts the server time. buildRequest() must run before parse(), because parse() compares the
 * response's RequestId with the Id stored by generateRequestId(). parse() walks a fixed element
 * order through parseResponse, parseStatus, parseRequestId, parseVersion, parseReasonCode, the
 * optional message and detail, and parseTimestamps. Any mismatch along the way becomes an
 * MVIPException. After a successful parse, serverTimeMillis() converts the UTCTimestamp seconds
 * text to milliseconds and caches the result.
 */
package o;

import java.io.IOException;
import java.security.SecureRandom;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.fenvarel.mvip.MVIPException;

/**
 * Builds a GetServerTime request and parses the server's response to it.
 */
public final class ServerTimeRequest {

	/**
	 * Non-null only while parse() runs; the finally block clears it.
	 */
	private XmlPullParser parser;
	/**
	 * Written by generateRequestId() and left untouched by reset(), so it survives from one parse
	 * to the next.
	 */
	private String requestId = null;							// local request ID
	/**
	 * Raw text of the UTCTimestamp element, read as seconds and turned into milliseconds by
	 * serverTimeMillis().
	 */
	private String utcTimestamp = null;
	private String timestamp;
	private String responseRequestId;
	private char [] versionChars;
	/**
	 * Parsed from hexadecimal text; any nonzero value makes parsing fail.
	 */
	private int reasonCode;
	private String statusMessage;
	private String errorDetail;
	
    /**
     * The namespace used when matching tags.
     */
    private String namespace = null;

	/**
	 * Cached result of serverTimeMillis(); 0 means not yet computed.
	 */
	private long utcMillis = 0;

	/**
	 * Converts seconds to milliseconds by appending three zeros to the text before parsing. Throws
	 * MVIPException when no UTCTimestamp was parsed or the text is not a number.
	 */
	public long serverTimeMillis() throws MVIPException, NumberFormatException {
		if (utcMillis == 0) {
			if (utcTimestamp != null) {
				// For example, "12345" becomes "12345000", which parses to 12345000 ms.
				utcTimestamp += "000";
				try {
					utcMillis = Long.parseLong(utcTimestamp);
				} catch (NumberFormatException numberFormatException) {
					throw new MVIPException(MVIPException.write.E_NET_XML_WRONG_SERVER_TIME,
							numberFormatException);
				}
			} else {
				throw new MVIPException(MVIPException.write.E_NET_XML_WRONG_SERVER_TIME);
			}
		}
		return utcMillis;
	}

	/**
	 * Clears the fields filled in by the last parse.
	 */
	public void reset() {
        // Clears every parsed field, including the time cache, but not requestId, which must still
        // match the next response.
        versionChars = null;
        responseRequestId = null;
		reasonCode = 0;
		statusMessage = null;
		errorDetail = null;
		timestamp = null;
		utcTimestamp = null;
		utcMillis = 0;
	}
	
	/**
	 *  Parse the input from the stream and check basic parameters.
	 * 
	 * @param r the response to read
	 * @throws MVIPException
	 * @throws IOException 
	 */
	public void parse(java.io.Reader r) throws MVIPException, IOException {

		try {
			// Clears results from any earlier parse before reading new input.
			reset();
			parser = android.util.Xml.newPullParser();
			parser.setInput(r);
			parseResponse();
			// requestId must already be set by buildRequest(). If it is null, the
			// NullPointerException is caught below and reported as E_NET_XML_GENERAL.
			if(!requestId.equals(responseRequestId)) {
				// Improper response
				throw new MVIPException(MVIPException.write.E_NET_XML_GENERAL);
			}
		} catch (MVIPException mve) {
			// Rethrown unchanged so the specific code from the parse helpers is kept, not replaced
			// by the generic catch below.
			throw(mve);
		} catch (XmlPullParserException e) {
			throw new MVIPException(MVIPException.write.E_NET_XML_GENERAL, e);
		} catch (IOException e) {
			// I/O failures pass through unwrapped for the caller to handle.
			throw (e);
		} catch (Exception e) {
			throw new MVIPException(MVIPException.write.E_NET_XML_GENERAL, e);
		} finally {
			// Runs on success and failure alike, so no parser outlives the call.
			parser = null;
		}
		
		
	}

	/**
	 * Build an XML request.
	 * @return the request document
	 */
	public String buildRequest() {
		final String header1 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n";
		// The root element carries the service namespaces; the Id and Version attributes are
		// appended below.
		final String header2 = "<GetServerTime    "
			+ "xmlns=\"https://schemas.vip.symantec.com/2006/08/vipservice\" \n   "
			+ "xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"\n"  
		    + "   xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"   
		    + "   xsi:schemaLocation=\"https://schemas.vip.symantec.com/2006/08/vipservice\"\n";

		StringBuffer requestBuffer = new StringBuffer(header1 + header2);
		requestBuffer.append("   Id=\"");
		// Each call creates a new Id and overwrites requestId, so only the reply to the latest
		// request can match.
		requestBuffer.append(generateRequestId());
		requestBuffer.append("\" Version=\"2.0\" ></GetServerTime>");

		return requestBuffer.toString();
		
	}

	private void parseTimestamps() throws IOException, XmlPullParserException, MVIPException {
		// Both timestamps are optional. Each one present must hold text between its start and end
		// tags, or require() throws. After reading, the parser moves past the end tag to the next
		// tag.
		if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Timestamp")) {
			parser.require(XmlPullParser.START_TAG, namespace, "Timestamp");
			parser.next();
			parser.require(XmlPullParser.TEXT, namespace, null);
			timestamp = parser.getText();
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, namespace, "Timestamp");
			parser.nextTag();
		}

		// The UTC timestamp is optional
		if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("UTCTimestamp")) {
			parser.require(XmlPullParser.START_TAG, namespace, "UTCTimestamp");
			parser.next();
			parser.require(XmlPullParser.TEXT, namespace, null);
			utcTimestamp = parser.getText();
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, namespace, "UTCTimestamp");
			parser.nextTag();
		}
	}

	private void parseReasonCode() throws IOException, XmlPullParserException, MVIPException {
		// Expects the ReasonCode element right after the Status start tag.
		parser.require(XmlPullParser.START_TAG, namespace, "ReasonCode");
		parser.next();
		parser.require(XmlPullParser.TEXT, namespace, null);
		String code = parser.getText();
		try {
			// Base 16: for example, "0" gives 0 and "1A" gives 26.
			reasonCode = Integer.parseInt(code, 16);
		} catch (NumberFormatException numberFormatException) {
			throw new MVIPException(MVIPException.write.E_NET_XML_GENERAL, numberFormatException);
		}
		parser.nextTag();
		// A null namespace in require() matches an end tag in any namespace.
		parser.require(XmlPullParser.END_TAG, null, "ReasonCode");
		parser.nextTag();
		
		// StatusMessage and ErrorDetail are read before the code is checked, so the thrown
		// exception can carry the message.
		parseStatusMessage();
		parseErrorDetail();
		
		if (reasonCode != 0) {
			// statusMessage is null here when the response had no StatusMessage element.
			throw new MVIPException(reasonCode, statusMessage);
		}
	}

	private void parseStatus() throws IOException, XmlPullParserException, MVIPException {
	
		// Runs while the parser still sits on the GetServerTimeResponse start tag, so Version and
		// RequestId are read from the root element's attributes.
		parseRequestId();
	
		parser.require(XmlPullParser.START_TAG, namespace, "Status");
		parser.nextTag();
		
		parseReasonCode();
	
		// After parseReasonCode, only an end tag may close Status; any extra child element fails.
		parser.require(XmlPullParser.END_TAG, namespace, "Status");
		parser.nextTag();
	}

	/**
	 * Parse the request ID and make sure that the string is the 
	 * appropriate length.
	 * @throws IOException
	 * @throws XmlPullParserException
	 * @throws MVIPException
	 */
	private void parseRequestId() throws IOException, XmlPullParserException, MVIPException {
	
		parseVersion();
		
		// A missing attribute returns null, so length() throws; parse() turns that into
		// E_NET_XML_GENERAL.
		String myId = parser.getAttributeValue(namespace,"RequestId");
		int identityLength = myId.length();
		// Accepts Ids of 1 to 40 characters.
		if (identityLength == 0  || identityLength > 40) {
			// ID length
			throw new MVIPException(MVIPException.write.E_NET_XML_GENERAL);
		}
		responseRequestId = myId;
		// Moves from the root start tag to its first child, which parseStatus expects to be
		// Status.
		parser.nextTag();
	}
	
	private void parseStatusMessage() throws IOException, XmlPullParserException, MVIPException {
		// Optional; when absent, the parser stays where it is for the next check.
		if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("StatusMessage")) {
			parser.next();
			parser.require(XmlPullParser.TEXT, null, null);
			statusMessage = parser.getText();
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, null, "StatusMessage");
			parser.nextTag();
		}
		
	}

	private void parseErrorDetail() throws IOException, XmlPullParserException, MVIPException {
		// Optional, handled the same way as StatusMessage; the stored text is only kept in
		// errorDetail.
		if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("ErrorDetail")) {
			parser.next();
			parser.require(XmlPullParser.TEXT, null, null);
			errorDetail = parser.getText();
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, null, "ErrorDetail");
			parser.nextTag();
		}
	}

	private void parseVersion() throws IOException, XmlPullParserException, MVIPException {
	
		String version = parser.getAttributeValue(namespace,"Version");
	
		// Throws unless the value has the form digit 1–9, '.', digit 0–9.
		char [] versionChars = validateVersion(version);
		this.versionChars = versionChars;
		
		// Narrows the accepted form to exactly "2.0". For example, "3.2" passes validateVersion
		// but fails here.
		if (versionChars[0] != '2' || versionChars[1] != '.' || versionChars[2] != '0') {
			throw new MVIPException(MVIPException.write.E_NET_XML_GENERAL);
		}
	
	}

	private void parseResponse() throws IOException, XmlPullParserException, MVIPException {
		try {
			// A new parser starts at START_DOCUMENT; failing here is reported as
			// E_NET_RECEIVE_RESPONSE_ERROR.
			parser.require(XmlPullParser.START_DOCUMENT, namespace, null);
			parser.next();
		} catch (XmlPullParserException e) {
			throw new MVIPException(MVIPException.write.E_NET_RECEIVE_RESPONSE_ERROR, e);
		}
		try {
			// Any other first element is reported as E_NET_CONNECT_FAILED rather than as an XML
			// error.
			parser.require(XmlPullParser.START_TAG, namespace, "GetServerTimeResponse");
		} catch (XmlPullParserException e) {
			throw new MVIPException(MVIPException.write.E_NET_CONNECT_FAILED, e);
		}

		parseStatus();
		
		parseTimestamps();
		// After the timestamps, the root must close and the document must end, so trailing content
		// fails.
		parser.require(XmlPullParser.END_TAG, namespace, "GetServerTimeResponse");
		parser.next();
		parser.require(XmlPullParser.END_DOCUMENT, namespace, null);

	}

	/********************************************
	 * Helper functions.
	 ******************************************** */

	/**
	 * Generate a request ID for this request.  A random 64-bit number.
	 * @return A generated request ID.
	 */
	private String generateRequestId() {
	    // Creates a fresh SecureRandom for each request.
	    SecureRandom randomGenerator = new SecureRandom();
	    long randomService = randomGenerator.nextLong();
	    // Negates negative draws so the Id is normally written without a sign.
	    if (randomService < 0) {
	    	randomService = -randomService;
	    }
	    // Stored so parse() can compare it with the RequestId echoed by the server.
	    requestId = new String(Long.toString(randomService));
		return requestId;
	}
	
	/**
	 * The version String must be exactly 3 characters: the first '1' to '9',
	 * the second '.' and the third '0' to '9'.
	 * This means the version String must look something like '3.2'
	 * @param version The String to be evaluated
	 * @return The characters of the version String.
	 * @throws MVIPException Missing or malformed version
	 */
	private char[] validateVersion(String version) throws XmlPullParserException, MVIPException {
		// For example, "2.0" and "3.2" pass. "10.0" fails on length, "0.5" fails on its first
		// digit, and null fails outright.
		char versionChars[] = null;
		boolean isValid = true;
	
	    if (version != null) {
			if (version.length() == 3) {
				versionChars = version.toCharArray();
				if (versionChars[0] < '1' || versionChars[0] > '9' || versionChars[1] != '.' 
					|| versionChars[2] < '0' || versionChars[2] > '9'){
					isValid = false;
				}
			} else {
				isValid = false;
			}
		} else {
			isValid = false;
		}
	    if (!isValid) {
			throw new MVIPException(MVIPException.write.E_NET_XML_GENERAL); 
			
		}
	    return versionChars;
	}

}
