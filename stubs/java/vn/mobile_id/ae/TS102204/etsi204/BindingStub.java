package vn.mobile_id.ae.TS102204.etsi204;

import java.net.URL;
import java.rmi.RemoteException;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.*;
import org.etsi.uri.TS102204.v1_1_2.*;
import com.tomicalab.mobileid.datatype.*;

/** Stand-in: provider's client library. Calls in document/literal SOAP. */
@SuppressWarnings("unchecked")
abstract class BindingStub extends Stub {
    static final String NS = "http://uri.etsi.org/TS102204/v1.1.2#";
    static final Class<?>[] BEANS = { AP_Info.class, MSSP_Info.class, MSSP_ID.class, MobileUser.class,
        DataType.class, DataToBeDisplayed.class, SignatureProfile.class, MSS_Format.class, Description.class,
        Service.class, AdditionalServiceType.class, MSS_SignatureReqType.class, MSS_SignatureRespType.class,
        MSS_RegistrationReqType.class, MSS_RegistrationRespType.class, CertificateResponse.class,
        StatusType.class, StatusCodeType.class, SignatureType.class };

    <T extends BindingStub> T bind(URL endpoint, MSS_SignatureServiceLocator locator) {
        this.cachedEndpoint = endpoint;
        this.service = locator;
        return (T) this;
    }

    <T> T invoke(Object req, Class<T> respType) throws RemoteException {
        Call call = new Call((MSS_SignatureServiceLocator) service);
        call.setTargetEndpointAddress(cachedEndpoint);
        // Only the endpoint and timeout reach the call; the stub's username, password, session
        // flag and properties are dropped here, unlike a WSDL2Java-generated Axis stub, whose
        // createCall copies them.
        if (cachedTimeout != null) {
            call.setTimeout(cachedTimeout);
        }
        call.setOperationStyle("document");
        for (Class<?> c : BEANS) {
            call.registerTypeMapping(c, new QName(NS, c.getSimpleName()), BeanSerializerFactory.class, BeanDeserializerFactory.class);
        }
        call.registerTypeMapping(MessagingModeType.class, new QName(NS, "MessagingModeType"), EnumSerializerFactory.class, null);
        String reqName = req.getClass().getSimpleName();
        call.setOperationName(new QName(NS, reqName.replace("ReqType", "")));
        call.addParameter(new QName(NS, reqName.replace("Type", "")), new QName(NS, reqName), req.getClass(), ParameterMode.IN);
        call.setReturnType(new QName(NS, respType.getSimpleName()), respType);
        return respType.cast(call.invoke(new Object[] { req }));
    }
}
