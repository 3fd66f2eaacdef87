package com.lanbetec.senthil.bebo.bhutantable;

/** One row of MainActivityKR: date, day, lot number and result. */
public class ModelKR {

    final String sNo;
    final String product;
    final String category;
    final String prices;

    public ModelKR(String sNo, String product, String category, String prices) {
        this.sNo = sNo;
        this.product = product;
        this.category = category;
        this.prices = prices;
    }
}
