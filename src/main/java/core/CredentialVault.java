package core;

import android.content.Context;

import com.fenvarel.mvip.MVIPException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import o.DecodeState;
import o.ReflectionCache;

public class CredentialVault {
	private static CredentialVault instance = null;
	private static String storeFileName = "store";
	private static String jsonFileName = "jsonstore";
	private static final byte[] NAME_BYTES = {};
	private static char[] DECODE_TABLE = {};
	private static char TABLE_WIDTH_KEY = '\u54b1';
	private Context appContext;
	
	private CredentialVault(Context context) {
		appContext = context;
	}
	
	@Deprecated
	private CredentialVault() {
		// To prevent default constructor
	}

	/**
	 * Routes a call by its selector: 1 loads the JSON store, any other value loads the legacy store.
	 * @param args holds the vault and, for the legacy store, the context
	 * @return the loaded JSONArray or list of credentials
	 */
	public static Object read(Object[] args, int selector, int offset, int hash) {
		try {
			CredentialVault vault = (CredentialVault) args[0];
			switch (selector + offset) {
				case 1:
					return vault.getCredentialList();
				default:
					return vault.loadList((Context) args[1]);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Saves the credentials provided in the list (toStore) into the vault. 
	 * @param toStore is the list containing the credentials to be stored
	 * @return a boolean indicating whether the credentials were successfully saved or not
	 * @throws MVIPException 
	 */
	public synchronized boolean saveCredentials(ArrayList<BaseCredential> toStore) throws MVIPException {
		boolean ret = false;

		if ((appContext == null) || (toStore == null) || (toStore.size() <= 0)) {
			throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_NULL_TOVAULT);
		}
		if (toStore.size() > 20) {
			// Trying to store more than 20 credentials
			throw new MVIPException(MVIPException.write.E_GENERAL_VAULT_LIMITEXCEEDED);
		}
		if (migrateLegacy()) {
			JSONArray tStore = getCredentialList();
			JSONArray mergeStore = new JSONArray();
			if ((tStore != null) && (tStore.length() != 0)) {
				if (tStore.length() + toStore.size() > 20) {
					throw new MVIPException(MVIPException.write.E_GENERAL_VAULT_LIMITEXCEEDED);
				}

				try {
					for (int i = 0; i < tStore.length(); i++) {
						boolean covering = true;
						for (int j = 0; j < toStore.size(); j++) {
							String name = CryptoHelper.read(toStore.get(j).write());
							// Look for a stored credential with the same id
							if (tStore.getJSONObject(i).getString(decode((byte) 57, 2, new char[]{'\n', '\u0001'}).intern()).equals(name)) {
								String toStoreClass = toStore.get(j).getCredentialType();
								String storedClass = tStore.getJSONObject(i).getString("type");
								
								if ( (storedClass.equals(toStoreClass)) ||
									 ( (storedClass.equals(CredentialClass.AUTH.toString())) &&
									   (toStoreClass.equals(CredentialClass.AUTH_SIGN.toString())) ) ) {
									// The new credential replaces the stored one
									covering = false;
								}
								else if ( (storedClass.equals(CredentialClass.AUTH_SIGN.toString())) &&
										  (toStoreClass.equals(CredentialClass.AUTH.toString())) ) {
									// The stored AUTH_SIGN credential covers the new AUTH one, so drop the new one
									toStore.remove(j);
								}
								break;
							}
						}
						if (covering) {
							// Stored credentials that are not replaced are copied as-is
							mergeStore.put(tStore.getJSONObject(i));
						}
						else {
							continue;
						}
					}
				} catch (JSONException e) {
					throw new MVIPException(MVIPException.write.E_GENERAL_JSON_PARSE_INVALID_FIELD, e);
				} 
			}
			
			for (BaseCredential aToStore : toStore) {
				mergeStore.put(aToStore.toJson(appContext));
			}

			ret = writeJsonFile(mergeStore);
		}

		return ret;
	}

	/**
	 * Loads the credentials previously stored in the vault and returns a list of them. 
	 * @return ArrayList containing the credentials load from vault
	 * @throws MVIPException 
	 */
	public ArrayList<BaseCredential> loadCredentials() throws MVIPException {
		synchronized (this) {
			if (appContext == null) {
				throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_NULL_TOVAULT);
			}

			if (migrateLegacy()) {
				java.io.File myDir = appContext.getFilesDir();
				
				if (!myDir.exists()) { 
					if (!myDir.mkdir()) {
						throw new MVIPException(MVIPException.write.E_FILE_IO_DIRCREATE);
					}
				}
				
				java.io.File storeFile = new java.io.File(myDir, jsonFileName);
				if (!storeFile.exists()) {
					throw new MVIPException(MVIPException.write.E_FILE_IO_FILENOTFOUND);
				}
				ArrayList<BaseCredential> toLoad = new ArrayList<>();
				
				ObjectInputStream inStream = null;
				JSONArray credentialList = null;
				
				try {
					inStream = new ObjectInputStream(new FileInputStream(storeFile));
					credentialList = new JSONArray(inStream.readUTF());
					
					if (credentialList.length() != 0){
						for (int i = 0; i < credentialList.length(); i++) {
							if (!credentialList.getJSONObject(i).getString("type").equals("BIOMETRIC")){
								toLoad.add(parseCredential(credentialList.getJSONObject(i)));
							}
						}
					}
					
				} catch (IOException e) {
					throw new MVIPException(MVIPException.write.E_FILE_IO, e);
				} catch (JSONException e) {
					throw new MVIPException(MVIPException.write.E_GENERAL_JSON_PARSE_INVALID_FIELD, e);
				} catch (MVIPException f) {
					throw f;
				} catch (Exception e) {
					throw new MVIPException(MVIPException.write.E_FILE_GENERAL, e);
				} finally {
					if (inStream != null) {
						try {
							inStream.close();
						} catch (IOException e) {
							// Doesn't matter since there's no way to recover this
						}
					}
				}
				return toLoad;
			}
	
			// Check migration success before attempting to do anything else
			throw new MVIPException(MVIPException.write.E_GENERAL_VAULT_MIGRATION_FAILED);
		}
	}

	/**
	 * Removes a credential from the vault by its credential id. 
	 * @param credentialId represents the credential to be removed
	 * @return a boolean that indicates if the credential was successfully removed from the vault
	 * @throws MVIPException 
	 */
	public synchronized boolean removeCredential(String credentialId) throws MVIPException {
		boolean ret = false;
		if (credentialId == null || appContext == null) {
			throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_NULL_TOVAULT);
		}
		if ( credentialId.contentEquals(decode((byte) 111, 3, new char[]{}).intern())) {
			java.io.File storeFile = new java.io.File(appContext.getFilesDir(), storeFileName);
			java.io.File jsonFile = new java.io.File(appContext.getFilesDir(), jsonFileName);
			if ( storeFile.exists() ) {
				storeFile.delete();
			}
			if ( jsonFile.exists() ) {
				jsonFile.delete();
			}
			ret = (!jsonFile.exists() && !storeFile.exists());
		}
		else {
			if (!migrateLegacy()) {
				return false;
			}
			
			JSONArray storabletStore = new JSONArray();
			boolean credentialFound = false;
			
			String idCrypt = CryptoHelper.read(credentialId);
			
			try {
				JSONArray currentStore = getCredentialList();
				if (currentStore != null) {
					for (int i = 0; i < currentStore.length(); i++) {
						if (currentStore.getJSONObject(i).getString(decode((byte) 57, 2, new char[]{'\n', '\u0001'}).intern()).equals(idCrypt)) {
							credentialFound = true;
						}
						else {
							storabletStore.put(currentStore.getJSONObject(i));
						}
					}
				}
				if (!credentialFound) {
					throw new MVIPException(MVIPException.write.E_GENERAL_CREDENTIALID_NOT_FOUND);
				}
				
				java.io.File jsonFile = new java.io.File(appContext.getFilesDir(), jsonFileName);
				if (storabletStore.length() == 0) {
					// If credential list is empty, remove file
					if (!jsonFile.delete()) {
						throw new MVIPException(MVIPException.write.E_FILE_IO);
					}
					ret = true;
				} else {
					ret = writeJsonFile(storabletStore);
				}
			}
			catch (MVIPException e) {
				throw e;
			}
			catch (Exception e) {
				throw new MVIPException(MVIPException.write.E_FILE_IO, e);
			}
		}
				
		return ret;
	}

