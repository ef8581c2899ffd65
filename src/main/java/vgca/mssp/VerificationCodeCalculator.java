/*
 * Turns the SHA-256 hash of a byte array into a six-digit decimal code built from the hash's last
 * two bytes and its first two bytes.
 */
package vgca.mssp;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class VerificationCodeCalculator {

    public static String calculate(byte[] data) {
        byte[] digest = sha256(data);
        ByteBuffer b = ByteBuffer.wrap(digest);
        // Each unsigned 16-bit value (0 to 65535) is padded and cut to its last three digits. For
        // example, last = 5 gives "005" and first = 65535 gives "535", so the result is "005535".
        int last = b.getShort(b.limit() - 2) & 0xffff;
        int first = b.getShort(0) & 0xffff;
        String lastDigits = "0000" + last;
        String firstDigits = "0000" + first;
        return lastDigits.substring(lastDigits.length()-3) + firstDigits.substring(firstDigits.length()-3);
    }

    private static byte[] sha256(byte[] data) {
        MessageDigest digest = null;
        byte[] hash = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(data);
            hash = digest.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }
}
