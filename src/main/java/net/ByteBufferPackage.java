/*
 * Carries an arbitrary byte array as a PKG_TYPE_BYTE_BUFFER package. write lays the array out
 * after a 20-byte header gap and a 4-byte length at offset 20, and read recovers it from the same
 * positions.
 */
package net;

import android.util.Log;

public class ByteBufferPackage extends DataPackage {

    /**
     * Null until it is set or until read finds a positive length; it is held by reference, not
     * copied.
     */
    private byte[] byteBuffer;

    public ByteBufferPackage() {
        mType = PKG_TYPE_BYTE_BUFFER;
        byteBuffer = null;
    }

    @Override
    public void setByteBuffer(byte[] buffer) {
        byteBuffer = buffer;
    }

    @Override
    public byte[] getByteBuffer() {
        return byteBuffer;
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

            // Rejects a length larger than the bytes after offset 24, e.g. a 30-byte package
            // allows at most 6. A package shorter than 24 bytes fails in the arraycopy instead;
            // both cases end in the logged catch.
            if (bufferSize > pkg.length - 24) {
                throw new IndexOutOfBoundsException("bufferSize " + bufferSize + " exceeds package length " + pkg.length);
            }

            // A zero or negative length leaves byteBuffer as it was.
            if (bufferSize > 0) {
                byte[] buffer = new byte[bufferSize];
                System.arraycopy(pkg, 24, buffer, 0, bufferSize);
                byteBuffer = buffer;
            }
        } catch (IndexOutOfBoundsException e) {
            Log.e("ByteBufferPackage", "read", e);
        }
    }


    @Override
    protected byte[] write() {
        int       bufferSize = (byteBuffer != null) ? byteBuffer.length : 0;
        byte[]    size       = Utils.intToByteArray(bufferSize);
        // Bytes 0 to 19 stay zero here; they match the 20 bytes that writePkgHeader(byte[])
        // writes.
        byte[]    pkg        = new byte[4 + 20 + bufferSize];

        System.arraycopy(size, 0, pkg, 20, 4);
        if(bufferSize > 0) {
            System.arraycopy(byteBuffer, 0, pkg, 24, bufferSize);
        }

        return pkg;
    }

}
