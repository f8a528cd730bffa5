package com.torlanix.data.model.referee;

public class RefereeLocationList {
}
