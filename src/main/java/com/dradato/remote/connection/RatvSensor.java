/*
 * Owns the device sensors and a main-thread handler for a motion-based remote, and holds state
 * that separate listener and task classes read and update through static accessors. The
 * constructor looks up the gravity, gyroscope, accelerometer and orientation sensors, and derives
 * the accelerometer range used to scale readings into levels. Registering attaches only the
 * accelerometer listener, while unregistering detaches the orientation, accelerometer and gyro
 * listeners; a flag makes repeated calls to either do nothing. Readings are turned into levels by
 * computeLevel, and the two reflush methods restart one-minute timers on the main looper.
 */
package com.dradato.remote.connection;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.dradato.remote.Utils.DebugUtils;

import unnamed.DirectionSensorListener;
import unnamed.GyroSensorListener;
import unnamed.AccelerometerListener;
import unnamed.GravityListener;
import unnamed.GravityResumeTask;
import unnamed.ResetSensorTask;

public class RatvSensor {
    public static final String TAG = RatvSensor.class.getName();
    public static final int WORK_RANGLE = 30;
    public static final int STOP_RANGE = 10;
    /**
     * One minute in milliseconds, used as the delay in reflushStop.
     */
    public static final int STOP_DELAY_DURATION = 60 * 1000;
    Context context;
    
    SensorManager sensorManager;
    Sensor gravitySensor;
    Sensor gyroSensor;
    Sensor accelerometer;
    Sensor orientationSensor;
    
    Vibrator vibratorService;
    long [] vibratePattern;
    private Handler handler;
    Runnable stopRunnable;
    public Runnable startRunnable;
    
    public int sensorLevelX;
    public int sensorLevelY;
    public int sensorLevelZ;
    public int offsetX;
    public int offsetY;
    public int offsetZ;
    
    /**
     * These are private and reached only through the static accessors above.
     */
    private float filteredX;
    private float filteredY;
    private float filteredZ;
    
    /**
     * maxRange is the accelerometer's maximum reading, and rangeSpan is the part of it above one g
     * (9.8), with a floor of 9.8.
     */
    private float maxRange, rangeSpan;
    
    public boolean isMoving;
    public boolean stillFlag;
    boolean registered ;
    public RatvKeyEvent keyEvent;
    
    // Accessors used by the listeners and tasks
    public static float getFilteredX(RatvSensor sensor) {
        return sensor.filteredX;
    }
    
    /**
     * Exposes the private computeLevel to callers outside this class.
     */
    public static int scaleLevel(RatvSensor sensor, float value) {
        return sensor.computeLevel(value);
    }
    
    public static float getFilteredY(RatvSensor sensor) {
        return sensor.filteredY;
    }
    
    /**
     * Returns the stored value so the call can be used inside an expression.
     */
    public static float setFilteredX(RatvSensor sensor, float value) {
        sensor.filteredX = value;
        return value;
    }
    
    public static float getFilteredZ(RatvSensor sensor) {
        return sensor.filteredZ;
    }
    
    public static float setFilteredY(RatvSensor sensor, float value) {
        sensor.filteredY = value;
        return value;
    }
    
    public static float setFilteredZ(RatvSensor sensor, float value) {
        sensor.filteredZ = value;
        return value;
    }
    
    public static Handler getHandler(RatvSensor sensor) {
        return sensor.handler;
    }
    
