package com.dradato.remote.somatic;

import static com.dradato.remote.PanelHost.idle;
import static com.dradato.remote.PanelHost.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.PanelHost;
import com.dradato.remote.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.SensorEventBuilder;

/** Motion control against the TV box stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SomaticFragmentTest {

	private PanelHost host;
	private View root;

	@Before
	public void setUp() {
		host = new PanelHost();
		root = host.open(R.id.app_slide_menu_item_sensor_button).getView();
	}

	@After
	public void tearDown() {
		host.stop();
	}

	private void tilt(float x, float y, float z) {
		SensorManager sm = (SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sm).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { x, y, z }).build());
	}

	@Test
	public void tiltIsSentAsGravityOnceAShakeWakesIt() {
		tilt(0, 0, 9.8f);
		// lying still sends nothing; a jolt starts it (and is not sent itself)
		tilt(19.6f, 0, 0);
		tilt(4.9f, 4.9f, 9.8f);
		// levels: 32 per 9.8 (m/s2) up to 9.8
		assertEquals(Arrays.asList("0 16 16 32"), host.await("gravity", 1, "type", "x", "y", "z"));
	}

	@Test
	public void buttonAIsHeldUntilReleased() {
		SomaticButton buttons = (SomaticButton) root.findViewById(R.id.image_buttons);
		touch(buttons.topImage, MotionEvent.ACTION_DOWN, 5, 5);
		idle(10);
		touch(buttons.topImage, MotionEvent.ACTION_UP, 5, 5);
		idle(10);
		assertEquals(Arrays.asList("0 " + KeyEvent.KEYCODE_BUTTON_A, "1 " + KeyEvent.KEYCODE_BUTTON_A),
				host.await("key", 2, "action", "keyCode"));
	}
}
