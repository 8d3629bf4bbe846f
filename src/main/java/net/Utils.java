package net;

import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Utils
{
	private static final String[] interfaceNames = new String[] { "uap0", "wlan0", "tiwlan0", "wifi0", "eth0" };

	/**
	 * Convert short to byte array, big-endian byte sequence.
	 * 
	 * @param sValue
	 *            short to convert
	 * @return byte array, big-endian byte sequence.
	 */
	public static final byte[] shortToByteArray(short sValue)
	{
		byte[] b = new byte[2];
		b[0] = (byte) (sValue >>> 8);
		b[1] = (byte) sValue;
		return b;
	}

	/**
	 * Convert float to byte array.
	 * 
	 * @param fValue
	 *            float to convert
	 * @return byte array, big-endian byte sequence.
	 */
	public static final byte[] floatToByteArray(float fValue)
	{
		return intToByteArray(Float.floatToRawIntBits(fValue));
	}

	/**
	 * Convert integer to byte array.
	 * 
	 * @param iValue
	 *            integer to convert
	 * @return byte array, big-endian byte sequence.
	 */
	public static final byte[] intToByteArray(int iValue)
	{
		byte[] b = new byte[4];
		b[0] = (byte) (iValue >>> 24);
		b[1] = (byte) (iValue >>> 16);
		b[2] = (byte) (iValue >>> 8);
		b[3] = (byte) iValue;
		return b;
	}

	/**
	 * Convert long to byte array.
	 * 
	 * @param lValue
	 *            long to convert
	 * @return byte array, big-endian byte sequence.
	 */
	public static final byte[] longToByteArray(long lValue)
	{
		return new byte[] { (byte) (lValue >>> 56), (byte) (lValue >>> 48), (byte) (lValue >>> 40), (byte) (lValue >>> 32), (byte) (lValue >>> 24), (byte) (lValue >>> 16), (byte) (lValue >>> 8), (byte) lValue };
	}

	/**
	 * Convert byte array to short.
	 * 
	 * @param b
	 *            byte array expected, big-endian byte sequence.
	 * @return short
	 */
	public static final short byteArrayToShort(byte[] b)
	{
		return (short) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
	}

	/**
	 * Convert byte array to float.
	 * 
	 * @param b
	 *            byte array expected, big-endian byte sequence.
	 * @return float
	 */
	public static final float byteArrayToFloat(byte[] b)
	{
		return Float.intBitsToFloat(byteArrayToInt(b));
	}

	/**
	 * Convert byte array to integer.
	 * 
	 * @param b
	 *            byte array expected, big-endian byte sequence.
	 * @return integer
	 */
	public static final int byteArrayToInt(byte[] b)
	{
		return ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
	}

	/**
	 * Convert byte array to long.
	 * 
	 * @param b
	 *            byte array expected, big-endian byte sequence.
	 * @return long
	 */
	public static final long byteArrayToLong(byte[] b)
	{
		return (((long) byteArrayToInt(b) & 0xFFFFFFFFL) << 32) | ((long) byteArrayToInt(new byte[] { b[4], b[5], b[6], b[7] }) & 0xFFFFFFFFL);
	}

	/**
	 * Tells whether the interface is one of the known wireless or ethernet interfaces.
	 */
	private static boolean isValidInterface(NetworkInterface netInterface)
	{
		String name = netInterface.getName();

		for (String interfaceName : interfaceNames)
		{
			if (interfaceName.equals(name))
				return true;
		}

		return false;
	}

	/**
	 * Retrieves the InetAddress of the runtime device.
	 * 
	 * @return InetAddress of the runtime device, otherwise null.
	 */
	public static InetAddress getLocalHost()
	{
		try
		{
			Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces(); // will return null if network unavailable
			if (netInterfaces != null)
			{
				Enumeration<InetAddress> inetAddresses;
				InetAddress inetAddress;
				NetworkInterface firstValid = null;

				while (netInterfaces.hasMoreElements())
				{
					NetworkInterface netInterface = netInterfaces.nextElement();

					if (firstValid == null)
						firstValid = netInterface;

					if (Utils.isValidInterface(netInterface))
					{
						inetAddresses = netInterface.getInetAddresses();

						while (inetAddresses.hasMoreElements())
						{
							inetAddress = inetAddresses.nextElement();

							if (inetAddress != null)
							{
								return inetAddress;
							}
						}
					}
				}

				if (firstValid != null)
				{
					inetAddresses = firstValid.getInetAddresses();

					while (inetAddresses.hasMoreElements())
					{
						inetAddress = inetAddresses.nextElement();

						if (inetAddress != null)
						{
							return inetAddress;
						}
					}
				}
			}
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return null;
	}

	/**
	 * Retrieves the local 4 bytes array mapping the current local ipv4 of the runtime device.
	 * 
	 * @return 4 bytes array or 0.0.0.0 if no network
	 */
	public static byte[] getLocalIP()
	{
		byte[] bytes = new byte[4];

		try
		{
			Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces(); // will return null if network unavailable
			if (netInterfaces != null)
			{
				Enumeration<InetAddress> inetAddresses;
				InetAddress inetAddress;
				NetworkInterface firstValid = null;

				while (netInterfaces.hasMoreElements())
				{
					NetworkInterface netInterface = netInterfaces.nextElement();

					if (firstValid == null)
						firstValid = netInterface;

					if (Utils.isValidInterface(netInterface))
					{
						inetAddresses = netInterface.getInetAddresses();

						while (inetAddresses.hasMoreElements())
						{
							inetAddress = inetAddresses.nextElement();

							bytes = inetAddress.getAddress();// seem only call getAddress to retrieve ip4 address
							if (bytes != null && bytes.length == 4)
							{
								return bytes; // found
							}
						}
					}
				}

				if (firstValid != null)
				{
					inetAddresses = firstValid.getInetAddresses();

					while (inetAddresses.hasMoreElements())
					{
						inetAddress = inetAddresses.nextElement();

						bytes = inetAddress.getAddress();// seem only call getAddress to retrieve ip4 address
						if (bytes != null && bytes.length == 4)
						{
							return bytes; // found
						}
					}
				}
			}
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return bytes != null && bytes.length == 4 ? bytes : new byte[4];// default if no network
	}

	/**
	 * Dump all interface names
	 */
	public static void dumpInterface()
	{
		Enumeration<NetworkInterface> netInterfaces;

		try
		{
			netInterfaces = NetworkInterface.getNetworkInterfaces();

			while (netInterfaces.hasMoreElements())
			{
				NetworkInterface netInterface = netInterfaces.nextElement();

				Log.e("OOSA3", "name = " + netInterface.getName());
			}
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Retrieves the local 4 bytes array mapping the current local ipv4 of the given interface.
	 * 
	 * @return 4 bytes array or 0.0.0.0 if no network
	 */
	public static byte[] getLocalIP(String ifaceName)
	{
		Enumeration<NetworkInterface> netInterfaces;
		byte[] bytes = new byte[4];

		try
		{
			netInterfaces = NetworkInterface.getNetworkInterfaces();

			while (netInterfaces.hasMoreElements())
			{
				NetworkInterface netInterface = netInterfaces.nextElement();
				
				if (ifaceName.equals(netInterface.getName()))
				{
					Enumeration<InetAddress> inetAddresses = netInterface.getInetAddresses();

					while (inetAddresses.hasMoreElements())
					{
						InetAddress inetAddress = inetAddresses.nextElement();

						bytes = inetAddress.getAddress();// seem only call getAddress to retrieve ip4 address
						if (bytes != null && bytes.length == 4)
						{
							return bytes; // found
						}
					}
				}
			}
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return bytes != null && bytes.length == 4 ? bytes : new byte[4];
	}

	protected static byte[] encryptData(int username, byte[] data)
	{
		byte[] rawKey = null;

		if (username < 0 || data == null)
		{
			return rawKey;
		}

		try
		{
			String seedkey = "SEED_PLACEHOLDER_" + Integer.toString(username);

			// The key is the seed's SHA-256: a seeded SecureRandom gives another key on each call.
			byte[] encoded = MessageDigest.getInstance("SHA-256").digest(seedkey.getBytes());

			SecretKey skey = new SecretKeySpec(encoded, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, skey);
			rawKey = cipher.doFinal(data);
		} catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		} catch (NoSuchPaddingException e)
		{
			e.printStackTrace();
		} catch (InvalidKeyException e)
		{
			e.printStackTrace();
		} catch (IllegalBlockSizeException e)
		{
			e.printStackTrace();
		} catch (BadPaddingException e)
		{
			e.printStackTrace();
		}

		return rawKey;
	}

	protected static byte[] decryptData(int username, byte[] data)
	{
		byte[] rawKey = null;

		if (username < 0 || data == null)
		{
			return rawKey;
		}

		try
		{
			String seedkey = "SEED_PLACEHOLDER_" + Integer.toString(username);

			// The key is the seed's SHA-256: a seeded SecureRandom gives another key on each call.
			byte[] encoded = MessageDigest.getInstance("SHA-256").digest(seedkey.getBytes());

			SecretKey skey = new SecretKeySpec(encoded, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skey);
			rawKey = cipher.doFinal(data);
		} catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		} catch (NoSuchPaddingException e)
		{
			e.printStackTrace();
		} catch (InvalidKeyException e)
		{
			e.printStackTrace();
		} catch (IllegalBlockSizeException e)
		{
			e.printStackTrace();
		} catch (BadPaddingException e)
		{
			e.printStackTrace();
		}

		return rawKey;
	}
}
