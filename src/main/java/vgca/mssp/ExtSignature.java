/*
 * Builds ETSI TS 102 204 SOAP requests through Apache Axis stubs, either to have a phone user sign
 * data or to fetch that user's certificate. Both public calls follow the same path: create a
 * transaction ID, fill the shared header with fillHeader, attach the MSISDN, then call the
 * synchronous port and store the returned status code. The setters change the endpoint and AP
 * credentials used by later calls, so they must run before a request. Checked exceptions pass out
 * of both methods unwrapped through sneakyThrow.
 */
package vgca.mssp;

import com.tomicalab.mobileid.datatype.AP_Info;
import com.tomicalab.mobileid.datatype.AdditionalServices;
import com.tomicalab.mobileid.datatype.DTBS;
import com.tomicalab.mobileid.datatype.DataToBeDisplayed;
import com.tomicalab.mobileid.datatype.Description;
import com.tomicalab.mobileid.datatype.MSSP_ID;
import com.tomicalab.mobileid.datatype.MSSP_Info;
import com.tomicalab.mobileid.datatype.MSS_Format;
import com.tomicalab.mobileid.datatype.MobileUser;
import com.tomicalab.mobileid.datatype.Service;
import com.tomicalab.mobileid.datatype.SignatureProfile;

import java.math.BigInteger;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

import javax.xml.rpc.ServiceException;

import org.apache.axis.types.NCName;
import org.apache.axis.types.PositiveInteger;
import org.apache.axis.types.URI;
import org.etsi.uri.TS102204.v1_1_2.CertificateResponse;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractType;
import org.etsi.uri.TS102204.v1_1_2.MessagingModeType;

import vn.mobile_id.ae.TS102204.etsi204.MSS_RegistrationBindingStub;
import vn.mobile_id.ae.TS102204.etsi204.MSS_SignatureBindingStub;
import vn.mobile_id.ae.TS102204.etsi204.MSS_SignatureServiceLocator;

public class ExtSignature {

