package com.dradato.remote.icntv;

/**
 * One category row of the hot page: descript is the key the row's videos are matched on (their
 * category id), descriptName the label shown. Two items with the same descript are equal, so a
 * category is listed once.
 */
public class ICNTVItem {

	String descript;
	String descriptName;

	public ICNTVItem(String descript, String descriptName) {
		this.descript = descript;
		this.descriptName = descriptName;
	}

	public String getDescript() {
		return descript;
	}

	public String getDescriptName() {
		return descriptName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ICNTVItem)) {
			return false;
		}
		String other = ((ICNTVItem) o).descript;
		return descript == null ? other == null : descript.equals(other);
	}

	@Override
	public int hashCode() {
		return descript == null ? 0 : descript.hashCode();
	}
}
