package vn.mobile_id.ae.TS102204.etsi204;

import java.rmi.RemoteException;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;

/** Stand-in: provider's client library. */
public class MSS_SignatureBindingStub extends BindingStub {
    public MSS_SignatureRespType MSS_Signature(MSS_SignatureReqType req) throws RemoteException {
        return invoke(req, MSS_SignatureRespType.class);
    }
}
