/*
 * Shares one SalePage in one of two ways. By email, the subject comes from a string resource and
 * the body from ShareContent.SalePageShareContent; as a link, shareFacebookLink gets text and an
 * image from ShareContent2.
 */
package app.ui;

import com.torlanix.data.model.salepage.SalePage;

public final class SalePageShareSender {
	public SalePage salePage;

	public SalePageShareSender(SalePage salePage) {
		this.salePage = salePage;
	}

	public final void sendSalePageEmail(SalePageBaseActivity activity) {
		ShareContent.SalePageShareContent content = new ShareContent.SalePageShareContent(this.salePage);
		// The subject resource is filled with the page title, and the last argument below is the
		// chooser title.
		String subject = TorlaNixApplication.getInstance().getString(R.string.email_share_subject, content.salePage.data.Title);
		String text = content.getShareText();
		TorlaNixApplication.getInstance();
		ShareHelper.shareByEmail(activity, subject, text, "選擇寄送e-mail的app");
	}

	public final void shareSalePage(SalePageBaseActivity activity) {
		ShareContent2.SalePageShareContent content = new ShareContent2.SalePageShareContent(this.salePage);
		ShareHelper.shareFacebookLink(activity, content.getShareText(), null, ShareLinkBuilder.buildUrl("SalePage", content.page.data.Id), content.getImageUrl());
	}	

}
