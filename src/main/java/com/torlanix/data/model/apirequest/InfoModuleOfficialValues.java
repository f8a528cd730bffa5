package com.torlanix.data.model.apirequest;

import com.torlanix.data.model.infomodule.InfoModuleClientOfficial;

import java.util.ArrayList;

/**
 * Request values of getInfoModuleOfficial: the shop and the info modules asked for.
 */
public class InfoModuleOfficialValues {
    public int shopId;
    public ArrayList<InfoModuleClientOfficial> infoModuleClients = new ArrayList<>();
}
