package com.torlanix.data.model.reward;

public class RewardPointRoot {
}
