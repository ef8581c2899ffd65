package vn.mobile_id.ae.TS102204.etsi204;

import java.rmi.RemoteException;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationRespType;

/** Stand-in: provider's client library. */
public class MSS_RegistrationBindingStub extends BindingStub {
    public MSS_RegistrationRespType MSS_Registration(MSS_RegistrationReqType req) throws RemoteException {
        return invoke(req, MSS_RegistrationRespType.class);
    }
}
