package com.dradato.remote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradato.remote.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tvbox.TvBox;

/**
 * The start command's launcher (README, "Start"), not a test: Robolectric is the app's host here.
 * It starts the stand-ins, points the app at them, launches SplashActivity, follows the activities
 * the app itself starts, and prints the screen it lands on; the screen is saved as
 * target/start-screen.png. Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@BeforeClass
	public static void standIns() {
		// the cloud stand-in, the app's debug url file pointing at it, the Qiniu upload host
		StandIns.cloud();
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		StandIns.onNetwork(ConnectivityManager.TYPE_WIFI, "WIFI");
		StandIns.preparePhone(app);
		TvBox box = TvBox.start(System.getProperty("start.box", "Living room"));

		Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		for (;;) {
			Intent next = null;
			// the splash waits up to 3 s before it moves on; replies come from background threads
			for (int i = 0; i < 50 && next == null; i++) {
				StandIns.idleUntil(() -> false, 100);
				next = shadowOf(activity).getNextStartedActivity();
			}
			if (next == null || next.getComponent() == null
					|| !next.getComponent().getPackageName().equals(app.getPackageName())) {
				break;
			}
			System.out.println("started: " + next.getComponent().getClassName());
			activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
		}
		shadowOf(Looper.getMainLooper()).idle();
		print(activity);
		box.stop();
	}

	static void print(Activity activity) throws Exception {
		System.out.println("screen: " + activity.getClass().getName());
		if (activity instanceof FragmentActivity) {
			// support-v4 r7 has no getFragments(): its manager keeps the added ones in mAdded
			Object manager = ((FragmentActivity) activity).getSupportFragmentManager();
			java.lang.reflect.Field added = manager.getClass().getDeclaredField("mAdded");
			added.setAccessible(true);
			List<?> fragments = (List<?>) added.get(manager);
			for (Object o : fragments == null ? new ArrayList<Object>() : fragments) {
				Fragment f = (Fragment) o;
				if (f != null && f.isVisible()) {
					System.out.println("fragment: " + f.getClass().getName());
				}
			}
		}
		View root = activity.getWindow().getDecorView();
		List<String> texts = new ArrayList<String>();
		collectTexts(root, texts);
		System.out.println("texts: " + texts);
		int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/start-screen.png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("picture: " + png.getAbsolutePath());
	}

	static void collectTexts(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
