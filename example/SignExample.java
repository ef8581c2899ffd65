/*
 * Fetches one user's certificate through ExtSignature. For each of two messages it then computes a
 * verification code, has the message bytes signed, and checks the signature with SHA256withRSA
 * against that certificate, printing each call's status and transaction ID.
 */
import java.io.ByteArrayInputStream;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import vgca.mssp.*;

/** Signs two messages on a user's phone and checks each signature against the user's certificate. */
public class SignExample {
    public static void main(String[] args) throws Exception {
        // This runs before any request, since MsspServer under stubs refuses TLS clients that
        // present no certificate.
        JvmSsl.setSSL("stubs/keys/ap-trust.p12", "changeit", "stubs/keys/ap.p12", "changeit", "PKCS12");
        ExtSignature mssp = new ExtSignature();
        mssp.setAPID("urn:example-ap");
        mssp.setAPPWD("example-password");
        // For an unknown user GetCert gives null, as ExtSignatureTest asserts, and the
        // ByteArrayInputStream constructor then throws NullPointerException.
        Certificate cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(mssp.GetCert("84900000001")));
        System.out.println("GetCert: status " + mssp.getStatusCode());
        for (String message : new String[] { "Pay 100", "Pay 250" }) {
            String code = VerificationCodeCalculator.calculate(message.getBytes());
            byte[] signature = mssp.sign(message.getBytes(), "84900000001", code);
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(cert);
            verifier.update(message.getBytes());
            System.out.println(message + ": code " + code + ", status " + mssp.getStatusCode() + ", transaction "
                    + mssp.getTransID() + ", signature verifies: " + verifier.verify(signature));
        }
    }
}
