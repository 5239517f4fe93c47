/*
 * Checks for debugging in three ways: the platform's debugger flag, a non-zero tracer pid in the
 * process's own status file, and a local TCP connection to a listening port. Both file checks
 * catch every exception, close the reader in finally, and return false if reading or parsing
 * fails.
 */
package o

import android.os.Debug
import android.util.Log
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

object DebuggerDetector {

	// One line of /proc/net/tcp; the numeric fields there are hex
	class TcpEntry(index: String, address: String, port: String) {
		private val index: Int = index.toInt(16)
		val address: Long = address.toLong(16)
		val port: Int = port.toInt(16)

		companion object {
			// Indexing starts at 1 because splitting an indented line on non-word runs yields an
			// empty first element. A line with fewer than 15 fields throws, and the caller's catch
			// then returns false.
			fun parse(fields: Array<String>): TcpEntry {
				val slot = fields[1]
				val localAddress = fields[2]
				val localPort = fields[3]
				val remoteAddress = fields[4]
				val remotePort = fields[5]
				val state = fields[6]
				val txQueue = fields[7]
				val rxQueue = fields[8]
				val timerActive = fields[9]
				val timerExpires = fields[10]
				val retransmits = fields[11]
				val uid = fields[12]
				val timeout = fields[13]
				val inode = fields[14]
				return TcpEntry(slot, localAddress, localPort)
			}
		}
	}

	fun isDebuggerConnected(): Boolean = Debug.isDebuggerConnected()

	@Throws(IOException::class)
	fun isBeingTraced(): Boolean {
		// A "TracerPid:" line with a non-zero pid means a tracer is attached
		val maxOffset = 9
		val leadSkip = 10

		var reader: BufferedReader? = null

		try {
			reader = BufferedReader(InputStreamReader(FileInputStream("/proc/self/status")), 1000)
			while (true) {
				val s = reader.readLine() ?: break
				// maxOffset is the length of "TracerPid" and leadSkip also skips the colon, so
				// "TracerPid:\t0" decodes to 0 and returns false. The first matching line decides
				// the result.
				if (s.length > maxOffset && s.substring(0, maxOffset).equals("TracerPid", ignoreCase = true)) {
					val tracer = Integer.decode(s.substring(leadSkip).trim { it <= ' ' })
					return tracer > 0
				}
			}
		} catch (e: Exception) {
			Log.e("Debugger exception2", e.message ?: "")
			e.printStackTrace()
		} finally {
			reader?.close()
		}
		return false
	}

	@Throws(IOException::class)
	fun hasConnectionToListener(): Boolean {
		var connected = false
		var reader: BufferedReader? = null
		try {
			reader = BufferedReader(InputStreamReader(FileInputStream("/proc/net/tcp")), 1000)
			// Skips the column header line.
			reader.readLine()

			val entries = ArrayList<TcpEntry>()
			while (true) {
				val line = reader.readLine() ?: break
				entries.add(TcpEntry.parse(Regex("\\W+").split(line).toTypedArray()))
			}
			reader.close()

			// A socket on address 0 is the listener; any other socket on its port is a connection to it
			var listenPort = -1
			for (e in entries) {
				if (0L == e.address) {
					listenPort = e.port
					break
				}
			}
			// Only the first address-0 entry sets the port. For example, a listener with port
			// field 1F90 gives 8080, and any non-zero-address entry on port 8080 then counts as
			// connected.
			if (-1 != listenPort) {
				for (e in entries) {
					if (0L != e.address && e.port == listenPort) {
						connected = true
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			reader?.close()
		}
		return connected
	}
}
