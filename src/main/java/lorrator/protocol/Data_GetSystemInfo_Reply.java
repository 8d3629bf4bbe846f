package lorrator.protocol;

import net.NetDataStrings;

public class Data_GetSystemInfo_Reply extends NetDataStrings {
	public Data_GetSystemInfo_Reply() {
		super(0x0f0f0000);
	}

	public Data_GetSystemInfo_Reply(String board, String brand, String device, String hardware, String id, String manufacturer, String model, String product, String releaseVersion,
			String sdkVersion, String user, int screenWidth, int screenHeight) {
		super(0x0f0f0000);
		// There are thirteen strings in a fixed order, and the getters read them by index 0 to 12,
		// so the order must not change. Screen sizes travel as decimal strings.
		setStrings(board, brand, device, hardware, id, manufacturer, model, product, releaseVersion, sdkVersion, user, String.valueOf(screenWidth), String.valueOf(screenHeight));
	}
	
	public String getBoard() {
		return getString(0);
	}
	public String getBrand() {
		return getString(1);
	}
	public String getDevice() {
		return getString(2);
	}
	public String getHardware() {
		return getString(3);
	}
	public String getID() {
		return getString(4);
	}
	public String getManufacturer() {
		return getString(5);
	}
	public String getModel() {
		return getString(6);
	}
	public String getProduct() {
		return getString(7);
	}
	public String getReleaseVersion() {
		return getString(8);
	}
	public String getSDKVersion() {
		return getString(9);
	}
	public String getUser() {
		return getString(10);
	}
	public int getScreenWidth() {
		// Integer.valueOf throws NumberFormatException if the stored string is not a decimal
		// integer.
		return Integer.valueOf(getString(11));
	}
	public int getScreenHeight() {
		return Integer.valueOf(getString(12));
	}
}
