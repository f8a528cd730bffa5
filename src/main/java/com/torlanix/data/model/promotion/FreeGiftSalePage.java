package com.torlanix.data.model.promotion;

public class FreeGiftSalePage {
}
