package com.sellevex.toolkit.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellevex.toolkit.R;
import com.sellevex.toolkit.helpers.UiHelper;
import com.sellevex.toolkit.twig.Twig;
import com.sellevex.toolkit.utils.ConverterUtils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import fr.castorflex.android.circularprogressbar.CircularProgressDrawable;

import java.lang.ref.WeakReference;

/**
 * Display a cool animation.
 */
@Deprecated
public class LoaderView {

    private static final long DIALOG_RESULT_TIME = 1000;
    private static final long START_AFTER_MILLIS = 300;

    private static Conf sDefaultConf;

    private final OnAnimationEnd mOnAnimationEnd;
    private final String mSuccessMessage;
    private final String mErrorMessage;
    private final int mSuccessIconResId;
    private final int mErrorIconResId;
    private final int mLoaderColor;
    private final int mShowLoaderAfterMillis;
    private final int mBackgroundColorResId;


    private WeakReference<ViewGroup> mViewGroup;
    private ViewGroup mRootView;

    private View mLoadingRootView;
    private CircularProgressBar mProgressBar;
    private ImageView mResultImageView;
    private TextView mLoadTextView;
    private final TextView mProgressTextView;

    private Context mContext;

    private int mProgress;
    private boolean mIsCancelled;

    public static void setDefaultConfig(Conf conf) {
        LoaderView.sDefaultConf = conf;
    }

    public static Conf getDefaultConf() {
        return sDefaultConf;
    }

    /**
     * Inflates the overlay without attaching it; it is added to the root view only when show()
     * fires.
     */
    private LoaderView(ViewGroup viewGroup,
                       String loadMessage,
                       String success,
                       int successIconResId,
                       String error,
                       int errorIconResId,
                       int loaderColor,
                       int showLoaderAfterMillis,
                       OnAnimationEnd onAnimationEnd,
                       int backgroundColorResId,
                       int wheelSizePx,
                       int wheelWidthPx,
                       boolean isClickable) {

        mViewGroup = new WeakReference<>(viewGroup);
        mOnAnimationEnd = onAnimationEnd;
        mSuccessMessage = success;
        mSuccessIconResId = successIconResId;
        mErrorMessage = error;
        mErrorIconResId = errorIconResId;
        mLoaderColor = loaderColor;
        mShowLoaderAfterMillis = showLoaderAfterMillis;
        mBackgroundColorResId = backgroundColorResId;

        mRootView = viewGroup;
        mContext = viewGroup.getContext();
        mRootView.setClickable(isClickable);

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        mLoadingRootView = inflater.inflate(R.layout.tk__layout_loading, mRootView, false);

        mLoadingRootView.setClickable(isClickable);

        // Zero means no background resource, so the layout's own background stays.
        if (backgroundColorResId != 0) {
            mLoadingRootView.setBackgroundColor(mContext.getResources().getColor(mBackgroundColorResId));
        }

        mProgressBar = (CircularProgressBar) mLoadingRootView.findViewById(R.id.tk__layout_loading_progress_bar);
        CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(mContext);
        builder.strokeWidth(ConverterUtils.dp2px(mContext, 8));
        builder.minSweepAngle(10);
        builder.maxSweepAngle(300);
        builder.rotationSpeed(1);

        // A loader color of zero keeps the drawable builder's default color.
        if (mLoaderColor != 0) {
            builder.color(mLoaderColor);
        }

        // Size and stroke width only override the layout and the 8dp default when positive.
        if (wheelSizePx > 0) {
            ViewGroup.LayoutParams params = mProgressBar.getLayoutParams();
            params.height = wheelSizePx;
            params.width = wheelSizePx;
            mProgressBar.setLayoutParams(params);
        }

        // Replaces the 8dp stroke set above, so this must come after that call and before build().
        if (wheelWidthPx > 0) {
            builder.strokeWidth(wheelWidthPx);
        }

        final CircularProgressDrawable progressDrawable = builder
                .build();

        mProgressBar.setIndeterminateDrawable(progressDrawable);

        mResultImageView = (ImageView) mLoadingRootView.findViewById(R.id.tk__layout_loading_result_image_view);
        // The result icon stays hidden until the fade-out of the wheel finishes in onComplete.
        mResultImageView.setVisibility(View.GONE);

        mLoadTextView = (TextView) mLoadingRootView.findViewById(R.id.tk__layout_loading_description_text_view);
        // An empty or null load message hides the text view instead of showing a blank line.
        mLoadTextView.setVisibility(loadMessage != null && !loadMessage.isEmpty() ? View.VISIBLE : View.GONE);
        mLoadTextView.setText(loadMessage);

        mProgressTextView = (TextView) mLoadingRootView.findViewById(R.id.tk__layout_loading_progres_text_view);

    }


