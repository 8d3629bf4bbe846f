/*
 * Busy flag that callers check and set to avoid overlapping loads.
 */
package com.dradato.remote.icntv;

public interface Loadingmanger {

    boolean isOnLoading();

    void setOnLoading(boolean onLoading);

}
