/*
 * Stand-in for the JPush SDK's TagAliasCallback (cn.jpush.android.api): the answer to
 * JPushInterface.setAliasAndTags (see JPushInterface).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	/** responseCode 0 when the alias and tags were taken. */
	void gotResult(int responseCode, String alias, Set<String> tags);
}
