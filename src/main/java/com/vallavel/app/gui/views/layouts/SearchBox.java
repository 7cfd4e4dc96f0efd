package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A search field with an optional voice button. Opening and closing follow the field's focus,
 * every edit reports the term and the keyboard's search action reports a search.
 */
public class SearchBox extends LinearLayout {

    /**
     * Request code of the voice recognition; the fragment reads it in onActivityResult.
     */
    public static final int REQUEST_CODE_VOICE = 1234;

    /**
     * Opened and closed follow the field's focus; the term is reported on every edit, including
     * setSearchString; a search is reported on the keyboard's search action and by
     * setSearchString.
     */
    public interface SearchListener {
        void onSearchOpened();

        void onSearchClosed();

        void onSearchTermChanged(String term);

        void onSearch(String searchTerm);
    }

    private final EditText mEditText;
    private final ImageView mVoiceButton;
    @Nullable
    private SearchListener mSearchListener;

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The box itself takes the screen's first focus, so the search opens only when the field
        // is touched.
        setFocusableInTouchMode(true);

        mEditText = new EditText(context);
        // A single line makes the keyboard show the search action instead of a newline key.
        mEditText.setSingleLine(true);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Zero width with weight 1: the field takes all the width the voice button leaves.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mVoiceButton = new ImageView(context);
        mVoiceButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        // Stays hidden unless enableVoiceRecognition finds a recognizer.
        mVoiceButton.setVisibility(GONE);
        addView(mVoiceButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Focus changes before a listener is set are not reported again later.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (mSearchListener != null) {
                if (hasFocus) {
                    mSearchListener.onSearchOpened();
                } else {
                    mSearchListener.onSearchClosed();
                }
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSearchListener != null) {
                    // This also fires for setText, so setSearchString reports the term before the
                    // search.
                    mSearchListener.onSearchTermChanged(s.toString());
                }
            }
        });
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Other action ids return false and get the default handling; the search action is
            // consumed even with no listener.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            if (mSearchListener != null) {
                mSearchListener.onSearch(mEditText.getText().toString());
            }
            return true;
        });
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setSearchListener(@Nullable SearchListener searchListener) {
        mSearchListener = searchListener;
    }

    /**
     * Sets the text, which reports the term change, then reports a search for it.
     */
    public void setSearchString(String searchString) {
        mEditText.setText(searchString);
        // Puts the cursor after the new text.
        mEditText.setSelection(mEditText.length());
        // Reported even when the text did not change.
        if (mSearchListener != null) {
            mSearchListener.onSearch(searchString);
        }
    }

    /**
     * Shows the voice button when the device can recognize speech; the result goes to the
     * fragment's onActivityResult with {@link #REQUEST_CODE_VOICE}.
     */
    public void enableVoiceRecognition(final Fragment fragment) {
        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Without an activity for the intent, starting it would throw, so the button stays hidden.
        final boolean canRecognize = !getContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        mVoiceButton.setVisibility(canRecognize ? VISIBLE : GONE);
        // The result goes to this fragment's onActivityResult, not to the activity's.
        mVoiceButton.setOnClickListener(v -> fragment.startActivityForResult(intent, REQUEST_CODE_VOICE));
    }
}
