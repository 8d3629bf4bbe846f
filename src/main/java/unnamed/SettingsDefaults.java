package unnamed;

public class SettingsDefaults {
	public String defaultText = "";
	public int defaultCount = 5;
}
