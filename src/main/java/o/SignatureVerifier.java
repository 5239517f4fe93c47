/*
 * Verifies a package directory: a PKCS#7 .sig file signs a set of attributes whose messageDigest
 * covers liveupdt.grd, and that .grd file lists SHA-1 digests for liveupdt.tri and other files.
 * verifyDirectory must run first; it loads the embedded root certificate, the signer info from the
 * .sig file and the signer and issuer certificates into fields that verify(String) then reads.
 * verify(String) checks the certificate chain, the .grd digest, the signature and the .tri digest
 * in that order and stops at the first failure. The three-argument verify checks one file against
 * its .grd entry and uses none of the loaded state. Every check returns 0 on success and -1 on
 * failure.
 */
package o;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.SignedData;

public final class SignatureVerifier {
   private static String GRD_FILE_NAME = "liveupdt.grd";
   private static String SEPARATOR = File.separator;
   /**
    * A String.format pattern for one file's entry line in the .grd file; TRI_ENTRY_NAME is the
    * fixed entry for the .tri file. Both are matched exactly and case-sensitively.
    */
   private static String TRI_ENTRY_FORMAT = "[File-%s]";
   private static String TRI_ENTRY_NAME = "[File-LIVEUPDT.TRI]";
   private static String TRI_FILE_NAME = "liveupdt.tri";
   private static String TAG = "LiveUpdateSecurity";
   /**
    * The three certificates are set by loadRootCertificate and loadCertificateChain, and read by
    * verifyCertificateChain and verifySignature; they stay null until verifyDirectory has loaded
    * them.
    */
   private X509Certificate issuerCertificate;
   private X509Certificate rootCertificate;
   /**
    * Set by loadSignerInfo and replaced each time another .sig file is read; signerInfo is always
    * the first signer entry of signedData.
    */
   private org.bouncycastle.asn1.pkcs.SignedData signedData = null;
   private org.bouncycastle.asn1.pkcs.SignerInfo signerInfo = null;
   private X509Certificate signerCertificate;

