/*
 * Static helpers that share no state: connectivity checks through ConnectivityManager, MAC and IP
 * lookups from sysfs, NetworkInterface or WifiManager, conversion of IPv4 addresses between dotted
 * strings and numbers, and conversion between primitives and byte arrays. Every byte-array method
 * uses the platform's native byte order, so its output reads back correctly only through the
 * matching method on a device with the same order. Several lookups report failure as null or an
 * empty string instead of throwing.
 */
package com.dradato.oosa3.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;

public class NetUtility 
{
	/**
	 * Check network 
	 */
	public static boolean isNetworkAvailable( Context context ) 
	{
        // Becomes true at the first network reported as CONNECTED; a null array leaves it false.
        boolean available = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infos = cm.getAllNetworkInfo();
        
        if ( infos != null )
        {
            for ( int i=0; i<infos.length; i++)
            {
                if ( infos[i].getState() == NetworkInfo.State.CONNECTED )
                {
                    available =  true;
                    break;
                }
            }
        }
        return available;
    }
	
	
	/**
	 * Check network stable status 
	 */
	public static boolean hasConnectivity( Context context ) 
	{
	    // With MAX_TRIES at 1 the loop runs once, so when there is no connection the calling
	    // thread sleeps 10 seconds before false is returned.
	    final int MAX_TRIES = 1;
	    int counter = 0;
	    ConnectivityManager cm = ( ConnectivityManager ) context.getSystemService(Context.CONNECTIVITY_SERVICE);	    
	    while ( counter++ < MAX_TRIES ) 
	    {
	        NetworkInfo info = cm.getActiveNetworkInfo();
	        
	        if ( info != null && info.isConnected() && 
	              info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED )
	        {
	            return true;
	        }
	        
	        try 
	        {
	            Thread.sleep(10000);
	        } 
	        catch (InterruptedException ie) 
	        {
	            // An interrupt only ends the sleep early; the method still returns false.
	            ;
	        }
	    }
	    
	    return false;
	}
	
	/**
	 * get text string from file 
	 */
	public static String loadFileAsString( String filename ) throws java.io.IOException 
	{
	    // BUFLEN only sets the initial capacity; the file is read in 1024-char chunks until read
	    // returns -1. FileReader decodes with the platform default charset.
	    final int BUFLEN = 1000; 
	    BufferedReader br = new BufferedReader( new FileReader( filename ) );
	    
	    StringBuffer input = new StringBuffer( BUFLEN );
	    char[] buffer = new char[ 1024 ];
	    int charRead;
	    
	    while ( ( charRead = br.read( buffer ) ) != -1 ) 
	    {
	        input.append(String.valueOf(buffer, 0, charRead));
	    }
	    
	    br.close();
	    
	    return input.toString();
	}
	
	public static String getEth0MacAddress()
    {
		// The file may not exist
		
		String mac = null;
		try {
			// Uppercases the sysfs text and keeps its first 17 characters, the length of a
			// colon-separated six-byte MAC, which drops the trailing newline. A missing file
			// raises IOException and the method returns null.
			mac =  loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0,17);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			mac = null;
		}
		
