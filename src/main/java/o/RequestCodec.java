/*
 * Abstract two-way codec that writes an object to a RequestWriter and reads one from a
 * RequestReader.
 */
package o;

import java.io.IOException;

public abstract class RequestCodec
{

    public abstract void write(RequestWriter requestwriter, Object obj)
        throws IOException;

    public abstract Object read(RequestReader requestreader)
        throws IOException;
}
