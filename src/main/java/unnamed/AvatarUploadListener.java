/*
 * Takes the response carrying a Qiniu upload token and uploads the held bitmap as a PNG. The
 * upload result goes to AvatarUploadCallback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calnolix.rapoosdk.account.business.accounts.ResponseQiniuToken;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.qiniu.io.IO;
import com.qiniu.io.PutExtra;
import com.qiniu.utils.InputStreamAt;
import com.talsavia.account.AccountControl;
import com.talsavia.account.ResultListener;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.UUID;

public class AvatarUploadListener implements ResultListener {

	final AccountControl control;
	final Bitmap bitmap;
	final ResultListener listener;

	public AvatarUploadListener(AccountControl control, Bitmap bitmap, ResultListener listener) {
		this.control = control;
		this.bitmap = bitmap;
		this.listener = listener;
	}

	@Override
	public void OnReponse(ResponseBase response) {
		// Any response of another type is dropped silently, and the wrapped listener is never
		// called.
		if(response instanceof ResponseQiniuToken) {
			ResponseQiniuToken token = (ResponseQiniuToken)response;

			// A random UUID gives each upload its own key under the avatar/ prefix, so earlier
			// uploads are not overwritten.
			final String key = "avatar/" + UUID.randomUUID().toString();

			PutExtra extra = new PutExtra();
			extra.params = new HashMap<String, String>();
			extra.params.put("x:a", "avatar");

			if(bitmap != null) {
	    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    		// PNG is lossless, so Android ignores the quality value of 100 here.
	    		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
	    		byte[] bytesAvatar = baos.toByteArray();
	    		InputStreamAt stream = new InputStreamAt(bytesAvatar);
	    		IO.put(token.uploadToken, key, stream, extra, new AvatarUploadCallback(this));
			}
			else {
				// A null bitmap is reported only after the token was fetched.
				listener.OnError("photo null");
			}
		}
	}

	@Override
	public void OnError(String error) {
		// Whatever the original message was, callers see this fixed error text.
		listener.OnError("get qiniu token error");
	}
}
