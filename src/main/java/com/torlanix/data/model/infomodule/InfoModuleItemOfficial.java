package com.torlanix.data.model.infomodule;

public class InfoModuleItemOfficial {
}
