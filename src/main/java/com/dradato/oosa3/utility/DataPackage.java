/*
 * Defines the base packet: a header of five ints (type, UID, action, package ID, check value)
 * followed by a payload that subclasses handle. parseBuffer reads the leading type word and hands
 * the whole buffer to a BufferPackage or TextPackage, whose parsePacket fills in the object.
 * writePkgHeader and readPkgHeader must use the same field order so a header written on one side
 * reads back on the other. The check value comes from whatever action is set when setPackageID
 * runs, and isValidAction tests against it later, so setAction has to be called first. The base
 * payload accessors throw, so only subclasses supply real ones.
 */
package com.dradato.oosa3.utility;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.BufferPackage;
import unnamed.TextPackage;

public class DataPackage 
{
	// DataPackage type definition
	public static final int PKG_TYPE_NONE			= 0x0000;
	/**
	 * Only this code and PKG_TYPE_STRING make parseBuffer build a package; PKG_TYPE_NONE,
	 * PKG_TYPE_USER and any other value give null.
	 */
	public static final int PKG_TYPE_BYTE_BUFFER	= 0x0001;
	public static final int PKG_TYPE_STRING			= 0x0002;
	public static final int PKG_TYPE_USER			= 0x8000;
	
	// DataPackage action definition
    public static final int ACTION_NONE 			= 0x77770000 + 0x0000;
    /**
     * The actions are one unbroken run from ACTION_NONE to ACTION_CALL, and that run is the range
     * isValidAction accepts.
     */
    public static final int ACTION_VIEW				= 0x77770000 + 0x0001;
    public static final int ACTION_INFORM			= 0x77770000 + 0x0002;
    public static final int ACTION_QUERY			= 0x77770000 + 0x0003;
    public static final int ACTION_REPLY			= 0x77770000 + 0x0004;
    public static final int ACTION_REQUEST			= 0x77770000 + 0x0005;
    public static final int ACTION_PAUSE			= 0x77770000 + 0x0006;
    public static final int ACTION_RESUME			= 0x77770000 + 0x0007;
    public static final int ACTION_ACCEPT			= 0x77770000 + 0x0008;
    public static final int ACTION_CANCEL			= 0x77770000 + 0x0009;
    public static final int ACTION_REJECT			= 0x77770000 + 0x000A;
    public static final int ACTION_ADD				= 0x77770000 + 0x000B;
    public static final int ACTION_REMOVE			= 0x77770000 + 0x000C;
    public static final int ACTION_UPDATE			= 0x77770000 + 0x000D;
    public static final int ACTION_AIRVIEW			= 0x77770000 + 0x000E;
    public static final int ACTION_CALL				= 0x77770000 + 0x000F;
    
    // Member data definition
    protected int mUID			= 0;
	protected int mType			= PKG_TYPE_NONE;
    protected int mAction		= ACTION_NONE;
    protected int mPkgID		= 0;
    /**
     * Stays 0 until setPackageID or readPkgHeader sets it.
     */
    protected int mCheckValue;
    
	public void setAction( int action  )
    {
		mAction = action;
    }
    
    public void setID( int id )
    {
		mUID = id;
    }
    
    public int getID( )
    {
    	return mUID;
    }
    
    public int getType( )
    {
    	return mType;
    }
    
    public int getAction()
    {
    	return mAction;
    }
    
    /**
     * Stores the ID and a check value equal to the current action plus the ID; for ACTION_VIEW
     * (0x77770001) and ID 5 the check value is 0x77770006. A later setAction does not update it.
     */
    protected void setPackageID( int id )
    {
    	mPkgID		= id;
        mCheckValue	= mAction + mPkgID;
    }
    
    protected boolean isValidAction( int action ) 
    {
    	// Only ACTION_NONE through ACTION_CALL pass this check. Other values fail even
    	// when the check value matches. The sum wraps on int overflow the same way it did in
    	// setPackageID.
    	return ( ( action >= ACTION_NONE && action <= ACTION_CALL ) && 
    			( action + mPkgID == mCheckValue ) );
    }
    
    // Parses a received buffer into a package; returns null if it cannot be parsed
    public static DataPackage parseBuffer( byte [] buffer )
    {
    	int type	= 0;
    	int value	= 0;
    	
    	DataPackage pkg = null;
    	
    	// A null buffer, or one shorter than four bytes, leaves pkg null.
    	if ( buffer != null )    	
    	if ( buffer.length >= 4 )
    	{
	    	// The first four bytes are joined big-endian, the same byte order
	    	// DataOutputStream.writeInt uses for mType in writePkgHeader; the bytes 00 00 00 02
	    	// give 2, which selects TextPackage.
	    	value = ( ( ( int ) buffer[0] & 0xFF ) << 24
	    			| ( ( int ) buffer[1] & 0xFF ) << 16
	    			| ( ( int ) buffer[2] & 0xFF ) << 8
	    			| ( ( int ) buffer[3] & 0xFF ) );
	    	
	
	    	type = value;
	    	
	    	switch ( type )
	    	{
	    		case PKG_TYPE_BYTE_BUFFER :
	    			pkg = new BufferPackage();
		    		try {
						( ( BufferPackage )pkg ).parsePacket( buffer );
					} catch (IOException e) {
						e.printStackTrace();
						// If parsing fails, the partly filled object is dropped and the caller
						// gets null.
						pkg = null;
					}
		    		break;
	    			
	    		case PKG_TYPE_STRING :
	    			pkg = new TextPackage();
		    		try {
						( ( TextPackage)pkg ).parsePacket( buffer );
					} catch (IOException e) {
						e.printStackTrace();
						pkg = null;
					}		    		
		    		break;
	    	}	    	
    	}
    	
    	return pkg;
    }
    
    /**
     * In the base class this returns null and parsePacket does nothing; parseBuffer calls the
     * subclass versions.
     */
    protected byte[] makePacket() throws IOException 
    {
    	return null;
    }
    
    protected void parsePacket( byte[] src ) throws IOException 
    {    
    	;
    }
    
    protected void writePkgHeader( DataOutputStream dos ) throws IOException
    {
    	dos.writeInt( mType );
    	dos.writeInt( mUID );
		dos.writeInt( mAction );
		dos.writeInt( mPkgID );
		dos.writeInt( mCheckValue );
    }
    
    /**
     * Must read in the same order writePkgHeader writes; if fewer than 20 bytes remain, readInt
     * throws EOFException.
     */
    protected void readPkgHeader( DataInputStream dis ) throws IOException
    {
    	
    	mType	= dis.readInt();
    	mUID	= dis.readInt();
    	mAction	= dis.readInt();
		mPkgID	= dis.readInt();
		mCheckValue	= dis.readInt();
    }
    
    public void setByteBuffer( byte[] buffer )
    {
    	throw new UnsupportedOperationException( "setByteBuffer(byte[] buffer)" );
    }
    
    public byte[] getByteBuffer( )
    {
    	throw new UnsupportedOperationException( "getByteBuffer()" );
    }
    
    public void setString( String string )
    {
    	throw new UnsupportedOperationException( "setString(String string)" );
    }
    
    public String getString( )
    {
    	throw new UnsupportedOperationException( "getString()" );
    }
}
