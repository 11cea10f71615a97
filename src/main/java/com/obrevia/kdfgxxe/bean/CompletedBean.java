package com.obrevia.kdfgxxe.bean;

import java.time.LocalDate;

/**
 * One row of the repayment schedule: its label, the amounts as text and the due date.
 */
public class CompletedBean {
    private final String period;
    private final String payment;
    private final String interest;
    private final String principal;
    private final String dueDate;

    /**
     * month may pass 12 (the current month plus the instalment number): it carries into the year.
     * A day the month lacks falls on its last day.
     */
    public CompletedBean(String period, String payment, String interest, String principal,
                         int year, int month, int day) {
        this.period = period;
        this.payment = payment;
        this.interest = interest;
        this.principal = principal;
        this.dueDate = LocalDate.of(year, 1, day).plusMonths(month - 1).toString();
    }

    public String getPeriod() {
        return period;
    }

    public String getPayment() {
        return payment;
    }

    public String getInterest() {
        return interest;
    }

    public String getPrincipal() {
        return principal;
    }

    /** The due date as yyyy-MM-dd. */
    public String getDueDate() {
        return dueDate;
    }
}
