package com.torlanix.data.model.infomodule.albumdetailv2;

public class InfoModuleAlbumDetail {
}