    public void show() {
        // mViewGroup is null after cancel() or destroy(), so showing a cancelled loader only logs
        // a warning.
        if (mViewGroup == null) {
            Twig.w("LoaderView", "ERROR : mViewGroup : " + mViewGroup);
            return;
        }

        if (mViewGroup.get() != null) {

            UiHelper.requestHideKeyboard(mContext, mRootView);

            // The overlay appears only after a delay, so quick operations that finish first never
            // flash the loader.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked inside the delayed task because cancel() may run during the delay.
                    if (!mIsCancelled) {

                        // Avoids adding the same view twice if show() is called again.
                        if (mRootView.indexOfChild(mLoadingRootView) == -1) {
                            mRootView.addView(mLoadingRootView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        }

                        mLoadingRootView.setVisibility(View.VISIBLE);
                    }

                }
            }, mShowLoaderAfterMillis < 0 ? START_AFTER_MILLIS : mShowLoaderAfterMillis);

        }
    }

    /**
     * Cancel the loader view and remove it from the root view
     */
    public void cancel() {
        // The flag stops a pending show() task and any later onComplete() from acting.
        mIsCancelled = true;
        mLoadingRootView.setVisibility(View.GONE);
        mRootView.removeView(mLoadingRootView);
        destroy();
    }

    /**
     * Clean all vars
     */
    private void destroy() {
        // Fields used by the success/error path are cleared here, so nothing may run on this
        // instance after cancel().
        mViewGroup = null;
        mProgressBar = null;
        mContext = null;
    }

    /**
     * Set a progression for the loader. This function make the loader
     * difference to the simple indeterminate circular animation.
     * <p/>
     * If u set this the progress text is shown too.
     */
    public void setProgress(int progress) {
        // Progress is stored even if the bar was already released by cancel().
        mProgress = progress;
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }

        // Only if mProgressTextView view exist
        if (mProgressTextView != null) {
            mProgressTextView.setVisibility(View.VISIBLE);
            mProgressTextView.setText(progress + "%");
        }
    }

    public void onSuccess() {
        onComplete(true, null);
    }

    public void onSuccess(OnAnimationEnd onAnimationEnd) {
        onComplete(true, onAnimationEnd);
    }

    public void onError() {
        onComplete(false, null);
    }

    public void onError(OnAnimationEnd onAnimationEnd) {
        onComplete(false, onAnimationEnd);
    }

    public void onComplete(boolean isSuccess) {
        onComplete(isSuccess, null);
    }

    /**
     * Fades the wheel out over 700 ms, then shows the result icon and text, then after a pause
     * calls the listener and cancels.
     */
    public void onComplete(final boolean isSuccess, final OnAnimationEnd onAnimationEnd) {
        // Completion after cancel is ignored, so the listener never fires for a cancelled loader.
        if (mIsCancelled) return;

        final String resultMessage = isSuccess ? mSuccessMessage : mErrorMessage;

        // With no result message the load text is hidden rather than left showing the loading
        // text.
        if (resultMessage == null) {
            mLoadTextView.setVisibility(View.GONE);
        }

        int icon = isSuccess ? mSuccessIconResId : mErrorIconResId;

        // Icon ids of zero or less leave the image view's current drawable.
        if (icon > 0) {
            mResultImageView.setImageResource(icon);
        }

        mProgressTextView.setVisibility(View.GONE);

        final AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);	// start alpha = 1.0f and end alpha = 0.0f
        anim.setDuration(700);     // animation 0.7 second

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mProgressBar.setVisibility(View.INVISIBLE);

                mResultImageView.setVisibility(View.VISIBLE);
                if (resultMessage != null) {
                    mLoadTextView.setText(resultMessage);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The listener runs only while the host view group is still alive.
                        if (mViewGroup != null && mViewGroup.get() != null) {
                            // A per-call listener takes precedence over the builder listener; only
                            // the builder-listener branch removes the view here, but cancel()
                            // below removes it in every case.
                            if (onAnimationEnd != null) {
                                onAnimationEnd.onAnimationEnd(isSuccess);
                            } else if (mOnAnimationEnd != null) {
                                mOnAnimationEnd.onAnimationEnd(isSuccess);
                                mRootView.removeView(mLoadingRootView);
                            }
                        }
                        // Always runs, so the overlay is removed and the instance becomes unusable
                        // after one completion.
                        cancel(); // Simple way to re-init vars

                    }
                }, isSuccess ? DIALOG_RESULT_TIME / 2 : DIALOG_RESULT_TIME); // half delay if success

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mProgressBar.startAnimation(anim);

    }


    /**
     * Listener for the loader
     * when the animation is completed with
     * SUCCESS or ERROR
     */
    public interface OnAnimationEnd {
        void onAnimationEnd(boolean isSuccess);
    }


    /**
     * Builder class
     * to initialize
     * values to the loader
     */
    public static class Builder {

        /**
         * Held weakly so the builder does not keep the view hierarchy alive; build() and the
         * resource-id setters fail if it has been collected.
         */
        private WeakReference<ViewGroup> viewGroup;
        private String loadMessage;
        private String successMessage;
        private String errorMessage;
        private int successIconResId;
        private int errorIconResId;
        private int loaderColor;
        private int backgroundColorResId;
        private int wheelSizePx;
        private int wheelWidthPx;
        /**
         * -1 selects the 300 ms default delay in show().
         */
        private int showLoaderAfterMillis = -1;
        private OnAnimationEnd onAnimationEnd;
        private boolean isClickable = false;


        /**
         * Builder constructor
         * which set the default
         * values if defined with static call
         */
        public Builder(ViewGroup viewGroup) {
            this.viewGroup = new WeakReference<>(viewGroup);
            // Defaults from setDefaultConfig apply only to builders created after it is called.
            if (LoaderView.sDefaultConf != null) {
                successIconResId = LoaderView.sDefaultConf.successIconResId;
                successMessage = LoaderView.sDefaultConf.successMessage;
                errorIconResId = LoaderView.sDefaultConf.errorIconResId;
                errorMessage = LoaderView.sDefaultConf.errorMessage;
                loadMessage = LoaderView.sDefaultConf.loadMessage;
                loaderColor = LoaderView.sDefaultConf.loaderColor;
            }
        }

        /**
         * Default builder constructor
         * for an activity
         */
        public Builder(Activity activity) {
            // Targets the activity's content frame so the overlay covers the content area.
            this.viewGroup = new WeakReference<>((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
            if (LoaderView.sDefaultConf != null) {
                successIconResId = LoaderView.sDefaultConf.successIconResId;
                successMessage = LoaderView.sDefaultConf.successMessage;
                errorIconResId = LoaderView.sDefaultConf.errorIconResId;
                errorMessage = LoaderView.sDefaultConf.errorMessage;
                loadMessage = LoaderView.sDefaultConf.loadMessage;
                loaderColor = LoaderView.sDefaultConf.loaderColor;
            }
        }

        /**
         * Build constructor where set values in the conf
         * set the values before call show
         */
        public Builder(Activity activity, Conf conf) {
            // The explicit conf overrides the defaults, loader color included.
            this(activity);
            successIconResId = conf.successIconResId;
            successMessage = conf.successMessage;
            errorIconResId = conf.errorIconResId;
            errorMessage = conf.errorMessage;
            loadMessage = conf.loadMessage;
            loaderColor = conf.loaderColor;
        }

        /**
         * The first thing displayed
         */
        public Builder loadMessage(String message) {
            this.loadMessage = message;
            return this;
        }

        /**
         * The first thing displayed
         * resource id
         */
        public Builder loadMessage(int message) {
            // Resolved immediately against the view's context, so the view group must still be
            // alive.
            this.loadMessage = viewGroup.get().getContext().getString(message);
            return this;
        }

        public Builder listener(OnAnimationEnd onAnimationEnd) {
            this.onAnimationEnd = onAnimationEnd;
            return this;
        }

        public Builder success(String successMessage) {
            this.successMessage = successMessage;
            return this;
        }

        public Builder success(int successMessageResId) {
            this.successMessage = viewGroup.get().getContext().getString(successMessageResId);
            return this;
        }

        public Builder successIcon(int res) {
            this.successIconResId = res;
            return this;
        }

        public Builder error(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder error(int errorMessageResId) {
            this.errorMessage = viewGroup.get().getContext().getString(errorMessageResId);
            return this;
        }

        public Builder errorIcon(int res) {
            this.errorIconResId = res;
            return this;
        }

        public Builder loaderWheelColor(int color) {
            this.loaderColor = color;
            return this;
        }

        public Builder wheelSize(int size) {
            this.wheelSizePx = size;
            return this;
        }

        public Builder wheelWidth(int width) {
            this.wheelWidthPx = width;
            return this;
        }

        public Builder showLoaderAfterMillis(int time) {
            this.showLoaderAfterMillis = time;
            return this;
        }

        public Builder clickable(boolean isClickable) {
            this.isClickable = isClickable;
            return this;
        }


        public Builder background(@ColorRes int colorResId) {
            this.backgroundColorResId = colorResId;
            return this;
        }

        public LoaderView build() {
            // get() may return null if the view group was collected; the constructor then fails on
            // the null view.
            return new LoaderView(this.viewGroup.get(),
                    this.loadMessage,
                    this.successMessage,
                    this.successIconResId,
                    this.errorMessage,
                    this.errorIconResId,
                    this.loaderColor,
                    this.showLoaderAfterMillis,
                    this.onAnimationEnd,
                    this.backgroundColorResId,
                    this.wheelSizePx,
                    this.wheelWidthPx,
                    this.isClickable
            );
        }
    }


    /**
     * Class to set the default value
     */
    public static class Conf {

        private String successMessage; // Text message if success
        private String errorMessage;  // Text message if error
        private String loadMessage; // Text message to show at the beginning
        private int successIconResId; // Drawable resource id
        private int errorIconResId; // Drawable resource id
        private int loaderColor; // Loader wheel color


        public Conf(String successMessage, int successIconResId, String errorMessage, int errorIconResId, String loadMessage, int loaderColor) {
            this.successMessage = successMessage;
            this.successIconResId = successIconResId;
            this.errorIconResId = errorIconResId;
            this.errorMessage = errorMessage;
            this.loadMessage = loadMessage;
            this.loaderColor = loaderColor;
        }
    }

}
