/*
 * Runs device discovery and data exchange over an SdspManager. Each instance creates the manager
 * and registers its client and packet callbacks; it is then started, used and stopped, and recycle
 * releases the manager. The callbacks can reach the handler and the registered listeners through
 * the static accessors. Every send method wraps the payload in a TextPackage or BufferPackage with
 * an action, serializes it with makePacket, and passes the bytes along with the target's
 * SdspClient, or with null when the target is null.
 */
package com.dradato.oosa3.utility;

import android.os.Handler;

import com.dradato.library.sdsp.SdspManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BufferPackage;
import unnamed.ClientCallback;
import unnamed.DeviceHandler;
import unnamed.PacketReceiver;
import unnamed.TextPackage;

public class ShareManager
{
	static 
	{
		// If the library fails to load, the error is only logged and the class still initializes.
		try {
			System.loadLibrary( "sdpratv_jni" );
		} catch ( UnsatisfiedLinkError e ) {
			System.err.println("WARNING: Could not load libsdpratv_jni.so");
		}
	}

	public static final int MSG_CLIENT_CONNECTED	= 0x00000101;
	public static final int MSG_CLIENT_UPDATE		= 0x00000102;
	public static final int MSG_CLIENT_DISCONNECTED	= 0x00000103;
	public static final int MSG_PACKET_RECEIVE		= 0x00000104;
	
	private SdspManager manager				= null;
	/**
	 * Field initializers run before the constructor body, so these objects already exist, each
	 * holding this, when the constructor registers them.
	 */
	private Handler handler					= new DeviceHandler( this, null );
	private ClientCallback clientCallback	= new ClientCallback( this, null );
	private PacketReceiver packetCallback	= new PacketReceiver( this, null );
	private OnOnlineListChangedListener onlineListChangedListener = null;
	private OnDataReceiveListener dataReceiveListener = null;	
	
	public ArrayList< RemoteDevice > mRemoteDeviceList = new ArrayList< RemoteDevice >();
	public HashMap< Integer, RemoteDevice > mRemoteDeviceMap = new HashMap< Integer, RemoteDevice >();
	
	// Accessors for the handler and callbacks
	public static Handler getHandler( ShareManager shareManager )
	{
		return shareManager.handler;
	}
	
	/**
	 * The listener accessors return null until the matching register method has been called.
	 */
	public static OnOnlineListChangedListener getOnlineListChangedListener( ShareManager shareManager )
	{
		return shareManager.onlineListChangedListener;
	}
	
	public static OnDataReceiveListener getDataReceiveListener( ShareManager shareManager )
	{
		return shareManager.dataReceiveListener;
	}
	
	public ShareManager()
	{
		// The field initializer leaves manager null here, so a new manager is always created; the
		// no-argument constructor passes device type 0.
		if ( manager == null )
		{
			manager = SdspManager.createManager( 0 );
			manager.setClientCallback( clientCallback );
			manager.setPacketCallback( packetCallback );	
		}
	}
	
	public ShareManager(int device_type)
	{
		if ( manager == null )
		{
			manager = SdspManager.createManager( device_type );
			manager.setClientCallback( clientCallback );
			manager.setPacketCallback( packetCallback );	
		}
	}

	public void registerOnlineListChangedListener( OnOnlineListChangedListener listener )
	{
		onlineListChangedListener = listener;
	}

	public void registerOnDataReceiveListener( OnDataReceiveListener listener )
	{
		dataReceiveListener = listener;
	}
	
	public boolean start()
	{
		if ( manager == null )
		{
			return false;
		}
		
		// A native handle of 0 makes start return false before the core service is started; any
		// nonzero result from manager.start also gives false.
		if ( manager.getNative() == 0 )
		{
			return false;
		}
		
		// Device Manager created, start core service
		int result = manager.start();
		if ( result != 0 )
		{
			return false;
		}
		
		return true;
	}
	
	public void stop()
	{
		if ( manager != null )
		{
			manager.stop();
		}
	}
	
	public void recycle()
	{
		if ( manager != null )
		{
			manager.recycle();
			// Once this field is cleared, start returns false and stop and setMultiCastGroup do
			// nothing. The refresh, set and send methods use manager without a null check, so they
			// must not be called after recycle.
			manager = null;
		}
	}
	
	public void refreshConnections()	// sendSearchMessage
	{
		manager.sendSearchMessage();
	}
	
	public void refreshInterface()	// refreshInterface
	{
		manager.refreshInterface();
	}
	
	public void setAlias( String name )
	{
		manager.setFriendName( name );
	}
	
	public void setSVCID( byte[] svc )
	{
		manager.setSVCID( svc );
	}
	
	
	public void setUUID( byte[] uuid )
	{
		manager.setUUID( uuid );
	}
	
	public void setMultiCastGroup( String group_ip ) 
	{
        if ( manager != null )
        {
        	manager.setMultiCastGroup( group_ip );
        }
    }
	
	public void setMultiCastGroup( String group_ip, int port ) 
	{
        if ( manager != null )
        {
        	manager.setMultiCastGroup( group_ip, port );
        }
    }

