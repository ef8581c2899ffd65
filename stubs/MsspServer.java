// Stand-in for the provider's MSSP server, on 127.0.0.1:18083. Run: java stubs/MsspServer.java AP_ID AP_PWD
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.security.*;
import java.util.*;
import javax.net.ssl.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;

public class MsspServer {
    static final char[] PWD = "changeit".toCharArray();
    static final Set<String> TRANS_IDS = new HashSet<>();

    public static void main(String[] args) throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX");
        kmf.init(load("server"), PWD);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
        tmf.init(load("server-trust"));
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 18083), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls) {
            public void configure(HttpsParameters params) {
                params.setNeedClientAuth(true);
            }
        });
        server.createContext("/soap/services/MSS_SignaturePort", ex -> answer(ex, true, args));
        server.createContext("/soap/services/MSS_RegistrationPort", ex -> answer(ex, false, args));
        server.start();
        System.out.println("MSSP stand-in listening on https://127.0.0.1:18083");
    }

    static KeyStore load(String name) throws Exception {
        return KeyStore.getInstance(new File("stubs/keys/" + name + ".p12"), PWD);
    }

    static String text(Element parent, String localName) {
        return parent.getElementsByTagNameNS("*", localName).item(0).getTextContent();
    }

    static String el(String name, Object content) {
        return "<" + name + ">" + content + "</" + name + ">";
    }

    static void answer(HttpExchange ex, boolean sign, String[] ap) throws IOException {
        String reply, asked = sign ? "MSS_Signature" : "MSS_Registration";
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Element req = dbf.newDocumentBuilder().parse(ex.getRequestBody()).getDocumentElement();
            String msisdn = text(req, "MSISDN");
            asked += " for " + msisdn;
            KeyStore user = new File("stubs/keys/users/" + msisdn + ".p12").exists() ? load("users/" + msisdn) : null;
            if (!ap[0].equals(text(req, "AP_ID")) || !ap[1].equals(text(req, "AP_PWD"))) {
                reply = fault("_104", "UNAUTHORIZED_ACCESS");
            } else if (!TRANS_IDS.add(text(req, "AP_TransID"))) {
                reply = fault("_101", "WRONG_PARAM");
            } else if (sign && user == null) {
                reply = fault("_105", "UNKNOWN_CLIENT");
            } else if (sign) {
                Element dtbs = (Element) req.getElementsByTagNameNS("*", "dataToBeSigned").item(0);
                Signature s = Signature.getInstance("SHA256withRSA");
                // Signs at once with the key under alias user in the MSISDN's keystore file, where
                // a real MSSP has the user sign on the phone. The request's data to be displayed,
                // profile, format, mode and timeout are never read.
                s.initSign((PrivateKey) user.getKey("user", PWD));
                s.update(Base64.getDecoder().decode(text(dtbs, "_value")));
                reply = el("MSS_SignatureResp", status(500) + el("MSSP_TransID", "MSSP" + UUID.randomUUID())
                        + el("MSS_Signature", el("base64Signature", Base64.getEncoder().encodeToString(s.sign()))));
            } else {
                reply = el("MSS_RegistrationResp", status(user == null ? 105 : 100) + (user == null ? "" : el("certificateResponse",
                        el("item", el("x509Certificate", Base64.getEncoder().encodeToString(user.getCertificate("user").getEncoded()))))));
            }
        } catch (Exception e) {
            asked += " failed: " + e;
            reply = fault("_900", "GENERAL_ERROR");
        }
        System.out.println(asked + " -> " + reply);
        byte[] body = ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + el("soapenv:Body", reply) + "</soapenv:Envelope>").getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(reply.contains("Fault>") ? 500 : 200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static String status(int code) {
        return el("status", el("statusCode", el("value", code)));
    }

    static String fault(String code, String text) {
        return el("soapenv:Fault", "<faultcode xmlns:mss=\"http://uri.etsi.org/TS102204/v1.1.2#\">mss:" + code
                + "</faultcode>" + el("faultstring", text));
    }
}