    private String MSSP_ID = "http://hmssp.mobile-id.vn";
    private String endpoint = "https://signing-gateway.example:18083/soap/services/MSS_SignaturePort";
    private String endpoint_reg ="https://signing-gateway.example:18083/soap/services/MSS_RegistrationPort";    
    /**
     * Used twice: as the signature profile URI in sign, and as the certificate URI that GetCert
     * requests.
     */
    private String SignatureProfile = "http://mobile-id.vn/digitalSignature";
    private String MSS_Format = "http://uri.etsi.org/TS102204/v1.1.2#PKCS1";    
    private String SigningCertificate = "http://mobile-id.vn/MSSP/v1.0.0#signingCertificate";
    private String SignatureValidation = "http://mobile-id.vn/MSSP/v1.0.0#signatureValidation";
    private String _AP_ID = "urn:YOUR_AP_ID";
    private String _AP_PWD = "YOUR_AP_PASSWORD";    
    /**
     * Each sign or GetCert that gets a response overwrites this. A call that throws first leaves
     * the earlier value in place.
     */
    private long   m_statusCode = 0;
    /**
     * Only sign sets this. GetCert leaves the previous value unchanged.
     */
    private String m_transID = "";
    /**
     * Replaces only the signing endpoint. GetCert always uses endpoint_reg.
     */
    public void setEPMSSP(String endpoint) {
    this.endpoint = endpoint;
    }
    public void setAPID(String APID) {
    this._AP_ID = APID;
    }
    public void setAPPWD(String APPWD) {
    this._AP_PWD = APPWD;
    }
    public long getStatusCode()
    {
    return this.m_statusCode;
    }
    public String getTransID()
    {
    return this.m_transID;
    }
/**
 * Fills the header shared by both request types: version 1.1, AP ID, password, transaction ID, the
 * current instant and the MSSP ID. It throws MalformedURIException if ap_ID or mssp_ID does not
 * parse as a URI. A null transaction ID throws IllegalArgumentException, but only after ap_ID has
 * already been parsed.
 */
private static void fillHeader(MessageAbstractType req, String ap_TransID,String ap_ID, String ap_PWD,String mssp_ID) throws URI.MalformedURIException {
        req.setMajorVersion(BigInteger.valueOf(1));
        req.setMinorVersion(BigInteger.valueOf(1));
        AP_Info ap = new AP_Info();
        ap.setAP_ID(new URI(ap_ID));
        ap.setAP_PWD(ap_PWD);
        if(ap_TransID == null) throw new IllegalArgumentException("null apTransId not allowed.");
        ap.setAP_TransID(new NCName(ap_TransID));
        Calendar calendar2 = Calendar.getInstance();
        ap.setInstant(calendar2);
        req.setAP_Info(ap);
        
        MSSP_Info mssp = new MSSP_Info();
        MSSP_ID mssp_id = new MSSP_ID();
        mssp_id.setURI(new URI(mssp_ID));
        mssp.setMSSP_ID(mssp_id);
        req.setMSSP_Info(mssp);
    }
    /**
     * Sends bData to be signed by the phone owner of strPhone and returns the raw bytes of the
     * response's Base64Signature. When strPass is not null, it is sent as the text shown to the
     * user. A null strPhone throws IllegalArgumentException.
     */
    public byte[] sign(byte[] bData, String strPhone, String strPass)
    {
		try{
			MSS_SignatureServiceLocator service  = new MSS_SignatureServiceLocator();
			java.net.URL uEndpoint = new URL(endpoint);	        	        
                        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                        Calendar cal = Calendar.getInstance();
			// Transaction ID is "VGCA", the local date as yyyy.MM.dd and a random UUID, so each
			// request has its own. The letter prefix keeps it a valid NCName.
			String szTransID = "VGCA" + dateFormat.format(cal.getTime()) + UUID.randomUUID();		        	
			// Create DTBS
			DTBS dtbs = new DTBS(bData, "base64", "application/octet-stream");
	        
			MessagingModeType msgMode = MessagingModeType.synch;		
			MSS_SignatureReqType reqSign = new MSS_SignatureReqType();
			fillHeader(reqSign, szTransID, this._AP_ID, this._AP_PWD, this.MSSP_ID);
	           
                        if(strPhone == null) throw new IllegalArgumentException("null msisdn is not allowed.");
			MobileUser mobileU = new MobileUser();
			mobileU.setMSISDN(strPhone);
			reqSign.setMobileUser(mobileU);
			reqSign.setDataToBeSigned(dtbs.toDataToBeSigned());
			if(strPass!=null){
				DataToBeDisplayed dDis = new DataToBeDisplayed();
				dDis.set_value(strPass);
				reqSign.setDataToBeDisplayed(dDis);
			}
			if(this.SignatureProfile == null) throw new IllegalArgumentException("null signatureProfile is not allowed.");
			SignatureProfile sp = new SignatureProfile();
			sp.setMssURI(new URI(this.SignatureProfile));
			reqSign.setSignatureProfile(sp);
			if(this.MSS_Format != null) {
				MSS_Format mssf = new MSS_Format();
				mssf.setMssURI(new URI(this.MSS_Format));
				reqSign.setMSS_Format(mssf);
			}
			if(msgMode == null) throw new IllegalArgumentException("null messagingMode is not allowed.");	        	        
			reqSign.setMessagingMode(msgMode);
			//Thêm các dịch vụ phụ cho MSSP
			AdditionalServices asc = new AdditionalServices();
			// The list set here is replaced below by the two-service list, which requests a
			// signing-certificate service and a signature-validation service.
			reqSign.setAdditionalServices(asc.getService());
			//Thời gian tối đa cho phiên ký điện tử
			reqSign.setTimeOut(new PositiveInteger("300"));
			//Xác định các dịch vụ phụ cho MSSP tạo ra
			// 1- Dịch vụ ký xác nhận chứng thư	            
			AdditionalServices rcs = new AdditionalServices();
			Description des1 = new Description();
			des1.setMssURI(new URI(this.SigningCertificate));
			Service cs = new Service();
			cs.setDescription(des1);
			rcs.addService(cs);	 

			// 2- Dịch vụ ký xác nhận chữ ký
			Description des2 = new Description();
			des2.setMssURI(new URI(this.SignatureValidation));
			Service v = new Service();
			v.setDescription(des2);
			rcs.addService(v);
	            
			reqSign.setAdditionalServices(rcs.getService());
			
                        // Reads back the 300-second session limit set above.
                        long timeout = reqSign.getTimeOut().longValue();
			// call remote method:
			MSS_SignatureBindingStub signature = (MSS_SignatureBindingStub) service.getMSS_SignaturePort(uEndpoint);
			// The client socket timeout is in milliseconds: 300 * 1000 + 1000 = 301000. This
			// leaves one second more than the session limit.
			if (timeout > 0) { signature.setTimeout((int)(timeout*1000L) + 1000); }			
			org.apache.axis.client.Call client;			        
			try {
	            // Makes sure the stub holds an Axis Call before it is read below.
	            if (signature._getCall() == null) {
	                signature._createCall();
	            }
	        } catch (ServiceException jre) {
	        }
			client = signature._getCall();	    
	        client.getMessageContext();
        
			// A synchronous call; it blocks until the response arrives or the socket timeout
			// expires.
			MSS_SignatureRespType resp = signature.MSS_Signature(reqSign);
			this.m_statusCode = resp.getStatus().getStatusCode().getValue().longValue();
			this.m_transID = resp.getMSSP_TransID().toString();
	        return resp.getMSS_Signature().getBase64Signature();
		}catch (Exception ex){
			// Rethrows the original exception unchanged, including checked ones, even though sign
			// declares none.
			throw sneakyThrow(ex);
		}
    }
    
