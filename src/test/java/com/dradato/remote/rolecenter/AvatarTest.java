package com.dradato.remote.rolecenter;

import static com.dradato.remote.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cloud.Accounts;
import cloud.CloudServer;

/**
 * A picture picked from the gallery in the profile dialog is cropped and uploaded (upload
 * token, Qiniu upload to the stand-in, avatar posted, info read back into the DB), then the
 * large avatar is opened from the role centre and saved by a long press.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
	private static CloudServer cloud;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@After
	public void dropConnection() {
		RatvConnection.destory();
	}

	/** The activity main started for a result, answered with result. */
	static Intent answer(MainActivity main, Intent result) {
		ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
		shadowOf(Looper.getMainLooper()).idle();
		return started.intent;
	}

	@Test
	public void aPickedPictureBecomesTheAvatarShownLargeAndSaved() throws Exception {
		Accounts.Account[] user = new Accounts.Account[1];
		MainActivity main = RoleCenterTest.mainScreen(user, "13700000031", null);
		RoleCenterFragment roleCentre = RoleCenterTest.fromDrawerHeader(main);
		View profile = RoleCenterTest.profile(main, roleCentre).getView();
		RoleCenterTest.tap(profile.findViewById(R.id.avatar_view));
		RoleCenterTest.tap(profile.findViewById(R.id.check_photo));

		assertEquals(Intent.ACTION_PICK, answer(main, new Intent().setData(Uri.parse("content://media/external/images/media/7"))).getAction());
		Bitmap cropped = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		cropped.eraseColor(Color.RED);
		assertEquals("com.android.camera.action.CROP", answer(main, new Intent().putExtra("data", cropped)).getAction());
		waitFor("the new avatar", () -> "Picture changed".equals(ShadowToast.getTextOfLatestToast()));
		DradatoTableAccount.TbAccount account = new DradatoDb(main).getTable(DradatoTableAccount.class).getTbAccounts().get(0);
		assertTrue(user[0].avatar.startsWith("avatar/"));
		assertEquals(cloud.httpBase() + "/qiniu/files/" + user[0].avatar + "?imageView/2/w/100/h/100", account.avatar);
		// the main screen keeps a local copy, named by the md5 of its URL
		File local = new File(AccountCheck.LOCAL_AVATAR_FLODER + CommonUtils.getMd5(account.avatar));
		waitFor("the avatar's local copy", () -> local.length() > 0);
		assertEquals(Color.RED, ImageIO.read(local).getRGB(50, 50));

		RoleCenterTest.tap(roleCentre.getView().findViewById(R.id.account_more_container));
		BigHeadFragment big = (BigHeadFragment) main.getSupportFragmentManager().findFragmentByTag(BigHeadFragment.TAG);
		View view = big.getView();
		File saved = new File("/mnt/sdcard/sampleapp/head/sampleapp_big_head.png");
		saved.delete();
		view.findViewById(R.id.big_head_photo).performLongClick();
		assertEquals(View.VISIBLE, view.findViewById(R.id.cover).getVisibility());
		view.findViewById(R.id.download_hint).performClick();
		waitFor("the saved picture", () -> "Picture saved to /mnt/sdcard/sampleapp/head/".equals(ShadowToast.getTextOfLatestToast()));
		BufferedImage large = ImageIO.read(saved);
		assertEquals(big.avatarWidth, large.getWidth());
		assertEquals(Color.RED, large.getRGB(large.getWidth() / 2, large.getHeight() / 2));
	}
}
