package com.dradato.remote.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.setting.SettingFragment;
import com.dradato.remote.setting.SettingFragmentTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudServer;
import cloud.UpdateService;

@RunWith(RobolectricTestRunner.class)
public class ApkUpgradeTest {
	private static CloudServer cloud;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void phone() {
		StandIns.preparePhone(RuntimeEnvironment.getApplication());
	}

	@After
	public void dropConnection() {
		RatvConnection.destory();
	}

	@Test
	public void anAvailableUpdateIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
		SettingFragment settings = SettingFragmentTest.open(SettingFragmentTest.main());
		// the check runs only on Wi-Fi
		StandIns.onNetwork(ConnectivityManager.TYPE_WIFI, "WIFI");
		settings.getView().findViewById(R.id.check_layout).performClick();
		StandIns.waitFor("the update", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
		assertTrue(message, message.startsWith(settings.getString(R.string.update_version_detected_message, "1.1")));

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIns.waitFor("the update", () -> shadowOf(settings.getActivity()).peekNextStartedActivity() != null);
		Intent install = shadowOf(settings.getActivity()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals("content://com.dradato.remote.update/UpdateDemoRelease.apk", install.getData().toString());
		assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

		File apk = new File(settings.getActivity().getExternalFilesDir(null), "updatedemo/UpdateDemoRelease.apk");
		JSONObject release = new JSONObject(new String(Files.readAllBytes(new File(cloud.dataDir, "update.json").toPath())))
				.getJSONArray("releases").getJSONObject(0);
		assertArrayEquals(UpdateService.apk(release), Files.readAllBytes(apk.toPath()));
		assertTrue(cloud.log().contains("GET " + UpdateService.APK_PATH + "com.dradato.remote-1.1.apk"));
		// the progress notification went away with the download
		NotificationManager notifications = (NotificationManager) settings.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
		assertNotNull(notifications.getNotificationChannel(UpdateManager.TAG));
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void theUpdateIsFoundOnWifiWithATurkishDefaultLocale() throws Exception {
		SettingFragment settings = SettingFragmentTest.open(SettingFragmentTest.main());
		StandIns.onNetwork(ConnectivityManager.TYPE_WIFI, "WIFI");
		Locale before = Locale.getDefault();
		try {
			// "WIFI" lowercased in Turkish is "wıfı" (dotless i)
			Locale.setDefault(new Locale("tr", "TR"));
			settings.getView().findViewById(R.id.check_layout).performClick();
			StandIns.waitFor("the update", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		} finally {
			Locale.setDefault(before);
		}
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
		assertTrue(message, message.startsWith(settings.getString(R.string.update_version_detected_message, "1.1")));
	}
}
