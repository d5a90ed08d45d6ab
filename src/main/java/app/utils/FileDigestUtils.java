/*
 * Computes hexadecimal digests of streams, files and strings with one MessageDigest algorithm
 * whose name is held in a constant, and checks a file against an expected digest. digestFile opens
 * the file and passes the stream to digestStream, which reads it in 8 KB chunks and then closes
 * it. matchesFileDigest builds on digestFile. A null result means the algorithm is unavailable,
 * the stream is null or the file cannot be opened.
 */
package app.utils;

import android.text.TextUtils;

import com.jil.cy.common.StringDecoder;
import com.umeng.analytics.MobclickAgent;

import vk.w.b.key.ApiContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileDigestUtils {

    /**
     * Both digest methods pass this algorithm name to MessageDigest.getInstance, and an unknown
     * name makes them return null.
     */
    private static final String DIGEST_ALGORITHM = StringDecoder.decode("", "");

    /**
     * Reads a non-null stream to its end and closes it even when reading fails. A read error is
     * rethrown as a RuntimeException.
     */
    public static String digestStream(InputStream inputStream) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(DIGEST_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        byte[] buffer = new byte[8192];
        int len;
        if (inputStream != null) {
            try {
                // Reading stops at the first read that returns 0 or -1.
                while ((len = inputStream.read(buffer)) > 0) {
                    md.update(buffer, 0, len);
                }
                byte[] digest = md.digest();
                // Signum 1 makes the bytes a non-negative number, so the hex has no minus sign but
                // loses leading zero digits; for example, bytes 0x0A 0xFF become "aff".
                BigInteger bi = new BigInteger(1, digest);
                String output = bi.toString(16);
                // Any spaces in the text produced by the decoded format pattern are replaced with
                // '0' characters.
                return String.format(StringDecoder.decode("", ""), output).replace(' ', '0');
            } catch (IOException e) {
                throw new RuntimeException(StringDecoder.decode("", ""), e);
            } finally {

                try {
                    inputStream.close();
                } catch (IOException e) {
                    // A failure to close is only reported through MobclickAgent, so a digest that
                    // is already computed is still returned.
                    MobclickAgent.reportError(ApiContext.getContext(), e.fillInStackTrace());
                }
            }
        }

        return null;
    }

    /**
     * Returns null when the file cannot be opened; digestStream owns and closes the stream it
     * receives.
     */
    public static String digestFile(File file) {
        FileInputStream inputStream;

        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }

        return digestStream(inputStream);
    }


    /**
     * Encodes the input with the platform default charset before hashing, and a null input throws
     * NullPointerException.
     */
    public static String digestString(String input) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance(DIGEST_ALGORITHM);
            byte[] digest = md.digest(input.getBytes());

            StringBuilder sb = new StringBuilder();

            for (byte b : digest) {
                // Masking turns the signed byte into a value from 0 to 255. Values below 0x10 get
                // a leading '0', so every byte gives exactly two digits; for example, 0x05 becomes
                // "05".
                int i = b & 0xff;

                if (i < 0x10) {
                    sb.append('0');
                }

                sb.append(Integer.toHexString(i));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns false for an empty digest, a null file or an unreadable file. The comparison ignores
     * case, so upper- and lower-case hex both match.
     */
    public static boolean matchesFileDigest(String digest, File file) {
        if (TextUtils.isEmpty(digest) || file == null) {
            return false;
        }

        String fileDigest = digestFile(file);
        if (fileDigest == null) {
            return false;
        }


        return fileDigest.equalsIgnoreCase(digest);
    }
}
