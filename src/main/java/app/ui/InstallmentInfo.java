/*
 * Wraps an installment list and passes each getter straight through to it.
 */
package app.ui;

import android.os.Parcelable;

import com.torlanix.data.model.installment.InstallmentShopInstallmentList;

import java.util.ArrayList;

public class InstallmentInfo {

    public InstallmentShopInstallmentList installmentList;

    /**
     * The list stays null with this constructor, so any getter called before it is assigned throws
     * NullPointerException.
     */
    public InstallmentInfo() {
        super();
    }

    public InstallmentInfo(Parcelable parcelable) {
        // The cast throws ClassCastException for a parcelable of any other type.
        this.installmentList = (InstallmentShopInstallmentList) parcelable;
    }

    public int getInstallmentDef() {
        return installmentList.getInstallmentDef();
    }

    public String getInterestDisplayName() {
        return installmentList.getInterestDisplayName();
    }

    public ArrayList getBankList() {
        return installmentList.getBankList();
    }

    public boolean isHasInterest() {
        return installmentList.isHasInterest();
    }

}
