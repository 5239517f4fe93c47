/*
 * Contract for a service response. reset() clears its state, and parse() fills it from a reader
 * within a given namespace. Getters then expose payload, codes, message, timing, request Id, key
 * and token.
 */
package o;

import java.io.IOException;

import com.fenvarel.mvip.MVIPException;

public interface ServiceResponse {

	int getSize();
	byte[] getPayload();
	int getCode();
	int getStatus();
	String getMessage();
	
	void reset();

	void setTimestamp(long millis);

	long getTimestamp();

	/**
	 * nameSpace selects the namespace used when matching the response's elements.
	 */
	void parse(java.io.Reader r, String nameSpace) throws MVIPException, IOException;

	String getRequestId();

	long getDuration();
	
	String getLabel();
	int getCount();

    void write(byte[] contents);

	byte[] getKey();
	String getToken();
	
}
