package com.dradato.remote.rolecenter;

import static com.dradato.remote.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.talsavia.account.AccountControl;
import com.talsavia.account.ResultListener;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cloud.Accounts;
import cloud.CloudServer;

/**
 * J9: a new avatar is uploaded (upload token, Qiniu upload to the stand-in, avatar posted, info
 * read back into the DB, as MainActivity does after the crop), then the large avatar is shown and
 * saved by a long press.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest {
	private static CloudServer cloud;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void fresh() {
		StandIns.newConnections();
	}

	@Test
	public void anUploadedAvatarIsShownLargeAndSaved() throws Exception {
		Accounts.Account user = StandIns.signIn(RuntimeEnvironment.getApplication(), "13700000031", "avatar-pass");
		AccountControl control = AccountControl.getInstance(RuntimeEnvironment.getApplication());
		Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		final ResponseBase[] done = new ResponseBase[1];
		control.updateAvatar(control.getAccountAuth().access_token, picture, new ResultListener() {
			public void OnReponse(ResponseBase obj) {
				done[0] = obj;
			}

			public void OnError(String erroCode) {
				throw new AssertionError(erroCode);
			}
		});
		waitFor("the avatar", () -> done[0] != null);
		DradatoTableAccount.TbAccount account = control.getAccount();
		assertTrue(user.avatar.startsWith("avatar/"));
		assertEquals(cloud.httpBase() + "/qiniu/files/" + user.avatar + "?imageView/2/w/100/h/100", account.avatar);

		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		BigHeadFragment big = new BigHeadFragment();
		big.show(host.getSupportFragmentManager(), BigHeadFragment.TAG);
		shadowOf(Looper.getMainLooper()).idle();
		View view = big.getView();
		File saved = new File("/mnt/sdcard/sampleapp/head/sampleapp_big_head.png");
		saved.delete();
		view.findViewById(R.id.big_head_photo).performLongClick();
		assertEquals(View.VISIBLE, view.findViewById(R.id.cover).getVisibility());
		view.findViewById(R.id.download_hint).performClick();
		waitFor("the saved picture", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Picture saved to /mnt/sdcard/sampleapp/head/", ShadowToast.getTextOfLatestToast());
		byte[] png = Files.readAllBytes(saved.toPath());
		Bitmap large = BitmapFactory.decodeByteArray(png, 0, png.length);
		assertEquals(big.avatarWidth, large.getWidth());
		assertEquals(Color.RED, large.getPixel(large.getWidth() / 2, large.getHeight() / 2));
	}
}
