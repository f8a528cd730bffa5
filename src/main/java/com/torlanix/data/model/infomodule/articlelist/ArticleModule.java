package com.torlanix.data.model.infomodule.articlelist;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.infomodule.albumlist.AlbumModuleDataList;

import java.util.List;

/**
 * One page of the shop's article list.
 */
public class ArticleModule extends ReturnCode {
    public List<AlbumModuleDataList> Data;
}
