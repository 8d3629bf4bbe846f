/*
 * Callbacks for a matched incoming package and for a receiver timeout.
 */
package net;

public interface NetDataReceiverListener {
    public void run(int action, ByteBufferPackage bbp, NetUser remote);
    public void onTimeOut(final int action, final int id, final int key);
}
