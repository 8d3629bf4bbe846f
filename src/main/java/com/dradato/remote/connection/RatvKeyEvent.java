/*
 * Turns remote-control input into network packages and sends them to the connected box through the
 * connection's net manager, addressed to the box's user. Key presses go out as key-event packages,
 * and pointer moves are split into several small motion packages. Joystick buttons, sticks and
 * sensor readings are each serialized into a byte-buffer package that carries the same action
 * value. Button state is kept between calls as a bitmask, so each button message carries every
 * button currently held. Every send path checks that both the connect box and the net manager
 * exist, and drops the message silently if either is missing.
 */
package com.dradato.remote.connection;

import com.dradato.remote.Utils.DebugUtils;

import net.ByteBufferPackage;
import net.DataPackageFactory;
import net.KeyEventPackage;
import net.MotionEventPackage;

import lorrator.protocol.Data_Joystick_KeyData_Req;
import lorrator.protocol.Data_Joystick_Sensor_Req;
import lorrator.protocol.Data_Joystick_StickData_Req;

public class RatvKeyEvent {
    public static final String TAG = RatvKeyEvent.class.getName();
    /**
     * Source of the connect box and net manager, read again on every send, so a box that appears
     * later is used without rebuilding this object.
     */
    RatvConnection connection;
    
    /**
     * Button codes are distinct single bits that are OR-ed together into joystickKeys; for
     * example, holding A and START gives 0x00008010.
     */
    public static final int JOY_STICK_X = 0x00000080;
    public static final int JOY_STICK_Y = 0x00000100;
    public static final int JOY_STICK_Z = 0x00000200;
    public static final int JOY_STICK_A = 0x00000010;
    public static final int JOY_STICK_B = 0x00000020;
    public static final int JOY_STICK_C = 0x00000040;
    
    /**
     * Direction codes use the low bits 0x01 to 0x08, all below the lowest button bit 0x10.
     */
    public static final int JOY_STICK_UP = 0x02;
    public static final int JOY_STICK_DOWN = 0x08;
    public static final int JOY_STICK_RIGHT = 0x04;
    public static final int JOY_STICK_LEFT = 0x01;
    
    public static final int JOY_STICK_L1 = 0x00000400;
    public static final int JOY_STICK_L2 = 0x00001000;
    public static final int JOY_STICK_L3 = 0x00020000;
    public static final int JOY_STICK_R1 = 0x00000800;
    public static final int JOY_STICK_R2 = 0x00002000;
    public static final int JOY_STICK_R3 = 0x00040000;
    
    public static final int JOY_STICK_NUMBER_1 = 0x00;
    public static final int JOY_STICK_NUMBER_2 = 0x01;
    
    public static final int JOY_STICK_START = 0x00008000;
    public static final int JOY_STICK_SELECT = 0x00004000;
    
    public static final int JOY_STICK_MODE = 0x00010000;
    
    public static final int JOY_STICK_MAX_OFFSET_X = 255;
    public static final int JOY_STICK_MAX_OFFSET_Y = 255;
    
    /**
     * 128 is the midpoint of the 0 to 255 offset range.
     */
    public static final int JOY_STICK_MAX_OFFSET_HALF_X = 128;
    public static final int JOY_STICK_MAX_OFFSET_HALF_Y = 128;
    
    public static final int JOY_STICK_LOOSE = 0x00000000;
    
    public static final int SENSOR_GRAVITY   = 0x00000000;
    public static final int SENSOR_GYRO      = 0x00000001;
    
    public RatvKeyEvent(RatvConnection connection) {
        this.connection = connection;
    }
    
    /**
     * Sends the key with flag and device id both set to zero.
     */
    public void sendKeyEvent(int action, int key) {
        sendKeyPackage(action, key, (short)0, (short)0);
    }
    
    private void sendKeyPackage(int action, int key, short flag, short deviceid) {
        if(connection.getConnectBox() == null || connection.getNetManager() == null) {
            return;
        }
        
        if(DebugUtils.debug) {
            android.util.Log.d(TAG, " RatvKeyEvent sendKeyEvent action : " + action + " , keyCode : " + key);
        }
        KeyEventPackage keyevent = (KeyEventPackage)DataPackageFactory.peekDataPackage(3);
        keyevent.setKeyEvent(action, key, flag, deviceid);
        connection.getNetManager().sendPackage(keyevent, connection.getConnectBox().user);
    }
    
