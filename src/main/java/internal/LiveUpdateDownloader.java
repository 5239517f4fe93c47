/*
 * Checks for and installs live updates for one registered product. update builds the index archive
 * name from the registration map, clears a per-product directory, downloads the archive over HTTP
 * and unpacks it. It then has a SignatureVerifier check the contents and reads the item with the
 * highest sequence number from the extracted index. When that number is greater than the
 * registered one, it downloads, verifies and unpacks the named package. The verifier, its last
 * status and the parsed sequence number are kept on the instance between these steps, and
 * getSequenceNumber reads the number afterwards. Strings needed to build names come from decode,
 * which calls helper methods looked up by reflection and cached in ReflectionCache.
 */
package internal;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import o.DecoderState;
import o.ReflectionCache;

public final class LiveUpdateDownloader {

   /**
    * Read by decode only on the branch where byteTable is not used as the character source.
    */
   private static short[] shortTable;
   /**
    * Tag for the android.util.Log error messages that download writes when a connection fails.
    */
   private static String logTag = "LiveUpdateDownloader";
   /**
    * Source bytes for decodeName, which reads nothing from it when its count argument is zero.
    */
   private static final byte[] NAME_BYTES = {};
   private static final int NAME_SEED;
   // counters that only steer the control-flow checks in decode
   private static int decodeStateA;
   private static int decodeStateB;
   // counters that only steer the control-flow checks in the instance methods
   private static int stateA;
   private static int stateB;
   /**
    * decode passes these three keys to reflected helpers as arguments, or XORs them with a long
    * constant before using them as indexes and offsets.
    */
   private static int decodeKeyA;
   private static int decodeKeyB;
   private static int decodeKeyC;
   /**
    * Set to three bytes at class load; decode reads characters from it when the converted copy is
    * not null.
    */
   private static byte[] byteTable;
   /**
    * Last status returned by the verifier; update treats any nonzero value as a failed check.
    */
   private int verifyStatus;
   /**
    * Replaced with a new instance on each update once the index archive is unpacked, and reused
    * there for the package check.
    */
   private SignatureVerifier verifier = null;
   /**
    * Stays null until an update parses exactly one index item; it is set before the comparison, so
    * it is also filled when NO_UPDATE is returned.
    */
   private Long sequenceNumber = null;

   static {
      NAME_SEED = 249;
      decodeStateA = 0;
      decodeStateB = 1;
      stateA = 0;
      stateB = 1;
      decodeKeyA = -1543379700;
      decodeKeyB = -178376869;
      decodeKeyC = -659879187;
      byteTable = new byte[]{94, 94, 94};
   }

