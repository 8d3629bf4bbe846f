package com.calnolix.rapoosdk.utils;

import android.content.Context;
import android.hardware.input.InputManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.List;

/**
 * Retrieves InputDevice properties and the state of GameController buttons and
 * axes for each InputDevice as it is interacted with.
 *
 * Works with InputManager to be notified of
 * InputDevice changes. For each InputDevice, this records the current
 * state of the device, providing a way for other app components to
 * query the current state of the device and its buttons and joysticks.
 *
 */
public class GameControllerInput implements InputManager.InputDeviceListener {

  private InputManager inputManager;
  private SparseArray<InputDeviceState> deviceStates;

  OnDeviceStateChanged deviceStateListener;

  public void setOnDeviceStateChanged(OnDeviceStateChanged state) {
    deviceStateListener = state;
  }


  public enum DradatoDevice {
    DEVICE_UNKNOWN,
    DEVICE_DRADATO_UNKNOWN,
    DEVICE_MIC,
    DEVICE_HANDLE,
    DEVICE_KINECT_HANDLE,
    DEVICE_KINECT_CAMERA
  }

  public enum DradatoDeviceState {
    STATE_OPEN,//设备已打开
    STATE_NOT_OPEN,//设备已关闭
    STATE_OPEN_ING
  }


  public interface OnDeviceStateChanged {
    public void onAdd(InputDeviceState state);

    public void onChanged(InputDeviceState state);

    public void onRemove(InputDeviceState state);
  }

  /**
   * 已缓存的设备中有该类型设备时返回 STATE_OPEN，否则返回 STATE_NOT_OPEN
   */
  public DradatoDeviceState getDradatoDeviceState(DradatoDevice device) {
    if (deviceStates != null) {
      for (int i = 0; i < deviceStates.size(); i++) {
        int key = deviceStates.keyAt(i);
        if (getDradatoDevice(deviceStates.get(key)) == device) {
          return DradatoDeviceState.STATE_OPEN;
        }
      }
    }
    return DradatoDeviceState.STATE_NOT_OPEN;
  }

  public int getDradatoDeviceCount(DradatoDevice device) {
    int count = 0;
    if (deviceStates != null) {
      for (int i = 0; i < deviceStates.size(); i++) {
        int key = deviceStates.keyAt(i);
        if (getDradatoDevice(deviceStates.get(key)) == device) {
          count++;
        }
      }
    }
    return count;
  }

  public DradatoDevice getDradatoDevice(InputDeviceState deviceState) {
    if (deviceState != null && deviceState.getDevice() != null) {
      if (12290 == deviceState.getDevice().getProductId()//手柄
          && 2652 == deviceState.getDevice().getVendorId()
      ) {
        return DradatoDevice.DEVICE_HANDLE;
      } else if (34050 == deviceState.getDevice().getProductId()//KINECT遥控器
          && 2652 == deviceState.getDevice().getVendorId()
      ) {
        return DradatoDevice.DEVICE_KINECT_HANDLE;
      } else if (27136 == deviceState.getDevice().getProductId()//麦克风
          && 9390 == deviceState.getDevice().getVendorId()
      ) {
        return DradatoDevice.DEVICE_MIC;
      } else if (12292 == deviceState.getDevice().getProductId()//KINECT摄像机
          && 2652 == deviceState.getDevice().getVendorId()
      ) {
        return DradatoDevice.DEVICE_KINECT_CAMERA;
      } else if (2652 == deviceState.getDevice().getVendorId()
          || 9390 == deviceState.getDevice().getVendorId()) {
        return DradatoDevice.DEVICE_DRADATO_UNKNOWN;
      }
    }
    return DradatoDevice.DEVICE_UNKNOWN;
  }

  public void onCreate(Context context) {
    inputManager = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
    deviceStates = new SparseArray<InputDeviceState>();
  }

  public void onResume() {
    // Register for device added/removed callbacks.
    inputManager.registerInputDeviceListener(this, null);

    // Enumerate all the devices and capture their state.
    int[] deviceIds = inputManager.getInputDeviceIds();
    for (int i = 0; i < deviceIds.length; ++i) {
      getOrCreateDeviceState(deviceIds[i]);
    }
  }

