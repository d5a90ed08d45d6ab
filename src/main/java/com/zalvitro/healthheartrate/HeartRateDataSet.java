/*
 * A BarDataSet that passes its entries and label straight to the library and adds no behaviour of
 * its own.
 */
package com.zalvitro.healthheartrate;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

/**
 * The tracker's bars: one entry per record, each carrying its UserModel.
 */
public class HeartRateDataSet extends BarDataSet {
    public HeartRateDataSet(ArrayList<BarEntry> entries, String label) {
        super(entries, label);
    }
}
