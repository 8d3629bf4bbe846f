package lorrator.protocol;

import net.NetDataEmpty;

/**
 * Sent without a payload. The caller sets the key so the reply can be matched to this request.
 */
public class Data_TopAppInfoRequest extends NetDataEmpty {

	public Data_TopAppInfoRequest() {
		super(IDs.REQUEST_TO_GET_TOP_APP_INFO);
	}
}
