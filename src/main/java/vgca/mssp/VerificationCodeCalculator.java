package vgca.mssp;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class VerificationCodeCalculator {

    /**
     * Six-digit code from the SHA-256 of data: the last three digits of the final two bytes read
     * unsigned, then of the first two. Ending 0x01 0x02 and starting 0x00 0x07 gives "258007".
     */
    public static String calculate(byte[] data) {
        byte[] digest = sha256(data);
        ByteBuffer b = ByteBuffer.wrap(digest);
        short s1 = b.getShort(b.limit() - 2);
        short s2 = b.getShort(0);
        int  t1 = s1&0xffff;
        int  t2 = s2&0xffff;
        String st1 = String.valueOf(t1);
        String st2 = String.valueOf(t2);
        String src = "0000" + st1;
        String dst = "0000" + st2;
        String result = src.substring(src.length()-3) + dst.substring(dst.length()-3);
        return result;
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
