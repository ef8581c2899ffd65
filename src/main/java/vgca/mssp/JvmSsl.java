package vgca.mssp;

/**
 * These are JVM-wide system properties, so they affect every SSL connection opened afterwards in
 * the process.
 */
public class JvmSsl {

  /** Set or override SSL properties */
  public static void setSSL(String strTrustStore,
                            String strTrustStorePWD,
                            String strKeyStore,
                            String strKeyStorePWD,
                            String strKeyStoreType)
  {
	  // SET THE JSSE PROPERTIES TO ENABLE SSL CONNECTIONS
	  // SPECIFYING THE LOCATION AND PASSWORD OF KEY STORE WHERE THE CLIENT CERTIFICATE IS
	  // AND THE LOCATION AND PASSWORD OF THE TRUSTSTORE WHERE THE SERVER’S CERT IS
      System.setProperty("javax.net.ssl.keyStoreType", strKeyStoreType);          	  
      System.setProperty("javax.net.ssl.keyStore", strKeyStore);
      System.setProperty("javax.net.ssl.keyStorePassword", strKeyStorePWD);
      // A null trust store leaves the current trust settings as they are. Key store values must
      // not be null, since System.setProperty rejects null.
      if(strTrustStore != null){
    	  System.setProperty("javax.net.ssl.trustStore", strTrustStore);
    	  System.setProperty("javax.net.ssl.trustStorePassword", strTrustStorePWD);
      }	  
  }  
}
