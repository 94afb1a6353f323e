package com.fensazo.wsjtds.util;

import java.util.Map;

/**
 * The result map of a payment: resultStatus ("9000" paid, …), result and memo.
 */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
