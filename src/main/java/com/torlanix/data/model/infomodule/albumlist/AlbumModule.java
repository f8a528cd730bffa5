package com.torlanix.data.model.infomodule.albumlist;

import com.torlanix.data.model.apiresponse.ReturnCode;

import java.util.List;

/**
 * One page of the shop's album list.
 */
public class AlbumModule extends ReturnCode {
    public List<AlbumModuleDataList> Data;
}
