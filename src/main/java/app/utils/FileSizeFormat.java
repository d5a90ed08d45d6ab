/*
 * Converts byte counts into short size texts scaled by powers of 1024 and formats ratios as
 * percentages; splitSize slices the text formatSize returns, so it depends on that layout.
 */
package app.utils;

import com.jil.cy.common.StringDecoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FileSizeFormat {

    /**
     * 传入Long型字节数，转化成可读的String类型，并把数值和单位分割成数组。
     *
     * @param length 字节数
     * @return String[]
     */
    public static String[] splitSize(long length) {

        // Negative counts are clamped to zero and take formatSize's zero branch.
        if (length < 0) {
            length = 0;
        }
        String[] bytefinal = new String[2];
        String size = formatSize(length);
        // Texts of six or more characters are cut by position: the first four characters become
        // the number, the last two the unit.
        if (size.length() >= 6) {
            String num = size.substring(0, 4);
            String unit = size.substring(size.length() - 2);
            if (num.endsWith(StringDecoder.decode("", ""))) {
                bytefinal[0] = num.replace(StringDecoder.decode("", ""), "");
            } else {
                bytefinal[0] = num;
            }
            bytefinal[1] = unit;
        } else {
            bytefinal[0] = StringDecoder.decode("", "");
            bytefinal[1] = StringDecoder.decode("", "");
        }
        return bytefinal;
    }

    /**
     * 字节数转换为可读性较好的大小字符串
     */
    public static String formatSize(long sizeLong) {
        DecimalFormat fnum = new DecimalFormat(StringDecoder.decode("", ""));
        String sizeString;

        // Each bound is 1000 times the next divisor, so the unit changes before the scaled number
        // reaches 1000; e.g. 1500000 ≥ 1024000 gives 1500000 / 1048576 ≈ 1.43.
        if (sizeLong == 0) {
            sizeString = StringDecoder.decode("", "");
        } else if (sizeLong < 1000) {
            sizeString = fnum.format((double) sizeLong) + StringDecoder.decode("", "");
        } else if (sizeLong < 1024000) {
            sizeString = fnum.format(sizeLong / 1024.0) + StringDecoder.decode("", "");
        } else if (sizeLong < 1048576000) {
            sizeString = fnum.format(sizeLong / 1048576.0) + StringDecoder.decode("", "");
        } else {
            sizeString = fnum.format(sizeLong / 1073741824.0) + StringDecoder.decode("", "");
        }

        return sizeString;
    }

    public static String formatPercent(double current, double total) {
        // The percent format scales by 100, so 1 of 4 gives 25%.
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(0);
        return numberFormat.format(current / total);
    }


}
