package com.torlanix.data.model.infomodule.videolist;

public class VideoModule {
}
