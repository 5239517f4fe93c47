/*
 * Walks streamed values: copy calls read and then write, and readCollection brackets one array,
 * handing each element to the handler before readElement.
 */
package o;

import java.io.IOException;

public class CollectionAdapter {
    
    public void copy(ValueTransfer transfer) throws IOException {
        transfer.read();
        
        transfer.write();
    }

    /**
     * The default consumes one value by skipping it, and overriding it changes what each array
     * step reads.
     */
    protected void readElement(final ValueReader valueReader) throws IOException {
        valueReader.skipValue();
    }
    
    public void readCollection(final ValueReader valueReader, final ElementHandler elementHandler) throws IOException {
        valueReader.beginArray();
        while (valueReader.hasNext()) {
            elementHandler.handle(valueReader);
            this.readElement(valueReader);
        }
        valueReader.endArray();
    }
}
