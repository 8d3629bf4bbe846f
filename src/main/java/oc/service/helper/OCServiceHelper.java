package oc.service.helper;

import android.content.Context;

import oc.module.Module;

/**
 * Module that calls an OC service, named by package and class, through its event processes.
 */
public abstract class OCServiceHelper extends Module {
	public final String mServicePackageName;
	public final String mServiceClassName;

	public OCServiceHelper(Context context, String moduleName, String servicePackageName, String serviceClassName) {
		super(context, moduleName, false);
		mServicePackageName = servicePackageName;
		mServiceClassName = serviceClassName;
	}
}