  public void onPause() {
    // Pause input device listening.
    inputManager.unregisterInputDeviceListener(this);
  }

  /**
   * Process the key down and key up events for a recognized GameController button.
   *
   * @param event the key event to record.
   */
  public boolean dispatchKeyEvent(KeyEvent event) {
    InputDeviceState state = getOrCreateDeviceState(event.getDeviceId());
    if (state != null) {
      switch (event.getAction()) {
        case KeyEvent.ACTION_DOWN: {//按下抬起分别用不同的事件通知

          if (state.onKeyDown(event)) {
            if (UtilsDebug.debug) {
              Log.i("GameControllerInput", "Device onKeyDown: " + state.device);
            }
          }
          break;
        }
        case KeyEvent.ACTION_UP: {
          if (state.onKeyUp(event)) {
            if (UtilsDebug.debug) {
              Log.i("GameControllerInput", "Device onKeyUp: " + state.device);
            }
          }
          break;
        }
      }
    }
    return false;
  }

  /**
   * Process the movement of a joystick axis on the current Activity
   *
   * @param event a generic motion event from a joystick class source.
   */
  public boolean dispatchGenericMotionEvent(MotionEvent event) {
    if (event.isFromSource(InputDevice.SOURCE_CLASS_JOYSTICK) &&
        event.getAction() == MotionEvent.ACTION_MOVE) {
      //get device to use.
      InputDeviceState state = getOrCreateDeviceState(event.getDeviceId());
      if (state != null) {
        //摇杆数据走这边
        if (state.onJoystickMotion(event)) {
          if (UtilsDebug.debug) {
            Log.i("GameControllerInput", "Device onJoystickMotion: " + state.device);
          }
        }
      }
    }
    return false;
  }

  /**
   * Get the captured input device state for a given deviceId. Creates
   * a new {@link InputDeviceState} if the ID has not been seen before.
   * 缓存设备。 有ID的话返回，没有会创建后返回
   *
   * @param deviceId The input device ID to lookup a device state for that ID.
   * @return the state for a given deviceId.
   */
  private InputDeviceState getOrCreateDeviceState(int deviceId) {
    InputDeviceState state = deviceStates.get(deviceId);
    if (state == null) {
      final InputDevice device = inputManager.getInputDevice(deviceId);
      if (device == null) {
        return null;
      }
      state = new InputDeviceState(device);
      deviceStates.put(deviceId, state);
      if (UtilsDebug.debug) {
        Log.i("GameControllerInput", "Device enumerated: " + state.device);
      }
    }
    return state;
  }

  /*
   * Listen to Device Changes
   */

  @Override
  public void onInputDeviceAdded(int deviceId) {
    final InputDeviceState state = getOrCreateDeviceState(deviceId);
    if (UtilsDebug.debug) {
      Log.i("GameControllerInput", "Device added: " + state.device);
    }

    if (deviceStateListener != null) {
      deviceStateListener.onAdd(state);
    }
  }

  @Override
  public void onInputDeviceChanged(int deviceId) {
    InputDeviceState state = deviceStates.get(deviceId);
    if (state != null) {
      deviceStates.remove(deviceId);
      state = getOrCreateDeviceState(deviceId);
      if (UtilsDebug.debug) {
        Log.i("GameControllerInput", "Device changed: " + state.device);
      }
    }
    if (deviceStateListener != null) {
      deviceStateListener.onChanged(state);
    }
  }

  @Override
  public void onInputDeviceRemoved(int deviceId) {
    InputDeviceState state = deviceStates.get(deviceId);
    if (state != null) {
      if (UtilsDebug.debug) {
        Log.i("GameControllerInput", "Device removed: " + state.device);
      }
      deviceStates.remove(deviceId);
    }
    if (deviceStateListener != null) {
      deviceStateListener.onRemove(state);
    }
  }

  /**
   * Keeps track of the current GameController axis and button state for
   * a single game controller.
   * 用于管理游戏控制器
   */
  public static class InputDeviceState {

    final InputDevice device;
    private final int[] axes;
    private final float[] axisValues;
    private final SparseIntArray keyStates;

