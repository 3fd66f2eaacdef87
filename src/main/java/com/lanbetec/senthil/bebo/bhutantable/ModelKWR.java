/*
 * Holds one seven-field row as final package-private strings, which listviewAdapterKWR copies
 * field for field into the seven TextViews of listview_rowkwr.
 */
package com.lanbetec.senthil.bebo.bhutantable;

/** One row of MainActivityKWR: its seven fields in the order of the story. */
public class ModelKWR {

    final String sNokwr;
    final String productkwr;
    final String categorykwr;
    final String priceskwr;
    final String pricekwr;
    final String eytemkwr;
    final String Satkwr;

    /**
     * Each argument is stored as given, so the argument order fixes which field lands in which
     * column.
     */
    public ModelKWR(String sNokwr, String productkwr, String categorykwr, String priceskwr,
                    String pricekwr, String eytemkwr, String Satkwr) {
        this.sNokwr = sNokwr;
        this.productkwr = productkwr;
        this.categorykwr = categorykwr;
        this.priceskwr = priceskwr;
        this.pricekwr = pricekwr;
        this.eytemkwr = eytemkwr;
        this.Satkwr = Satkwr;
    }
}
