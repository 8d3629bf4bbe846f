/*
 * Encodes a simple motion event as a fixed 12-byte package body holding three ints: motion action,
 * x offset and y offset. write places the body after the 20-byte header gap and a 4-byte length at
 * offset 20, and read checks that length and decodes the ints back in the same order.
 */
package net;

import android.util.Log;

public class MotionEventPackage extends DataPackage {

    /**
     * Three 4-byte ints, so write always yields a 36-byte package.
     */
    public static final int MOTION_EVENT_PACKAGE_DATA_SIZE = 12;

    public int mMotionAction;
    public int mOffsetX;
    public int mOffsetY;


    public MotionEventPackage() {
        mType = PKG_TYPE_MOTION_EVENT;
    }

    public void setMotionEvent(int motionAction, int offsetX, int offsetY) {
        mMotionAction = motionAction;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
    }

    private byte[] toBytes() {
        int    size   = MOTION_EVENT_PACKAGE_DATA_SIZE;
        byte[] bytes  = new byte[size];
        int    offset = 0;

        System.arraycopy(Utils.intToByteArray(mMotionAction), 0, bytes, offset, 4);
        offset += 4;
        // Zero offsets are skipped, leaving the array's initial zero bytes in place; offset still
        // advances so y stays at byte 8.
        if (mOffsetX != 0) {
            System.arraycopy(Utils.intToByteArray(mOffsetX), 0, bytes, offset, 4);
        }
        offset += 4;
        if (mOffsetY != 0) {
            System.arraycopy(Utils.intToByteArray(mOffsetY), 0, bytes, offset, 4);
        }

        return bytes;
    }

    /**
     * Expects at least 12 bytes. Fewer throws IndexOutOfBoundsException, which read catches and
     * logs, and fields decoded before the shortfall keep their new values. Bytes beyond the first
     * 12 are ignored.
     */
    private void fromBytes(byte[] bytes) {
        byte[] buffer = new byte[4];
        int    offset = 0;

        System.arraycopy(bytes, offset, buffer, 0, 4);
        offset += 4;
        mMotionAction = Utils.byteArrayToInt(buffer);

        System.arraycopy(bytes, offset, buffer, 0, 4);
        offset += 4;
        mOffsetX = Utils.byteArrayToInt(buffer);

        System.arraycopy(bytes, offset, buffer, 0, 4);
        mOffsetY = Utils.byteArrayToInt(buffer);
    }


    @Override
    public void read(byte[] pkg) {
        if (pkg == null) {
            return;
        }

        byte[] size = new byte[4];
        int    bufferSize;

        try {
            System.arraycopy(pkg, 20, size, 0, 4);
            bufferSize = Utils.byteArrayToInt(size);

            // For example, a 36-byte package allows a body of at most 12 bytes. A larger declared
            // length is rejected, and a zero or negative one skips decoding.
            if (bufferSize > pkg.length - 24) {
                throw new IndexOutOfBoundsException("bufferSize " + bufferSize + " exceeds package length " + pkg.length);
            }

            if (bufferSize > 0) {
                byte[] bytes = new byte[bufferSize];
                System.arraycopy(pkg, 24, bytes, 0, bufferSize);
                fromBytes(bytes);
            }
        } catch (IndexOutOfBoundsException e) {
            Log.e("MotionEventPackage", "read", e);
        }
    }

    @Override
    public byte[] write() {
        byte[] eventBytes = toBytes();

        int    bufferSize = eventBytes.length;
        byte[] size       = Utils.intToByteArray(bufferSize);
        // The 12-byte body plus the 24-byte prefix of header gap and length word.
        byte[] pkg        = new byte[4 + 20 + bufferSize];

        System.arraycopy(size, 0, pkg, 20, 4);
        if (bufferSize > 0) {
            System.arraycopy(eventBytes, 0, pkg, 24, bufferSize);
        }

        return pkg;
    }

}