    /**
     * Asks the registration port for the certificate under the SignatureProfile URI. It returns
     * the X.509 bytes of the first certificate in the response, or null when there is none. No
     * socket timeout is set here, so the stub's default applies.
     */
    public byte[] GetCert(String strPhone)
    {
		try{
			MSS_SignatureServiceLocator service  = new MSS_SignatureServiceLocator();
			java.net.URL uEndpoint = new URL(endpoint_reg);	        	        
                        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                        Calendar cal = Calendar.getInstance();
			String szTransID = "VGCA" + dateFormat.format(cal.getTime()) + UUID.randomUUID();		        	
	        
			MessagingModeType msgMode = MessagingModeType.synch;		
			MSS_RegistrationReqType reqReg = new MSS_RegistrationReqType();
			fillHeader(reqReg, szTransID, this._AP_ID, this._AP_PWD, this.MSSP_ID);
	           
			MobileUser mobileU = new MobileUser();
			mobileU.setMSISDN(strPhone);
			reqReg.setMobileUser(mobileU);
			//Yêu cầu trả về chứng thư số
			CertificateResponse cerResponse[] = new CertificateResponse[1];
			cerResponse[0] = new CertificateResponse();
			cerResponse[0].setCertificateURI(this.SignatureProfile);
			reqReg.setCertificateResponse(cerResponse);
			// call remote method:
			MSS_RegistrationBindingStub reg = (MSS_RegistrationBindingStub) service.getMSS_RegistrationPort(uEndpoint);
			org.apache.axis.client.Call client;			        
			try {
                            if (reg._getCall() == null) {
                                reg._createCall();
                            }
	        } catch (ServiceException jre) {
	        }
			client = reg._getCall();	    
	        client.getMessageContext();
        
                //Phuong phap get cert:
                MSS_RegistrationRespType resp = reg.MSS_Registration(reqReg);
		// Only the status code is stored. m_transID keeps whatever the last sign call set.
		this.m_statusCode = resp.getStatus().getStatusCode().getValue().longValue();
                
                CertificateResponse[] cert = resp.getCertificateResponse();
                byte[] data= null;
                if(cert != null && cert.length > 0)
                    return cert[0].getX509Certificate();
                else
                    return data;
		}catch (Exception ex){
			throw sneakyThrow(ex);
		}
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
