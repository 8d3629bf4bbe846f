/*
 * Logout message with no payload, built only from the -65523 code passed to NetDataEmpty.
 */
package lorrator.protocol;

import net.NetDataEmpty;

public class Data_Logout extends NetDataEmpty{


	public Data_Logout(){
		super(-65523);
	}
}