    public InputDeviceState(InputDevice device) {
      this.device = device;
      final List<InputDevice.MotionRange> ranges = device.getMotionRanges();
      int numAxes = 0;

      //筛选出摇杆的motion
      for (final InputDevice.MotionRange range : ranges) {
        if (range.isFromSource(InputDevice.SOURCE_CLASS_JOYSTICK)) {
          numAxes += 1;
        }
      }

      //保存摇杆的轴
      axes = new int[numAxes];
      axisValues = new float[numAxes];
      int currentIndex = 0;
      for (final InputDevice.MotionRange range : ranges) {
        if (range.isFromSource(InputDevice.SOURCE_CLASS_JOYSTICK)) {
          axes[currentIndex] = range.getAxis();
          currentIndex += 1;
        }
      }
      keyStates = new SparseIntArray();
    }

    public InputDevice getDevice() {
      return device;
    }

    public int getAxisCount() {
      return axes.length;
    }

    public int getAxis(int index) {
      return axes[index];
    }

    public float getAxisValue(int index) {
      return axisValues[index];
    }

    public int getKeyCount() {
      return keyStates.size();
    }

    public int getKeyCode(int index) {
      return keyStates.keyAt(index);
    }

    public boolean isKeyPressed(int index) {
      return keyStates.valueAt(index) != 0;
    }


    /**
     * Process the key down event for a recognized GameController button.
     *
     * @param event which was recognized on dispatchKeyEvent.
     */
    public boolean onKeyDown(KeyEvent event) {
      final int keyCode = event.getKeyCode();

      if (isGamepadKey(keyCode)) {
        if (event.getRepeatCount() == 0) {
          final String symbolicName = KeyEvent.keyCodeToString(keyCode);
          //按下按钮后。 对应按键存储本地
          keyStates.put(keyCode, 1);

          if (UtilsDebug.debug) {
            Log.i("GameControllerInput",
                this.device.getName() + " - Key Down: " + symbolicName);
          }
        }
        return true;
      }
      return false;
    }

    /**
     * Process the key up event for a recognized GameController button.
     * 标记按键已抬起
     *
     * @param event which was recognized on dispatchKeyEvent.
     */
    public boolean onKeyUp(KeyEvent event) {
      final int keyCode = event.getKeyCode();
      if (isGamepadKey(keyCode)) {
        if (keyStates.indexOfKey(keyCode) >= 0) {
          final String symbolicName = KeyEvent.keyCodeToString(keyCode);
          keyStates.put(keyCode, 0);
          if (UtilsDebug.debug) {
            Log.i("GameControllerInput", this.device.getName() + " - Key Up: " + symbolicName);
          }
        }
        return true;
      }
      return false;
    }

    /**
     * Process the movement of a joystick axis.
     * When a motion event occurs, fetch the position of every
     * joystick axis and document the position.
     *
     * @param event a generic motion event from a joystick class source.
     * @return always true.
     */
    public boolean onJoystickMotion(MotionEvent event) {
      StringBuilder msg = new StringBuilder();
      msg.append(device.getName()).append(" - Joystick Motion:\n");
      final int historySize = event.getHistorySize();
      for (int i = 0; i < axes.length; i++) {
        final int axisId = axes[i];
        final float value = event.getAxisValue(axisId);
        axisValues[i] = value;
        msg.append("  ").append(MotionEvent.axisToString(axisId)).append(": ");
        //先追加历史值，再追加当前值
        for (int j = 0; j < historySize; j++) {
          msg.append(event.getHistoricalAxisValue(axisId, j));
          msg.append(", ");
        }
        msg.append(value);
        msg.append("\n");
      }
      if (UtilsDebug.debug) {
        Log.i("GameControllerInput", msg.toString());
      }
      return true;
    }

    private static boolean isGamepadKey(int keyCode) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_LEFT:
        case KeyEvent.KEYCODE_DPAD_RIGHT:
        case KeyEvent.KEYCODE_DPAD_UP:
        case KeyEvent.KEYCODE_DPAD_DOWN:
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_SPACE:
          return true;
        default:
          return KeyEvent.isGamepadButton(keyCode);
      }
    }
  }
}
