/*
 * Describes the shape of a search reply as nested plain types: an error code and info, counts, a
 * source identification, and a list of result entries. Each entry holds kinds, actors, directors
 * and an episode index block. Every class here only passes a name to ResponseAutoTransBase and
 * declares no fromJson or toJson of its own.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

import java.util.ArrayList;

public class ResponseVideoManguoTvSearch extends ResponseAutoTransBase {

    /**
     * Created up front, like the lists below, so these members are non-null on a fresh object.
     */
    public ResponseVideoManguoTvSearchError error = new ResponseVideoManguoTvSearchError();
    public long   video_count;
    public long   video_total_count;
    public String   src_identification;
    public ArrayList<ResponseVideoManguoTvSearchInfo> video_infos = new ArrayList<>();

    public ResponseVideoManguoTvSearch() {
        super("VideoManguoTvSearch");
    }

    public static class ResponseVideoManguoTvSearchError extends ResponseAutoTransBase{

        public String    code;
        public String    info;

        public ResponseVideoManguoTvSearchError() {
            super("VideoManguoTvSearchError");
        }
    }

    public static class ResponseVideoManguoTvSearchInfo extends ResponseAutoTransBase{

        public String    video_id;
        public String    video_name;
        public String    video_img_url;
        public ArrayList<String> video_kind       = new ArrayList<>();
        public String    video_description;
        public long      video_duration;
        public ArrayList<String>  video_actors       = new ArrayList<>();
        public ArrayList<String> video_director     = new ArrayList<>();
        /**
         * The nested index object is created with its parent entry, so first_index, last_index and
         * all_index start at 0 rather than being absent.
         */
        public ResponseVideoManguoTvSearchInfoIndex video_index_info = new ResponseVideoManguoTvSearchInfoIndex();
        public long    video_ui_style;

        public ResponseVideoManguoTvSearchInfo() {
            super("VideoManguoTvSearchInfo");
        }

        public static class ResponseVideoManguoTvSearchInfoIndex extends ResponseAutoTransBase{

            public long   first_index;
            public long   last_index;
            public long   all_index;

            public ResponseVideoManguoTvSearchInfoIndex() {
                super("VideoManguoTvSearchInfoIndex");
            }
        }
    }
}