		return mac;
	}
	
	public static String getLocalMacAddress( Context context ) 
	{
	    WifiManager wifi = (WifiManager) context.getSystemService( Context.WIFI_SERVICE );
	    
	    WifiInfo info = wifi.getConnectionInfo();
	    
	    return info.getMacAddress();
	}

	
    public static long ip2int( String ipString ) 
    {
        String[] ipSlices = ipString.split( "\\." );
        return ( ( Long.valueOf( ipSlices[0] ).longValue() << 24 )
               | ( Long.valueOf( ipSlices[1] ).longValue() << 16 )
               | ( Long.valueOf( ipSlices[2] ).longValue() << 8  )
               | ( Long.valueOf( ipSlices[3] ).longValue() ) );
    }
    
    public static String int2ip( long node ) 
    {
        StringBuilder ipStr = new StringBuilder();  
        
        ipStr.append( node  & 0xFF ).append( "." );
        ipStr.append( node >> 8 & 0xFF ).append( "." );
        ipStr.append( node >> 16 & 0xFF ).append( "." );
        ipStr.append( node >> 24 & 0xFF);
        
        return ipStr.toString();
    }
	
	
	public final static byte[] longToByteArray(long value)
	{
	    byte[] idbytes = new byte[8];
	    // This writes in native order, like the readers below.
	    ByteBuffer.wrap(idbytes).order(ByteOrder.nativeOrder()).asLongBuffer().put(0, value);

	    return idbytes;
	}
	
	/**
	  * The byte array must hold at least 8 bytes
	  * @param value
	  */
	public static long byteArrayToLong( byte[] value )
	{
	    return byteArrayToLong( value, 0 );
	}
	
	/**
	 * An absolute read that ignores the buffer position; offset plus 8 must not pass the end of
	 * the array, or IndexOutOfBoundsException is thrown.
	 */
	public static long byteArrayToLong(byte[] value, int offset)
	{
		ByteBuffer buffer = ByteBuffer.wrap( value );
		buffer.order( ByteOrder.nativeOrder() );
	    
	    return buffer.getLong( offset );
	}
	
	public static int byteArrayToInt( byte[] value )
	{
	    return byteArrayToInt( value, 0 );
	}
	
	public static int byteArrayToInt( byte[] value, int offset )
	{
		ByteBuffer buffer = ByteBuffer.wrap( value );
		buffer.order( ByteOrder.nativeOrder() );
	    
	    return buffer.getInt( offset );
	}
    
	/**
	 * Allocates exactly 4 bytes; on a little-endian device the value 1 becomes 01 00 00 00, and
	 * byteArrayToInt on the same device reads it back as 1.
	 */
	public static byte[] intToByteArray( int value )
	{
		ByteBuffer buffer = ByteBuffer.allocate( Integer.SIZE / Byte.SIZE );
		buffer.order( ByteOrder.nativeOrder() );
	    buffer.putInt( value );
	    
	    return buffer.array();
	}
	
	public static short byteArrayToShort( byte[] value )
	{
	    return byteArrayToShort( value, 0 );
	}
	
	public static short byteArrayToShort(byte[] value, int offset)
	{
		ByteBuffer buffer = ByteBuffer.wrap( value );
		buffer.order( ByteOrder.nativeOrder() );
	    
	    return buffer.getShort( offset );
	}
	
	public static byte[] shortToByteArray( short value )
	{
		ByteBuffer buffer = ByteBuffer.allocate( Short.SIZE / Byte.SIZE );
		buffer.order( ByteOrder.nativeOrder() );
	    buffer.putShort( value );
	    
	    return buffer.array();
	}
	
	/**
	 * Each byte becomes two uppercase hex digits, padded with a zero below 0x10: {0x0A,
	 * (byte)0xFF} gives "0AFF".
	 */
	public static String bytesToHex(byte[] bytes)
	{
	    StringBuilder result =  new StringBuilder();
	    
	    for( int i = 0 ; i < bytes.length; i++ )
	    {
	        int value = bytes[i] & 0xFF;
	        
	        if ( value < 0x10 )
	        {
	            result.append( "0" );
	        }
	        
	        result.append( Integer.toHexString( value ).toUpperCase() );
	    }
	    
	    return result.toString();
	}
	
	
	
	public static byte[] getUTF8Bytes( String str ) 
	{
	    byte[] result = null;
	    
	    try
	    {
	        // Catching Exception also covers a null str, so a null input and an encoding failure
	        // both return null.
	        result = str.getBytes( "UTF-8" );
	    } 
	    catch ( Exception e ) 
	    {
	        
	    }
	    
	    return result;
	}
	
	   // 获取当前设备的IP地址，获取的是本地不是外网！
	public static String getLocalIpAddress() 
	{
	    try 
	    {
	        for ( Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) 
	        {
	            NetworkInterface intf = en.nextElement();
	            
	            for ( Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) 
	            {
	                InetAddress inetAddress = enumIpAddr.nextElement();
	                // Returns the first non-loopback address in enumeration order, which may be
	                // IPv6; if none is found, or a SocketException is thrown, the result is an
	                // empty string.
	                if ( !inetAddress.isLoopbackAddress() ) {
	                    return inetAddress.getHostAddress().toString();
	                }
	            }
	        }
	    } catch (SocketException ex) {
	    
	    }
	    return "";
	}
	
	//get local ip address
	public static String getLocalIpAddress( boolean ipv4 ) 
	{
	    String ip = "";
	    
	    try
	    {
	        List<NetworkInterface> interfaces = Collections.list(
	        NetworkInterface.getNetworkInterfaces());
	
	        for ( NetworkInterface intf : interfaces )
	        {
	            List<InetAddress> addrs = Collections.list( intf.getInetAddresses() );
	            
	            for ( InetAddress addr : addrs )
	            {
	                if ( !addr.isLoopbackAddress() )
	                {
	                    // Uppercasing turns IPv6 hex digits uppercase before the IPv4 test.
	                    ip = addr.getHostAddress().toUpperCase();	                    
	                    boolean isIPv4 = InetAddressUtils.isIPv4Address(ip);
	                    
	                    if ( ipv4 ) 
	                    {
	                        if ( isIPv4 ) 
	                        { 
	                        	return ip;
	                        }
	                    } 
	                    else 
	                    {
	                        if (!isIPv4) 
	                        {
	                            // Removes an IPv6 zone suffix: "FE80::1%WLAN0" becomes "FE80::1".
	                            int delim = ip.indexOf('%'); 
	                            return delim<0 ? ip : ip.substring(0,delim);
	                        }
	                    }
	                }
	            }
	        }
	    } 
	    catch ( Exception ex ) 
	    {
	        
	    }
	
	    // Reached when no address of the requested family exists, or when any exception was
	    // thrown.
	    return "";
	}
	
    public static String getWifiAddress( Context context ) 
    {
    	WifiManager wifiManager = ( WifiManager ) context.getSystemService( Context.WIFI_SERVICE );

    	WifiInfo info = wifiManager.getConnectionInfo();
    	if ( info != null ) 
    	{
    		long ipAddress = info.getIpAddress();
    		// A value of 0 means no address is assigned, and the method returns null.
    		if ( ipAddress != 0L ) 
    		{
    			if ( ipAddress < 0L ) {
    				ipAddress += 4294967296L;// 补码转换
    			}

    			return String.format("%d.%d.%d.%d", ipAddress & 0xFF, ipAddress >> 8 & 0xFF,
    					ipAddress >> 16 & 0xFF, ipAddress >> 24 & 0xFF);
    		}
    	}
    	
    	return null;
    }
	    
	//check if the wifi hotspot is enabled
    public static boolean isWifiApNetworkAvailable( Context context ) 
    {
    	WifiManager manager = ( WifiManager ) context.getSystemService( Context.WIFI_SERVICE );
        
        // getDeclaredMethods sees only the methods declared on the manager's own runtime class,
        // not inherited ones. If no method matches, or every invocation throws, the result is
        // false.
        Method[] methods = manager.getClass().getDeclaredMethods();
        
        for ( Method method : methods )
            if ( method.getName().equals( "isWifiApEnabled" ) ) 
            {
                try 
                {
                    return ( Boolean ) method.invoke( manager );
                } 
                catch ( IllegalArgumentException e ) 
                {
                    e.printStackTrace();
                } 
                catch ( IllegalAccessException e ) 
                {
                    e.printStackTrace();
                } 
                catch ( InvocationTargetException e ) 
                {
                    e.printStackTrace();
                }
            }
        
        return false;
    }	
}
