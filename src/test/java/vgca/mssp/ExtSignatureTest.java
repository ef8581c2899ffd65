/*
 * Starts MsspServer from stubs as one child Java process shared by all tests, then drives
 * ExtSignature against it over mutual TLS. A signature must verify with the certificate from
 * GetCert. An unknown user, null arguments, a wrong password and a wrong endpoint must each reach
 * the caller as a status, an exception or an AxisFault.
 */
package vgca.mssp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.security.Signature;
import java.security.cert.CertificateFactory;

import org.apache.axis.AxisFault;
import org.junit.jupiter.api.*;

class ExtSignatureTest {
    static final String USER = "84900000001";
    static final byte[] DATA = "Pay 100".getBytes();
    static Process server;

    @BeforeAll
    static void startServer() throws Exception {
        // The server remembers every AP_TransID for as long as it runs and faults a repeat with
        // _101, so requests in both tests need distinct ones.
        server = new ProcessBuilder(ProcessHandle.current().info().command().get(), "stubs/MsspServer.java", "urn:test-ap",
                "test-password").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Waits for the listening line so that no test connects early; the thread below drains
        // later output so the child does not stall on a full pipe.
        System.out.println(out.readLine());
        new Thread(() -> out.lines().forEach(System.out::println)).start();
        JvmSsl.setSSL("stubs/keys/ap-trust.p12", "changeit", "stubs/keys/ap.p12", "changeit", "PKCS12");
    }

    @AfterAll
    static void stopServer() {
        server.destroy();
    }

    static ExtSignature client(String password) {
        ExtSignature mssp = new ExtSignature();
        mssp.setAPID("urn:test-ap");
        mssp.setAPPWD(password);
        return mssp;
    }

    @Test
    void signatureVerifiesWithCertificateFromGetCert() throws Exception {
        ExtSignature mssp = client("test-password");
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(mssp.GetCert(USER))));
        assertEquals(100, mssp.getStatusCode());
        verifier.update(DATA);
        assertTrue(verifier.verify(mssp.sign(DATA, USER, VerificationCodeCalculator.calculate(DATA))));
        assertEquals(500, mssp.getStatusCode());
        assertFalse(mssp.getTransID().isEmpty());
    }

    @Test
    void errorsReachTheCaller() {
        ExtSignature mssp = client("test-password");
        assertNull(mssp.GetCert("84999999999"));
        assertEquals(105, mssp.getStatusCode());
        assertThrows(IllegalArgumentException.class, () -> mssp.sign(DATA, null, null));
        AxisFault fault = assertThrows(AxisFault.class, () -> client("wrong").sign(DATA, USER, null));
        assertEquals("_104", fault.getFaultCode().getLocalPart());
        mssp.setEPMSSP("https://signing-gateway.example:18083/soap/services/Missing");
        fault = assertThrows(AxisFault.class, () -> mssp.sign(DATA, USER, null));
        assertTrue(fault.getFaultString().contains("404"));
        // Asserts that moving the signing endpoint leaves GetCert working.
        assertNotNull(mssp.GetCert(USER));
    }
}
