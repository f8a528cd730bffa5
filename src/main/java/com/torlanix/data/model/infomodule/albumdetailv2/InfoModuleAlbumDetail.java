package com.torlanix.data.model.infomodule.albumdetailv2;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer to a request for one album's page.
 */
public class InfoModuleAlbumDetail extends ReturnCode {
    public InfoModuleAlbumDetailData Data;
}
