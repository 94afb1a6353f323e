/*
 * Converts the typed amount into Chinese capital numerals when the transform button is tapped and
 * shows the result. The copy button puts that text on the clipboard. toCapital splits the amount
 * into yuan, jiao and fen. integerPart writes the yuan in four-digit sections, from 个 up to 万亿,
 * and sectionText writes the digits inside one section. The zero flags in the two helpers put a
 * single 零 in each gap.
 */
package com.fensazo.wsjtds.ui.activity.other;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.util.MoneyTextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount in figures written in Chinese capital numerals (元角分), to copy.
 */
public class UpperCaseTransfromActivity extends BaseActivity {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};
    private EditText mAmountEdit;
    private TextView mResultText;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_upper_case;
    }

    @Override
    protected void initView() {
        setTitle("金额大写");
        mAmountEdit = findViewById(R.id.et_amount);
        mResultText = findViewById(R.id.tv_upper_result);
        // MoneyTextWatcher is attached to the amount field, so its rules shape what reaches
        // transform.
        mAmountEdit.addTextChangedListener(new MoneyTextWatcher(mAmountEdit));
        findViewById(R.id.tv_transform).setOnClickListener(v -> transform());
        findViewById(R.id.tv_upper_copy).setOnClickListener(v -> {
            if (mResultText.getText().length() == 0) {
                return;
            }
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(mResultText.getText());
            showToastShort("复制成功");
        });
    }

    @Override
    protected void initData() {
    }

    private void transform() {
        String amount = mAmountEdit.getText().toString().trim();
        if (amount.isEmpty()) {
            showToastShort("请输入金额");
            return;
        }
        try {
            mResultText.setText(toCapital(amount));
        } catch (NumberFormatException | ArithmeticException e) {
            showToastShort("金额格式不正确");
        }
    }

    /** "1234.56" gives "壹仟贰佰叁拾肆元伍角陆分"; a whole amount ends in "整". */
    public static String toCapital(String amount) {
        // Rounding comes first, HALF_UP to two places, so "1.005" becomes 1.01. Example: "1234.56"
        // gives fen 123456, yuan 1234, jiao (12345 % 10) 5 and cent 6.
        BigDecimal value = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
        long fen = value.movePointRight(2).longValueExact();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        StringBuilder builder = new StringBuilder();
        builder.append(yuan == 0 ? DIGITS[0] : integerPart(yuan)).append("元");
        if (jiao == 0 && cent == 0) {
            return builder.append("整").toString();
        }
        if (jiao > 0) {
            builder.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            builder.append(DIGITS[0]);
        }
        if (cent > 0) {
            builder.append(DIGITS[cent]).append("分");
        }
        return builder.toString();
    }

    private static String integerPart(long number) {
        StringBuilder result = new StringBuilder();
        int section = 0;
        boolean zeroPending = false;
        while (number > 0) {
            // Four sections cover up to 16 yuan digits; a larger yuan value throws here.
            if (section >= SECTIONS.length) {
                throw new ArithmeticException("amount out of range");
            }
            int part = (int) (number % 10000);
            if (part != 0) {
                String text = sectionText(part) + SECTIONS[section];
                if (zeroPending) {
                    text += DIGITS[0];
                }
                result.insert(0, text);
                // A section below 1000 has a gap before its first digit, so the next higher
                // section appends 零. Example: 10001 gives 壹万零壹.
                zeroPending = part < 1000;
            } else if (result.length() > 0) {
                // An all-zero section between written ones also needs a 零, as in 100000001, which
                // gives 壹亿零壹. Trailing zero sections add nothing because result is still empty, so
                // 10000 gives 壹万.
                zeroPending = true;
            }
            number /= 10000;
            section++;
        }
        String text = result.toString();
        return text.startsWith(DIGITS[0]) ? text.substring(1) : text;
    }

    private static String sectionText(int part) {
        StringBuilder builder = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            // The divisor is 1000, 100, 10 and then 1. For example, part 1010 yields the digits 1,
            // 0, 1, 0.
            int digit = part / (int) Math.pow(10, i) % 10;
            if (digit == 0) {
                // Only a zero that follows a written digit can produce a 零. It is emitted just
                // before the next non-zero digit, so runs of zeros give a single 零 and trailing
                // zeros give none. Example: 1001 gives 壹仟零壹.
                zero = builder.length() > 0;
            } else {
                if (zero) {
                    builder.append(DIGITS[0]);
                    zero = false;
                }
                builder.append(DIGITS[digit]).append(UNITS[i]);
            }
        }
        return builder.toString();
    }
}
