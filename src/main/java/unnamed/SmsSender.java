/*
 * Sends a text through the default SmsManager, with no callbacks for sent or delivery status.
 */
package unnamed;

import android.telephony.SmsManager;

public class SmsSender {
  public static void sendSms(String phoneNumber, String message) {    
    SmsManager smsManager = SmsManager.getDefault();
    smsManager.sendTextMessage(phoneNumber, null, message, null, null);
  }
}