    /**
     * Splits a relative move into equal steps plus a remainder, and sends each as a separate
     * motion package with the same action.
     */
    public void sendMotionEvent(int action, int relX, int relY, int touched) {
        if(connection.getConnectBox() == null || connection.getNetManager() == null) {
            return;
        }
        MotionEventPackage motionEvent;
        // The larger absolute component picks how many parts to aim for: above 30 gives 5, above
        // 20 gives 4, above 10 gives 3, and anything else gives 2.
        float max = Math.max(Math.abs(relX), Math.abs(relY));
        int maxPartStep, maxPart;
        if(max > 30) {
            maxPart = 5;
        } else if(max > 20) {
            maxPart = 4;
        } else if(max > 10) {
            maxPart = 3;
        } else {
            maxPart = 2;
        }
        // Step length on the larger axis, raised to at least 1 so the divisions below never divide
        // by zero; a move of (1, 0) gives 1/2 = 0, which becomes 1.
        maxPartStep = ((int)max)/maxPart;
        if(maxPartStep <= 0) {
            maxPartStep = 1;
        }
        int partCountX, partCountY, partX, partY, sendX, sendY;
        int perPartX, perPartY;
        partCountX = Math.abs(relX) / maxPartStep;
        partCountY = Math.abs(relY) / maxPartStep;
        // For example, with relX 30 and relY 5: maxPart is 4, the step is 7, both counts become
        // 30/7 = 4, partY = 35/30 = 1 and partX = 7.
        if(Math.abs(relX) > Math.abs(relY)) {
            partCountX = partCountY = Math.max(partCountX, partCountY);
            if(Math.abs(relX) > 0) {
                partY = (Math.abs(relY) * maxPartStep)/Math.abs(relX);
            } else {
                partY = 0;
            }
            // The minor axis step is raised to 1 so that it still moves when the ratio rounds down
            // to 0.
            if(partY < 1) {
                partY = 1;
                partX = maxPartStep;
            } else {
                partX = maxPartStep;
            }
            perPartX = partX;
            perPartY = partY;
        } else {
            // Same as the branch above with the axes swapped; this branch is also taken when both
            // magnitudes are equal, including a zero move.
            partCountX = partCountY = Math.max(partCountX, partCountY);
            if(Math.abs(relY) > 0) {
                partX = (Math.abs(relX) * maxPartStep)/Math.abs(relY);
            } else {
                partX = 0;
            }
            if(partX < 1) {
                
                partX = 1;
                partY = maxPartStep;
            } else {
                partY = maxPartStep;
            }
            perPartX = partX;
            perPartY = partY;
        }
        // Each pass sends one step per axis until the running total would exceed that axis's
        // magnitude, after which that axis sends 0, and signum restores the direction; the example
        // sends four packages of (7, 1).
        for(int i=1;i<=partCountX;i++) {
            if(perPartX * i > Math.abs(relX)) {
                sendX = 0;
            } else {
                sendX = (int)(perPartX * Math.signum(relX));
            }
            if(perPartY * i > Math.abs(relY)) {
                sendY = 0;
            } else {
                sendY = (int)(perPartY * Math.signum(relY));
            }
            motionEvent = (MotionEventPackage)DataPackageFactory.peekDataPackage(4);
            motionEvent.setMotionEvent(action, sendX, sendY);
            connection.getNetManager().sendPackage(motionEvent, connection.getConnectBox().user);
        }
        // Remainder that the equal steps did not cover
        sendX = (int)((Math.abs(relX) - Math.abs(relX) / perPartX * perPartX) * Math.signum(relX));
        sendY = (int)((Math.abs(relY) - perPartY * (Math.abs(relY) / perPartY)) * Math.signum(relY));
        motionEvent = (MotionEventPackage)DataPackageFactory.peekDataPackage(4);
        // The remainder is sent as is. In the example above, 30 mod 7 = 2 goes out as (2, 0).
        motionEvent.setMotionEvent(action, sendX, sendY);
        connection.getNetManager().sendPackage(motionEvent, connection.getConnectBox().user);
        
        if(DebugUtils.debug) {
            android.util.Log.d(TAG, " RatvKeyEvent sendMotionEvent action : " + action + " ,x : " + relX + " , y : " + relY);
        }
    }
    
