/*
 * Holds three withdrawal figures as doubles through plain accessors; none is derived from another
 * here, so callers must keep them consistent.
 */
package com.quavoza.www.bean;

public class WithDrawTopBean {
    /**
     * A double is binary floating point, so a value such as 0.1 is stored only approximately;
     * round before display.
     */
    private double tax_amount;
    private double estimate_amount;
    private double personal_tax_rate;

    public double getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public double getEstimate_amount() {
        return estimate_amount;
    }

    public void setEstimate_amount(double estimate_amount) {
        this.estimate_amount = estimate_amount;
    }

    public double getPersonal_tax_rate() {
        return personal_tax_rate;
    }

    public void setPersonal_tax_rate(double personal_tax_rate) {
        this.personal_tax_rate = personal_tax_rate;
    }
}
