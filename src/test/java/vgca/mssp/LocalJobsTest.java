/*
 * Checks two local helpers without a server: the verification code, and the javax.net.ssl system
 * properties that setSSL writes.
 */
package vgca.mssp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LocalJobsTest {
    /**
     * The expected code is the last three digits of 5549 followed by the last three digits of
     * 47736.
     */
    @Test
    void verificationCodeComesFromSha256() {
        // SHA-256("abc") starts 0xba78 (47736) and ends 0x15ad (5549).
        assertEquals("549736", VerificationCodeCalculator.calculate("abc".getBytes()));
    }

    static String sslProperties() {
        String values = "";
        for (String name : new String[] { "trustStore", "trustStorePassword", "keyStore", "keyStorePassword", "keyStoreType" }) {
            values += System.getProperty("javax.net.ssl." + name) + " ";
        }
        return values.trim();
    }

    @Test
    void setSSLSetsAllFivePropertiesAndNullTrustStoreKeepsTrust() {
        JvmSsl.setSSL("trust.p12", "trustpwd", "key.p12", "keypwd", "PKCS12");
        // A null trust store and password keep the first call's values, while the key store values
        // are replaced.
        JvmSsl.setSSL(null, null, "other.p12", "otherpwd", "JKS");
        assertEquals("trust.p12 trustpwd other.p12 otherpwd JKS", sslProperties());
    }
}
