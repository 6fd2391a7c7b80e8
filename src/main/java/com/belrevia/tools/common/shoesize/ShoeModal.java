/*
 * Holds one shoe size in five measurement systems, each kept as a String. A getter and setter per
 * system let any value be read or replaced after construction.
 */
package com.belrevia.tools.common.shoesize;

public class ShoeModal {

    private String Us, Euro, Uk, Inches, Cm;

    /**
     * All five arguments are Strings, so swapped arguments still compile. The order is US, Euro,
     * UK, inches, cm.
     */
    public ShoeModal(String Us,String Euro,String Uk,String Inches,String Cm)
    {
        this.Us = Us;
        this.Euro = Euro;
        this.Uk = Uk;
        this.Inches = Inches;
        this.Cm = Cm;
    }

    public String getCm() {
        return this.Cm;
    }

    public String getEuro() {
        return this.Euro;
    }

    public String getInches() {
        return this.Inches;
    }

    public String getUk() {
        return this.Uk;
    }

    public String getUs() {
        return this.Us;
    }

    public void setCm(String cm) {
        this.Cm = cm;
    }

    public void setEuro(String euro) {
        this.Euro = euro;
    }

    public void setInches(String inches) {
        this.Inches = inches;
    }

    public void setUk(String uk) {
        this.Uk = uk;
    }

    public void setUs(String us) {
        this.Us = us;
    }
}
