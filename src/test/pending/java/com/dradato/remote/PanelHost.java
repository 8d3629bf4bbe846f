package com.dradato.remote;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tvbox.TvBox;

/**
 * What the remote panels' tests share: the TV box stand-in, the app connected to it the way the
 * device list does it, a panel fragment shown in the main screen, and touches on its views.
 */
public class PanelHost {

	public final Application app;
	public final TvBox box;
	public final RatvConnection connection;
	public MainActivity activity;

	/** Starts the box and the main screen, lets the app find the box and logs in to it. */
	public PanelHost() {
		app = RuntimeEnvironment.getApplication();
		TvBox.preparePhone(app);
		box = TvBox.start("Living room");
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		connection = RatvConnection.getInstance(app);
		// the main screen starts the search for boxes (a stand-in for it may not)
		if (connection.getNetManager() == null) {
			connection.initializeNetManager();
		}
		assertTrue("box listed", TvBox.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return find() != null;
			}
		}, 8000));
		connection.loginToDevice(find(), false);
		assertNotNull("logged in", box.await("login", 5000));
		box.clearMessages();
	}

	private NetUserInfo find() {
		for (NetUserInfo info : new ArrayList<NetUserInfo>(connection.mNetUserInfos)) {
			if ("Living room".equals(info.deviceName)) {
				return info;
			}
		}
		return null;
	}

	/** Shows the fragment the way the menu does and lets it lay out. */
	public <F extends Fragment> F show(F fragment) {
		activity.setFragment(fragment, "panel");
		idle(100);
		return fragment;
	}

	public void stop() {
		RatvConnection.destory();
		box.stop();
	}

	/** Runs the main looper for ms of its clock. */
	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A press in the middle of the view, released 50 ms later. */
	public static void tap(View view) {
		touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
		idle(50);
		touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
	}

	/** The box's messages of one kind, once there are count of them, as "field field ..." lines. */
	public List<String> await(String kind, int count, String... fields) {
		List<String> out = new ArrayList<String>();
		for (TvBox.Message m : box.awaitCount(kind, count, 5000)) {
			StringBuilder line = new StringBuilder();
			for (String f : fields) {
				line.append(line.length() == 0 ? "" : " ").append(m.integer(f));
			}
			out.add(line.toString());
		}
		return out;
	}
}