    public RatvSensor(Context context, RatvKeyEvent keyEvent) {
        this.context = context;
        this.keyEvent = keyEvent;
        
        sensorManager = (SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE);
        gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        
        gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        
        if(DebugUtils.debug) {
            android.util.Log.d(TAG, "max size - > " + accelerometer.getMaximumRange());
        }
        maxRange = accelerometer.getMaximumRange();
        // For example, a maxRange of 19.6 gives 9.8, and a maxRange of 15 gives 5.2, which is
        // raised to 9.8 so later divisions stay well away from zero.
        rangeSpan = maxRange - 9.8f;
        if(rangeSpan < 9.8f) {
            rangeSpan = 9.8f;
        }
        
        // Bound to the main looper, so the tasks run on the main thread whichever thread calls the
        // reflush methods.
        handler = new Handler(Looper.getMainLooper());
        stopRunnable = new GravityResumeTask(this);
        startRunnable = new ResetSensorTask(this);
        
        vibratorService = (Vibrator)this.context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrator patterns alternate off and on durations in milliseconds, starting with off:
        // wait 1, buzz 100, wait 1, buzz 1.
        vibratePattern = new long[] {1, 100, 1, 1};
    }
    
    public void registerSensorListener() {
        if(!registered) {
            if(DebugUtils.debug) {
                android.util.Log.d(TAG, " RatvSensor registerSensorListener");
            }
            stillFlag = false;
            sensorManager.registerListener(accelerometerListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            registered = true;
        }
    }
    
    public void unRegisterSensorListener() {
        if(registered) {
            stillFlag = false;
            if(DebugUtils.debug) {
                android.util.Log.d(TAG, " RatvSensor unRegisterSensorListener");
            }
            // All three listeners are removed, even though registerSensorListener itself adds only
            // the accelerometer listener.
            sensorManager.unregisterListener(orientationListener);
            sensorManager.unregisterListener(accelerometerListener);
            sensorManager.unregisterListener(gyroListener);
            registered = false;
        }
    }
    
    SensorEventListener gravityListener = new DirectionSensorListener(this);
    
    SensorEventListener gyroListener = new GyroSensorListener(this);
    
    SensorEventListener accelerometerListener = new AccelerometerListener(this);
    
    SensorEventListener orientationListener = new GravityListener(this);
    
    // Maps an acceleration value to a level clamped to [-127, 127]
    private int computeLevel(float value) {
        int result = 0;
        if(value > 0) {
            // Sensors ranging above 39 use a straight 32 levels per g; for example, 19.6 gives 64,
            // and 50 gives 163, which is clamped to 127.
            if(maxRange > 39) {
                result = (int)(value / 9.8f * 32);
                if(result > 127) {
                    result = 127;
                }
            } else if(value < 9.8f) {
                result = (int)(value / 9.8f * 32);
            } else {
                // Above one g on smaller sensors the scale is steeper: 32 at one g plus 96 per
                // rangeSpan; with a rangeSpan of 9.8, a value of 14.7 gives d = 48 and a result of
                // 80.
                int d = (int)((value - 9.8f)/(rangeSpan) * 32 * 3);
                result = d + 32;
                if(result > 127) {
                    result = 127;
                }
            } 
        } else {
            // Zero and negative values take this branch, and zero yields 0.
            if(maxRange > 39) {
                result = (int)(value / 9.8f * 32);
                if(result < -127) {
                    result = -127;
                }
            } else if(value > -9.8f) {
                result = (int)(value / 9.8f * 32);
            } else {
                // Mirrors the positive case; with a rangeSpan of 9.8, a value of -14.7 gives d =
                // -48 and a result of -80.
                int d = (int)((value + 9.8f)/(rangeSpan) * 32 * 3);
                result = d - 32;
                if(result < -127) {
                    result = -127;
                }
            }
        }
        
        return result;
    } 
    
    public void reflushStop() {
        // Removing the pending run first means repeated calls push the deadline back instead of
        // queuing several runs.
        handler.removeCallbacks(stopRunnable);
        handler.postDelayed(stopRunnable, STOP_DELAY_DURATION);
    }
    
    public void reflushStart() {
        handler.removeCallbacks(startRunnable);
        // Uses the same one-minute delay as STOP_DELAY_DURATION, written as a literal.
        handler.postDelayed(startRunnable, 60 * 1000);
    }
    
    public void vibrator() {
        // A repeat index of -1 plays the pattern once.
        vibratorService.vibrate(vibratePattern, -1);
    }
}
