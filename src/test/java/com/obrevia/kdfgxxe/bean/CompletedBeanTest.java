/*
 * Checks the due-date arithmetic: months 13 and 24 of 2026 land in 2027, and day 31 in month 14,
 * which is February 2027, falls back to the 28th.
 */
package com.obrevia.kdfgxxe.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CompletedBeanTest {

    @Test
    public void monthPastTwelveCarriesIntoTheYear() {
        assertEquals("2027-01-16", new CompletedBean("首期", "", "", "", 2026, 13, 16).getDueDate());
        assertEquals("2027-12-16", new CompletedBean("12期", "", "", "", 2026, 24, 16).getDueDate());
        assertEquals("2027-02-28", new CompletedBean("2期", "", "", "", 2026, 14, 31).getDueDate());
    }
}
