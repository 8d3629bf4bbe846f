/*
 * Handles the result of an avatar image upload. On success the returned key is posted as the
 * account's avatar at 100 by 100 with the stored access token, and the result goes to the owner's
 * listener. A missing key or any upload failure reports "upload photo error", and progress is
 * ignored.
 */
package unnamed;

import com.qiniu.auth.JSONObjectRet;
import com.talsavia.account.AccountControl;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCallback extends JSONObjectRet {
  final AvatarUploadListener owner;

  AvatarUploadCallback(AvatarUploadListener owner) {
    this.owner = owner;
  }

  @Override
  public void onProcess(long current, long total) {

  }

  @Override
  public void onSuccess(JSONObject ret) {
    try {
      String key = ret.getString("key");
      AccountControl.postAvatarFor(this.owner.control, key, 100, 100,
          owner.control.getAccountAuth().access_token, owner.listener);
    } catch (JSONException e) {
      e.printStackTrace();
      owner.listener.OnError("upload photo error");
    }
  }

  @Override
  public void onFailure(Exception ex) {
    owner.listener.OnError("upload photo error");
  }
}
