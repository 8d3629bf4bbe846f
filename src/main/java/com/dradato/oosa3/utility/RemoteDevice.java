/*
 * Wraps an SdspClient and caches its address, name, service ID and native key when constructed.
 * reload refreshes only the name and service ID, so the key and address keep their first values.
 * Both equal overloads compare socket addresses, so a client is matched by its address rather than
 * by object identity.
 */
package com.dradato.oosa3.utility;

import com.dradato.library.sdsp.SdspClient;
import com.dradato.library.sdsp.SocketAddress;

public class RemoteDevice
{
	private SdspClient client = null;
    private SocketAddress address = null;
	private String name = null;
	private byte[] svcId = null;	
	private int key = 0;
	
	public RemoteDevice( SdspClient m )
	{
		client = m;
        address = client.getAddress();
		name = client.getName();
		key = m.getNative();
		svcId = m.getSVCID();	
	}
	
	public String getName()
	{
		return name;
	}
	
	public int getKey()
	{
		return key;
	}
	
	public byte[] getSVC()
	{
		return svcId;
	}

    public SocketAddress getSocketAddress()
    {
        return address;
    }

    public boolean equal( SocketAddress addr )
    {
        return address.equals( addr );
    }

	public boolean equal( SdspClient m )
	{
		return address.equals( m.getAddress() );
	}

    /**
     * Used by {@link ShareManager} to send data to this device
     * @return SdspClient instance
     */
	SdspClient getClient()
	{
		return client;
	}
	
	public void reload()
	{
		 name = client.getName();
		 svcId = client.getSVCID();
	}
}
