/*
 * Encodes a key event as a fixed 12-byte package body: key action and key code as ints, then the x
 * and y offsets as shorts. write places that body after the 20-byte header gap and a 4-byte
 * length, and read checks the length before fromBytes decodes the fields in the same order.
 */
package net;

import android.util.Log;

public class KeyEventPackage extends DataPackage {

    /**
     * 4 + 4 + 2 + 2 bytes; toBytes always produces exactly this many, so write always gives a
     * 36-byte package.
     */
    public static final int  KEY_EVENT_PACKAGE_DATA_SIZE = 12;

    public int   mKeyAction;
    public int   mKeyCode;
    public short mOffsetX;
    public short mOffsetY;


    public KeyEventPackage() {
        mType = PKG_TYPE_KEY_EVENT;
    }

    public void setKeyEvent(int keyAction, int keyCode, short offsetX, short offsetY) {
        mKeyAction = keyAction;
        mKeyCode = keyCode;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
    }

    private byte[] toBytes() {
        int    size   = KEY_EVENT_PACKAGE_DATA_SIZE;
        byte[] bytes  = new byte[size];
        int    offset = 0;

        System.arraycopy(Utils.intToByteArray(mKeyAction), 0, bytes, offset, 4);
        offset += 4;
        System.arraycopy(Utils.intToByteArray(mKeyCode), 0, bytes, offset, 4);
        offset += 4;
        // A zero offset is not written; its two bytes stay as the new array's zeros.
        if (mOffsetX != 0) {
            System.arraycopy(Utils.shortToByteArray(mOffsetX), 0, bytes, offset, 2);
        }
        // Advanced even when nothing was copied, so y still lands at offset 10.
        offset += 2;
        if (mOffsetY != 0) {
            System.arraycopy(Utils.shortToByteArray(mOffsetY), 0, bytes, offset, 2);
        }

        return bytes;
    }

    /**
     * Needs at least 12 bytes. A shorter body throws IndexOutOfBoundsException, which read
     * catches, and the fields decoded before the shortfall keep their new values.
     */
    private void fromBytes(byte[] bytes) {
        byte[] buffer = new byte[4];
        int    offset = 0;

        System.arraycopy(bytes, offset, buffer, 0, 4);
        offset += 4;
        mKeyAction = Utils.byteArrayToInt(buffer);

        System.arraycopy(bytes, offset, buffer, 0, 4);
        offset += 4;
        mKeyCode = Utils.byteArrayToInt(buffer);

        // Only the first two bytes of the reused 4-byte buffer are overwritten; the last two still
        // hold bytes from the key code.
        System.arraycopy(bytes, offset, buffer, 0, 2);
        offset += 2;
        mOffsetX = Utils.byteArrayToShort(buffer);

        System.arraycopy(bytes, offset, buffer, 0, 2);
        mOffsetY = Utils.byteArrayToShort(buffer);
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

            // A declared length larger than the bytes after offset 24 is rejected, and a zero or
            // negative one leaves the fields unchanged.
            if (bufferSize > pkg.length - 24) {
                throw new IndexOutOfBoundsException("bufferSize " + bufferSize + " exceeds package length " + pkg.length);
            }

            if (bufferSize > 0) {
                byte[] bytes = new byte[bufferSize];
                System.arraycopy(pkg, 24, bytes, 0, bufferSize);
                fromBytes(bytes);
            }
        } catch (IndexOutOfBoundsException e) {
            Log.e("KeyEventPackage", "read", e);
        }
    }

    @Override
    public byte[] write() {
        byte[] eventBytes = toBytes();

        int    bufferSize = eventBytes.length;
        byte[] size       = Utils.intToByteArray(bufferSize);
        byte[] pkg        = new byte[4 + 20 + bufferSize];

        System.arraycopy(size, 0, pkg, 20, 4);
        if(bufferSize > 0) {
            System.arraycopy(eventBytes, 0, pkg, 24, bufferSize);
        }

        return pkg;
    }

}
