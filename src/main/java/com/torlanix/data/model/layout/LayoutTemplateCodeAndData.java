package com.torlanix.data.model.layout;

import java.util.ArrayList;

public class LayoutTemplateCodeAndData {
    public String Code;
    public ArrayList<LayoutTemplateData> Data;
}
