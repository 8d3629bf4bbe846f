/*
 * Rejects files whose bare name exactly matches one of the given names and accepts all others.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * 排除指定名称的文件
 */
public class ExcludeNameFilter implements FileFilter {

	private final String[] excludedNames;

	public ExcludeNameFilter(String[] excludeNames) {
		this.excludedNames = excludeNames;
	}

	@Override
	public boolean accept(File file) {
		for (String name : this.excludedNames) {
			// The match is case-sensitive and uses the name only, so {"a.tmp"} rejects dir/a.tmp
			// but accepts A.TMP.
			if (file.getName().equals(name))
				return false;
		}
		return true;
	}

}
