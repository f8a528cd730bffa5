package com.torlanix.data.model.fanpage;

public class FBContainer {
}
