package com.torlanix.data.model.infomodule.albumlist;

public class AlbumModule {
}