	public static synchronized CredentialVault getInstance(Context context) {
		if (context == null) {
			return null;
		}
		if (instance == null) {
			instance = new CredentialVault(context);
		}
		else {
			instance.appContext = context;
		}
		return instance;
	}

	// <----------------------------------------------------------------------------------->
	// <----------------------------------------------------------------------------------->
	// <---------------------------- PRIVATE ---------------------------------------------->
	// <----------------------------------------------------------------------------------->
	// <----------------------------------------------------------------------------------->
	private byte[] encodeSecretPrefix(String name) throws MVIPException {
		String dummySecretKey1 = new CryptoHelper(appContext).getSecretKey();
		StringBuffer toBeEncoded = new StringBuffer(name);
		if (dummySecretKey1 != null) {
			if (!dummySecretKey1.isEmpty()) {
				// If the secret key is long enough, get four first characters and append them to original
				if (dummySecretKey1.length() > 1) {
					if (dummySecretKey1.length() >= 4 ) {
						dummySecretKey1 = dummySecretKey1.substring(0, 4);
						toBeEncoded.append(dummySecretKey1);
					}
					else if (dummySecretKey1.length() % 2 != 0) {
						// Cut an odd length key to even length
						dummySecretKey1 = dummySecretKey1.substring(0, dummySecretKey1.length() - 1);
						toBeEncoded.append(dummySecretKey1);
					}
					// Else do nothing
				}
			}	
		}
		return CryptoHelper.write(toBeEncoded.toString());
	}
	
