package com.torlanix.data.model.infomodule.articledetailv2;

public class InfoModuleArticleDetail {
}
