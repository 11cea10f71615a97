/*
 * Checks LoanCalculator on 1000 at an annual rate of 0.1095. Over three months each figure is cut
 * to cents, and over twelve months every instalment's interest is below the one before while its
 * principal is above it.
 */
package com.obrevia.kdfgxxe.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Map;

public class LoanCalculatorTest {

    @Test
    public void threeMonthFiguresAreCutToCents() {
        assertEquals(339.43, LoanCalculator.getMonthlyPayment(1000, 0.1095, 3), 0);
        // 339.43 × 3 − 1000 would give 18.29, so the 18.30 comes from the uncut payment times
        // three, cut only at the end.
        assertEquals(18.30, LoanCalculator.getTotalInterest(1000, 0.1095, 3), 0);
        assertEquals("{1=9.12, 2=6.11, 3=3.06}", LoanCalculator.getMonthlyInterest(1000, 0.1095, 3).toString());
        // Each principal is 339.43 less that month's interest, e.g. 339.43 − 6.11 = 333.32.
        assertEquals("{1=330.31, 2=333.32, 3=336.37}", LoanCalculator.getMonthlyPrincipal(1000, 0.1095, 3).toString());
    }

    @Test
    public void interestFallsAndPrincipalRisesOverAYear() {
        Map<Integer, BigDecimal> interest = LoanCalculator.getMonthlyInterest(1000, 0.1095, 12);
        Map<Integer, BigDecimal> principal = LoanCalculator.getMonthlyPrincipal(1000, 0.1095, 12);
        assertEquals(12, interest.size());
        assertEquals(12, principal.size());
        for (int i = 2; i <= 12; i++) {
            assertTrue(interest.get(i).compareTo(interest.get(i - 1)) < 0);
            assertTrue(principal.get(i).compareTo(principal.get(i - 1)) > 0);
        }
    }
}