	private byte[] encodeSecret(String name) throws MVIPException {
		// Get fourteen first characters and append them to name
			String dummySecretKey1 = new CryptoHelper(appContext).getSecretKey();
			StringBuffer toBeEncoded = new StringBuffer(name);
			if (dummySecretKey1 != null) {
				if (!dummySecretKey1.isEmpty()) {
					// If the secret key is long enough, get fourteen first characters and append them to original
					if (dummySecretKey1.length() > 1) {
						if (dummySecretKey1.length() >= 14) {
							dummySecretKey1 = dummySecretKey1.substring(0, 14);
							toBeEncoded.append(dummySecretKey1);
						}
						else if (dummySecretKey1.length() % 2 != 0) {
							// Cut an odd length key to even length
							dummySecretKey1 = dummySecretKey1.substring(0, dummySecretKey1.length() - 1);
							toBeEncoded.append(dummySecretKey1);
						}
						// Else do nothing
					}
				}
			}
			
			return CryptoHelper.write(toBeEncoded.toString());
	}
	
	private byte[] applyCipher(Context context, byte[] dataToBeCiphered, byte[] dummy_uid1, byte[] dummy_ivParam) throws MVIPException {
		String [] dummySecretKeyEnc = new CryptoHelper(context).read(dummy_uid1);
		// Join the key and the UID to be used in cryptography
		Scrambler scrambler = new DefaultScrambler();
		
		byte[] togetherSecretAndId = new byte[dummySecretKeyEnc[1].getBytes().length + dummy_uid1.length];
		System.arraycopy(dummySecretKeyEnc[1].getBytes(), 0, togetherSecretAndId, 0, dummySecretKeyEnc[1].getBytes().length);
		for (int i = 0; i < dummy_uid1.length; i++) {
			togetherSecretAndId[i+dummySecretKeyEnc[1].getBytes().length] = dummy_uid1[i];
		}
		
		byte[] copyData = new byte[dataToBeCiphered.length];
		System.arraycopy(dataToBeCiphered, 0, copyData, 0, dataToBeCiphered.length);
		
		copyData = scrambler.scramble(copyData, togetherSecretAndId, dummy_ivParam);
		
		byte[] finalData = new byte[copyData.length];
		System.arraycopy(copyData, 0, finalData, 0, copyData.length);
		
		return finalData;
	}

