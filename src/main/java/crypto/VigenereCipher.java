/*
 * encrypt and decrypt share one routine that differs only in the sign of the shift. The key is
 * first reduced to shift values, and a key with no letters raises IllegalArgumentException before
 * any text is read. Each text letter then takes the next shift in turn, wrapping at the end of the
 * key.
 */
package crypto;

/**
 * The Vigenère cipher over the Latin alphabet. Each letter of the text is shifted by the next
 * letter of the key (A or a = 0 … Z or z = 25), the key repeating as needed. Case is kept; other
 * characters pass through unchanged and use up no key letter. Only the key's letters count.
 */
public final class VigenereCipher {
    private VigenereCipher() {
    }

    public static String encrypt(String text, String key) {
        return shift(text, key, 1);
    }

    public static String decrypt(String text, String key) {
        return shift(text, key, -1);
    }

    private static String shift(String text, String key, int direction) {
        StringBuilder shifts = new StringBuilder();
        for (char c : key.toCharArray()) {
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                // Stored as a char holding 0–25, not as a letter.
                shifts.append((char) (Character.toUpperCase(c) - 'A'));
            }
        }
        if (shifts.length() == 0) {
            throw new IllegalArgumentException("the key has no letter A-Z");
        }
        StringBuilder out = new StringBuilder(text.length());
        int k = 0;
        for (char c : text.toCharArray()) {
            char base;
            if (c >= 'A' && c <= 'Z') {
                base = 'A';
            } else if (c >= 'a' && c <= 'z') {
                base = 'a';
            } else {
                out.append(c);
                continue;
            }
            // For example the key "KEY" gives shifts 10, 4 and 24, so the text "ab" encrypts to
            // "kf".
            int s = shifts.charAt(k++ % shifts.length()) * direction;
            // Adding 26 before the second % keeps negative decrypt results in range; for example
            // 'c' (2) minus 10 gives -8, which becomes 18, that is 's'.
            out.append((char) (base + ((c - base + s) % 26 + 26) % 26));
        }
        return out.toString();
    }
}
