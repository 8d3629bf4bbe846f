/*
 * Result callback for the send-SMS request. When the reply is a ResponseSendSms, it stores the
 * phone, verification code and expiry date in the account's expectedAccount, expectedCode and
 * codeExpireTime fields. Other response types and errors change nothing apart from an optional
 * debug log.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.account.business.accounts.ResponseSendSms;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.talsavia.account.ResultListener;

public class SmsResultListener implements ResultListener {
   final AccountCheck account;
   public SmsResultListener(AccountCheck account) {
      this.account = account;
   }
   @Override
   public void OnReponse(ResponseBase response) {
      if (DebugUtils.debug) {
         Log.d(AccountCheck.TAG, "getSms success : " + response);
      }
      // A reply of any other type passes this check and leaves the stored values as they were.
      if (response instanceof ResponseSendSms) {
         ResponseSendSms r = (ResponseSendSms)response;
         // Each successful reply overwrites all three fields, so only the latest code and its
         // expiry are kept.
         account.expectedAccount = r.phone;
         account.expectedCode = r.verifyCode;
         account.codeExpireTime = r.expiredDate;
      }
   }

   @Override
   public void OnError(String error) {
      if (DebugUtils.debug) {
         Log.d(AccountCheck.TAG, "getSms error : " + error);
      }
   }
}