    /**
     * Bitmask of the buttons currently held; it persists between calls and is returned by
     * getOriginBluetoothTouchKey.
     */
    int joystickKeys = 0;
    /**
     * When touch is true the bits in keyAction are set, otherwise they are cleared; keyAction may
     * hold several bits at once. The mask is updated before the connection check, so it stays
     * correct while disconnected and the next send carries the full state.
     */
    public void sendJoystickKeyEvent(int keyAction, boolean touch) {
        if(touch) {
            joystickKeys = (joystickKeys | keyAction);
        } else {
            joystickKeys = (joystickKeys & ~keyAction);
        }
        
        if(connection.getConnectBox() == null || connection.getNetManager() == null) {
            return;
        }
        
        Data_Joystick_KeyData_Req joystickKey = new Data_Joystick_KeyData_Req(joystickKeys);
        joystickKey.setKey(joystickKeys);
        // The stick and sensor methods send this same action value, so only the payload tells the
        // three message kinds apart.
        int action = 0x77770005;
        
        ByteBufferPackage bufferPackage = (ByteBufferPackage)DataPackageFactory.peekDataPackage(1);
        bufferPackage.setAction(action);
        bufferPackage.setByteBuffer(joystickKey.toBytes());
        connection.getNetManager().sendPackage(bufferPackage, connection.getConnectBox().user);
        if(DebugUtils.debug) {
            android.util.Log.d(TAG, String.format(" RatvKeyEvent sendJoystickKeyEvent send down : %s , action : %08x , result : %08x ", touch, keyAction, joystickKeys));
        }
    }
    
    public int getOriginBluetoothTouchKey() {
        return joystickKeys;
    }
    
    public void sendJoystickStick(int number, int x, int y, int z) {
        if(connection.getConnectBox() == null || connection.getNetManager() == null) {
            return;
        }
        
        // x and y are raised to at least 1, and z passes through unchanged; for example, x = 0 and
        // y = -5 are sent as 1 and 1.
        x = (x < 1 ? 1 : x);
        y = (y < 1 ? 1 : y);
        
        Data_Joystick_StickData_Req joystickStick = new Data_Joystick_StickData_Req(number, x, y, z);
        int action = 0x77770005;
        
        ByteBufferPackage bufferPackage = (ByteBufferPackage)DataPackageFactory.peekDataPackage(1);
        bufferPackage.setAction(action);
        bufferPackage.setByteBuffer(joystickStick.toBytes());
        connection.getNetManager().sendPackage(bufferPackage, connection.getConnectBox().user);
        if(DebugUtils.debug) {
            android.util.Log.d(TAG, String.format(" RatvKeyEvent sendJoystickSensing send joyNumber : %s , x : %s , y : %s , z : %s ", number, x, y, z));
        }
    }
    
    /**
     * The type code and all three axes are sent as given, with no clamping.
     */
    public void sendSensorEvent(int coupontype, int x, int y, int z) {
        if(connection.getConnectBox() == null || connection.getNetManager() == null) {
            return;
        }
        Data_Joystick_Sensor_Req joystickSensor = new Data_Joystick_Sensor_Req(coupontype, x, y, z);
        int action = 0x77770005;
        
        ByteBufferPackage bufferPackage = (ByteBufferPackage)DataPackageFactory.peekDataPackage(1);
        bufferPackage.setAction(action);
        bufferPackage.setByteBuffer(joystickSensor.toBytes());
        connection.getNetManager().sendPackage(bufferPackage, connection.getConnectBox().user);
        if(DebugUtils.debug) {
            android.util.Log.d(TAG, String.format(" RatvKeyEvent sendJoystickSensing send coupontype : %s , x : %s , y : %s , z : %s ", coupontype, x, y, z));
        }
    }
}
