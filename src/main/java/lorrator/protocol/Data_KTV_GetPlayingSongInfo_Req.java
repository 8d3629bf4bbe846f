/*
 * Empty JSON request that shares the -49144 code with Data_KTV_PlayingSongInfo; the keyed
 * constructor sends "{}" as its body.
 */
package lorrator.protocol;

import net.NetDataJSON;

public class Data_KTV_GetPlayingSongInfo_Req  extends NetDataJSON {
    public Data_KTV_GetPlayingSongInfo_Req()
    {
        super(-49144);
    }
    public Data_KTV_GetPlayingSongInfo_Req(int key)
    {
        super(-49144,key,"{}");
    }
}
