/*
 * An abstract holder of a byte buffer and its length; only classes in this package can subclass
 * it.
 */
package unnamed;

/**
 * 二进制传输
 */
public abstract class BinaryPayload {
    public byte[] data;
    public int size;

    BinaryPayload() {}
}
