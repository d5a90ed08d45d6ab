// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): only the members the app calls.
package com.github.mikephil.charting.components;

/** A y axis; this stand-in does not draw it. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
