package com.dradato.remote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tvbox.TvBox;

/**
 * What the remote panels' tests share: the TV box stand-in, the main screen that finds it and logs
 * in to it by itself (it is the box used last), a panel opened from the drawer, touches on views.
 */
public class PanelHost {

	public final Application app;
	public final TvBox box;
	public final MainActivity activity;
	public final RatvConnection connection;

	public PanelHost() {
		this(true);
	}

	/** With lastBox false the app has used no box before: it lists the box but does not log in. */
	public PanelHost(boolean lastBox) {
		StandIns.cloud();
		app = RuntimeEnvironment.getApplication();
		StandIns.phone();
		if (lastBox) {
			app.getSharedPreferences("connect_ip", Context.MODE_PRIVATE).edit().putString("last_ip", "127.0.0.1").commit();
		}
		box = TvBox.start("Living room");
		try {
			activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			connection = RatvConnection.getInstance(app);
			assertTrue("logged in", !lastBox || StandIns.idleUntil(new Callable<Boolean>() {
				public Boolean call() {
					return !box.messages("login").isEmpty();
				}
			}, 8000));
		} catch (RuntimeException | Error e) {
			box.stop();
			throw e;
		}
		box.clearMessages();
	}

	/** Taps a panel's button in the drawer (e.g. R.id.app_slide_menu_item_touchpad_button); the panel shown. */
	@SuppressWarnings("unchecked")
	public <F extends Fragment> F open(int drawerButton) {
		activity.findViewById(drawerButton).performClick();
		idle(100);
		return (F) activity.getSupportFragmentManager().findFragmentById(R.id.right_container);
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
