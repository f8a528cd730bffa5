package com.torlanix.data.model.infomodule;

public class InfoModuleItemOfficial {
    public int ModuleId;
    public String InfoModuleTypeDesc;
    public String Title;
    public String PicUrl;
}
