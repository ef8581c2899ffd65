package vn.mobile_id.ae.TS102204.etsi204;

import java.net.URL;
import org.apache.axis.client.Service;

/** Stand-in: provider's client library. */
public class MSS_SignatureServiceLocator extends Service {
    public MSS_SignatureBindingStub getMSS_SignaturePort(URL endpoint) {
        return new MSS_SignatureBindingStub().bind(endpoint, this);
    }

    public MSS_RegistrationBindingStub getMSS_RegistrationPort(URL endpoint) {
        return new MSS_RegistrationBindingStub().bind(endpoint, this);
    }
}
