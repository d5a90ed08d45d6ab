// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): only the members the app calls.
package com.github.mikephil.charting.components;

/** The legend; this stand-in never draws one. */
public class Legend extends ComponentBase {
}
