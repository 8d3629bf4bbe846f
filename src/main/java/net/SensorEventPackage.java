/*
 * Carries a sensor type code plus a float array in the package frame used by sendPackage. The
 * frame is 20 header bytes, a 4-byte payload length at offset 20, and the payload from offset 24.
 * read and write handle the frame, while toBytes and fromBytes handle the payload.
 */
package net;

import android.util.Log;

public class SensorEventPackage extends DataPackage {
	int sensorType;
	float[] sensorData;

	public SensorEventPackage() {
		this.mType = 5;
	}

	public void setSensorEvent(int type, float... data) {
		this.sensorType = type;
		this.sensorData = data;
	}

	/**
	 * Payload layout is sensorType, then the float count, then 4 bytes per float. For example, 3
	 * floats give 8 + 12 = 20 payload bytes and a 44-byte frame; null data gives 8 bytes with
	 * count 0.
	 */
	private byte[] toBytes() {
		int size = this.sensorData == null ? 8 : 4 * this.sensorData.length + 8;
		byte[] data = new byte[size];
		int offset = 0;
		byte[] buffer = Utils.intToByteArray(this.sensorType);
		System.arraycopy(buffer, 0, data, offset, 4);
		offset += 4;
		buffer = Utils.intToByteArray(this.sensorData == null ? 0 : this.sensorData.length);
		System.arraycopy(buffer, 0, data, offset, 4);
		offset += 4;
		for (int i = 0; this.sensorData != null && i < this.sensorData.length; i++) {
			buffer = Utils.floatToByteArray(this.sensorData[i]);
			System.arraycopy(buffer, 0, data, offset, 4);
			offset += 4;
		}
		return data;
	}

	private void fromBytes(byte[] data) {
		byte[] buffer = new byte[4];
		int pos = 0;
		System.arraycopy(data, pos, buffer, 0, 4);
		this.sensorType = Utils.byteArrayToInt(buffer);
		pos += 4;

		System.arraycopy(data, pos, buffer, 0, 4);
		int len = Utils.byteArrayToInt(buffer);
		pos += 4;
		// Rejects counts that would read past the payload. With a 20-byte payload pos is 8, so at
		// most (20 - 8) / 4 = 3 floats pass.
		if (len < 0 || len > (data.length - pos) / 4) {
			throw new IndexOutOfBoundsException("sensor data length " + len);
		}
		this.sensorData = new float[len];
		for (int i = 0; i < len; i++) {
			System.arraycopy(data, pos, buffer, 0, 4);
			this.sensorData[i] = Utils.byteArrayToFloat(buffer);
			pos += 4;
		}
	}

	public void read(byte[] data) {
		if (data == null) {
			return;
		}
		// Malformed input is logged rather than thrown, including a frame shorter than 24 bytes.
		// If the count check fails, sensorType is already overwritten while sensorData keeps its
		// old value.
		try {
			byte[] buffer = new byte[4];
			System.arraycopy(data, 20, buffer, 0, 4);
			int payloadlen = Utils.byteArrayToInt(buffer);
			if (payloadlen > 0) {
				if (payloadlen > data.length - 24) {
					throw new IndexOutOfBoundsException("payload length " + payloadlen);
				}
				byte[] payload = new byte[payloadlen];
				System.arraycopy(data, 24, payload, 0, payloadlen);
				fromBytes(payload);
			}
		} catch (IndexOutOfBoundsException e) {
			Log.e("SensorEventPackage", "read", e);
		}
	}

	/**
	 * Bytes 0–19 stay zero here; sendPackage later passes this buffer to writePkgHeader.
	 */
	public byte[] write() {
		byte[] pb = toBytes();
		int payloadSize = pb.length;
		byte[] payload = Utils.intToByteArray(payloadSize);
		byte[] data = new byte[20 + 4 + payloadSize];
		System.arraycopy(payload, 0, data, 20, 4);
		if (payloadSize > 0) {
			System.arraycopy(pb, 0, data, 24, payloadSize);
		}
		return data;
	}

	public int getSensorType() {
		return this.sensorType;
	}

	public float[] getSensorData() {
		return this.sensorData;
	}
}
