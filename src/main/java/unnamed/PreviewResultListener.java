/*
 * Receives the preview reply requested by KtvAudioListActionListener. If the audio list is not
 * paused and the reply is a preview response, it opens KTVPreviewActivity with the reply's online
 * value as the VIDEO_URL extra. On error it only clears isPreviewing, so another preview can be
 * requested.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiPreview;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVAudioList;
import com.dradato.remote.ktv.KTVPreviewActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

class PreviewResultListener implements DradatoServiceResultListener {

    final KtvAudioListActionListener parent;

    PreviewResultListener(KtvAudioListActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void OnReponse(ResponseBase responseInfo) {

        if (DebugUtils.debug) {
            Log.d(FragmentKTVAudioList.TAG, "preview response --> " + responseInfo);
        }
        // The paused check keeps a reply that arrives while the fragment is paused from launching
        // the preview screen.
        if (!parent.list.paused && responseInfo instanceof ResponseKtvTianlaiPreview) {
            ResponseKtvTianlaiPreview preview = (ResponseKtvTianlaiPreview) responseInfo;

            Intent intent = new Intent(parent.list.getActivity(), KTVPreviewActivity.class);
            intent.putExtra("VIDEO_URL", preview.online);
            parent.list.getActivity().startActivity(intent);
        }
    }

    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVAudioList.TAG, "review error --> " + error);
        }
        parent.list.isPreviewing = false;
    }
}
