package com.torlanix.data.model.infomodule.articledetailv2;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer to a request for one article's page.
 */
public class InfoModuleArticleDetail extends ReturnCode {
    public InfoModuleArticleDetailData Data;
}
