package com.torlanix.data.model.infomodule;

/**
 * One info module asked for in getInfoModuleOfficial.
 */
public class InfoModuleClientOfficial {
    public String InfoModuleId;
    public String InfoModuleType;
    public int Order;
}
