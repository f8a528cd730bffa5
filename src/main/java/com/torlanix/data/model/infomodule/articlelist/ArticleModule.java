package com.torlanix.data.model.infomodule.articlelist;

public class ArticleModule {
}
