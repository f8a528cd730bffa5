/*
 * Handles a tap on a member zone tier row by branching on the tier's level and sending the user to
 * the matching screen or dialog. Several branches first log an analytics event built from three
 * string resources. They then do one of three things: build an ActivityLauncher2 with the content
 * redirect action and slide animations, hand off to LoginNavigator, or show a dialog. The voucher
 * and join branches read a source id and type from the owner's memberWrapper settings to choose
 * between a coupon screen, an e-coupon flow and a fallback dialog. All state is read from the
 * MemberActivity owner, so its memberWrapper must already hold the settings a branch dereferences
 * when bind runs.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

final class DetailActionHandler implements ItemBinder<MemberTierData> {
    /**
     * Package-private so RedirectClickListener can reach owner.memberWrapper and getActivity
     * through its handler reference.
     */
    final MemberActivity owner;

    DetailActionHandler(MemberActivity callback) {
        this.owner = callback;
    }

    /**
     * Tests tierLevel against each TierIds constant in turn; a level that matches none of them
     * does nothing, and the position argument plays no part in the choice.
     */
    @Override
    public final void bind(MemberTierData tierData, int position) {

        if (tierData.tierLevel == MemberTierData.TierIds.TRY_BECOME_MASTER) {
            AnalyticsTracker.trackEvent(owner.getString(R.string.ga_event_category_member_zone),
                    owner.getString(R.string.ga_event_action_click_member_zone),
                    owner.getString(R.string.ga_event_label_click_member_zone_tiers_try_become_master));

            // Upgrade prompt with an empty title; its button goes to RedirectClickListener, which
            // opens member settings only if vipMemberRoot exists at click time.
            ErrorDialogFragment.ErrorDialogBuilder alert = new ErrorDialogFragment.ErrorDialogBuilder(owner.getActivity());
            alert.title = "";
            alert.message = alert.activity.getString(R.string.member_zone_turn_to_fb_members);
            alert.listener = new RedirectClickListener(this);
            alert.show2();
        } else if (tierData.tierLevel == MemberTierData.TierIds.GET_VOUCHER) {
            AnalyticsTracker.trackEvent(owner.getString(R.string.ga_event_category_member_zone),
                    owner.getString(R.string.ga_event_action_click_member_zone),
                    owner.getString(R.string.ga_event_label_click_member_zone_tiers_get_voucher));

            // Defaults to 0 when SourceId is not a valid integer: Integer.valueOf throws
            // NumberFormatException for null or text such as "abc", leaving 0, while "123" gives
            // 123.
            int sourceId = 0;
            try {
                sourceId = Integer.valueOf(owner.memberWrapper.voucherSetting.Data.SourceId);
            } catch (NumberFormatException e) {
                new StringBuilder("NumberFormatException ").append(e);
            }

            // Comparing from the enum constant's side means a null SourceType yields false rather
            // than an exception, so it falls through to the final dialog.
            if (SourceType.Coupon.toString().equals(owner.memberWrapper.voucherSetting.Data.SourceType)) {
                FragmentActivity activity = owner.getActivity();
                Bundle extras = new Bundle();
                // The coupon screen gets the parsed id with shopTaking false; a failed parse sends
                // couponId 0.
                extras.putInt("com.torlanix.coupon.couponId", sourceId);
                extras.putBoolean("com.torlanix.coupon.shopTaking", false);

                ActivityLauncher2 launcher = new ActivityLauncher2();
                launcher.targetClass = CouponPresenter.class;
                launcher.action = "com.torlanix.CONTENT_REDIRECT";
                launcher.enterAnim = R.anim.slide_in_right;
                launcher.exitAnim = R.anim.slide_out_right;
                launcher.extras = extras;
                launcher.launch(activity);

            } else if (SourceType.ECoupon.toString().equals(owner.memberWrapper.voucherSetting.Data.SourceType)) {
                FragmentActivity avctivity = owner.getActivity();
                // E-coupon sources go through LoginNavigator with the id and the member zone
                // origin instead of ActivityLauncher2.
                LoginNavigator.navigate(sourceId, RedirectSource.FROM_MEMBER_ZONE).start(avctivity);

            } else {
                // Any other source type shows a dialog with cancelable set to false whose OK and
                // cancel buttons both use DismissOnClickListener.
                AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(owner.getActivity());
                builder.title = builder.context.getString(R.string.member_zone_tiers_try_become_master_title);
                DismissOnClickListener confirmListener = new DismissOnClickListener(this);
                builder.positiveText = builder.context.getString(R.string.ok);
                builder.positiveListener = confirmListener;
                DismissOnClickListener cancelListener = new DismissOnClickListener(this);
                builder.negativeText = builder.context.getString(R.string.cancel);
                builder.negativeListener = cancelListener;
                builder.cancelable = false;
                builder.show();
            }
        } else if (tierData.tierLevel == MemberTierData.TierIds.JOIN) {
            AnalyticsTracker.trackEvent(owner.getString(R.string.ga_event_category_member_zone),
                    owner.getString(R.string.ga_event_action_click_member_zone),
                    owner.getString(R.string.ga_event_label_click_member_zone_tiers_get_join));

            // Same parsing as the voucher branch, but read from joinSetting; an unparsable or null
            // id becomes 0.
            int sourceId = 0;
            try {
                sourceId = Integer.valueOf(owner.memberWrapper.joinSetting.Data.SourceId);
            } catch (NumberFormatException e) {
                new StringBuilder("NumberFormatException ").append(e);
            }

            // Same three-way split on source type as the voucher branch, driven here by
            // joinSetting.
            if (SourceType.Coupon.toString().equals(owner.memberWrapper.joinSetting.Data.SourceType)) {
                FragmentActivity activity = owner.getActivity();
                Bundle extras = new Bundle();
                extras.putInt("com.torlanix.coupon.couponId", sourceId);
                extras.putBoolean("com.torlanix.coupon.shopTaking", false);

                ActivityLauncher2 launcher = new ActivityLauncher2();
                launcher.targetClass = CouponPresenter.class;
                launcher.action = "com.torlanix.CONTENT_REDIRECT";
                launcher.enterAnim = R.anim.slide_in_right;
                launcher.exitAnim = R.anim.slide_out_right;
                launcher.extras = extras;
                launcher.launch(activity);

            } else if (SourceType.ECoupon.toString().equals(owner.memberWrapper.joinSetting.Data.SourceType)) {
                FragmentActivity avctivity = owner.getActivity();
                LoginNavigator.navigate(sourceId, RedirectSource.FROM_MEMBER_ZONE).start(avctivity);

            } else {
                // Fallback dialog reuses the try-become-master title; unlike the voucher fallback,
                // its cancel button gets MarketRedirectClickListener rather than a dismiss
                // listener.
                AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(owner.getActivity());
                builder.title = builder.context.getString(R.string.member_zone_tiers_try_become_master_title);
                DismissOnClickListener confirmListener = new DismissOnClickListener(this);
                builder.positiveText = builder.context.getString(R.string.ok);
                builder.positiveListener = confirmListener;
                MarketRedirectClickListener cancelListener = new MarketRedirectClickListener(this);
                builder.negativeText = builder.context.getString(R.string.cancel);
                builder.negativeListener = cancelListener;
                builder.cancelable = false;
                builder.show();
            }
        } else if (tierData.tierLevel == MemberTierData.TierIds.POINTS) {
            AnalyticsTracker.trackEvent(owner.getString(R.string.ga_event_category_member_zone),
                    owner.getString(R.string.ga_event_action_click_member_zone),
                    owner.getString(R.string.ga_event_label_click_member_zone_tiers_get_points));

            FragmentActivity activity = owner.getActivity();
            Class clazz = MemberPointsFragment.class;
            // The points screen is opened with an empty extras bundle.
            Bundle extras = new Bundle();

            ActivityLauncher2 launcher = new ActivityLauncher2();
            launcher.targetClass = clazz;
            launcher.action = "com.torlanix.CONTENT_REDIRECT";
            launcher.enterAnim = R.anim.slide_in_right;
            launcher.exitAnim = R.anim.slide_out_right;
            launcher.extras = extras;
            launcher.launch(activity);

        } else if (tierData.tierLevel == MemberTierData.TierIds.MEMBERSHIP) {
            // With no vipMemberRoot the tap is ignored entirely, analytics included.
            if (owner.memberWrapper.vipMemberRoot != null) {
                String membershipLevel = owner.memberWrapper.vipMemberRoot.getDatum().getVipMember().getStatusTypeDef();

                // A null status, or one equal to the Normal label ignoring case such as "normal",
                // counts as a normal member and logs the qualifications label; any other status
                // logs the level label. Both cases then open the same settings screen.
                boolean isNormalMember = (membershipLevel == null || MemberStatus.Normal.label.equalsIgnoreCase(membershipLevel));
                if (isNormalMember) {
                    AnalyticsTracker.trackEvent(owner.getString(R.string.ga_event_category_member_zone),
                            owner.getString(R.string.ga_event_action_click_member_zone),
                            owner.getString(R.string.ga_event_label_click_member_zone_tiers_get_membership_qualifications));
                } else {
                    AnalyticsTracker.trackEvent(owner.getString(R.string.ga_event_category_member_zone),
                            owner.getString(R.string.ga_event_action_click_member_zone),
                            owner.getString(R.string.ga_event_label_click_member_zone_tiers_get_membership_level));
                }

                FragmentActivity activity = owner.getActivity();
                Class clazz = MemberzoneSettingFragment.class;

                // No extras are attached here, unlike the points launch.
                ActivityLauncher2 launcher = new ActivityLauncher2();
                launcher.targetClass = clazz;
                launcher.action = "com.torlanix.CONTENT_REDIRECT";
                launcher.enterAnim = R.anim.slide_in_right;
                launcher.exitAnim = R.anim.slide_out_right;
                launcher.launch(activity);
            }

        } else if (tierData.tierLevel == MemberTierData.TierIds.TIER_DETAIL) {
            // TIER_DETAIL and TIER_PAGE take the same path, passing the benefits text to
            // LoginNavigator.openTierDetail.
            LoginNavigator.openTierDetail(owner.getActivity(), owner.memberWrapper.benefits.Data);

        } else if (tierData.tierLevel == MemberTierData.TierIds.TIER_PAGE) {
            LoginNavigator.openTierDetail(owner.getActivity(), owner.memberWrapper.benefits.Data);

        } else if (tierData.tierLevel == MemberTierData.TierIds.LOGIN) {
            // Starts HomeActivity with a plain Intent from the owner, so neither the redirect
            // action nor the slide animations apply.
            owner.startActivity(new Intent(owner.getActivity(), HomeActivity.class));

        } else if (tierData.tierLevel == MemberTierData.TierIds.BENEFIT_PAGE) {
            FragmentActivity activity = owner.getActivity();
            Bundle extras = new Bundle();
            // DescriptionFragment receives the benefits text under DescText and the CardDesc type
            // name under DescType, launched through ActivityRequest rather than ActivityLauncher2.
            extras.putString("DescText", owner.memberWrapper.benefits.Data);
            extras.putString("DescType", DescriptionFragment.DescType.CardDesc.toString());

            ActivityRequest launcher = ActivityRequest.of(DescriptionFragment.class);
            launcher.extras = extras;
            launcher.start(activity);

        } else if (tierData.tierLevel == MemberTierData.TierIds.VERIFY) {
            // Login type decides the outcome: app login opens phone verification, Facebook and
            // third-party logins each get an info dialog, and any other type does nothing.
            PreferenceStore storeImpl = PreferenceStore.getInstance();
            boolean isAppLogin = LoginType.Torlanix == storeImpl.getLoginType();
            if (isAppLogin) {
                FragmentActivity activity = owner.getActivity();
                Bundle extras = new Bundle();
                Class clazz = PhoneVerificationFragment.class;

                ActivityLauncher2 launcher = new ActivityLauncher2();
                launcher.targetClass = clazz;
                launcher.action = "com.torlanix.CONTENT_REDIRECT";
                launcher.enterAnim = R.anim.slide_in_right;
                launcher.exitAnim = R.anim.slide_out_right;
                launcher.extras = extras;
                launcher.launch(activity);
            } else {
                PreferenceStore storeImpl2 = PreferenceStore.getInstance();

                if ((LoginType.Facebook == storeImpl2.getLoginType())) {
                    // Facebook login shows a titled single-button dialog closed through
                    // CloseDialogClickListener.
                    new AlertDialog.Builder(owner.getActivity())
                            .setTitle(owner.getString(R.string.member_zone_tiers_verify_title))
                            .setMessage(owner.getString(R.string.member_zone_tiers_verify_facebook_content))
                            .setPositiveButton(owner.getString(R.string.ok), new CloseDialogClickListener(this))
                            .show();
                } else {
                    PreferenceStore storeImpl3 = PreferenceStore.getInstance();
                    boolean isThirdPartyLogin = (LoginType.ThirdParty == storeImpl3.getLoginType());

                    if (isThirdPartyLogin) {
                        // Third-party login gets the already-verified message with the same title
                        // and button.
                        new AlertDialog.Builder(owner.getActivity())
                                .setTitle(owner.getString(R.string.member_zone_tiers_verify_title))
                                .setMessage(owner.getString(R.string.member_zone_tiers_verify_already_verified_content))
                                .setPositiveButton(owner.getString(R.string.ok), new CloseDialogClickListener(this))
                                .show();
                    }
                }
            }
        }
    }
}
