/*
 * Reads an XML reply to a token-attribute request through Android's XmlPullParser and either
 * stores its fields or throws MVIPException. parse resets the fields, then walks one of two roots:
 * SetTokenAttributesResponse, whose Version and RequestId attributes are checked before its
 * Status, or ErrorResponse, which has only a Status. Both roots share parseReasonCode, which reads
 * a hex ReasonCode plus an optional StatusMessage and ErrorDetail and throws on any nonzero code.
 * Any other failure becomes E_NET_XML_GENERAL, and the parser is dropped after each call.
 */
package o;

import static com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL;
import static org.xmlpull.v1.XmlPullParser.END_TAG;
import static org.xmlpull.v1.XmlPullParser.START_DOCUMENT;
import static org.xmlpull.v1.XmlPullParser.START_TAG;
import static org.xmlpull.v1.XmlPullParser.TEXT;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.fenvarel.mvip.MVIPException;

public final class MvipResponseParser {
    private XmlPullParser parser;
    /**
     * After parsing, this is compared with the RequestId attribute; a mismatch fails the whole
     * parse.
     */
    private String expectedRequestId;

    private char[] version;
    private String requestId;
    private int reasonCode;
    private String statusMessage; // 不检查字符串限制。

    /**
     * Left null, so every require call matches an element in any namespace.
     */
    private String namespace = null;

    public MvipResponseParser(String expectedRequestId) {
        this.expectedRequestId = expectedRequestId;
    }

    public void parse(java.io.Reader reader) throws MVIPException {
        try {
            // 重置解析器的响应数据
            reset();

            // 开始解析响应XML
            parser = android.util.Xml.newPullParser();
            parser.setInput(reader);

            // 解析响应
            parseResponse();

            // 我们完成了bblock，确保RequestId
            // 与我们传递给构造函数的相同。
            if (!expectedRequestId.equals(requestId)) {
                // An ErrorResponse never sets requestId, so one with ReasonCode 0 ends here with
                // E_NET_XML_GENERAL.
                throw new MVIPException(E_NET_XML_GENERAL);
            }
        } catch (MVIPException mve) {
            // Rethrown unchanged so server reason codes survive; every other exception, including
            // a NullPointerException from a missing attribute, maps to the general code.
            throw mve;
        } catch (java.lang.Exception e) {
            throw new MVIPException(E_NET_XML_GENERAL);
        } finally {
            // 释放解析器。
            parser = null;
        }
    }

    // 重置——擦除任何数据，并使解析器准备好另一个解析周期。
    public void reset() {
        version = null;
        requestId = null;
        reasonCode = 0;
        statusMessage = null;
    }

    // 解析xml的内部方法--切勿在外部调用这些函数。
    private void parseResponse() throws IOException, XmlPullParserException, MVIPException {
        // After START_DOCUMENT, next must land on the root start tag; any other event has no name,
        // so strTag is null and the reply is rejected.
        parser.require(START_DOCUMENT, namespace, null);
        parser.next();
        String strTag = parser.getName();

        if (strTag != null) {
            // 获取根标记名，检查它是否是我们期望的响应。
            if (strTag.equals("SetTokenAttributesResponse")) {
                parser.require(START_TAG, namespace, "SetTokenAttributesResponse");
                parseStatus();
            } else {
                // 响应不是我们预期的那个。所以，这个
                // 一定是错误响应
                parser.require(START_TAG, namespace, "ErrorResponse");
                parser.nextTag();

                parser.require(START_TAG, namespace, "Status");
                parser.nextTag();

                parseReasonCode();

                parser.require(END_TAG, namespace, "Status");
                parser.nextTag();

                parser.require(END_TAG, namespace, "ErrorResponse");
            }
        } else {
            // 这不是我们无法解析的有效响应
            throw new MVIPException(E_NET_XML_GENERAL);
        }
    }

    // XML解析器的辅助函数
    private void parseStatus() throws IOException, XmlPullParserException, MVIPException {
        parseRequestHeader();

        parser.require(START_TAG, namespace, "Status");
        parser.nextTag();

        parseReasonCode();

        parser.require(END_TAG, namespace, "Status");
        parser.nextTag();
    }

