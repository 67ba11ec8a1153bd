// Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText), which the registry does not
// serve: an EditText that lays the digits typed into its mask (the layout's app:mask, where '#'
// takes a digit) and gives them back without the mask. With no mask it is a plain EditText.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.galrobex.R;

public class MaskedEditText extends AppCompatEditText {
    /**
     * The placeholder is fixed to '#' here, whereas the library can also read
     * app:char_representation to use another character.
     */
    private static final char DIGIT = '#';

    private final String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        String value = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        mask = value == null ? "" : value;
        if (mask.isEmpty()) {
            return;
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String masked = applyMask(getRawText());
                if (!masked.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                    setSelection(s.length());
                }
            }
        });
    }

    /** The digits entered, without the characters of the mask. */
    public String getRawText() {
        CharSequence text = getText();
        StringBuilder raw = new StringBuilder();
        int m = 0; // the position in the mask that the next character of the text stands at
        for (int i = 0; text != null && i < text.length(); i++) {
            char c = text.charAt(i);
            if (m < mask.length() && mask.charAt(m) != DIGIT && c == mask.charAt(m)) {
                m++;
            } else if (Character.isDigit(c)) {
                raw.append(c);
                int next = mask.indexOf(DIGIT, m);
                m = next < 0 ? mask.length() : next + 1;
            }
        }
        return raw.toString();
    }

    /** The mask filled with the digits, up to the last digit; digits past the mask are dropped. */
    private String applyMask(String raw) {
        StringBuilder masked = new StringBuilder();
        int r = 0;
        for (int i = 0; i < mask.length() && r < raw.length(); i++) {
            char c = mask.charAt(i);
            masked.append(c == DIGIT ? raw.charAt(r++) : c);
        }
        return masked.toString();
    }
}
