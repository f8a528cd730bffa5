package com.torlanix.data.model.infomodule.videodetailv2;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer to a request for one video's page.
 */
public class InfoModuleVideoDetail extends ReturnCode {
    public InfoModuleVideoDetailData Data;
}
