package com.torlanix.data.model.locationwizard;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The logged-in member's store (CRM) member code and cell phone.
 */
public class LocationWizardMemberInfoRoot extends ReturnCode {
    public Datum Data;

    public CrmMemberInfo getCrmMemberInfo() {
        return Data.CrmMemberInfo;
    }

    /** The member info. */
    public static class Datum {
        public CrmMemberInfo CrmMemberInfo;
    }

    /** The member's code and cell phone. */
    public static class CrmMemberInfo {
        public String MemberCode;
        public String MemberCellPhone;

        public String getMemberCode() {
            return MemberCode;
        }

        public String getMemberCellPhone() {
            return MemberCellPhone;
        }
    }
}
