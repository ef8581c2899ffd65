package org.etsi.uri.TS102204.v1_1_2;

import org.apache.axis.types.PositiveInteger;
import com.tomicalab.mobileid.datatype.MobileUser;

/** Stand-in: provider's client library. */
public class MSS_SignatureReqType extends MessageAbstractType {
    private MobileUser mobileUser;
    private DataType dataToBeSigned;
    private DataType dataToBeDisplayed;
    private MssURIType signatureProfile;
    private MssURIType MSS_Format;
    private MessagingModeType messagingMode;
    private AdditionalServiceType[] additionalServices;
    private PositiveInteger timeOut;

    public MobileUser getMobileUser() { return mobileUser; }
    public void setMobileUser(MobileUser mobileUser) { this.mobileUser = mobileUser; }
    public DataType getDataToBeSigned() { return dataToBeSigned; }
    public void setDataToBeSigned(DataType dataToBeSigned) { this.dataToBeSigned = dataToBeSigned; }
    public DataType getDataToBeDisplayed() { return dataToBeDisplayed; }
    public void setDataToBeDisplayed(DataType dataToBeDisplayed) { this.dataToBeDisplayed = dataToBeDisplayed; }
    public MssURIType getSignatureProfile() { return signatureProfile; }
    public void setSignatureProfile(MssURIType signatureProfile) { this.signatureProfile = signatureProfile; }
    public MssURIType getMSS_Format() { return MSS_Format; }
    public void setMSS_Format(MssURIType MSS_Format) { this.MSS_Format = MSS_Format; }
    public MessagingModeType getMessagingMode() { return messagingMode; }
    public void setMessagingMode(MessagingModeType messagingMode) { this.messagingMode = messagingMode; }
    public AdditionalServiceType[] getAdditionalServices() { return additionalServices; }
    public void setAdditionalServices(AdditionalServiceType[] additionalServices) { this.additionalServices = additionalServices; }
    public PositiveInteger getTimeOut() { return timeOut; }
    public void setTimeOut(PositiveInteger timeOut) { this.timeOut = timeOut; }
}
