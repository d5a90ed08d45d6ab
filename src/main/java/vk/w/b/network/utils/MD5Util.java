/*
 * Hashes the bytes of a string in the platform default charset with a MessageDigest and returns
 * the digest as lowercase hex, or an empty string if any exception occurs, including a null input.
 */
package vk.w.b.network.utils;

import com.jil.cy.common.StringDecoder;

import java.security.MessageDigest;

public class MD5Util {
	public static String getMD5code(String src){
		String result="";
		try {
			MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode("", ""));
			md5.update(src.getBytes());
			byte[] md5Bytes =md5.digest();
			StringBuffer hexValue=new StringBuffer("");
			for (int i = 0; i < md5Bytes.length; i++) {
				// Masking maps each signed byte to 0..255, so byte -1 becomes 255 and prints as
				// ff. Values below 0x10 print as one hex digit, so a decoded string is appended
				// before them.
				int val = md5Bytes[i] & 0xff;
				if (val < 0x10) {
					hexValue.append(StringDecoder.decode("", ""));
				}
				hexValue.append(Integer.toHexString(val));
			}
			result=hexValue.toString();
		} catch (Exception e) {
			result="";
		}
		return result;
	}
}
