package com.fensazo.wsjtds.ui.activity.other.caculater;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/**
 * The calculator's rules. Tokens are the key labels: numbers ("12", "3.5"), "π", the operators
 * "+ - × ÷" and the brackets. checkInput says how a key joins the expression: 1 or 5 appends it
 * as a new token, 2 extends the last token, 3 or 6 replaces the last token, 4 refuses it.
 */
public class Manger {
    private static final String ERROR = "Error";

    public static boolean isNum(String token) {
        return token != null && token.matches("[0-9.]+");
    }

    private static boolean isOperator(String token) {
        return "+".equals(token) || "-".equals(token) || "×".equals(token) || "÷".equals(token);
    }

    /** Whether the token ends a value: a number, π or ")". */
    private static boolean endsValue(String token) {
        return isNum(token) || "π".equals(token) || ")".equals(token);
    }

    /** The keys that may start an expression in place of a shown result: "(" and "π". */
    public static boolean checkIs_ORDER_1(String input) {
        return "(".equals(input) || "π".equals(input);
    }

    /** Whether the key opens a bracket that must be closed later. */
    public static boolean mustHasBracketBehind(String input) {
        return "(".equals(input);
    }

    public static int checkInput(String last, String input) {
        if (isNum(input) && !".".equals(input)) {
            if (isNum(last)) {
                return "0".equals(last) ? 3 : 2;
            }
            return endsValue(last) ? 4 : 1;
        }
        if (".".equals(input)) {
            return isNum(last) && !last.contains(".") ? 2 : 4;
        }
        if ("π".equals(input) || "(".equals(input)) {
            if ("0".equals(last)) {
                return 3;
            }
            return endsValue(last) ? 4 : 1;
        }
        if (isOperator(input)) {
            return endsValue(last) ? 1 : 4;
        }
        if (")".equals(input)) {
            return endsValue(last) ? 1 : 4;
        }
        return 4;
    }

    /** The value of the tokens, or "Error" when they don't make one (a division by zero too). */
    public String caculate(ArrayList<String> tokens) {
        try {
            Deque<BigDecimal> values = new ArrayDeque<>();
            Deque<String> operators = new ArrayDeque<>();
            for (String token : tokens) {
                if (isNum(token)) {
                    values.push(new BigDecimal(token));
                } else if ("π".equals(token)) {
                    values.push(BigDecimal.valueOf(Math.PI));
                } else if ("(".equals(token)) {
                    operators.push(token);
                } else if (")".equals(token)) {
                    while (!"(".equals(operators.peek())) {
                        apply(values, operators.pop());
                    }
                    operators.pop();
                } else if (isOperator(token)) {
                    while (!operators.isEmpty() && isOperator(operators.peek()) && precedence(operators.peek()) >= precedence(token)) {
                        apply(values, operators.pop());
                    }
                    operators.push(token);
                } else {
                    return ERROR;
                }
            }
            while (!operators.isEmpty()) {
                String operator = operators.pop();
                if (!"(".equals(operator)) {
                    apply(values, operator);
                }
            }
            if (values.size() != 1) {
                return ERROR;
            }
            BigDecimal result = values.pop().setScale(10, RoundingMode.HALF_UP).stripTrailingZeros();
            return result.signum() == 0 ? "0" : result.toPlainString();
        } catch (RuntimeException e) {
            return ERROR;
        }
    }

    private static int precedence(String operator) {
        return "×".equals(operator) || "÷".equals(operator) ? 2 : 1;
    }

    private static void apply(Deque<BigDecimal> values, String operator) {
        BigDecimal right = values.pop();
        BigDecimal left = values.pop();
        switch (operator) {
            case "+":
                values.push(left.add(right));
                break;
            case "-":
                values.push(left.subtract(right));
                break;
            case "×":
                values.push(left.multiply(right));
                break;
            default:
                values.push(left.divide(right, MathContext.DECIMAL64));
                break;
        }
    }
}