   /**
    * Feeds the file into SHA-1 in 1024-byte chunks, so the whole file is never held in memory. At
    * end of file read returns -1, which ends the loop. An I/O or algorithm error is logged and
    * rethrown to the caller.
    */
   private byte[] computeSha1(String path) throws IOException, NoSuchAlgorithmException {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-1");
         FileInputStream input = new FileInputStream(path);

         byte[] result;
         while(true) {
            byte[] buffer = new byte[1024];
            int count = input.read(buffer);
            if (count <= 0) {
               result = digest.digest();
               break;
            }

            digest.update(buffer, 0, count);
         }

         return result;
      } catch (IOException | NoSuchAlgorithmException e) {
         Log.e(TAG, e.getMessage());
         throw e;
      }
   }

   /**
    * Parses each encoded certificate in the SignedData certificate set with an X.509 factory,
    * keeping the set's order. The first becomes the signer certificate and the second the issuer.
    * It needs signedData, so loadSignerInfo must have succeeded first; a certificate or encoding
    * error returns -1.
    */
   private int loadCertificateChain() {
      Object error;
      try {
         CertificateFactory factory = CertificateFactory.getInstance("X.509");
         ArrayList certificates = new ArrayList();
         Enumeration objects = this.signedData.getCertificates().getObjects();

         while(true) {
            if (!objects.hasMoreElements()) {
               this.signerCertificate = (X509Certificate)certificates.get(0);
               this.issuerCertificate = (X509Certificate)certificates.get(1);
               return 0;
            }

            ASN1Primitive object = (ASN1Primitive)objects.nextElement();
            certificates.add(factory.generateCertificate(new ByteArrayInputStream(object.getEncoded())));
         }
      } catch (CertificateException | IOException e) {
         error = e;
      }

      ((Exception)error).getMessage();
      return -1;
   }

   private int loadRootCertificate() {
      Object error;
      try {
         // The root comes from the embedded bytes in EmbeddedCertificates.read, not from the
         // package, so the chain is anchored outside the files being checked. A parse failure
         // returns -1 and leaves rootCertificate unchanged.
         this.rootCertificate = (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(EmbeddedCertificates.read));
         return 0;
      } catch (CertificateException e) {
         error = e;
      }

      ((CertificateException)error).getMessage();
      return -1;
   }

   /**
    * Reads one ASN.1 object from the file as a PKCS#7 ContentInfo, unwraps its SignedData and
    * keeps its first SignerInfo. Any exception, such as a missing file or a structure of the wrong
    * shape, is logged and returns -1.
    */
   private int loadSignerInfo(File file) {
      Object error;
      try {
         FileInputStream input = new FileInputStream(file);
         ContentInfo contentInfo = ContentInfo.getInstance((new ASN1InputStream(input)).readObject());
         this.signedData = SignedData.getInstance(contentInfo.getContent());
         DLSequence sequence = (DLSequence)this.signedData.getSignerInfos().getObjectAt(0);
         this.signerInfo = new org.bouncycastle.asn1.pkcs.SignerInfo(sequence);
         return 0;
      } catch (Exception e) {
         error = e;
      }

      Log.e(TAG, ((Exception)error).getMessage());
      return -1;
   }

   /**
    * Checks that the issuer's key signed the signer certificate and the root's key signed the
    * issuer certificate, then that the signer names the issuer's subject as its issuer. A failed
    * signature throws, so the name check is reached only after both signatures verify.
    */
   private int verifyCertificateChain() {
      int result;
      try {
         this.signerCertificate.verify(this.issuerCertificate.getPublicKey());
         this.issuerCertificate.verify(this.rootCertificate.getPublicKey());
         if (this.signerCertificate.getIssuerX500Principal().equals(this.issuerCertificate.getSubjectX500Principal())) {
            result = 0;
         } else {
            result = -1;
         }
      } catch (CertificateException | NoSuchAlgorithmException | InvalidKeyException | NoSuchProviderException | SignatureException e) {
         Log.e(TAG, e.getMessage());
         result = -1;
      }

      return result;
   }

   /**
    * Compares the SHA-1 of the .grd file with the messageDigest attribute from the signed
    * attribute set, so together with verifySignature it ties the .grd contents to the signer.
    */
   private int verifyGrdDigest(String directory) {
      byte[] actualDigest = null;

      Object error;
      try {
         actualDigest = this.computeSha1(directory + SEPARATOR + GRD_FILE_NAME);
         ASN1Set attributes = this.signerInfo.getAuthenticatedAttributes();
         byte[] signedDigest = null;

         // look up the message digest among the signed attributes
         for(int i = 0; i < attributes.size(); ++i) {
            ASN1Sequence attribute = ASN1Sequence.getInstance(attributes.getObjectAt(i));
            ASN1ObjectIdentifier type = ASN1ObjectIdentifier.getInstance(attribute.getObjectAt(0));
            // Each attribute is a sequence of its type identifier and a set of values, and the
            // digest is the first value. If several messageDigest attributes appear the last one
            // wins; if none appears, signedDigest stays null.
            if (PKCSObjectIdentifiers.pkcs_9_at_messageDigest.equals(type)) {
               ASN1OctetString octets = ASN1OctetString.getInstance(ASN1Set.getInstance(attribute.getObjectAt(1)).getObjectAt(0));
               signedDigest = octets.getOctets();
            }
         }

         return MessageDigest.isEqual(actualDigest, signedDigest) ? 0 : -1;
      } catch (NoSuchAlgorithmException | IOException e) {
         error = e;
      }

      Log.e(TAG, ((Exception)error).getMessage());
      return -1;
   }

   /**
    * Scans the .grd file for the line equal to entryName after trimming, then parses the hex text
    * after '=' on the next line into a 20-byte array, the length of SHA-1. If the entry is absent,
    * hex stays empty and the array comes back as allocated. An I/O error is logged and rethrown,
    * other parse errors propagate unlogged, and both callers turn any exception into -1.
    */
   private byte[] readExpectedDigest(String directory, String entryName) throws Exception {
      byte[] digest = new byte[20];

      try {
         BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(directory + SEPARATOR + GRD_FILE_NAME)));
         String hex;
         while(true) {
            String line = reader.readLine();
            if (line == null) {
               hex = "";
               break;
            }

            if (line.trim().equals(entryName)) {
               // the line after the entry name holds the hex digest after '='
               hex = reader.readLine().split("=")[1];
               break;
            }
         }

         int index = 0;
         int next;
         // Each step turns two hex characters into one byte: "ff01" gives 255 and then 1, and
         // byteValue turns 255 into -1, which is the same bit pattern as 0xFF.
         for(int position = 0; position < hex.length(); position = next) {
            next = position + 2;
            digest[index] = Integer.valueOf(hex.substring(position, next), 16).byteValue();
            ++index;
         }

         return digest;
      } catch (IOException e) {
         Log.e(TAG, e.getMessage());
         throw e;
      }
   }

   /**
    * Verifies a SHA1withRSA signature, using the signer certificate's public key, over the DER
    * encoding of the authenticated attribute set, against the signer's encrypted digest. The
    * messageDigest attribute lies inside that set, so a valid signature also covers the digest
    * that verifyGrdDigest compares. Both a false result and any error return -1.
    */
   private int verifySignature() {
      try {
         Signature signature = Signature.getInstance("SHA1withRSA");
         signature.initVerify(this.signerCertificate);
         signature.update(this.signerInfo.getAuthenticatedAttributes().getEncoded());
         boolean valid = signature.verify(this.signerInfo.getEncryptedDigest().getOctets());
         if (valid) {
            return 0;
         }
      } catch (NoSuchAlgorithmException | SignatureException | IOException | InvalidKeyException e) {
         Log.e(TAG, e.getMessage());
      }

      return -1;
   }

   /**
    * Hashes liveupdt.tri and compares the result with the digest listed under the fixed .tri entry
    * in the .grd file. An exception while hashing or reading returns -1 before any comparison is
    * made.
    */
   private int verifyTriDigest(String directory) {
      boolean matches = false;
      byte[] actualDigest = null;
      byte[] expectedDigest = null;

      try {
         actualDigest = this.computeSha1(directory + SEPARATOR + TRI_FILE_NAME);
         expectedDigest = this.readExpectedDigest(directory, TRI_ENTRY_NAME);
      } catch (Exception e) {
         Log.e(TAG, e.getMessage());
         return -1;
      }

      if (MessageDigest.isEqual(actualDigest, expectedDigest)) {
         matches = true;
      }

      if (matches) {
         return 0;
      } else {
         return -1;
      }
   }

   /**
    * The order builds trust outward from the embedded root. The chain makes the signer certificate
    * trusted, that certificate's signature vouches for the attributes, the attributes vouch for
    * the .grd file, and the .grd file lists the .tri digest. It relies on verifyDirectory having
    * loaded the certificates and signer info.
    */
   public int verify(String directory) {
      int result = this.verifyCertificateChain();
      if (result == 0) {
         result = this.verifyGrdDigest(directory);
         if (result == 0) {
            result = this.verifySignature();
            if (result == 0) {
               result = this.verifyTriDigest(directory);
            }
         }
      }

      return result;
   }

   /**
    * Checks one file in fileDirectory against its entry in the .grd file in grdDirectory. It needs
    * none of the loaded certificate state and logs only when the result is non-zero.
    */
   public int verify(String grdDirectory, String fileDirectory, String fileName) {
      int result = this.verifyFileDigest(grdDirectory, fileDirectory, fileName);
      if (result != 0) {
         Log.e(TAG, "SHA-1 available in .grd file and calculated SHA-1 are different for downloaded upgraded package");
      }

      return result;
   }

   /**
    * Loads everything verify(String) needs: the root certificate first, then every file whose name
    * ends in .sig in any letter case, then the certificate chain. The first .sig file that fails
    * to parse returns -1 at once. File.list gives no fixed order, so with several .sig files it is
    * not fixed which one stays loaded.
    */
   public int verifyDirectory(File directory) {
      int result = this.loadRootCertificate();
      if (result == 0) {
         String[] names = directory.list();

         for(int i = 0; i < names.length; ++i) {
            if (names[i].toLowerCase(Locale.US).endsWith(".sig")) {
               File signatureFile = new File(directory, names[i]);
               if (this.loadSignerInfo(signatureFile) != 0) {
                  return -1;
               }
            }
         }

         // Reads the certificates from whichever signed data the loop loaded last.
         int chainResult = this.loadCertificateChain();
         if (chainResult != 0) {
            result = chainResult;
         }
      }

      return result;
   }

   /**
    * Builds the entry name from fileName, so "a.bin" is looked up as "[File-a.bin]". Any
    * exception, such as a missing file or entry, returns -1 without logging.
    */
   private int verifyFileDigest(String grdDirectory, String fileDirectory, String fileName) {
      byte[] actualDigest;
      byte[] expectedDigest;
      try {
         actualDigest = this.computeSha1(fileDirectory + SEPARATOR + fileName);
         expectedDigest = this.readExpectedDigest(grdDirectory, String.format(TRI_ENTRY_FORMAT, fileName));
      } catch (Exception e) {
         return -1;
      }

      if (MessageDigest.isEqual(actualDigest, expectedDigest)) {
         return 0;
      } else {
         return -1;
      }
   }

   /**
    * Package-private, so only code in package o can create instances.
    */
   SignatureVerifier() {
   }
}
