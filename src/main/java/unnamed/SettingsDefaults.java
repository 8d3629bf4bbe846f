/*
 * Holds two mutable instance defaults: the text "ktv.db" and the count 5.
 */
package unnamed;

public class SettingsDefaults {
	public String defaultText = "ktv.db";
	public int defaultCount = 5;
}
