/*
 * Carries one string, encoded as UTF-8 (or the platform charset if UTF-8 is unsupported), in the
 * shared frame. The frame is 20 header bytes, a 4-byte byte count at offset 20, and the text from
 * offset 24.
 */
package net;

import android.util.Log;

import java.io.UnsupportedEncodingException;

public class StringPackage extends DataPackage {
    String string = null;

    public StringPackage() {
        mType = 2;
    }

    @Override
    public void setString(String str) {
        string = str;
    }

    @Override
    public String getString() {
        return string;
    }

    /**
     * Returns null for a null string, whereas write encodes null as an empty payload.
     */
    @Override
    public byte[] getByteBuffer() {
        byte[] buffer = null;
        if (string == null)
            return buffer;

        try {
            buffer = string.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            buffer = string.getBytes();
        }

        return buffer;
    }

    @Override
    public void read(byte[] data) {
        if (data == null)
            return;
        try {
            // copy len 4 bytes
            byte[] flag = new byte[4];
            System.arraycopy(data, 20, flag, 0, 4);
            int payloadlen = Utils.byteArrayToInt(flag);
            // A count of 0 or less reads back as null, so both null and an empty string come back
            // as null.
            if (payloadlen > 0) {

                // A count larger than the bytes after offset 24 is logged and leaves string
                // unchanged.
                if (payloadlen > data.length - 24) {
                    throw new IndexOutOfBoundsException("payload length " + payloadlen);
                }

                // copy the string payload bytes
                byte[] payload = new byte[payloadlen];
                System.arraycopy(data, 24, payload, 0, payloadlen);

                try {
                    string = new String(payload, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    string = new String(payload);
                }
            } else {
                string = null;
            }
        } catch (IndexOutOfBoundsException e) {
            Log.e("StringPackage", "read", e);
        }
    }

    /**
     * For example, "héllo" encodes to 6 UTF-8 bytes, giving a 30-byte frame with 6 at offset 20. A
     * null string gives a 24-byte frame with count 0.
     */
    @Override
    protected byte[] write() {
        byte[] tmpBuffer = null;
        if (string != null) {
            try {
                tmpBuffer = string.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                tmpBuffer = string.getBytes();
            }
        } else {
            tmpBuffer = new byte[0];
        }
        int payloadSize = tmpBuffer.length;
        byte[] payload = Utils.intToByteArray(payloadSize);

        byte[] data = new byte[20 + 4 + payloadSize];
        System.arraycopy(payload, 0, data, 20, 4);

        if (payloadSize > 0) {
            System.arraycopy(tmpBuffer, 0, data, 24, payloadSize);
        }
        return data;
    }
}
