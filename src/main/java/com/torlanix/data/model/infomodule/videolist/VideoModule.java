package com.torlanix.data.model.infomodule.videolist;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.infomodule.albumlist.AlbumModuleDataList;

import java.util.List;

/**
 * One page of the shop's video list.
 */
public class VideoModule extends ReturnCode {
    public List<AlbumModuleDataList> Data;
}
