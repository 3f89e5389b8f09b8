/*
 * Holds four fixed int tables as public static arrays of six, six, eleven and two entries. The
 * abstract class declares nothing else.
 */
package app.ads;

public abstract class StyleableIds {
    public static final int[] attrsPrimary = {2130968690, 2130969196, 2130969299, 2130969303, 2130969304, 2130969305};
    public static final int[] attrsSecondary = {2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820};
    public static final int[] attrsExtra = {2130968685, 2130968871, 2130968872, 2130969052, 2130969053, 2130969231, 2130969232, 2130969257, 2130969380, 2130969381, 2130969966};
    public static final int[] attrsTertiary = {2130969695, 2130969707};
}
