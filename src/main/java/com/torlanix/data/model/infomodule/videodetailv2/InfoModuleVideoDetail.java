package com.torlanix.data.model.infomodule.videodetailv2;

public class InfoModuleVideoDetail {
}
