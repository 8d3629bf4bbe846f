/*
 * Callback that GuideManager invokes on each registered listener to hide its guide.
 */
package com.dradato.remote.manager;

public interface GuideInterface {
    public void hiddenGuide();
}
