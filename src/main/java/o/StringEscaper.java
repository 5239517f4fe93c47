package o;

final class StringEscaper
{
    static String escape(com.google.protobuf.ByteString serializer)
    {
        int n = serializer.size();
        final StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < serializer.size(); ++i)
        {
            final byte b = serializer.byteAt(i);
            switch (b)
            {
                case '\'':
                {
                    sb.append("\\'");
                    break;
                }
                case '\"':
                {
                    sb.append("\\\"");
                    break;
                }
                case '\\':
                {
                    sb.append("\\\\");
                    break;
                }
                case ' ':
                case '!':
                case '#':
                case '$':
                case '%':
                case '&':
                case '(':
                case ')':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                case ':':
                case ';':
                case '<':
                case '=':
                case '>':
                case '?':
                case '@':
                case 'A':
                case 'B':
                case 'C':
                case 'D':
                case 'E':
                case 'F':
                case 'G':
                case 'H':
                case 'I':
                case 'J':
                case 'K':
                case 'L':
                case 'M':
                case 'N':
                case 'O':
                case 'P':
                case 'Q':
                case 'R':
                case 'S':
                case 'T':
                case 'U':
                case 'V':
                case 'W':
                case 'X':
                case 'Y':
                case 'Z':
                case '[':
                case ']':
                case '^':
                case '_':
                case '`':
                case 'a':
                case 'b':
                case 'c':
                case 'd':
                case 'e':
                case 'f':
                case 'g':
                case 'h':
                case 'i':
                case 'j':
                case 'k':
                case 'l':
                case 'm':
                case 'n':
                case 'o':
                case 'p':
                case 'q':
                case 'r':
                case 's':
                case 't':
                case 'u':
                case 'v':
                case 'w':
                case 'x':
                case 'y':
                case 'z':
                case '{':
                case '|':
                case '}':
                case '~':
                {
                    sb.append((char)b);
                    break;
                }
                case '\u0007':
                {
                    sb.append("\\a");
                    break;
                }
                case '\b':
                {
                    sb.append("\\b");
                    break;
                }
                case '\f':
                {
                    sb.append("\\f");
                    break;
                }
                case '\n':
                {
                    sb.append("\\n");
                    break;
                }
                case '\r':
                {
                    sb.append("\\r");
                    break;
                }
                case '\t':
                {
                    sb.append("\\t");
                    break;
                }
                case '\u000b':
                {
                    sb.append("\\v");
                    break;
                }
                default:
                {
                    // Other bytes become three-digit octal escapes.
                    sb.append('\\');
                    sb.append((char)((b >>> 6 & 0x3) + 48));
                    sb.append((char)((b >>> 3 & 0x7) + 48));
                    sb.append((char)((b & 0x7) + 48));
                    break;
                }
            }
        }
        return sb.toString();
    }
}
