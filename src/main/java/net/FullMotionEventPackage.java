/*
 * Encodes a multi-point touch event (source, action, flags and a list of points, each with an id)
 * as a package body. setMotionEvent fills the fields, write packs them with toBytes after the
 * 20-byte header gap and a 4-byte body length, and read checks that length and hands the body to
 * fromBytes. The body is 16 bytes of ints followed by 12 bytes per point: x and y as floats, then
 * the id.
 */
package net;

import android.graphics.PointF;
import android.util.Log;

public class FullMotionEventPackage extends DataPackage {

    public int      mSource;
    /**
     * mPoints, mIds and mPointNumber are kept the same length by both setters and by fromBytes,
     * and toBytes relies on that.
     */
    public PointF[] mPoints;
    public int[]    mIds;
    public int      mPointNumber;
    /**
     * Declared again here, so it hides DataPackage.mAction. This class's setters and its decoder
     * use this field, while the inherited header methods use the base one.
     */
    public int      mAction;
    public int      mFlags;


    public FullMotionEventPackage() {
        mType = PKG_TYPE_FULL_MOTION_EVENT;
    }


    /**
     * Single-point form: one point with id 0 and the flags cleared.
     */
    public void setMotionEvent(int source, int action, float x, float y) {
        mSource = source;
        mAction = action;
        mFlags = 0;
        mPointNumber = 1;
        mPoints = new PointF[1];
        mIds = new int[1];

        mPoints[0] = new PointF(x, y);
        mIds[0] = 0;
    }

    /**
     * Takes the shorter of the two arrays, e.g. 3 points and 2 ids keep 2 pairs. Each point is
     * copied into a new PointF, so later changes to the caller's objects do not reach this
     * package. If either array is null, every field stays unchanged.
     */
    public void setMotionEvent(int source, int action, int flags, PointF[] points, int[] ids) {
        if (points == null || ids == null) {
            return;
        }

        int size = Math.min(points.length, ids.length);

        mSource = source;
        mAction = action;
        mFlags = flags;
        mPointNumber = size;
        mPoints = new PointF[size];
        mIds = new int[size];

        for (int i = 0; i < size; i++) {
            mPoints[i] = new PointF(points[i].x, points[i].y);
            mIds[i] = ids[i];
        }
    }


    private byte[] toBytes() {
        // The body size is 16 plus 12 per point, e.g. 2 points give 40 bytes; with the default of
        // 0 points only the 16-byte prefix is written.
        byte[] bytes = new byte[4 + 4 + 4 + 4 + mPointNumber * 4 * 3];
        int    offset = 0;

        System.arraycopy(Utils.intToByteArray(mSource), 0, bytes, 0, 4);
        offset += 4;
        System.arraycopy(Utils.intToByteArray(mAction), 0, bytes, offset, 4);
        offset += 4;
        System.arraycopy(Utils.intToByteArray(mFlags), 0, bytes, offset, 4);
        offset += 4;
        System.arraycopy(Utils.intToByteArray(mPointNumber), 0, bytes, offset, 4);
        offset += 4;

        for (int i = 0; i < mPointNumber; i++) {
            System.arraycopy(Utils.floatToByteArray(mPoints[i].x), 0, bytes, offset, 4);
            offset += 4;
            System.arraycopy(Utils.floatToByteArray(mPoints[i].y), 0, bytes, offset, 4);
            offset += 4;
            System.arraycopy(Utils.intToByteArray(mIds[i]), 0, bytes, offset, 4);
            offset += 4;
        }

        return bytes;
    }

    private void fromBytes(byte[] bytes) {
        byte[] buffer = new byte[4];
        int    offset = 0;

        System.arraycopy(bytes, 0, buffer, 0, 4);
        offset += 4;
        mSource = Utils.byteArrayToInt(buffer);

        System.arraycopy(bytes, offset, buffer, 0, 4);
        offset += 4;
        mAction = Utils.byteArrayToInt(buffer);

        System.arraycopy(bytes, offset, buffer, 0, 4);
        offset += 4;
        mFlags = Utils.byteArrayToInt(buffer);

        System.arraycopy(bytes, offset, buffer, 0, 4);
        offset += 4;
        int pointNumber = Utils.byteArrayToInt(buffer);
        // Rejects a negative count or one that needs more bytes than remain, e.g. a 40-byte body
        // allows (40-16)/12 = 2 points. read catches and logs the throw, and by then source,
        // action and flags are already set.
        if (pointNumber < 0 || pointNumber > (bytes.length - offset) / 12) {
            throw new IndexOutOfBoundsException("point number " + pointNumber + " exceeds data length " + bytes.length);
        }
        mPointNumber = pointNumber;

        mPoints = new PointF[mPointNumber];
        mIds = new int[mPointNumber];
        for (int i = 0; i < mPointNumber; i++) {
            System.arraycopy(bytes, offset, buffer, 0, 4);
            offset += 4;
            float x = Utils.byteArrayToFloat(buffer);

            System.arraycopy(bytes, offset, buffer, 0, 4);
            offset += 4;
            float y = Utils.byteArrayToFloat(buffer);

            mPoints[i] = new PointF(x, y);

            System.arraycopy(bytes, offset, buffer, 0, 4);
            offset += 4;
            mIds[i] = Utils.byteArrayToInt(buffer);
        }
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

            // A declared length past the end of the package is rejected; a zero or negative length
            // skips decoding and leaves the event unchanged.
            if (bufferSize > pkg.length - 24) {
                throw new IndexOutOfBoundsException("bufferSize " + bufferSize + " exceeds package length " + pkg.length);
            }

            if (bufferSize > 0) {
                byte[] bytes = new byte[bufferSize];
                System.arraycopy(pkg, 24, bytes, 0, bufferSize);
                fromBytes(bytes);
            }
        } catch (IndexOutOfBoundsException e) {
            Log.e("FullMotionEventPackage", "read", e);
        }
    }

    @Override
    public byte[] write() {
        byte[] eventBytes = toBytes();

        int    bufferSize = eventBytes.length;
        byte[] size       = Utils.intToByteArray(bufferSize);
        // The 4 + 20 is the header gap plus the length word, so e.g. 2 points give a 64-byte
        // package.
        byte[] pkg        = new byte[4 + 20 + bufferSize];

        System.arraycopy(size, 0, pkg, 20, 4);
        if(bufferSize > 0) {
            System.arraycopy(eventBytes, 0, pkg, 24, bufferSize);
        }

        return pkg;
    }

}
