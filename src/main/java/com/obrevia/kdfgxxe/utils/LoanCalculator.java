package com.obrevia.kdfgxxe.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Map;
import java.util.TreeMap;

/**
 * Equal monthly instalments (等额本息) at a monthly rate of the annual rate over twelve. Amounts
 * are cut to cents (rounded down).
 */
public final class LoanCalculator {
    private static final MathContext MC = MathContext.DECIMAL64;

    private LoanCalculator() {
    }

    /** The monthly payment P·r·(1+r)^n / ((1+r)^n − 1). */
    public static double getMonthlyPayment(double principal, double annualRate, int months) {
        return cents(payment(principal, annualRate, months)).doubleValue();
    }

    /** The interest over the whole term. */
    public static double getTotalInterest(double principal, double annualRate, int months) {
        BigDecimal paid = payment(principal, annualRate, months).multiply(BigDecimal.valueOf(months));
        return cents(paid.subtract(BigDecimal.valueOf(principal))).doubleValue();
    }

    /** Instalment 1..n → the interest in it, on the balance still owed. */
    public static Map<Integer, BigDecimal> getMonthlyInterest(double principal, double annualRate, int months) {
        Map<Integer, BigDecimal> map = new TreeMap<>();
        BigDecimal rate = monthlyRate(annualRate);
        BigDecimal payment = payment(principal, annualRate, months);
        BigDecimal balance = BigDecimal.valueOf(principal);
        for (int i = 1; i <= months; i++) {
            BigDecimal interest = balance.multiply(rate, MC);
            map.put(i, cents(interest));
            balance = balance.subtract(payment.subtract(interest));
        }
        return map;
    }

    /** Instalment 1..n → its principal: the payment less its interest, as both are shown. */
    public static Map<Integer, BigDecimal> getMonthlyPrincipal(double principal, double annualRate, int months) {
        Map<Integer, BigDecimal> map = new TreeMap<>();
        BigDecimal payment = cents(payment(principal, annualRate, months));
        for (Map.Entry<Integer, BigDecimal> interest : getMonthlyInterest(principal, annualRate, months).entrySet()) {
            map.put(interest.getKey(), payment.subtract(interest.getValue()));
        }
        return map;
    }

    private static BigDecimal monthlyRate(double annualRate) {
        return BigDecimal.valueOf(annualRate).divide(BigDecimal.valueOf(12), MC);
    }

    private static BigDecimal payment(double principal, double annualRate, int months) {
        BigDecimal rate = monthlyRate(annualRate);
        BigDecimal growth = BigDecimal.ONE.add(rate).pow(months, MC);
        return BigDecimal.valueOf(principal).multiply(rate).multiply(growth)
                .divide(growth.subtract(BigDecimal.ONE), MC);
    }

    private static BigDecimal cents(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.DOWN);
    }
}