	private JSONArray loadJsonArray() throws MVIPException {
		return getCredentialList();
	}

	private byte[] encryptSecret(Context context, byte[] secret, byte[] uid, byte[] ivparam) throws MVIPException {
		if ((context == null) || (secret == null)) {
			throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
		}

		byte[] ret = null;
		Scrambler scrambler = new DefaultScrambler();

		if (context != null) {
			CryptoHelper cryptoHelper = new CryptoHelper(context);
			
			// Get key
			String [] dummySecretKeyEnc = cryptoHelper.read(context);
			cryptoHelper.setKeys(dummySecretKeyEnc);
			
			// Join the key and the UID to be used in cryptography
			byte[] keyAsByte = cryptoHelper.read(uid)[1].getBytes();
			byte[] togetherSecretAndId = new byte[keyAsByte.length + uid.length];
			System.arraycopy(keyAsByte, 0, togetherSecretAndId, 0, keyAsByte.length);
			for (int i = 0; i < uid.length; i++) {
				togetherSecretAndId[i+keyAsByte.length] = uid[i];
			}
			ret = scrambler.unscramble(secret, togetherSecretAndId, ivparam);
			clear(togetherSecretAndId);
		}
		return ret;
	}

	private boolean writeJsonFile(JSONArray toStore) throws MVIPException {
		boolean ret = false;
		
		if ((toStore == null) || (toStore.length() == 0)) {
			// Trying to store empty credential list
			throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_NULL_TOVAULT);
		}
		
