// Stand-in for OtpTextView (in.aabhasjindal.otptextview), which the registry does not serve: a
// field that takes digits only and reports the code to its listener once all its digits are in.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    // The app's confirmation codes have four digits (ConfirmProfilePhoneFragment checks it).
    private static final int LENGTH = 4;

    private final EditText input;
    private final int textColor;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        // The attributes only reach FrameLayout, so the length and styling that the library's
        // OtpTextView reads from XML are not applied here: this field always takes four digits.
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {
                DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(LENGTH)});
        textColor = input.getCurrentTextColor();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the code clears the error colour.
                input.setTextColor(textColor);
                if (s.length() == LENGTH && otpListener != null) {
                    otpListener.onOTPComplete(s.toString());
                }
            }
        });
        addView(input, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public void requestFocusOTP() {
        input.requestFocus();
    }

    /** Shows the entered code in red until it is edited. */
    public void showError() {
        input.setTextColor(Color.RED);
    }
}
