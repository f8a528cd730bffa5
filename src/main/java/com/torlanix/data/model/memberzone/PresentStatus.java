package com.torlanix.data.model.memberzone;

public class PresentStatus {
}
