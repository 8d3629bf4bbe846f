/*
 * Base type for the network packages. It holds the shared header fields (type, id, action and
 * package id) and encodes or decodes them as a 20-byte header, either through Data streams or by
 * copying to fixed offsets in a byte array. Subclasses set mType in their constructor and override
 * write and read for the body that follows the header; in the subclasses shown, the body length
 * sits at offset 20 and the body bytes start at 24. The byte-buffer and string accessors here only
 * log an error. The type that readPkgType returns is the code DataPackageFactory switches on.
 */
package net;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataPackage {

    /**
     * Actions share the high half 0x7777 with a sequential low half, running from 0x0000 for none
     * up to 0x0010 for JSON.
     */
    public static final int ACTION_NONE    = 0x77770000;
    public static final int ACTION_VIEW    = 0x77770001;
    public static final int ACTION_INFORM  = 0x77770002;
    public static final int ACTION_QUERY   = 0x77770003;
    public static final int ACTION_REPLY   = 0x77770004;
    public static final int ACTION_REQUEST = 0x77770005;
    public static final int ACTION_PAUSE   = 0x77770006;
    public static final int ACTION_RESUME  = 0x77770007;
    public static final int ACTION_ACCEPT  = 0x77770008;
    public static final int ACTION_CANCEL  = 0x77770009;
    public static final int ACTION_REJECT  = 0x7777000A;
    public static final int ACTION_ADD     = 0x7777000B;
    public static final int ACTION_REMOVE  = 0x7777000C;
    public static final int ACTION_UPDATE  = 0x7777000D;
    public static final int ACTION_AIRVIEW = 0x7777000E;
    public static final int ACTION_CALL    = 0x7777000F;
    public static final int ACTION_JSON    = 0x77770010;

    /**
     * These type codes are what DataPackageFactory switches on; PKG_TYPE_NONE and PKG_TYPE_NUMBER
     * have no case there.
     */
    public static final int PKG_TYPE_NONE              = 0;
    public static final int PKG_TYPE_BYTE_BUFFER       = 1;
    public static final int PKG_TYPE_STRING            = 2;
    public static final int PKG_TYPE_KEY_EVENT         = 3;
    public static final int PKG_TYPE_MOTION_EVENT      = 4;
    public static final int PKG_TYPE_SENSOR_EVENT      = 5;
    public static final int PKG_TYPE_FULL_MOTION_EVENT = 6;
    public static final int PKG_TYPE_NUMBER            = 7;


    /**
     * Written first in every header, at offset 0.
     */
    protected int mType  = 0;
    protected int mUID   = 0;
    /**
     * Public and also set through setAction. A subclass that declares its own mAction hides this
     * field, and the header methods here always write and read this one.
     */
    public    int mAction = ACTION_NONE;

    /**
     * The only 8-byte header field, at offsets 12 to 19; only subclasses and classes in this
     * package can set it.
     */
    protected long mPkgID = 0;


    public DataPackage() {
        this.mType = PKG_TYPE_NONE;
    }

    public int getType() {
        return mType;
    }

    public void setAction(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }

    public void setID(int id) {
        mUID = id;
    }

    public int getID() {
        return mUID;
    }

    protected void setPackageID(long id) {
        mPkgID = id;
    }


    /**
     * The base versions produce and accept no body; subclasses override both.
     */
    protected byte[] write() {
        return null;
    }

    protected void read(byte[] pkg) {
    }


    /**
     * Writes 4+4+4+8 = 20 bytes as DataOutputStream big-endian ints and a long, and returns the
     * count written. If a write fails, the count stops where it failed, e.g. 8 after type and uid
     * succeed.
     */
    public int writePkgHeader(DataOutputStream os) {
        int retVal = 0;
        try {
            os.writeInt(mType);
            retVal += 4;
            os.writeInt(mUID);
            retVal += 4;
            os.writeInt(mAction);
            retVal += 4;
            os.writeLong(mPkgID);
            retVal += 8;
        } catch (IOException e) {
            if (NetManager.debugEnabled) {
                Log.e("DataPackage", "writePkgHeader", e);
            }
        }

        return retVal;
    }

    /**
     * The header array must hold at least 20 bytes. A shorter one throws partway, leaves the
     * earlier fields copied in, and returns 0 instead of 20.
     */
    public int writePkgHeader(byte[] header) {
        int retVal = 0;
        try {
            byte[] typeArray   = Utils.intToByteArray(mType);
            byte[] uidArray    = Utils.intToByteArray(mUID);
            byte[] actionArray = Utils.intToByteArray(mAction);
            byte[] pkgArray    = Utils.longToByteArray(mPkgID);

            System.arraycopy(typeArray, 0, header, 0, 4);
            System.arraycopy(uidArray, 0, header, 4, 4);
            System.arraycopy(actionArray, 0, header, 8, 4);
            System.arraycopy(pkgArray, 0, header, 12, 8);
            retVal = 4 + 4 + 4 + 8;
        } catch (IndexOutOfBoundsException e) {
            if (NetManager.debugEnabled) {
                Log.e("DataPackage", "writePkgHeader", e);
            }
        }

        return retVal;
    }

    /**
     * reset rewinds the stream to its mark, so the type is read from the marked start even if
     * bytes were already read. A failed reset or read sets and returns PKG_TYPE_NONE, and a null
     * stream returns it without changing mType.
     */
    public int readPkgType(DataInputStream is) {
        if (is != null) {
            try {
                is.reset();
                mType = is.readInt();
            } catch (IOException e) {
                if (NetManager.debugEnabled) {
                    Log.e("DataPackage", "readPkgType", e);
                }
                mType = PKG_TYPE_NONE;
            }
            return mType;
        }
        return PKG_TYPE_NONE;
    }

    /**
     * Reads only the first 4 bytes; a header shorter than that sets mType to PKG_TYPE_NONE.
     */
    public int readPkgType(byte[] header) {
        byte[] buffer = new byte[4];

        try {
            System.arraycopy(header, 0, buffer, 0, 4);
            mType = Utils.byteArrayToInt(buffer);
        } catch (IndexOutOfBoundsException e) {
            if (NetManager.debugEnabled) {
                Log.e("DataPackage", "readPkgType", e);
            }
            mType = PKG_TYPE_NONE;
        }

        return mType;
    }

    /**
     * Reads the four fields in the same order writePkgHeader writes them. On failure the fields
     * read before it keep their new values and the rest keep their old ones.
     */
    public void readPkgHeader(DataInputStream is) {
        if (is != null) {
            try {
                is.reset();
                mType = is.readInt();
                mUID = is.readInt();
                mAction = is.readInt();
                mPkgID = is.readLong();
            } catch (IOException e) {
                if (NetManager.debugEnabled) {
                    Log.e("DataPackage", "readPkgHeader", e);
                }

            }
        }
    }

    /**
     * Mirrors the offsets 0, 4, 8 and 12 used by writePkgHeader(byte[]), with one 8-byte scratch
     * buffer for both the ints and the long. A header under 20 bytes stops partway, keeping the
     * fields already decoded.
     */
    public void readPkgHeader(byte[] header) {
        byte[] buffer = new byte[8];

        try {
            System.arraycopy(header, 0, buffer, 0, 4);
            mType = Utils.byteArrayToInt(buffer);
            System.arraycopy(header, 4, buffer, 0, 4);
            mUID = Utils.byteArrayToInt(buffer);
            System.arraycopy(header, 8, buffer, 0, 4);
            mAction = Utils.byteArrayToInt(buffer);

            System.arraycopy(header, 12, buffer, 0, 8);
            mPkgID = Utils.byteArrayToLong(buffer);
        } catch (IndexOutOfBoundsException e) {
            if (NetManager.debugEnabled) {
                Log.e("DataPackage", "readPkgHeader", e);
            }
        }
    }

    /**
     * These default accessors only log, then do nothing or return null; ByteBufferPackage
     * overrides the byte-buffer pair.
     */
    public void setByteBuffer(byte[] buffer) {
        Log.e("DataPackage", "setByteBuffer(byte[] buffer)");
    }

    public byte[] getByteBuffer() {
        Log.e("DataPackage", "getByteBuffer()");
        return null;
    }

    public void setString(String string) {
        Log.e("DataPackage", "setString(String string)");
    }

    public String getString() {
        Log.e("DataPackage", "getString()");
        return null;
    }

}
