/*
 * Maps a package type code to a new, empty instance of the matching DataPackage subclass, whose
 * read can then decode a body of that type.
 */
package net;

public class DataPackageFactory {

    /**
     * Returns null for PKG_TYPE_NONE, PKG_TYPE_NUMBER and any unknown code, e.g. 7 or -1, so
     * callers must check the result.
     */
    public static DataPackage peekDataPackage(int type) {
        DataPackage pkg = null;

        switch (type) {
            case DataPackage.PKG_TYPE_BYTE_BUFFER:
                pkg = new ByteBufferPackage();
                break;
            case DataPackage.PKG_TYPE_STRING:
                pkg = new StringPackage();
                break;
            case DataPackage.PKG_TYPE_KEY_EVENT:
                pkg = new KeyEventPackage();
                break;
            case DataPackage.PKG_TYPE_MOTION_EVENT:
                pkg = new MotionEventPackage();
                break;
            case DataPackage.PKG_TYPE_SENSOR_EVENT:
                pkg = new SensorEventPackage();
                break;
            case DataPackage.PKG_TYPE_FULL_MOTION_EVENT:
                pkg = new FullMotionEventPackage();
                break;
        }

        return pkg;
    }

}