    private void parseRequestHeader() throws IOException, XmlPullParserException, MVIPException {
        parseVersion();

        // Read while the root start tag is still current; a missing attribute returns null, the
        // length call then throws, and parse reports that as the general error.
        String strRequestId = parser.getAttributeValue(namespace, "RequestId");

        // 确保这个请求Id是可存放的，而不浪费空间。
        int len = strRequestId.length();
        // Only 1 to 40 chars are accepted; a 41-char id is rejected.
        if ((len == 0) || (len > 40)) {
            throw new MVIPException(E_NET_XML_GENERAL);
        } else {
            requestId = strRequestId;
        }

        // Moves from the root start tag to the Status start tag that parseStatus requires next.
        parser.nextTag();
    }

    private void parseReasonCode() throws IOException, XmlPullParserException, MVIPException {
        parser.require(START_TAG, namespace, "ReasonCode");
        parser.next();

        parser.require(TEXT, namespace, null);
        String strReasonCode = parser.getText();

        try {
            // The text is read as hexadecimal, so 1A gives 26, and 0 means success.
            reasonCode = Integer.parseInt(strReasonCode, 16);
        } catch (NumberFormatException nfe) {
            throw new MVIPException(E_NET_XML_GENERAL, nfe);
        }

        parser.nextTag();
        // nextTag skips whitespace and throws on other text, so the element may hold only the
        // code.
        parser.require(END_TAG, null, "ReasonCode");
        parser.nextTag();

        // The optional elements must come in this order; each helper does nothing unless its tag
        // is current.
        parseStatusMessage();

        parseErrorDetail();

        // 如果子例程成功返回，则原因代码为0
        // 否则，就有一个错误
        if (reasonCode != 0) {
            // statusMessage is null here when the reply had no StatusMessage.
            throw new MVIPException(reasonCode, statusMessage);
        }
    }

    private void parseStatusMessage() throws IOException, XmlPullParserException, MVIPException {
        // 这是不必要的，StatusMessage标记是可选的
        if (parser.getEventType() == START_TAG && parser.getName().equals("StatusMessage")) {
            parser.next();

            parser.require(TEXT, null, null);

            // 所以，这是MVIPServer发回的状态消息
            statusMessage = parser.getText();

            parser.nextTag();

            parser.require(END_TAG, null, "StatusMessage");
            parser.nextTag();
        }
    }

    private void parseErrorDetail() throws IOException, XmlPullParserException, MVIPException {
        // 这是不必要的，ErrorDetail标签是可选的
        if (parser.getEventType() == START_TAG && parser.getName().equals("ErrorDetail")) {
            parser.next();

            parser.require(TEXT, null, null);

            // 得到ErrorDetail元素
            parser.getText();

            parser.nextTag();

            parser.require(END_TAG, null, "ErrorDetail");
            parser.nextTag();
        }
    }

    private void parseVersion() throws IOException, XmlPullParserException, MVIPException {
        //解析版本并将其转换为字符数组
        char[] chVersion = parseVersionValue(parser.getAttributeValue(namespace, "Version"));

        // 保存版本并确保它是3.0。
        version = chVersion;

        // parseVersionValue checks only the digit-dot-digit shape, so 3.1 passes there but fails
        // this exact 3.0 test.
        if ((version[0] != '3') || (version[1] != '.') || (version[2] != '0')) {
            throw new MVIPException(E_NET_XML_GENERAL);
        }
    }

    private char[] parseVersionValue(final String value) throws XmlPullParserException, MVIPException {
        // 确保版本字段不为null
        if (value == null) {
            throw new MVIPException(E_NET_XML_GENERAL);
        }

        // 获取字符数组。
        // 验证各个数字的格式是否正确。
        if (value.length() == 3) {
            char[] ch = value.toCharArray();

            if (((ch[0] < '1') || (ch[0] > '9')) || (ch[1] != '.') || ((ch[2] < '0') || (ch[2] > '9'))) {
                throw new MVIPException(E_NET_XML_GENERAL);
            }

            return ch;
        } else {
            // 服务器发回的版本号超出了3位数字。
            // 这是个错误。
            throw new MVIPException(E_NET_XML_GENERAL);
        }
    }
}