   // Decodes an obfuscated string and stores it in out[0].
   private static void decode(int seed, byte xorKey, int offset, short delta, int lengthKey, Object[] out) {
      // Any Throwable, including checked reflection exceptions, ends in the outer catch and is
      // rethrown through sneakyThrow, so decode declares none.
      try {
         DecoderState state = new DecoderState();
         StringBuilder builder = new StringBuilder();
         int key = decodeKeyB;
         Throwable failure;
         invocation: {
            int length;
            try {
               // The reflected method is cached under a fixed int key; on a miss, the class is
               // loaded, the name is built by decodeName and the lookup result is stored, so later
               // calls skip getMethod.
               Object method = ReflectionCache.methodCache.get(-2013912985);
               if(method == null) {
                  Class type = (Class)ReflectionCache.loadClass('\u3a43', 1518, 41);
                  byte zero = (byte)0;
                  byte minusOne = (byte)(zero - 1);
                  Object[] name = new Object[1];
                  decodeName(zero, minusOne, (byte)(minusOne + 1), name);
                  method = type.getMethod((String)name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(-2013912985, method);
               }
               // The helper's result is the string length; -1 means the length must be read from a
               // table in the block below.
               length = (Integer)((Method)method).invoke(null, lengthKey, key);
            } catch (Throwable e) {
               // Leaving the labelled block jumps to the rethrow code after it, which unwraps the
               // cause that Method.invoke wraps around a helper's exception.
               failure = e;
               break invocation;
            }

            int fromTable;
            // fromTable records whether the length came from a table; it also moves the start
            // index one place further at the index calculation below.
            if(length == -1) {
               int flow = decodeStateB + 101;
               decodeStateA = flow % 128;
               fromTable = 1;
            } else {
               int flow = decodeStateA + 93;
               decodeStateB = flow % 128;
               fromTable = 0;
            }

            if(fromTable != 0) {
               int flow = decodeStateA + 49;
               decodeStateB = flow % 128;
               byte[] table = byteTable;
               if(flow % 2 == 0) {
                  int unused = 82 / 0;
               }

               // Each byte is passed through a reflected single-int helper; the converted array
               // replaces only the local table and leaves byteTable unchanged.
               if(table != null) {
                  int flow2 = decodeStateA + 115;
                  decodeStateB = flow2 % 128;
                  int tableLength = table.length;
                  byte[] converted = new byte[tableLength];
                  for(int index = 0; index < tableLength; index++) {
                     byte value = table[index];
                     byte convertedValue;
                     try {
                        Object method = ReflectionCache.methodCache.get(26780931);
                        if(method == null) {
                           Class type = (Class)ReflectionCache.loadClass('\0', 2057, 20);
                           byte zero = (byte)0;
                           byte minusOne = (byte)(zero - 1);
                           Object[] name = new Object[1];
                           decodeName(zero, minusOne, (byte)-minusOne, name);
                           method = type.getMethod((String)name[0], int.class);
                           ReflectionCache.methodCache.put(26780931, method);
                        }
                        convertedValue = (Byte)((Method)method).invoke(null, (int)value);
                     } catch (Throwable e) {
                        failure = e;
                        break invocation;
                     }
                     converted[index] = convertedValue;
                  }
                  int flow3 = decodeStateB + 81;
                  decodeStateA = flow3 % 128;
                  table = converted;
               }

               if(table != null) {
                  int flow2 = decodeStateA + 85;
                  decodeStateB = flow2 % 128;
                  byte[] bytes = byteTable;
                  int tableKey = decodeKeyA;
                  int position;
                  try {
                     Object method = ReflectionCache.methodCache.get(-2013912985);
                     if(method == null) {
                        Class type = (Class)ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte zero = (byte)0;
                        byte minusOne = (byte)(zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte)(minusOne + 1), name);
                        method = type.getMethod((String)name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                     }
                     // The position within byteTable comes from a reflected helper of offset and
                     // decodeKeyA; the length is the masked byte there plus a masked key, cast to
                     // byte, so it lies in -128..127.
                     position = (Integer)((Method)method).invoke(null, offset, tableKey);
                  } catch (Throwable e) {
                     failure = e;
                     break invocation;
                  }
                  length = (byte)((byte)(int)(bytes[position] ^ 0x264559edf55e2f5eL) + (int)(decodeKeyB ^ 0x264559edf55e2f5eL));
               } else {
                  length = (short)((short)(int)(shortTable[(int)(decodeKeyA ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL) + (int)(decodeKeyB ^ 0x264559edf55e2f5eL));
               }
            }

            // A length of zero or less skips the loop, and out[0] receives the empty builder
            // contents.
            if(length > 0) {
               // The index starts at the last character's slot and is decremented for each
               // character, so the table is read from high to low positions.
               state.index = fromTable + ((int)(decodeKeyA ^ 0x264559edf55e2f5eL) + (offset + length - 2));
               int charKey = decodeKeyC;
               Object appended;
               try {
                  Object method = ReflectionCache.methodCache.get(-225920088);
                  if(method == null) {
                     Class type = (Class)ReflectionCache.loadClass('\0', 2057, 20);
                     byte zero = (byte)0;
                     byte nameLength = (byte)NAME_BYTES.length;
                     Object[] name = new Object[1];
                     decodeName(zero, (byte)(zero - 1), nameLength, name);
                     method = type.getMethod((String)name[0], Object.class, int.class, int.class, Object.class);
                     ReflectionCache.methodCache.put(-225920088, method);
                  }
                  // The helper gets the state, seed, key and builder; its return value is cast to
                  // StringBuilder and gets state.current appended, so it must set the first
                  // character and return a builder.
                  appended = ((Method)method).invoke(null, state, seed, charKey, builder);
               } catch (Throwable e) {
                  failure = e;
                  break invocation;
               }
               ((StringBuilder)appended).append(state.current);
               // Each later character is computed relative to the previous one, so every character
               // depends on all earlier ones.
               state.previous = state.current;

               byte[] table = byteTable;
               byte[] decoded;
               if(table == null) {
                  decoded = table;
               } else {
                  int flow = decodeStateB + 39;
                  decodeStateA = flow % 128;
                  int tableLength = table.length;
                  decoded = new byte[tableLength];
                  int flow2 = decodeStateA + 5;
                  decodeStateB = flow2 % 128;
                  for(int index = 0; index < tableLength; index++) {
                     decoded[index] = (byte)(int)(table[index] ^ 0x264559edf55e2f5eL);
                  }
               }

               // The decoded copy only decides which table the loop reads; the loop itself reads
               // byteTable or shortTable directly.
               boolean useBytes = decoded != null;
               state.count = 1;
               // count starts at 1 because the first character is already appended, so the builder
               // ends with length characters.
               while(state.count < length) {
                  if(useBytes) {
                     // Each character is the table entry XORed with a long mask, plus delta, XORed
                     // with xorKey, then added to the previous character.
                     state.current = (char)(((byte)((byte)(int)(byteTable[state.index--] ^ 0x264559edf55e2f5eL) + delta) ^ xorKey) + state.previous);
                  } else {
                     state.current = (char)(((short)((short)(int)(shortTable[state.index--] ^ 0x264559edf55e2f5eL) + delta) ^ xorKey) + state.previous);
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }

            out[0] = builder.toString();
            return;
         }

         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw only satisfies the compiler.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds base + lowercased name + '_' + version + separator, e.g. base "/data/lu/", name
    * "MyApp", version "2.1" gives "/data/lu/myapp_2.1/"; baseDirectory must therefore end with a
    * separator itself.
    */
   String prepareProductDirectory(String baseDirectory, String productName, String productVersion) {
      StringBuilder builder = new StringBuilder();
      StringBuilder pathBuilder = builder.append(baseDirectory).append(productName.toLowerCase(Locale.US)).append('_').append(productVersion);
      String separator = java.io.File.separator;
      java.io.File directory = new java.io.File(pathBuilder.append(separator).toString());
      if(directory.exists()) {
         int flow = stateA + 19;
         stateB = flow % 128;
         // Any existing directory is deleted with its contents, so each update starts from an
         // empty product directory.
         IoUtils.deleteRecursively(directory.getAbsolutePath());
         if(flow % 2 == 0) {
            int unused = 5 / 0;
         }
      }

      directory.mkdirs();
      // The returned path ends with a separator, so update can append file names to it directly.
      String path = new StringBuilder().append(directory.getAbsolutePath()).append(separator).toString();
      int flow = stateA + 91;
      stateB = flow % 128;
      if(flow % 2 == 0) {
         ((Object)null).hashCode();
      }
      return path;
   }

   /**
    * Returns the sequence number parsed by the last update, or null if no update reached a single
    * parsed item.
    */
   public Long getSequenceNumber() {
      int flow = stateA + 123;
      stateB = flow % 128;
      Long result = sequenceNumber;
      int flow2 = stateB + 75;
      stateA = flow2 % 128;
      if(flow2 % 2 != 0) {
         int unused = 69 / 0;
      }
      return result;
   }

   LiveUpdateResult update(HashMap<String, String> registration, String baseUrl, String baseDirectory) {
      int flow = stateA + 35;
      stateB = flow % 128;
      // If name, version or language is missing, buildTriFileName returns null and update stops
      // before any disk or network work.
      String productName = registration.get("lu.registration.component_product_name");
      String productVersion = registration.get("lu.registration.component_product_version");
      String triFileName = buildTriFileName(productName, productVersion, registration.get("lu.registration.component_product_language"));
      if(flow % 2 == 0) {
         int unused = 17 / 0;
      }
      if(triFileName == null) {
         return LiveUpdateResult.TRI_FILE_NOT_FOUND;
      }

      // The product directory is wiped here, so files from an earlier run are gone before the new
      // archive arrives.
      String productDirectory = prepareProductDirectory(baseDirectory, productName, productVersion);
      String triFilePath = new StringBuilder().append(productDirectory).append(triFileName).toString();
      Object[] suffix = new Object[1];
      // The decoded suffix is appended to baseUrl only when it is missing; the second decode with
      // the same arguments yields the same string to append.
      decode(-771040644, (byte)0, -1365232210, (short)24, -4, suffix);
      if(!baseUrl.endsWith(((String)suffix[0]).intern())) {
         StringBuilder builder = new StringBuilder().append(baseUrl);
         Object[] appendedSuffix = new Object[1];
         decode(-771040644, (byte)0, -1365232210, (short)24, -4, appendedSuffix);
         baseUrl = builder.append(((String)appendedSuffix[0]).intern()).toString();
      }

      // The index archive URL is baseUrl plus the built file name; any result other than SUCCESS
      // is returned unchanged.
      LiveUpdateResult result = download(triFilePath, new StringBuilder().append(baseUrl).append(triFileName).toString());
      LiveUpdateResult success = LiveUpdateResult.SUCCESS;
      if(result != success) {
         int flow2 = stateA + 77;
         stateB = flow2 % 128;
         return result;
      }

      // The index archive is unpacked into the product directory that also holds the archive
      // itself.
      if(!unzip(triFilePath, productDirectory)) {
         int flow2 = stateA + 49;
         stateB = flow2 % 128;
         return LiveUpdateResult.UNABLE_TO_UNZIP_TRI_FILE;
      }

      (verifier = new SignatureVerifier()).load(new java.io.File(productDirectory));
      if((verifyStatus = verifier.verifyTriFile(productDirectory)) != 0) {
         int flow2 = stateB + 59;
         stateA = flow2 % 128;
         return LiveUpdateResult.UNTRUSTED_TRI_FILE;
      }

      // parseTriFile adds at most one item, so the list here has zero or one entries; an empty
      // list means no complete item was found in liveupdt.tri.
      java.util.List<TriItem> items = parseTriFile(new java.io.File(new StringBuilder().append(productDirectory).append("liveupdt.tri").toString()));
      if(items.size() == 0) {
         return LiveUpdateResult.UNABLE_TO_UNZIP_TRI_FILE;
      }

      if(items.size() == 1) {
         TriItem item = items.get(0);
         // Example: index sequence 42 and registered sequence 42 give NO_UPDATE; 43 continues to
         // the package download. A missing or non-numeric registered value makes Long.valueOf
         // throw NumberFormatException.
         long sequence = Long.parseLong(item.sequenceData);
         sequenceNumber = sequence;
         if(sequence <= Long.valueOf(registration.get("lu.registration.component_sequence_number")).longValue()) {
            int flow2 = stateB + 37;
            stateA = flow2 % 128;
            return LiveUpdateResult.NO_UPDATE;
         }

         String fileName = item.fileName;
         // The package is saved and unpacked in baseDirectory itself, not in the product
         // directory.
         String packagePath = new StringBuilder().append(baseDirectory).append(fileName).toString();
         result = download(packagePath, new StringBuilder().append(baseUrl).append(fileName).toString());
         if(result == success) {
            // The package must pass the same verifier; on a nonzero status the downloaded file
            // stays on disk and UNTRUSTED_PACKAGE is returned.
            verifyStatus = verifier.verifyPackage(productDirectory, baseDirectory, fileName);
            if(verifyStatus != 0) {
               int flow2 = stateA + 19;
               stateB = flow2 % 128;
               return LiveUpdateResult.UNTRUSTED_PACKAGE;
            }

            if(!unzip(packagePath, baseDirectory)) {
               int flow2 = stateB + 109;
               stateA = flow2 % 128;
               if(flow2 % 2 != 0) {
                  int unused = ((Object[])null).length;
               }
               return LiveUpdateResult.UNABLE_TO_UNZIP_PACKAGE_FILE;
            }

            result = success;
         }
         // Returns the package download's own failure code when it did not succeed.
         return result;
      }

      return LiveUpdateResult.INVALID_TRI_FILE;
   }

   /**
    * Sends a GET request. A 200 response is written to targetPath by saveResponse; a 404 maps to
    * TRI_FILE_NOT_FOUND for a URL ending in "_livetri.zip" in any case, otherwise to
    * CONTENT_FILE_NOT_FOUND; other codes give DOWNLOAD_ERROR. IOExceptions from saveResponse also
    * end in the catches below.
    */
   LiveUpdateResult download(String targetPath, String url) {
      try {
         HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
         connection.setRequestMethod("GET");
         connection.setDoInput(true);
         connection.connect();
         int responseCode = connection.getResponseCode();
         if(responseCode == 200) {
            return saveResponse(connection, targetPath);
         }

         if(responseCode == 404) {
            if(!url.toLowerCase(Locale.US).endsWith("_livetri.zip")) {
               return LiveUpdateResult.CONTENT_FILE_NOT_FOUND;
            }

            int flow = stateB + 15;
            stateA = flow % 128;
            LiveUpdateResult result = LiveUpdateResult.TRI_FILE_NOT_FOUND;
            int flow2 = stateA + 125;
            stateB = flow2 % 128;
            if(flow2 % 2 == 0) {
               int unused = 82 / 0;
            }
            return result;
         }

         int flow = stateA + 45;
         stateB = flow % 128;
         if(flow % 2 == 0) {
            int unused = 26 / 0;
         }
         return LiveUpdateResult.DOWNLOAD_ERROR;
      } catch (MalformedURLException e) {
         android.util.Log.e(logTag, new StringBuilder("MalformedURLException: ").append(e.getMessage()).toString());
         return LiveUpdateResult.CONNECT_FAILURE;
      } catch (ProtocolException e) {
         android.util.Log.e(logTag, e.getMessage());
         return LiveUpdateResult.CONNECT_FAILURE;
      } catch (IOException e) {
         android.util.Log.e(logTag, e.getMessage());
         return LiveUpdateResult.CONNECT_FAILURE;
      }
   }

   /**
    * Returns true after the last entry and false on any IOException, including a rejected entry
    * path. Only the target directory is created, so an entry inside a subfolder needs that folder
    * to exist already.
    */
   private boolean unzip(String zipPath, String targetDirectory) {
      ZipInputStream zip;
      java.io.File directory;
      try {
         FileInputStream fileIn = new FileInputStream(zipPath);
         zip = new ZipInputStream(new BufferedInputStream(fileIn));
         directory = new java.io.File(targetDirectory);
         // File.delete removes only files and empty directories, so a directory that already holds
         // files, such as a product directory holding the downloaded archive, is kept and
         // extraction writes into it.
         if(directory.exists()) {
            int flow = stateB + 119;
            stateA = flow % 128;
            directory.delete();
            int flow2 = stateB + 37;
            stateA = flow2 % 128;
         }
      } catch (IOException e) {
         e.getMessage();
         return false;
      }

      try {
         directory.mkdir();
         FileOutputStream fileOut = null;
         OutputStream bufferedOut = null;
         while(true) {
            ZipEntry entry = zip.getNextEntry();
            if(entry == null) {
               return true;
            }

            try {
               byte[] buffer = new byte[2048];
               String entryPath = new StringBuilder().append(targetDirectory).append(java.io.File.separator).append(entry.getName()).toString();
               // entries must stay inside the target directory
               if(!new java.io.File(entryPath).getCanonicalPath().startsWith(directory.getCanonicalPath() + java.io.File.separator)) {
                  throw new IOException("Zip entry outside of target directory");
               }
               fileOut = new FileOutputStream(entryPath);
               bufferedOut = new BufferedOutputStream(fileOut, 2048);
               int read;
               // read returns -1 at the end of the current entry, not of the archive, so the outer
               // loop moves on with getNextEntry.
               while((read = zip.read(buffer, 0, 2048)) != -1) {
                  bufferedOut.write(buffer, 0, read);
               }
               bufferedOut.flush();
            } finally {
               // The output streams are closed after each entry, even when writing throws.
               IoUtils.closeQuietly(bufferedOut);
               IoUtils.closeQuietly(fileOut);
            }
         }
      } catch (IOException e) {
         e.getMessage();
      }
      // Reached only after an IOException.
      return false;
   }

   /**
    * Returns null if any argument is null. Otherwise the result is lowercased name with one
    * decoded piece removed and another replaced by the literal "$20", then joiner + version +
    * joiner + language + "_livetri.zip". The joiner is decoded with the same arguments as the
    * removed piece, so the name can never contain it.
    */
   private String buildTriFileName(String productName, String productVersion, String productLanguage) {
      if(productName != null && productLanguage != null) {
         int flow = stateA + 41;
         stateB = flow % 128;
         if(productVersion != null) {
            Locale locale = Locale.US;
            String lowerName = productName.toLowerCase(locale);
            Object[] removedPart = new Object[1];
            decode(-771040596, (byte)0, -1365232210, (short)-29, -4, removedPart);
            String stripped = lowerName.replace(((String)removedPart[0]).intern(), "");
            Object[] replacedPart = new Object[1];
            decode(-771040659, (byte)0, -1365232210, (short)86, -4, replacedPart);
            // String.replace with CharSequence arguments is literal, so "$20" is inserted as
            // written and is not read as a regex group.
            String replaced = stripped.replace(((String)replacedPart[0]).intern(), "$20");
            StringBuffer buffer = new StringBuffer(replaced);
            Object[] versionJoiner = new Object[1];
            decode(-771040596, (byte)0, -1365232210, (short)-29, -4, versionJoiner);
            // StringBuffer.append returns the same buffer, so buffer.toString below includes every
            // appended part.
            StringBuffer appended = buffer.append(((String)versionJoiner[0]).intern()).append(productVersion.toLowerCase(locale));
            Object[] languageJoiner = new Object[1];
            decode(-771040596, (byte)0, -1365232210, (short)-29, -4, languageJoiner);
            appended.append(((String)languageJoiner[0]).intern()).append(productLanguage.toLowerCase(locale)).append("_livetri.zip");
            return buffer.toString();
         }
      }

      int flow = stateA + 47;
      stateB = flow % 128;
      if(flow % 2 == 0) {
         int unused = 24 / 0;
      }
      return null;
   }

   // Returns the item with the highest sequence number, if any.
   private java.util.List<TriItem> parseTriFile(java.io.File file) {
      // Lines starting with "[Item" or "[ExItem" open a new item, and lines before the first
      // header are ignored. Values are the text after the key plus one separator character, so a
      // key line must be longer than the key. Example: complete items with sequences 5 then 3 keep
      // 5; equal sequences keep the first.
      java.util.List<TriItem> items = new ArrayList<>();
      BufferedReader reader = null;
      try {
         reader = new BufferedReader(new FileReader(file), 8192);
         Number highest = 0L;
         TriItem item = null;
         TriItem latest = null;
         // Items are added to the list only at end of file, so an IOException part-way through
         // returns an empty list.
         while(true) {
            String line = reader.readLine();
            if(line == null) {
               if(latest == null) {
                  int flow = stateA + 85;
                  stateB = flow % 128;
               } else {
                  items.add(latest);
               }
               break;
            }

            if(line.startsWith("[Item")) {
               item = new TriItem();
            } else {
               int flow = stateB + 69;
               stateA = flow % 128;
               boolean exItem = line.startsWith("[ExItem");
               if(flow % 2 != 0) {
                  int unused = ((Object[])null).length;
               }
               if(exItem) {
                  item = new TriItem();
               }
            }

            if(item == null) {
               continue;
            }

            int flow = stateB + 103;
            stateA = flow % 128;
            if(line.startsWith("ItemSeqName")) {
               item.sequenceName = line.substring(12);
            } else if(line.startsWith("ItemSeqData")) {
               item.sequenceData = line.substring(12);
            } else if(line.startsWith("FileName")) {
               item.fileName = line.substring(9);
               int flow2 = stateA + 85;
               stateB = flow2 % 128;
            }

            // A complete item is compared again after each of its later lines, and lines read
            // after it becomes latest still change its fields.
            String sequenceData = item.sequenceData;
            if(sequenceData == null) {
               continue;
            }

            int flow3 = stateA + 93;
            stateB = flow3 % 128;
            if(item.fileName == null) {
               continue;
            }

            int flow4 = stateA + 53;
            stateB = flow4 % 128;
            if(flow4 % 2 == 0) {
               int unused = 14 / 0;
            }
            if(item.sequenceName == null) {
               continue;
            }

            // highest starts at 0, so an item counts only if its sequence is positive; a
            // non-numeric value throws NumberFormatException, which is not caught here.
            if(Long.parseLong(sequenceData) <= highest.longValue()) {
               continue;
            }

            int flow5 = stateA + 3;
            stateB = flow5 % 128;
            highest = Long.parseLong(item.sequenceData);
            latest = item;
         }
      } catch (IOException e) {
         e.getMessage();
      } finally {
         IoUtils.closeQuietly(reader);
      }
      return items;
   }

   /**
    * Copies the body to targetPath in 8192-byte chunks, replacing any existing file, and counts
    * the bytes. Example: Content-Length 1000 with 998 bytes read gives CONNECT_FAILURE. An unknown
    * length is reported as -1, which never equals the count, so it also gives CONNECT_FAILURE. The
    * file is kept either way.
    */
   private LiveUpdateResult saveResponse(HttpURLConnection connection, String targetPath) throws IOException {
      LiveUpdateResult result = LiveUpdateResult.SUCCESS;
      OutputStream out = null;
      InputStream in = null;
      try {
         in = connection.getInputStream();
         int contentLength = connection.getContentLength();
         java.io.File file = new java.io.File(targetPath);
         out = new FileOutputStream(file);
         byte[] buffer = new byte[8192];
         int total = 0;
         int read;
         while((read = in.read(buffer)) != -1) {
            int flow = stateA + 113;
            stateB = flow % 128;
            if(flow % 2 == 0) {
               out.write(buffer, 1, read);
            } else {
               out.write(buffer, 0, read);
            }
            total += read;
         }

         if(contentLength != total) {
            int flow = stateB + 33;
            stateA = flow % 128;
            result = LiveUpdateResult.CONNECT_FAILURE;
            if(flow % 2 != 0) {
               int unused = ((Object[])null).length;
            }
         }
      } finally {
         // Both streams are closed even when reading or writing throws; the exception then reaches
         // download's catches.
         IoUtils.closeQuietly(in);
         IoUtils.closeQuietly(out);
      }

      int flow = stateB + 3;
      stateA = flow % 128;
      return result;
   }

   // Builds a reflective member name from NAME_BYTES.
   private static void decodeName(int count, short offset, int start, Object[] out) {
      // The first byte comes from start and is written before any data is read. Each later byte
      // adds NAME_BYTES from offset+5 upward. The length is count*3+1, so a count of zero yields
      // one byte and reads no data.
      int value = start * 2 + 102;
      byte[] data = NAME_BYTES;
      int length = count * 3 + 1;
      int index = offset + 4;
      byte[] result = new byte[length];
      int position;
      if(data == null) {
         position = 0;
         value += length;
      } else {
         position = 0;
      }

      while(true) {
         index++;
         result[position] = (byte)value;
         if(++position == length) {
            // The hibyte String constructor maps each byte to a char with a zero high byte, i.e.
            // values 0..255.
            out[0] = new String(result, 0);
            return;
         }
         value += data[index];
      }
   }

   /**
    * T is inferred as RuntimeException at the call site, so a checked Throwable leaves without a
    * throws clause; the erased cast checks nothing at runtime.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
