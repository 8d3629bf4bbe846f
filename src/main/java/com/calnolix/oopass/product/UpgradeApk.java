package com.calnolix.oopass.product;

/**
 * A release newer than the installed app: its version name, the APK's URL and its release notes.
 */
public class UpgradeApk {
	private final String versionName;
	private final String url;
	private final String description;

	public UpgradeApk(String versionName, String url, String description) {
		this.versionName = versionName;
		this.url = url;
		this.description = description;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getUrl() {
		return url;
	}

	public String getDescription() {
		return description;
	}
}