	public void sendString( RemoteDevice target , String string )
	{
		// Sends with ACTION_NONE through the three-argument overload.
		sendString( target , DataPackage.ACTION_NONE, string );
	}
	
	public void sendString( RemoteDevice target, int action, String string )
	{
		TextPackage pkg = new TextPackage();
		pkg.setAction( action );
		pkg.setString( string );
		
		try 
		{
			// An IOException from makePacket is swallowed, so nothing is sent and the caller is
			// not told.
			byte[] data = pkg.makePacket();
			
			if ( target != null )
			{
				manager.sendData( data, target.getClient() );
			}
			else
			{
				// A null target passes a null client to sendData.
				manager.sendData( data, null );
			}
		}	 
		catch ( IOException e ) 
		{
			
		}
	}
	
	public void sendString( RemoteDevice target, int action, String string, boolean need_result )
	{
		TextPackage pkg = new TextPackage();
		pkg.setAction( action );
		pkg.setString( string );
		
		try 
		{
			byte[] data = pkg.makePacket();
			
			if ( target != null )
			{
				// need_result is passed to sendData unchanged.
				manager.sendData( data, target.getClient(), need_result );
			}
			else
			{
				manager.sendData( data, null, need_result );
			}
		}	
		catch ( IOException e ) 
		{
			
		}
	}
	
	public void sendBuffer( RemoteDevice target, byte[] data )
	{
		BufferPackage pkg = new BufferPackage();
		pkg.setAction( DataPackage.ACTION_NONE );
		pkg.setByteBuffer( data );
		
		try 
		{
			byte[] packet = pkg.makePacket();
			
			if ( target != null )
			{
				// This overload always sends with need_result set to false.
				manager.sendData( packet, target.getClient(), false );
			}
			else
			{
				manager.sendData( packet, null, false );
			}
		}
		catch ( IOException e ) 
		{
			
		}
	}
	
	public void sendBuffer( RemoteDevice target, int action, byte[] data )
	{
		BufferPackage pkg = new BufferPackage();
		pkg.setAction( action );
		pkg.setByteBuffer( data );
		
		try 
		{
			byte[] packet = pkg.makePacket();
			
			if ( target != null )
			{
				manager.sendData( packet, target.getClient(), false );
			}
			else
			{
				manager.sendData( packet, null, false );
			}
		} 
		catch ( IOException e ) 
		{
			
		}
	}
	
	public void sendBuffer( RemoteDevice target, int action, byte[] data, boolean need_result )
	{
		BufferPackage pkg = new BufferPackage();
		pkg.setAction( action );
		pkg.setByteBuffer( data );
		
		try 
		{
			byte[] packet = pkg.makePacket();
			
			if ( target != null )
			{
				manager.sendData( packet, target.getClient(), need_result );
			}
			else
			{
				manager.sendData( packet, null, need_result );
			}
		} 
		catch ( IOException e ) 
		{
			// Only this overload prints the failure; the other send methods drop it silently.
			e.printStackTrace();
		}
	}
	
	// Sends the packet of the byte array through the chunked transfer
	public void sendChunkBuffer( RemoteDevice target, byte[] data )
	{
		BufferPackage pkg = new BufferPackage();
		pkg.setAction( DataPackage.ACTION_NONE );
		pkg.setByteBuffer( data );
		
		try 
		{
			byte[] packet = pkg.makePacket();
			
			if ( target != null )
			{
				// Chunked sends pass the fixed label "OOSA3" along with the packet.
				manager.sendChunkBuffer( packet, "OOSA3", target.getClient() );
			}
			else
			{
				manager.sendChunkBuffer( packet, "OOSA3", null );
			}
		}
		catch ( IOException e ) 
		{
			
		}
	}
	
	// Sends the packet of the byte array through the chunked transfer
	public void sendChunkBuffer( RemoteDevice target, int action, byte[] data )
	{
		BufferPackage pkg = new BufferPackage();
		pkg.setAction( action );
		pkg.setByteBuffer( data );
		
		try 
		{
			byte[] packet = pkg.makePacket();
			
			if ( target != null )
			{
				manager.sendChunkBuffer( packet, "OOSA3", target.getClient() );
			}
			else
			{
				manager.sendChunkBuffer( packet, "OOSA3", null );
			}
		}
		catch ( IOException e ) 
		{
			
		}
	}
	
	// Sends the packet of the byte array through the chunked transfer
	public void sendChunkBuffer( RemoteDevice target, int action, byte[] data, boolean need_result )
	{
		BufferPackage pkg = new BufferPackage();
		pkg.setAction( action );
		pkg.setByteBuffer( data );
		
		try 
		{
			byte[] packet = pkg.makePacket();
			
			if ( target != null )
			{
				// need_result is passed to the chunked transfer as given.
				manager.sendChunkBuffer( packet, "OOSA3", target.getClient(), need_result );
			}
			else
			{
				manager.sendChunkBuffer( packet, "OOSA3", null, need_result );
			}
		}
		catch ( IOException e ) 
		{
			
		}
	}
}
