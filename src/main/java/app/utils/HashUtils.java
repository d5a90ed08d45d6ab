/*
 * Hashes a string with a MessageDigest whose algorithm name is decoded at runtime. It returns the
 * digest as lowercase hex, two characters per byte, or null when the algorithm is unavailable.
 */
package app.utils;

import com.jil.cy.common.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    public static String digestToHex(String s) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            messageDigest.update(s.getBytes());
            byte[] digest = messageDigest.digest();
            // Convert byte array to hex string.
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                int b = digest[i];
                // Java bytes are signed, so -1 becomes 255 here and toHexString(255) gives "ff".
                if (b < 0) b += 256;
                if (b < 16) hexString.append(StringDecoder.decode("", ""));
                hexString.append(Integer.toHexString(b));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
