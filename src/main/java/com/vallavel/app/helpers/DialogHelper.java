package com.vallavel.app.helpers;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.vallavel.app.R;

/**
 * Builds preconfigured MaterialDialog builders, and callers still have to call show().
 */
public class DialogHelper
{
    public static MaterialDialog.Builder getErrorDialog(Activity anActivity, @StringRes int aTitleResId, @StringRes int aContentResId)
    {
        // A title id of 0 or less gives a dialog with no title, while the content id is always
        // resolved.
        return getErrorDialog(anActivity, aTitleResId > 0 ? anActivity.getString(aTitleResId) : null, anActivity.getString(aContentResId));
    }

    public static MaterialDialog.Builder getErrorDialog(Activity anActivity, String aTitle, String aContent)
    {
        // Error, warning and success dialogs are the same OK-only alert and differ only in title
        // colour.
        return getSimpleAlertDialog(anActivity, aTitle, aContent).titleColorRes(R.color.rad_pal_red);
    }

    public static MaterialDialog.Builder getGenericErrorDialog(Activity anActivity)
    {
        return getSimpleAlertDialog(anActivity, R.string.rad_error_default_title, R.string.rad_error_default_message).titleColorRes(R.color.rad_pal_red);
    }

    public static MaterialDialog.Builder getWarningDialog(Activity anActivity, @StringRes int aTitleResId, @StringRes int aContentResId)
    {
        return getWarningDialog(anActivity, aTitleResId > 0 ? anActivity.getString(aTitleResId) : null, anActivity.getString(aContentResId));
    }

    public static MaterialDialog.Builder getWarningDialog(Activity anActivity, String aTitle, String aContent)
    {
        return getSimpleAlertDialog(anActivity, aTitle, aContent).titleColorRes(R.color.rad_pal_orange);
    }

    public static MaterialDialog.Builder getSuccessDialog(Activity anActivity, @StringRes int aTitleResId, @StringRes int aContentResId)
    {
        return getSuccessDialog(anActivity, aTitleResId > 0 ? anActivity.getString(aTitleResId) : null, anActivity.getString(aContentResId));
    }

    public static MaterialDialog.Builder getSuccessDialog(Activity anActivity, String aTitle, String aContent)
    {
        return getSimpleAlertDialog(anActivity, aTitle, aContent).titleColorRes(R.color.rad_pal_green);
    }

    public static MaterialDialog.Builder getSimpleAlertDialog(Activity anActivity, @StringRes int aTitleResId, @StringRes int aContentResId)
    {
        return getSimpleAlertDialog(anActivity, aTitleResId > 0 ? anActivity.getString(aTitleResId) : null, anActivity.getString(aContentResId));
    }

    public static MaterialDialog.Builder getSimpleAlertDialog(Activity anActivity, String aTitle, String aContent)
    {
        return new MaterialDialog.Builder(anActivity)
                .title(aTitle)
                .content(aContent)
                .positiveText(android.R.string.ok);
    }

    /**
     * Unlike the alert overloads, every id here is resolved, so a 0 title id is not treated as "no
     * title".
     */
    public static MaterialDialog.Builder getSimpleActionDialog(Activity anActivity, @StringRes int aTitleResId, @StringRes int aContentResId, @StringRes int anActionResId)
    {
        return getSimpleActionDialog(anActivity,
                anActivity.getString(aTitleResId),
                anActivity.getString(aContentResId),
                anActivity.getString(anActionResId));
    }

    /**
     * The positive button carries the action and the negative one cancels, and no callbacks are
     * attached, so callers add their own.
     */
    public static MaterialDialog.Builder getSimpleActionDialog(Activity anActivity, String aTitle, String aContent, String anAction)
    {
        return new MaterialDialog.Builder(anActivity)
                .title(aTitle)
                .titleColorRes(R.color.rad_primary_text_material_light)
                .content(aContent)
                .negativeColorRes(R.color.rad_secondary_text_material_light)
                .negativeText(android.R.string.cancel)
                .positiveColorRes(R.color.rad_pal_green)
                .positiveText(anAction);
    }

    public static MaterialDialog.Builder getProgressDialog(Activity anActivity)
    {
        // An indeterminate progress dialog, since progress(true, 0) means indeterminate and the
        // max is ignored.
        return new MaterialDialog.Builder(anActivity)
                .content(R.string.rad_loading_title)
                .progress(true, 0);
    }

    /**
     * This one has only a title and no button, so the caller must add content or a dismiss path.
     */
    public static MaterialDialog.Builder getGenericSuccessDialog(FragmentActivity activity)
    {
        return new MaterialDialog.Builder(activity)
                .title(R.string.rad_success_default_title)
                .titleColorRes(R.color.rad_pal_green);
    }
}
