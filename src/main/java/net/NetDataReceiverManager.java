/*
 * Keeps a list of NetActionFilter receivers, each matching packages by action, ID and key, and
 * routes incoming packages to them. dispatchPackage only queues a package on the NetDataThread
 * started in the constructor; processPackage does the matching, offering the package to receivers
 * in the order they were added until one accepts it. Every access to the list is synchronized on
 * mSync, so receivers can be added, touched or removed from other threads while packages are
 * processed.
 */
package net;

import android.util.Log;

import java.util.ArrayList;

import unnamed.NetActionFilter;
import unnamed.NetDataThread;

public class NetDataReceiverManager {
	protected ArrayList<NetActionFilter> mReceivers = null;
	protected Object mSync = new Object();
	NetDataThread dispatchThread;
	
	/**
	 * package protected, no way to create outside this package.
	 */
	NetDataReceiverManager() {
		mReceivers = new ArrayList<NetActionFilter>();
		
		dispatchThread = new NetDataThread(this);
		dispatchThread.start();
		// The constructor blocks its caller for 33 ms after starting the dispatch thread.
		try{Thread.sleep(33);} catch(InterruptedException e){e.printStackTrace();}
	}
	
	/**
	 * Generate a advance Receiver which filter received data both by action, ID and access key.
	 */
	public void createReceiver(int action, int id, int key, NetDataReceiverListener listener,
			boolean autoKill) {
		NetActionFilter receiverItem = new NetActionFilter(action, id, key, listener, this, autoKill);

		synchronized (mSync)
		{
			mReceivers.add(receiverItem);
			if (NetManager.debugEnabled)
			{
				Log.i("NetManager", String.format("-- Create Receiver|Action: 0x%08x|Id: 0x%08x|Key: 0x%08x", action, id, key));
				Log.i("NetManager","-- Receiver Number: "+mReceivers.size());
			}			
		}
	}
	
	/**
	 * Pick a random number for Action, ID which is suitable to set as access key.
	 * 
	 * @return A random number for creating a advance Receiver.
	 */
	public int createKey(int action, int id){
		// Drawn values lie between Integer.MIN_VALUE and Integer.MAX_VALUE and can be 0; a value
		// is redrawn while any existing receiver already matches it. The key is not reserved until
		// createReceiver registers it.
		int code = 0;
		boolean v = false;
		do {
			if (Math.random() > 0.5)
			{
				code = (int) ((Integer.MAX_VALUE) * Math.random());
			}
			else
			{
				code = (int) ((Integer.MIN_VALUE) * Math.random());
			}
			
			synchronized (mSync)
			{
				v = false;
				for (NetActionFilter r : mReceivers) 
				{
					if (r.matches(action, id, code)) 
					{
						v = true;
						break;
					}
				}
			}
		}
		while (v);
		
		return code;
	}
	
	public void removeReceiver(NetActionFilter receiver) {
		synchronized (mSync)
		{
			if (receiver != null)
			{
				mReceivers.remove(receiver);
				receiver.reset();
				
				if (NetManager.debugEnabled)
				{
					Log.w("NetManager", String.format("-- Kill Receiver|Action: 0x%08x|Id: 0x%08x|Key: 0x%08x", receiver.action, receiver.group, receiver.code));
					Log.w("NetManager","-- Receiver Number: "+mReceivers.size());
				}
			}
		}
	}
	
	public void kill(int action, int id, int key) {
		synchronized (mSync)
		{
			for (NetActionFilter r : mReceivers) 
			{
				if (r.matches(action,id,key)) 
				{
					// removeReceiver takes mSync again, which Java allows for the same thread;
					// breaking right after the removal means the iterator never advances over the
					// changed list, which would throw ConcurrentModificationException.
					removeReceiver(r);
					break;
				}
			}
		}
	}

	public void dispatchPackage(ByteBufferPackage pkg, NetUser remote) {
		dispatchThread.enqueuePackage(pkg, remote);
	}
	
	public void processPackage(ByteBufferPackage pkg, NetUser remote) {
		int action = pkg.getAction();
		boolean isProcessed = false;
		if(pkg.getByteBuffer()!=null){
			int id = NetData.getId(pkg.getByteBuffer());
			int code = NetData.getKey(pkg.getByteBuffer());
			
			synchronized (mSync)
			{
				if (NetManager.debugEnabled)
				{
					Log.w("NetManager", String.format("-- Check package|Action: %x|ID: %x|Key: %x", action, id, code));
					Log.w("NetManager","-- From: "+remote.name+"|"+remote.getIpAddress()+":"+remote.getSocketPort());
				}
				
				// Only the first receiver whose dispatch returns true gets the package; later ones
				// are not tried, and an unmatched package is dropped.
				for (NetActionFilter r : mReceivers) 
				{
					isProcessed = r.dispatch(action, id, code, pkg, remote);
					if (isProcessed) 
					{
						if (NetManager.debugEnabled)
						{
							Log.i("NetManager", String.format("-- Process package|Action: %x|ID: %x|Key: %x", action, id, code));
							Log.i("NetManager","-- From: "+remote.name+"|"+remote.getIpAddress()+":"+remote.getSocketPort());
						}
						break;
					}
				}
			}
		} else {
			if (NetManager.debugEnabled){
				Log.w("NetManager", "Null data buffer!" + " Action: " + action);
			}
		}
	}
	
	public void touch(int action, int id, int key) {
		synchronized (mSync)
		{
			for (NetActionFilter r : mReceivers) 
			{
				if (r.matches(action,id,key)) 
				{
					r.armTimeout();
					break;
				}
			}
		}
	}
	
	void destroy() {
		// The thread is stopped before the receivers are reset and cleared.
		dispatchThread.waitForQuit();
		
		synchronized (mSync) 
		{
			for (NetActionFilter r : mReceivers) 
			{
				r.reset();
			}
			mReceivers.clear();
		}
	}

}
