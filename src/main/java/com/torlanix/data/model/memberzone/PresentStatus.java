package com.torlanix.data.model.memberzone;

import com.torlanix.data.model.apiresponse.ReturnCode;

public class PresentStatus extends ReturnCode {
}
