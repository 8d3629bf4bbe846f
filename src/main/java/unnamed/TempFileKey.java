package unnamed;

import java.util.Calendar;
import java.util.Locale;

/**
 * Temp file key. buildKey() joins prefix, timestamp and suffix with dots, for example
 * "p.12345.00ff".
 */
public class TempFileKey {
	private String name;
	private String prefix;
	private long timestamp;
	private String suffix;
	private boolean used;

	public TempFileKey(String name, String prefix) {
		setName(name);
		setPrefix(prefix);

		// Milliseconds since the epoch do not depend on the locale passed here.
		this.timestamp = Calendar.getInstance(Locale.CHINA)
				.getTimeInMillis();

		// Four hex digits from 0000 to ffff. The +0.5 rounding makes ffff reachable.
		setSuffix(String.format("%04x",
				(int) ((Math.random() * (double) 0xffff) + 0.5)));

		used = false;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the prefix
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * @param prefix
	 *            the prefix to set
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the suffix
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * @param suffix
	 *            the suffix to set
	 */
	void setSuffix(String suffix) {
		// A null suffix, or one not exactly 4 characters long, is ignored and the previous suffix
		// is kept.
		if (null != suffix && 4 == suffix.length()) {
			this.suffix = suffix;
		}
	}

	public String buildKey() {
		StringBuilder strBld = new StringBuilder().append(prefix).append(".")
				.append(this.timestamp).append(".").append(this.suffix);

		return strBld.toString();
	}

	/** Final local path; the prefix holds it (DownloadTaskDbHelper stores it as "path"). */
	public String getPath() {
		return prefix;
	}

	/** Partial file the download is written to, renamed to getPath() when complete. */
	public String getTempPath() {
		return buildKey();
	}

	public void markUsed() {
		this.used = true;
	}

	public boolean isUsed() {
		return this.used;
	}
}