		java.io.File myDir;
		java.io.File jsonFile;
		ObjectOutputStream oos = null;
		try {
			myDir = appContext.getFilesDir();
			if(!myDir.exists()) {
				if (!myDir.mkdir()) {
					throw new MVIPException(MVIPException.write.E_FILE_IO_DIRCREATE);
				}
			}
			jsonFile = new java.io.File(myDir, jsonFileName);
			if(!jsonFile.exists()) {
				if (!jsonFile.createNewFile()) {
					throw new MVIPException(MVIPException.write.E_FILE_IO_CREATE);
				}
			}
			oos = new ObjectOutputStream(appContext.openFileOutput(jsonFileName, Context.MODE_PRIVATE));
			oos.writeUTF(toStore.toString());
			ret = true;
		} catch (FileNotFoundException e) {
			throw new MVIPException(MVIPException.write.E_FILE_IO_FILENOTFOUND, e);
		} catch (IOException e) {
			throw new MVIPException(MVIPException.write.E_FILE_IO, e);
		} catch (Exception e) {
			throw new MVIPException(MVIPException.write.E_FILE_GENERAL, e);
		} finally {
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					// Doesn't matter since there's no way to recover this
				}
			}
		}
		return ret;
	}
	
	private boolean migrateLegacy() throws MVIPException{
		boolean ret = false;
		
		java.io.File myDir = appContext.getFilesDir();
		if(!myDir.exists()) {
			if (!myDir.mkdir()) {
				throw new MVIPException(MVIPException.write.E_FILE_IO_DIRCREATE);
			}
		}
		java.io.File storeFile = new java.io.File(myDir, storeFileName);
		
		if (!storeFile.exists()) {
			// No legacy, migration successful
			return true;
		}
		
		ArrayList<BaseCredential> credentials = loadList(appContext);
		JSONArray storableCredentials = new JSONArray();
		for (BaseCredential bc : credentials) {
			storableCredentials = storableCredentials.put(bc.toJson(appContext));
		}
		
		writeJsonFile(storableCredentials);
		
		if (storeFile.delete()) {
			ret = true;
		}
		else {
			throw new MVIPException(MVIPException.write.E_FILE_IO);
		}
		
		return ret;
	}

	private void clear(byte[] b) {
		for (int i=0; i < b.length; i++) {
			b[i] = 0;
		}
	}

	private void checkPath(String path) throws MVIPException {
		new PathValidator(path).validate();
	}

	private void loadFromFile(java.io.File storeFile, ArrayList<BaseCredential> toLoad) throws MVIPException {
		try {
			checkPath(storeFile.getAbsolutePath());

			Iterator itr = LegacyStore.write().iterator();
			while (itr.hasNext()) {
				HashMap map = (HashMap) itr.next();
				Iterator entries = map.entrySet().iterator();
				while (entries.hasNext()) {
					Map.Entry entry = ((Map.Entry) entries.next());
				}

				String credType = new String((byte[]) map.get("63"));
				String credId;
				String legacyVersion;
				byte[] cipher;
				long serverTimeOffsetDiff = 0;

				byte [] rndSeed = (byte[]) map.get("");
				byte [] uid;

				if (credType.contains("OCRA")) { 
					legacyVersion = new String((byte[]) map.get("64"));
					uid = (byte[]) map.get("69");
					cipher = (byte[]) map.get("68");
					credId = new String((byte[]) map.get("62"));
				}
				else {
					uid = (byte[]) map.get("");
					cipher = (byte[]) map.get("67");
					credId = new String((byte[]) map.get("62"));
					legacyVersion = new String((byte[]) map.get("64"));
					if (map.get("68") != null) {
						serverTimeOffsetDiff = Long.parseLong(new String((byte[]) map.get("68")));
					}
				}

				JSONObject credentialJson = buildCredentialJson(appContext, credId, credType, legacyVersion,
						decode((byte) 15, 38, new char[]{}).intern(), cipher, serverTimeOffsetDiff, uid, rndSeed);
				toLoad.add( (credType.contains("OCRA") ? 
						new OcraCredential(appContext, credentialJson) :
						new OtpCredential(appContext, credentialJson) ) );
			}
		} catch (MVIPException e) {
			throw e;
		} catch (Exception e) {
			throw new MVIPException(MVIPException.write.E_GENERAL_VAULT_MIGRATION_FAILED, e);
		}
	}

	private JSONObject buildCredentialJson(Context context, String credId, String credType,
			String legacyVersion, String provisioningURL, byte [] cipher, long serverTimeOffsetDiff,
			byte [] uid, byte [] ivParam) throws MVIPException {
		byte [] data = cipher;		// This will be the secret
		byte [] dummy_uid  = uid;
		byte [] dummy_ivParam = ivParam;
		
		if (legacyVersion != "4.1.1") {
			if (legacyVersion.contains("1.7") || legacyVersion.contains("1.0") || legacyVersion.contentEquals("1.0")) {
				byte[] encSecret = encryptSecret(context, data, dummy_uid, dummy_ivParam);
				data = applyCipher(context, encSecret, dummy_uid, dummy_ivParam);
			}
		}
		
		JSONObject credential = new JSONObject();
		try {
			JSONObject credentialData = new JSONObject();
			credentialData.put("credentialId", credId);
			credentialData.put("credentialType", credType);
			credentialData.put("version", "2.2");
			credentialData.put("securityCodeLength", 6);
			// Store the cipherSecret, iv param and uid as encoded strings in the JSON
			credentialData.put("secret", (String) CryptoHelper.dispatch(new Object[]{data}, -371970551, 371970552, (int) System.currentTimeMillis()));
			credentialData.put("str_val", (String) CryptoHelper.dispatch(new Object[]{dummy_uid}, -371970551, 371970552, (int) System.currentTimeMillis()));
			
			credentialData.put("str_sval", (String) CryptoHelper.dispatch(new Object[]{dummy_ivParam}, -371970551, 371970552, (int) System.currentTimeMillis()));
			credentialData.put("prov_url", provisioningURL);
		
			String nameEnc = CryptoHelper.read(credId);
			
			byte [] aad = null;
			if (credType.contains("OCRA")) {
				aad = encodeSecretPrefix(nameEnc);
			}
			else {
				aad = encodeSecret(nameEnc);
				credentialData.put("serverTimeOffset", serverTimeOffsetDiff);
				credentialData.put("timeStep", 30);
			}
			
			DefaultScrambler scrambler = new DefaultScrambler();
			byte [] finalData = scrambler.scramble(credentialData.toString().getBytes(decode((byte) 71, 5, new char[]{}).intern()), aad, dummy_ivParam);
			
			credential.put(decode((byte) 57, 2, new char[]{'\n', '\u0001'}).intern(), nameEnc);
			credential.put("type", credType);
			credential.put("sval", (String) CryptoHelper.dispatch(new Object[]{dummy_ivParam}, -371970551, 371970552, (int) System.currentTimeMillis()));
			credential.put("data", (String) CryptoHelper.dispatch(new Object[]{finalData}, -371970551, 371970552, (int) System.currentTimeMillis()));
		} catch (JSONException e) {
			throw new MVIPException(MVIPException.write.E_GENERAL_JSON_PARSE_INVALID_FIELD, e);
		} catch (MVIPException e) {
			throw e;
		} catch (UnsupportedEncodingException e) {
			throw new MVIPException(MVIPException.write.E_CRYPTO_ENCRYPT_SECRET_GENERAL, e);
		} catch (Exception e) {
			throw new MVIPException(MVIPException.write.E_GENERAL_CREDENTIAL_ENCODE, e);
		}
		return credential;
	}

	private ArrayList<BaseCredential> loadList(Context context) throws MVIPException {
		ArrayList<BaseCredential> toLoad;
		synchronized (this) {
			java.io.File storeFile = new java.io.File(context.getFilesDir(), storeFileName);
			if (!storeFile.exists()) {
				throw new MVIPException(MVIPException.write.E_FILE_IO_FILENOTFOUND);
			}
			
			toLoad = new ArrayList<>();

			try {
				loadFromFile(storeFile, toLoad);
			}
			catch (Exception e) {
				throw new MVIPException(MVIPException.write.E_FILE_GENERAL, e);
			}
		}
	
		return toLoad;
	}

	private BaseCredential parseCredential(JSONObject credential) throws MVIPException {
		BaseCredential bc = null;
		String type;
		try {
			type = credential.getString("type");
		} catch (JSONException e) {
			throw new MVIPException(MVIPException.write.E_GENERAL_JSON_PARSE_INVALID_FIELD, e);
		}
		if (type.contains("OCRA")) {
			bc = new OcraCredential(appContext, credential);
		}
		else if (type.contains("SIGN")) {
			bc = new SignCredential(appContext, credential);
		}
		else if (type.contains("EVENT")) {
			bc = new EventCredential(appContext, credential);
		}
		else {
			// Default credential type
			bc = new OtpCredential(appContext, credential);
		}
		return bc; 
	}
	
	private JSONArray getCredentialList() throws MVIPException {
		java.io.File myDir = appContext.getFilesDir();
		if(!myDir.exists()) {
			if (!myDir.mkdir()) {
				throw new MVIPException(MVIPException.write.E_FILE_IO_DIRCREATE);
			}
		}
		
		java.io.File jsonFile = new java.io.File(myDir, jsonFileName);
		if(!jsonFile.exists()) {
			return null;
		}
  		
		ObjectInputStream inStream = null;
		try {
			inStream = new  ObjectInputStream(new FileInputStream(jsonFile));
			return new JSONArray(inStream.readUTF());
		} catch (FileNotFoundException e) {
			throw new MVIPException(MVIPException.write.E_FILE_IO_FILENOTFOUND, e);
		} catch (IOException e) {
			throw new MVIPException(MVIPException.write.E_FILE_IO, e);
		} catch (JSONException e) {
			throw new MVIPException(MVIPException.write.E_GENERAL_JSON_PARSE_INVALID_FIELD, e);
		} catch (Exception e) {
			throw new MVIPException(MVIPException.write.E_FILE_GENERAL, e);
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e) {
					// Doesn't matter since there's no way to recover this
				}
			}
		}
	}

	// Decodes an obfuscated string literal with a two-character table cipher
	private static String decode(byte offset, int length, char[] data) {
		try {
			DecodeState state = new DecodeState();
			char[] table = DECODE_TABLE;
			if (table != null) {
				char[] decodedTable = new char[table.length];
				for (int i = 0; i < table.length; i++) {
					decodedTable[i] = (Character) invokeCached(592732776, '\ud32b', 419, 37, 0,
							new Class<?>[]{int.class}, new Object[]{(int) table[i]});
				}
				table = decodedTable;
			}
			char width = (Character) invokeCached(592732776, '\ud32b', 419, 37, 0,
					new Class<?>[]{int.class}, new Object[]{(int) TABLE_WIDTH_KEY});

			char[] result = new char[length];
			if (length % 2 != 0) {
				length--;
				result[length] = (char) (data[length] - offset);
			}
			if (length > 1) {
				for (state.index = 0; state.index < length; state.index += 2) {
					state.first = data[state.index];
					state.second = data[state.index + 1];
					if (state.first == state.second) {
						result[state.index] = (char) (state.first - offset);
						result[state.index + 1] = (char) (state.second - offset);
						continue;
					}
					int position = (Integer) invokeCached(-40273166, '\ue776', 1352, 16, 0x35,
							new Class<?>[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class,
									Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class},
							new Object[]{state, state, (int) width, state, state, (int) width, state, state, (int) width,
									state, state, (int) width, state});
					if (position == state.col2) {
						int firstIndex = (Integer) invokeCached(2034981593, '\0', 147, 14, 0x33,
								new Class<?>[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class,
										int.class, int.class, Object.class, int.class, Object.class},
								new Object[]{state, state, (int) width, (int) width, state, state, (int) width, (int) width,
										state, (int) width, state});
						int secondIndex = state.row2 * width + state.col2;
						result[state.index] = table[firstIndex];
						result[state.index + 1] = table[secondIndex];
					}
					else if (state.row1 == state.row2) {
						// Same row: shift both columns one step back
						state.col1 = (state.col1 + width - 1) % width;
						state.col2 = (state.col2 + width - 1) % width;
						result[state.index] = table[state.row1 * width + state.col1];
						result[state.index + 1] = table[state.row2 * width + state.col2];
					}
					else {
						// Different rows: swap the columns
						result[state.index] = table[state.row1 * width + state.col2];
						result[state.index + 1] = table[state.row2 * width + state.col1];
					}
				}
			}
			for (int i = 0; i < result.length; i++) {
				result[i] ^= 0x359a;
			}
			return new String(result);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Looks up a static method by reflection, caches it and invokes it
	private static Object invokeCached(int key, char classKey, int classStart, int classLength, int nameKey,
			Class<?>[] parameterTypes, Object[] args) throws Throwable {
		try {
			Object method = ReflectionCache.methods.get(key);
			if (method == null) {
				Class<?> target = (Class<?>) ReflectionCache.loadClass(classKey, classStart, classLength);
				method = target.getMethod(decodeName(0, 0, nameKey), parameterTypes);
				ReflectionCache.methods.put(key, method);
			}
			return ((Method) method).invoke(null, args);
		} catch (Throwable t) {
			Throwable cause = t.getCause();
			if (cause != null) {
				throw cause;
			}
			throw t;
		}
	}

	// Builds a method name from the name bytes
	private static String decodeName(int index, int length, int start) {
		int size = length * 2 + 1;
		int value = 118 - start;
		int position = 4 - index * 4;
		byte[] source = NAME_BYTES;
		byte[] name = new byte[size];
		int last = size - 1;
		if (source == null) {
			value = last + value;
			position++;
		}
		int i = 0;
		while (true) {
			name[i] = (byte) value;
			if (i == last) {
				return new String(name, 0);
			}
			value += source[position];
			position++;
			i++;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
