/*
 * Unit of work whose returned Bundle the event processes pass on to the result notifiers.
 */
package com.calnolix.rapoosdk.module;

import android.os.Bundle;

public interface BackgroundRunnable {
	Bundle doBackground();
}
